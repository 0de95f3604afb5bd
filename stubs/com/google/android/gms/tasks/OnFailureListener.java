// Stand-in for Play services tasks: a task that is already complete.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
