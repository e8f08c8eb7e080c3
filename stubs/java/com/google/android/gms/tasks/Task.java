// Stand-in for Play services' Task (com.google.android.gms.tasks): the result of an asynchronous
// Play services call. Made by Tasks; listeners run on the main looper.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
