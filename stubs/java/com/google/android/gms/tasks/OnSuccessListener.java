// Stand-in for Play services' OnSuccessListener (com.google.android.gms.tasks): Play services
// can't run here.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
