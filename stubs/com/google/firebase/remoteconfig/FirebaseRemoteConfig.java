// Replacement for Firebase Remote Config's client, doing the real work: the activated config (e),
// the defaults (f) and the fetch handler (g), whose server is a JSON file (see c.b.e.y.q.d_2).
package com.google.firebase.remoteconfig;

import android.content.Context;
import c.b.e.y.q.j;
import c.b.e.y.q.k;
import c.b.e.y.q.l;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Context a;
    public final Executor c_4 = Runnable::run;
    public final j e;
    public final j f;
    public final l g;

    public FirebaseRemoteConfig(Context context) {
        a = context;
        e = new j();
        f = new j();
        g = new l(context, new j());
    }

    /** The activated value, else the default, else "". */
    public String getString(String key) {
        for (j cache : new j[] {e, f}) {
            k config = cache.b().result();
            if (config != null && config.values.has(key)) {
                return config.values.optString(key);
            }
        }
        return "";
    }
}
