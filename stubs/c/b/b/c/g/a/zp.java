// Stand-in for the Mobile Ads SDK's settings manager (an ad service, not rebuilt), with the members
// that MainActivity.onCreate inlines: one instance, its lock (c_4), the started (e) and done (f)
// flags, the listeners queued until the start is done (b), and the client of the ads module (d).
package c.b.b.c.g.a;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.ArrayList;
import java.util.List;

public class zp {
    private static final zp instance = new zp();

    public final Object c_4 = new Object();
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean e;
    public boolean f;
    public Client d;
    /** The status reported in place of the client's, once set. */
    public InitializationStatus h;

    public static zp a() {
        return instance;
    }

    /** The SDK's version. */
    public String b() {
        return "stand-in-1";
    }

    public InitializationStatus c() {
        return h != null ? h : new InitializationStatus(f ? "READY" : "NOT_READY");
    }

    /** Connects to the ads module. */
    public void d(Context context) {
        if (d == null) {
            d = new Client();
        }
    }

    /** The client of the ads module: it starts the module and reports to the listener it was given. */
    public static class Client {
        private yp listener;

        public void A2(yp listener) {
            this.listener = listener;
        }

        /** Takes the factory of mediation adapters; there are none here. */
        public void l2(k10 adapterCreator) {
        }

        public void c() {
            Log.d("Ads", "Ads module started");
            if (listener != null) {
                listener.a();
            }
        }

        /** Takes the app's settings for the module; there are none to take here. */
        public void h2(String applicationCode, c.b.b.c.e.b_2<?> context) {
        }
    }
}
