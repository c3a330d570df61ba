// Remote Config's metadata: c holds the stored settings.
package c.b.e.y.q;

import android.content.Context;
import android.content.SharedPreferences;

public class m {
    public final SharedPreferences c;

    public m(Context context) {
        c = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
    }
}
