// Stand-in for the in-app update library's listener of the update check.
package c.e.a;

import android.util.Log;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import java.util.function.Consumer;

public class a_2 implements Consumer<Boolean> {
    private final UpdateManager manager;

    public a_2(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean updateAvailable) {
        // This stub only logs, whereas the library starts the update flow in the chosen mode when
        // an update is available.
        Log.d("InAppUpdateManager", updateAvailable
                ? "Update available: starting the update in mode " + manager.c_4
                : "No update available");
    }
}
