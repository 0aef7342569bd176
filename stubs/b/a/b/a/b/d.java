/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package b.a.b.a.b;

import android.content.Context;
import android.os.IBinder;

public abstract class d {

    private final String a;

    protected d(String className) {
        this.a = className;
    }

    /** Play services are missing here: the remote creator can't be loaded. */
    protected final Object a(Context context) throws e {
        throw new e("Could not load " + this.a);
    }

    protected abstract Object a(IBinder iBinder);
}
