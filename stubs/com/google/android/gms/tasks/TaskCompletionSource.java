// Stand-in for Google Play services Tasks: only what the app calls; tasks here always succeed.
package com.google.android.gms.tasks;

/** The producer's side of a Task. */
public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.complete(result);
    }
}
