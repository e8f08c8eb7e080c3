// Stand-in for Play services' OnFailureListener (com.google.android.gms.tasks): Play services
// can't run here.
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
