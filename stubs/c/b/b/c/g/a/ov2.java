// Stand-in for Play services' Tasks: tasks here complete at once, so the work runs in place.
package c.b.b.c.g.a;

import c.b.b.c.l.i;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ov2 {
    /** A task with the work's result, or failed with what it threw. */
    public static <T> i<T> c(Executor executor, Callable<T> work) {
        try {
            // Executor unused; Play services' Tasks.call runs work on it.
            return new i<>(work.call(), null);
        } catch (Exception e) {
            return new i<>(null, e);
        }
    }

    public static <T> i<T> e(T result) {
        return new i<>(result, null);
    }
}
