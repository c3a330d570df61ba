// Stand-in for the Mobile Ads SDK's flags; c3 allows initialization for the session.
package c.b.b.c.g.a;

import android.content.Context;

public class jr {
    public static final br<Boolean> c3 = new br<>(true);

    /** Readies the flags for use; here they live in memory and need nothing. */
    public static void a(Context context) {
    }
}
