// Stand-in for the app store's in-app update manager (an app store, not rebuilt): it answers that
// no update is available unless a test's own call sets updateAvailable.
package c.b.b.e.a.a;

import android.util.Log;
import c.b.b.c.g.a.ov2;
import c.b.b.c.l.i;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public class e_2 {
    public static boolean updateAvailable;

    /** The registry of install-state listeners. */
    public final Registry b = new Registry();

    /** Checks for an update. */
    public i<Boolean> a() {
        return ov2.e(updateAvailable);
    }

    public static class Registry {
        public final Logger a = new Logger();
        public final Set<Consumer<Integer>> d = new HashSet<>();

        /** Listens for install states while any listener is registered. */
        public void c() {
            a.a(Log.DEBUG, "%d install-state listeners", new Object[] {d.size()});
        }
    }

    public static class Logger {
        public void a(int priority, String format, Object[] args) {
            Log.println(priority, "PlayCore", String.format(format, args));
        }
    }
}
