// Remote Config's storing of its settings in the fetch handler's metadata.
package c.b.e.y;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final o settings;

    public a_2(FirebaseRemoteConfig config, o settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.i.c.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
