// Stand-in for the Mobile Ads SDK's logger.
package c.b.b.c.c;

import android.util.Log;

public class a_2 {
    public static void A2(String message) {
        Log.w("Ads", message);
    }

    public static void I2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
