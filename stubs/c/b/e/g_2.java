// Stand-in for FirebaseApp: the default app, made from the application's context by
// FirebaseInitProvider when the app starts, and its components (g).
package c.b.e;

import android.content.Context;
import c.b.e.y.p;
import java.util.Map;

public class g_2 {
    private static g_2 instance;

    public final Components g;

    private g_2(Context context) {
        g = new Components(Map.of(p.class, new p(context)));
    }

    public static synchronized void initializeApp(Context context) {
        // Each call replaces the default app; FirebaseApp.initializeApp returns the existing
        // default app when one is already made.
        instance = new g_2(context.getApplicationContext());
    }

    public static synchronized g_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /** Checks that the app is not deleted; apps are never deleted here. */
    public void a() {
    }

    public static class Components {
        private final Map<Class<?>, Object> components;

        Components(Map<Class<?>, Object> components) {
            this.components = components;
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
