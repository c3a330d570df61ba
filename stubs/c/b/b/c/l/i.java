// Stand-in for Play services' Task: one that completes at once, with a result or an exception.
// A failed task skips the success-only steps (p, q, c) and reaches the final listener (b) as a
// failure.
package c.b.b.c.l;

import android.app.Activity;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

public record i<T>(T result, Exception exception) {
    /** Whether the task succeeded. */
    public boolean r() {
        return exception == null;
    }

    /** Continues with the task that the continuation makes from this one. */
    public <R> i<R> i(Executor executor, Function<i<T>, i<R>> continuation) {
        return continuation.apply(this);
    }

    /** Continues with the task that the continuation makes from the result, on success only. */
    public <R> i<R> p(Function<? super T, i<R>> continuation) {
        return r() ? continuation.apply(result) : new i<>(null, exception);
    }

    public <R> i<R> q(Executor executor, Function<? super T, i<R>> continuation) {
        return p(continuation);
    }

    /** Hands the result to the listener, on success only. */
    public i<T> c(Executor executor, Consumer<? super T> listener) {
        if (r()) {
            executor.execute(() -> listener.accept(result));
        }
        return this;
    }

    /** Hands the finished task to the listener. */
    public i<T> b(Activity activity, Consumer<i<T>> listener) {
        // Activity ignored, listener called at once; Play services' Task calls it on the main
        // thread and removes it at the activity's onStop.
        listener.accept(this);
        return this;
    }
}
