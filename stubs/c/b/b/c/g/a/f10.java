// Stand-in for the Mobile Ads SDK's loader of its ads module, made on first use.
package c.b.b.c.g.a;

import android.content.Context;
import android.util.Log;

public class f10 {
    public static f10 a;

    public void a(Context context, String unused) {
        Log.d("Ads", "Ads module loaded for " + context.getPackageName());
    }
}
