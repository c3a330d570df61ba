// Stand-in for the Mobile Ads SDK's status when initialization is unavailable for the session.
package c.b.b.c.g.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class xp extends InitializationStatus {
    public xp(zp manager) {
        super("UNAVAILABLE");
    }
}
