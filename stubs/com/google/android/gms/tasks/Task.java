// Stand-in for Google Play services Tasks: only what the app calls; tasks here always succeed.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Completed through a TaskCompletionSource; it never fails. */
public class Task<T> {
    private boolean complete;
    private T result;
    private final List<Runnable> waiting = new ArrayList<>();

    Task() {
    }

    /** The listener runs on the main looper once the task is complete. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        Runnable call = () -> listener.onComplete(this);
        if (complete) {
            new Handler(Looper.getMainLooper()).post(call);
        } else {
            waiting.add(call);
        }
        return this;
    }

    public boolean isSuccessful() {
        return complete;
    }

    public T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }

    void complete(T value) {
        result = value;
        complete = true;
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable call : waiting) {
            main.post(call);
        }
        waiting.clear();
    }
}
