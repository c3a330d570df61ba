// Remote Config's activation: the fetched config becomes the activated one when it is newer.
package c.b.e.y;

import c.b.b.c.g.a.ov2;
import c.b.b.c.l.i;
import c.b.e.y.q.k;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.function.Function;

public class d_2 implements Function<Object, i<Boolean>> {
    private final FirebaseRemoteConfig config;

    public d_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public i<Boolean> apply(Object unused) {
        k fetched = config.g.g.b().result();
        k activated = config.e.b().result();
        if (fetched == null || activated != null && !fetched.b.after(activated.b)) {
            return ov2.e(false);
        }
        // Unlike Remote Config, which also clears the fetched config once it is stored, this stub
        // leaves it in place.
        return config.e.c(fetched).p(stored -> ov2.e(true));
    }
}
