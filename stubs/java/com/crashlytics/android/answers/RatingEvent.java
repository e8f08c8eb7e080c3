// Stand-in for Answers' RatingEvent (com.crashlytics.android.answers).
package com.crashlytics.android.answers;

public class RatingEvent extends AnswersEvent<RatingEvent> {

    public RatingEvent putRating(int rating) {
        return put("rating", rating);
    }
}
