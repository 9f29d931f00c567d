// Stand-in for Google Play services Tasks: only what the app calls; tasks here always succeed.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
