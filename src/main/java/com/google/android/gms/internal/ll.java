package com.google.android.gms.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

@la
public final class ll extends b.a.b.a.b.d {

    private static final ll c = new ll();

    private ll() {
        super("com.google.android.gms.ads.adshield.AdShieldCreatorImpl");
    }

    public static ml a(String str, Context context, boolean useAlternate) {
        if (b.a.b.a.a.m.a().a(context) == 0) {
            ml client = c.b(str, context, false);
            if (client != null) {
                return client;
            }
        }
        return new kl(str, context, false);
    }

    private final ml b(String str, Context context, boolean useAlternate) {
        b.a.b.a.b.a_2 wrappedContext = b.a.b.a.b.c_2.a(context);
        try {
            IBinder binder;
            if (useAlternate) {
                binder = ((ql) a(context)).b(str, wrappedContext);
            } else {
                binder = ((ql) a(context)).a(str, wrappedContext);
            }
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldClient");
            return queryLocalInterface instanceof ml ? (ml) queryLocalInterface : new pl(binder);
        } catch (RemoteException | b.a.b.a.b.e e) {
            return null;
        }
    }

    @Override
    protected final Object a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldCreator");
        if (queryLocalInterface instanceof ql) {
            return (ql) queryLocalInterface;
        }
        return new rl(iBinder);
    }
}
