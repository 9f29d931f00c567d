// Stand-in for AndroidX MultiDex: the library is not available here.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    /** Does nothing: this runtime loads every dex itself. */
    public static void install(Context context) {
    }
}
