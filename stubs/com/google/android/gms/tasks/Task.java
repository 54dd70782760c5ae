package com.google.android.gms.tasks;

import android.app.Activity;

/** Stand-in for Play services' Task: already complete, a success with its result or a failure. */
public class Task<T> {

    private final boolean successful;
    private final T result;

    public Task(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() { return successful; }

    public T getResult() { return result; }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // Runs at once here; Play services calls listeners later on the main thread.
        listener.onComplete(this);
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (successful) listener.onSuccess(result);
        return this;
    }
}
