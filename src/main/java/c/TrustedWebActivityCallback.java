/*
 * Declares a Binder callback interface whose Stub decodes incoming transactions. onTransact checks
 * the interface token on call transactions and answers INTERFACE_TRANSACTION with the descriptor.
 * For code 2 it reads a string and an optional Bundle, calls notifyCallback, and writes an empty
 * no-exception reply.
 */
package c;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface TrustedWebActivityCallback extends IInterface {
    // Built by replacing '$' with '.'. Both ends must use the same string, because
    // enforceInterface compares the token against it.
    public static final String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');

    void notifyCallback() throws RemoteException;


    public static abstract class Stub extends Binder implements  TrustedWebActivityCallback {



        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only call transactions carry the interface token
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(TrustedWebActivityCallback.DESCRIPTOR);
                    return true;
                case TRANSACTION_notifyCallback:
                    data.readString();
                    Bundle extras = null;
                    // An int of 0 means no Bundle follows. Any other value means a Bundle is
                    // parcelled next.
                    if (0 != data.readInt()) {
                         extras = Bundle.CREATOR.createFromParcel(data);
                    }
                    this.notifyCallback();
                    reply.writeNoException();
                    return true;
                    default:
                        return super.onTransact(code, data, reply, flags);

            }
        }
        @Override
        public final IBinder asBinder() {
            return this;
        }

        /**
         * Must match the code the calling side uses for notifyCallback.
         */
        private static final int TRANSACTION_notifyCallback = 2;

    }

}
