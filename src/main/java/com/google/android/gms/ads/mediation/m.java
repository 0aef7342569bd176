/*
 * Declares one method, getVideoController, which returns an fo.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.internal.fo;

public interface m {
    fo getVideoController();
}
