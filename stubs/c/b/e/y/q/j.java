// Remote Config's cache of one config, kept in memory.
package c.b.e.y.q;

import c.b.b.c.g.a.ov2;
import c.b.b.c.l.i;

public class j {
    private k config;

    public synchronized i<k> b() {
        return ov2.e(config);
    }

    public synchronized i<k> c(k config) {
        // Kept in memory only, where Remote Config's cache also writes to disk.
        this.config = config;
        return ov2.e(config);
    }
}
