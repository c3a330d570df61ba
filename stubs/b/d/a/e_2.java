// Stand-in for the Custom Tabs library's intent: a is the intent that opens the tab.
package b.d.a;

import android.content.Intent;
import android.os.Bundle;

public class e_2 {
    public final Intent a;

    public e_2(Intent intent, Bundle startAnimationBundle) {
        // startAnimationBundle is dropped here; CustomTabsIntent keeps it for launchUrl.
        a = intent;
    }
}
