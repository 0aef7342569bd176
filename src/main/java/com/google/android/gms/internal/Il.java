/*
 * Implements kr by passing each call's string map to b on the a field of the held Fl.
 */
package com.google.android.gms.internal;

import java.util.Map;

final class Il implements kr {

    private Fl a;

    Il(Fl fl) {
        this.a = fl;
    }

    @Override
    public final void a(Cf cf, Map<String, String> map) {
        this.a.a.b(map);
    }
}
