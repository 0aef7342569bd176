/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package b.a.b.a.a;

import android.content.Context;

public final class m {

    private static final m a = new m();

    public static m a() {
        return a;
    }

    /** Play services are missing here: never 0 (available). */
    public int a(Context context) {
        return 1;
    }
}
