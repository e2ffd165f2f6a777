/*
 * Stand-in for Google Play services' RuntimeExecutionException (com.google.android.gms.tasks), a service
 * that is not rebuilt here (see README): Task.getResult() of a failed task throws it.
 */
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
