/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.internal;

import android.util.Log;

public final class df {

    public static void b(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
