/*
 * Stand-in for Google Play services' Task (com.google.android.gms.tasks), a service that is not rebuilt here
 * (see README). A stand-in task is already complete when it is returned; every listener runs later on
 * the main looper, as the real Task's listeners do.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Completed is the only subclass, so every task is finished at once and a listener never waits for
 * a result; the real Task also has continueWith, onSuccessTask and addOnCanceledListener, which
 * this stub lacks.
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result of a successful task; throws {@link RuntimeExecutionException} for a failed one. */
    @Nullable
    public abstract TResult getResult();

    @Nullable
    public abstract Exception getException();

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull Activity activity,
                                                       @NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull Activity activity,
                                                       @NonNull OnFailureListener listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Activity activity,
                                                        @NonNull OnCompleteListener<TResult> listener);

    /** A task that has already finished, with a result or with an exception. */
    static final class Completed<TResult> extends Task<TResult> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private final TResult result;
        private final Exception exception;

        Completed(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public TResult getResult() {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @NonNull
        @Override
        public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
            if (exception == null) {
                MAIN.post(() -> listener.onSuccess(result));
            }
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnSuccessListener(@NonNull Activity activity,
                                                  @NonNull OnSuccessListener<? super TResult> listener) {
            if (exception == null) {
                // The real activity-scoped listener is removed when the activity stops; here it
                // still runs after onStop, and is skipped only if the activity is destroyed by the
                // time the posted call runs.
                MAIN.post(() -> {
                    if (!activity.isDestroyed()) {
                        listener.onSuccess(result);
                    }
                });
            }
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
            if (exception != null) {
                MAIN.post(() -> listener.onFailure(exception));
            }
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnFailureListener(@NonNull Activity activity,
                                                  @NonNull OnFailureListener listener) {
            if (exception != null) {
                MAIN.post(() -> {
                    if (!activity.isDestroyed()) {
                        listener.onFailure(exception);
                    }
                });
            }
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
            MAIN.post(() -> listener.onComplete(this));
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnCompleteListener(@NonNull Activity activity,
                                                   @NonNull OnCompleteListener<TResult> listener) {
            MAIN.post(() -> {
                if (!activity.isDestroyed()) {
                    listener.onComplete(this);
                }
            });
            return this;
        }
    }
}
