/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

interface ql {

    IBinder a(String str, IObjectWrapper context) throws RemoteException;

    IBinder b(String str, IObjectWrapper context) throws RemoteException;
}
