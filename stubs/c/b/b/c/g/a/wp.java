// Stand-in for the Mobile Ads SDK's task that tells a listener the manager's current status.
package c.b.b.c.g.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class wp implements Runnable {
    private final zp manager;
    private final OnInitializationCompleteListener listener;

    public wp(zp manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.h);
    }
}
