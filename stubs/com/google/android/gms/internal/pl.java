/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.internal;

import android.os.IBinder;

final class pl implements ml {

    pl(IBinder binder) {
    }
}
