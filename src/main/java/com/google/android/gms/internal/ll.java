/*
 * Produces an ml client for the given string and context. It prefers a client created remotely
 * through the Google Play services creator named in the constructor. It falls back to a locally
 * built kl when services are unavailable or remote creation returns nothing. A single shared
 * instance, c, performs the remote lookups through RemoteCreator.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

@la
public final class ll extends RemoteCreator<ql> {

    private static final ll c = new ll();

    private ll() {
        super("com.google.android.gms.ads.adshield.AdShieldCreatorImpl");
    }

    public static ml a(String str, Context context, boolean useAlternate) {
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            ml client = c.b(str, context, false);
            if (client != null) {
                return client;
            }
        }
        // Reached when services are not available or the remote path returned null. kl is built
        // from the same string and context.
        return new kl(str, context, false);
    }

    private final ml b(String str, Context context, boolean useAlternate) {
        IObjectWrapper wrappedContext = ObjectWrapper.wrap(context);
        try {
            IBinder binder;
            if (useAlternate) {
                binder = getRemoteCreatorInstance(context).b(str, wrappedContext);
            } else {
                binder = getRemoteCreatorInstance(context).a(str, wrappedContext);
            }
            // A null binder, a RemoteException or a RemoteCreatorException all yield null, which
            // sends the caller to the local kl fallback.
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldClient");
            // queryLocalInterface returns the object itself when the binder lives in this process.
            // Otherwise the binder is wrapped in pl for cross-process calls.
            return queryLocalInterface instanceof ml ? (ml) queryLocalInterface : new pl(binder);
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            return null;
        }
    }

    @Override
    protected final ql getRemoteCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Same pattern for the creator: use the in-process object when present, else wrap the
        // binder in rl.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldCreator");
        if (queryLocalInterface instanceof ql) {
            return (ql) queryLocalInterface;
        }
        return new rl(iBinder);
    }
}
