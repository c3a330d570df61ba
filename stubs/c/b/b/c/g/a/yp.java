// Stand-in for the Mobile Ads SDK's start listener: when the ads module is started it marks the
// settings manager done and calls every queued listener with the status.
package c.b.b.c.g.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.ArrayList;
import java.util.List;

public class yp {
    private final zp manager;

    public yp(zp manager) {
        this.manager = manager;
    }

    public void a() {
        List<OnInitializationCompleteListener> queued;
        synchronized (manager.c_4) {
            manager.e = false;
            manager.f = true;
            queued = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (OnInitializationCompleteListener listener : queued) {
            listener.onInitializationComplete(manager.c());
        }
    }
}
