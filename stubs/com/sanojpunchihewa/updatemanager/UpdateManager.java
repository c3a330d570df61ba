// Stand-in for the in-app update library: it asks the app store's stand-in (c.b.b.e.a.a.e_2) for an
// update. c_4 is the update mode: 0 flexible, 1 immediate.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;
import android.util.Log;
import c.b.b.c.l.i;
import c.b.b.e.a.a.e_2;
import java.util.function.Consumer;

public class UpdateManager {
    public static UpdateManager a;

    public int c_4;
    /** The app store's update manager. */
    public final Object d;
    /** The task of the update check: whether an update is available. */
    public final i<Boolean> e;
    /** The listener of install states, used in flexible mode. */
    public final Consumer<Integer> f = state -> Log.d("InAppUpdateManager", "Install state " + state);

    public UpdateManager(Activity activity) {
        e_2 store = new e_2();
        d = store;
        e = store.a();
    }
}
