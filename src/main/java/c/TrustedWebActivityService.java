/*
 * Defines a Binder service interface and a Stub that turns incoming transactions into calls on its
 * methods. ParcelUtils reads and writes nullable Bundles with an int presence marker, and the Stub
 * uses it for both arguments and results. The Stub checks the interface token on call transactions
 * and reads each method's arguments in a fixed order. It then calls the method and writes a
 * no-exception header followed by any result. Codes without a case are passed to
 * Binder.onTransact.
 */
package c;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface TrustedWebActivityService extends IInterface {
    // Both sides must agree on this token, because enforceInterface compares incoming parcels
    // against it.
    public static final String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityService".replace('$', '.');

    Bundle handleRequest(Bundle bundle) throws RemoteException;

    void handleNotify(Bundle bundle) throws RemoteException;

    int getVersion() throws RemoteException;

    Bundle getState() throws RemoteException;

    Bundle processCommand(Bundle bundle) throws RemoteException;

    Bundle getStatus() throws RemoteException;

    void registerCallback(IBinder iBinder) throws RemoteException;

    public static final class ParcelUtils {
        /**
         * Reads the int marker first. 0 gives null, and any other value means a Bundle follows.
         */
        public static Object readNullable(Parcel parcel) {
            if (0 != parcel.readInt()) {
                return Bundle.CREATOR.createFromParcel(parcel);
            } else {
                return null;
            }
        }

        public static void writeNullable(Parcel parcel, Parcelable parcelable) {
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // Writes marker 1 before the data. Flag 1 is
                // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                parcelable.writeToParcel(parcel, 1);
            }
        }
    }



    public static abstract class Stub extends Binder implements TrustedWebActivityService {


        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object for callers
            // in the same process.
            this.attachInterface(this, TrustedWebActivityService.DESCRIPTOR);
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            // Only call transactions carry the interface token
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(TrustedWebActivityService.DESCRIPTOR);
            }

            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(TrustedWebActivityService.DESCRIPTOR);
                    return true;
                case TRANSACTION_handleRequest:
                    // The reply order matters: writeNoException comes first, then the nullable
                    // Bundle, because the caller reads them in that order.
                    Bundle result = this.handleRequest((Bundle) ParcelUtils.readNullable(data));
                    reply.writeNoException();
                    ParcelUtils.writeNullable(reply, result);
                    return true;
                case TRANSACTION_handleNotify:
                    this.handleNotify((Bundle) ParcelUtils.readNullable(data));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getVersion:
                    // The version is written as a plain int after the no-exception header.
                    int version = this.getVersion();
                    reply.writeNoException();
                    reply.writeInt(version);
                    return true;
                case TRANSACTION_getState:
                    Bundle state = this.getState();
                    reply.writeNoException();
                    ParcelUtils.writeNullable(reply, state);
                    return true;
                case TRANSACTION_processCommand:
                    Bundle commandResult = this.processCommand((Bundle) ParcelUtils.readNullable(data));
                    reply.writeNoException();
                    ParcelUtils.writeNullable(reply, commandResult);
                    return true;
                case TRANSACTION_getStatus:
                    Bundle status = this.getStatus();
                    reply.writeNoException();
                    ParcelUtils.writeNullable(reply, status);
                    return true;
                case TRANSACTION_registerCallback:
                    // The leading string and optional Bundle are read to move the parcel position
                    // to the binder. Neither value is used.
                    data.readString();
                    Bundle extras = (Bundle) ParcelUtils.readNullable(data);
                    this.registerCallback(data.readStrongBinder());
                    reply.writeNoException();
                    // Writes a 0 marker, so the caller reads a null Bundle.
                    ParcelUtils.writeNullable(reply, null);
                    return true;
            }

        // Unknown codes, including 1 and 8, which have no case here, go to Binder.onTransact.
        return super.onTransact(code, data, reply, flags);
    }
        @Override
    public final IBinder asBinder() {
        return this;
    }

        /**
         * These codes must match the ones the calling side sends for each method.
         */
        private static final int TRANSACTION_handleRequest = 2;
        private static final int TRANSACTION_handleNotify = 3;
        private static final int TRANSACTION_getVersion = 4;
        private static final int TRANSACTION_getState = 5;
        private static final int TRANSACTION_processCommand = 6;
        private static final int TRANSACTION_getStatus = 7;
        private static final int TRANSACTION_registerCallback = 9;
    }

}
