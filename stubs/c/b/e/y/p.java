// Stand-in for Remote Config's component: it holds the default FirebaseRemoteConfig.
package c.b.e.y;

import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class p {
    private final FirebaseRemoteConfig config;

    public p(Context context) {
        config = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig c() {
        return config;
    }
}
