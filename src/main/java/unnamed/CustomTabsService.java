/*
 * Binder IPC contract with a client Proxy and a receiving Stub. Stub.asInterface gives callers
 * either the local object, when in the same process, or a Proxy over the binder. A Proxy method
 * writes the descriptor token and its arguments into a Parcel and sends a numbered transaction;
 * Stub.onTransact checks the token, reads the arguments in the same order, calls the method a
 * subclass implements, then writes a no-exception header and the result. Nullable Uri and Bundle
 * arguments are preceded by an int flag, 1 when present and 0 when null, and boolean results
 * travel as an int meaning true when nonzero.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface CustomTabsService extends IInterface {

    /**
     * Receiving side: a subclass supplies the eight interface methods, and incoming transactions
     * reach them through onTransact.
     */
    public static abstract class Stub extends Binder implements CustomTabsService {
        /**
         * Written as the interface token by every Proxy call, checked by enforceInterface in
         * onTransact and used as the key for queryLocalInterface; both processes must agree on it
         * or incoming calls are rejected.
         */
        private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
        /**
         * Transaction codes shared by Proxy and onTransact; a code changed on one side only would
         * route a call to another method's reader and misparse the Parcel. They run from 2 to 9.
         */
        static final int TRANSACTION_createSession = 3;
        static final int TRANSACTION_mayLaunchUrl = 4;
        static final int TRANSACTION_newSession = 2;
        static final int TRANSACTION_postMessage = 8;
        static final int TRANSACTION_requestPostMessageChannel = 7;
        static final int TRANSACTION_requestPostMessageChannel2 = 9;
        static final int TRANSACTION_runExtraCommand = 5;
        static final int TRANSACTION_updateVisuals = 6;

        /**
         * Client side used when the binder lives in another process: each call becomes one
         * synchronous transact on mRemote.
         */
        static final class Proxy implements CustomTabsService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Sends the literal 2, the same value as TRANSACTION_newSession; the reply holds an
             * int read as true when nonzero.
             */
            @Override
            public final boolean newSession(long value) throws RemoteException {
                boolean z = false;
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeLong(value);
                    this.mRemote.transact(2, _data, _reply, 0);
                    // Rethrows an exception the other side recorded in its reply header; it must
                    // run before the result int is read because that header comes first.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final boolean createSession(CustomTabsCallback callback) throws RemoteException {
                boolean z = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null callback is sent as a null binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_createSession, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Parcel layout: token, callback binder, url flag and url, extras flag and extras,
             * then the list. For a null url and non-null extras the body is binder, 0, 1, the
             * bundle, the list, and onTransact reads exactly this order.
             */
            @Override
            public final boolean mayLaunchUrl(CustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> list) throws RemoteException {
                boolean z = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (url != null) {
                        _data.writeInt(1);
                        url.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (extras != null) {
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A null list is written as length -1, which createTypedArrayList on the other
                    // side reads back as null.
                    _data.writeTypedList(list);
                    this.mRemote.transact(Stub.TRANSACTION_mayLaunchUrl, _data, _reply, 0);
                    _reply.readException();
                    // z starts true and is cleared on a zero int, which gives the same result as
                    // the nonzero test in newSession.
                    if (_reply.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the command name and an optional Bundle under code 5, and returns null when
             * the reply's flag is 0.
             */
            @Override
            public final Bundle runExtraCommand(String commandName, Bundle args) throws RemoteException {
                Bundle bundle = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(commandName);
                    if (args != null) {
                        _data.writeInt(1);
                        args.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_runExtraCommand, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(_reply);
                    }
                    return bundle;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the callback binder and an optional Bundle under code 6; the result is true
             * unless the reply int is 0.
             */
            @Override
            public final boolean updateVisuals(CustomTabsCallback callback, Bundle bundle) throws RemoteException {
                boolean z = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_updateVisuals, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the callback binder and an optional Uri under code 7, with the same
             * int-to-boolean reading.
             */
            @Override
            public final boolean requestPostMessageChannel(CustomTabsCallback callback, Uri uri) throws RemoteException {
                boolean z = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (uri != null) {
                        _data.writeInt(1);
                        uri.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_requestPostMessageChannel, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Returns the reply int unchanged, so its meaning is whatever the implementing method
             * returns.
             */
            @Override
            public final int postMessage(CustomTabsCallback sessionToken, String message, Bundle extras) throws RemoteException {
                int _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(sessionToken != null ? sessionToken.asBinder() : null);
                    _data.writeString(message);
                    if (extras != null) {
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_postMessage, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The relation int goes right after the binder and before the Uri flag; onTransact
             * reads them in this order, so swapping the writes would misread both.
             */
            @Override
            public final boolean requestPostMessageChannel2(CustomTabsCallback sessionToken, int relation, Uri originAsOrigin, Bundle extras) throws RemoteException {
                boolean z = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(sessionToken != null ? sessionToken.asBinder() : null);
                    _data.writeInt(relation);
                    if (originAsOrigin != null) {
                        _data.writeInt(1);
                        originAsOrigin.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (extras != null) {
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_requestPostMessageChannel2, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Returns null for a null binder. queryLocalInterface finds the Stub when the binder
         * belongs to this process, so calls go straight to it with no parceling; any other result,
         * including an object of another type, is wrapped in a new Proxy.
         */
        public static CustomTabsService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof CustomTabsService)) {
                return new Proxy(obj);
            }
            return (CustomTabsService) iin;
        }

        /**
         * Dispatches on code; each handled case returns true and unknown codes go to
         * Binder.onTransact. _result starts false and is set in at most one case per call, since
         * only one case runs.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean _result = false;
            Bundle bundle;
            switch (code) {
                // This code is answered with the descriptor alone, without enforceInterface.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_newSession /*2*/:
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from DESCRIPTOR, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result2 = newSession(data.readLong());
                    reply.writeNoException();
                    if (_result2) {
                        _result = true;
                    }
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_createSession /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The callback binder is wrapped through CustomTabsCallback.Stub.asInterface
                    // before createSession receives it.
                    boolean _result3 = createSession(CustomTabsCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    if (_result3) {
                        _result = true;
                    }
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_mayLaunchUrl /*4*/:
                    Uri _arg1;
                    Bundle _arg2;
                    data.enforceInterface(DESCRIPTOR);
                    CustomTabsCallback _arg0 = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    // Flag 0 means the caller passed null, so no Uri is read and the next int is
                    // the extras flag.
                    if (data.readInt() != 0) {
                        _arg1 = Uri.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    if (data.readInt() != 0) {
                        _arg2 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }
                    // The list is read last, after both optional objects, matching the Proxy's
                    // write order.
                    boolean _result4 = mayLaunchUrl(_arg0, _arg1, _arg2, data.createTypedArrayList(Bundle.CREATOR));
                    reply.writeNoException();
                    if (_result4) {
                        _result = true;
                    }
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_runExtraCommand /*5*/:
                    Bundle _arg12;
                    data.enforceInterface(DESCRIPTOR);
                    String _arg02 = data.readString();
                    if (data.readInt() != 0) {
                        _arg12 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg12 = null;
                    }
                    bundle = runExtraCommand(_arg02, _arg12);
                    reply.writeNoException();
                    // A null result is sent as a 0 flag, which the Proxy turns back into null.
                    if (bundle != null) {
                        reply.writeInt(1);
                        bundle.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_updateVisuals /*6*/:
                    Bundle _arg13;
                    data.enforceInterface(DESCRIPTOR);
                    CustomTabsCallback _arg03 = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    if (data.readInt() != 0) {
                        _arg13 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg13 = null;
                    }
                    boolean _result5 = updateVisuals(_arg03, _arg13);
                    reply.writeNoException();
                    if (_result5) {
                        _result = true;
                    }
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_requestPostMessageChannel /*7*/:
                    Uri _arg14;
                    data.enforceInterface(DESCRIPTOR);
                    CustomTabsCallback _arg04 = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    if (data.readInt() != 0) {
                        _arg14 = Uri.CREATOR.createFromParcel(data);
                    } else {
                        _arg14 = null;
                    }
                    boolean _result6 = requestPostMessageChannel(_arg04, _arg14);
                    reply.writeNoException();
                    if (_result6) {
                        _result = true;
                    }
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_postMessage /*8*/:
                    Bundle _arg22;
                    data.enforceInterface(DESCRIPTOR);
                    CustomTabsCallback _arg05 = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    // The message string is read between the binder and the extras flag, as the
                    // Proxy writes it.
                    String _arg15 = data.readString();
                    if (data.readInt() != 0) {
                        _arg22 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg22 = null;
                    }
                    int _result7 = postMessage(_arg05, _arg15, _arg22);
                    reply.writeNoException();
                    // The int result goes back as-is, with no boolean conversion.
                    reply.writeInt(_result7);
                    return true;
                case TRANSACTION_requestPostMessageChannel2 /*9*/:
                    Uri _arg23;
                    Bundle _arg32;
                    data.enforceInterface(DESCRIPTOR);
                    CustomTabsCallback _arg06 = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    // The relation is read before both flags, mirroring requestPostMessageChannel2
                    // in Proxy.
                    int _arg16 = data.readInt();
                    if (data.readInt() != 0) {
                        _arg23 = Uri.CREATOR.createFromParcel(data);
                    } else {
                        _arg23 = null;
                    }
                    if (data.readInt() != 0) {
                        _arg32 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg32 = null;
                    }
                    boolean _result8 = requestPostMessageChannel2(_arg06, _arg16, _arg23, _arg32);
                    reply.writeNoException();
                    if (_result8) {
                        _result = true;
                    }
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                default:
                    // Unhandled codes are left to Binder.onTransact, whose return value is passed
                    // back.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Sent under code 3 with the callback as a binder; the boolean comes back as an int.
     */
    boolean createSession(CustomTabsCallback customTabsCallback) throws RemoteException;

    /**
     * Sent under code 4; the Uri, the Bundle and the list may each be null.
     */
    boolean mayLaunchUrl(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException;

    /**
     * Sent under code 2 with the value as a long.
     */
    boolean newSession(long value) throws RemoteException;

    /**
     * Sent under code 8; the int result is passed back unchanged.
     */
    int postMessage(CustomTabsCallback customTabsCallback, String str, Bundle bundle) throws RemoteException;

    /**
     * Sent under code 7; the Uri may be null.
     */
    boolean requestPostMessageChannel(CustomTabsCallback customTabsCallback, Uri uri) throws RemoteException;

    /**
     * Sent under code 9; the int is written before the optional Uri and Bundle.
     */
    boolean requestPostMessageChannel2(CustomTabsCallback customTabsCallback, int i, Uri uri, Bundle bundle) throws RemoteException;

    /**
     * Sent under code 5; a null return is carried as a 0 flag.
     */
    Bundle runExtraCommand(String str, Bundle bundle) throws RemoteException;

    /**
     * Sent under code 6; the Bundle may be null.
     */
    boolean updateVisuals(CustomTabsCallback customTabsCallback, Bundle bundle) throws RemoteException;
}
