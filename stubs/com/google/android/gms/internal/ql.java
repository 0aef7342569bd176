/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.RemoteException;

import b.a.b.a.b.a_2;

interface ql {

    IBinder a(String str, a_2 context) throws RemoteException;

    IBinder b(String str, a_2 context) throws RemoteException;
}
