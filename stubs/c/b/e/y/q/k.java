// Remote Config's config: its values and fetch time (the two other JSON parts go unused here).
package c.b.e.y.q;

import java.util.Date;
import org.json.JSONArray;
import org.json.JSONObject;

public class k {
    /** The fetch time of the defaults. */
    public static final Date a = new Date(0L);

    public final JSONObject values;
    public final Date b;

    public k(JSONObject values, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) {
        this.values = values;
        b = fetchTime;
    }
}
