// Stand-in for the app store library's executors: a runs on the main thread.
package c.b.b.e.a.h;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
