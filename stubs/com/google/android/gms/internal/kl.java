/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.internal;

import android.content.Context;

final class kl implements ml {

    kl(String str, Context context, boolean useAlternate) {
    }
}
