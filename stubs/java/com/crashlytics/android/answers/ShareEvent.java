// Stand-in for Answers' ShareEvent (com.crashlytics.android.answers).
package com.crashlytics.android.answers;

public class ShareEvent extends AnswersEvent<ShareEvent> {
}
