// Stand-in for Play services tasks: a task that is already complete.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Done<>(result, null);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Done<>(null, e);
    }

    /** A finished task: listeners are called on the main thread after the call returns. */
    private static final class Done<T> extends Task<T> {
        private final T result;
        private final Exception exception;
        private final Handler handler = new Handler(Looper.getMainLooper());

        Done(T result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public T getResult() {
            if (exception != null) {
                // Play services throws RuntimeExecutionException here; this throws
                // IllegalStateException around the same exception, so code that catches only the
                // former misses it.
                throw new IllegalStateException(exception);
            }
            return result;
        }

        @Override
        public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(Done.this);
                }
            });
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(final OnFailureListener listener) {
            if (exception != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(exception);
                    }
                });
            }
            return this;
        }
    }
}
