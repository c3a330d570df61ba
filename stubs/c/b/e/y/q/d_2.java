// Remote Config's fetch: it keeps the cached config while it is younger than the minimum fetch
// interval, and else fetches from the server's replacement, the JSON file of parameter values that
// the system property remoteconfig.template names.
package c.b.e.y.q;

import android.util.Log;
import c.b.b.c.g.a.ov2;
import c.b.b.c.l.i;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONObject;

public class d_2 implements Function<i<k>, i<k>> {
    private final l handler;
    private final long minimumFetchIntervalSeconds;

    public d_2(l handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public i<k> apply(i<k> cached) {
        k config = cached.result();
        if (config != null
                && config.b.getTime() + minimumFetchIntervalSeconds * 1000 > System.currentTimeMillis()) {
            return cached;
        }
        return ov2.c(handler.e, () -> {
            // Reads the JSON file this system property names, where Remote Config fetches its
            // template from the server.
            String template = System.getProperty("remoteconfig.template");
            if (template == null) {
                throw new IOException("No Remote Config template is set (remoteconfig.template)");
            }
            JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(template)), StandardCharsets.UTF_8));
            Log.d("FirebaseRemoteConfig", "Fetched " + values.length() + " values from " + template);
            return new k(values, new Date(), new JSONArray(), new JSONObject());
        }).p(handler.g::c);
    }
}
