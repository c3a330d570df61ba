// Remote Config's fetch handler: the fetched config (g), the metadata (i) and its executor (e).
package c.b.e.y.q;

import android.content.Context;
import java.util.concurrent.Executor;

public class l {
    /** The default minimum fetch interval: 12 hours. */
    public static final long a = 43200L;

    /**
     * Runs tasks on the calling thread, not on a background one.
     */
    public final Executor e = Runnable::run;
    public final j g;
    public final m i;

    public l(Context context, j fetched) {
        g = fetched;
        i = new m(context);
    }
}
