// Stand-in for the Play services tasks API's task (its shortened name kept): a task that has
// already finished, with its result and whether it succeeded.
package com.google.android.gms.d;

public class g<T> {

    private final T result;
    private final boolean succeeded;

    public g(T result, boolean succeeded) {
        this.result = result;
        this.succeeded = succeeded;
    }

    /** Calls the complete listener with this task. */
    public g<T> a(c<T> listener) {
        listener.onComplete(this);
        return this;
    }

    /** Calls the success listener with the result when the task succeeded. */
    public g<T> a(e<T> listener) {
        if (succeeded) {
            listener.onSuccess(result);
        }
        return this;
    }

    /** Whether the task succeeded. */
    public boolean b() {
        return succeeded;
    }
}
