// Stand-in for the Mobile Ads SDK's main-thread handler.
package c.b.b.c.g.a;

import android.os.Handler;
import android.os.Looper;

public class ab0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
