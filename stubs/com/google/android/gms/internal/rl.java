/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.internal;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/** No ad shield service answers here: it creates no client. */
final class rl implements ql {

    rl(IBinder binder) {
    }

    @Override
    public IBinder a(String str, IObjectWrapper context) {
        return null;
    }

    @Override
    public IBinder b(String str, IObjectWrapper context) {
        return null;
    }
}
