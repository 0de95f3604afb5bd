/*
 * Sends a hand-built transaction to a TrustedWebActivityCallback.Stub and checks three things: the
 * stub handles it, notifyCallback runs exactly once, and no exception is written to the reply.
 */
package c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A callback transaction reaches notifyCallback and answers without an exception. */
@RunWith(RobolectricTestRunner.class)
public class TrustedWebActivityCallbackTest {

    @Test
    public void callbackTransactionNotifies() throws Exception {
        int[] calls = {0};
        TrustedWebActivityCallback.Stub stub = new TrustedWebActivityCallback.Stub() {
            @Override
            public void notifyCallback() {
                calls[0]++;
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The parcel starts with the interface token, which the stub checks, followed by a string
        // and an int as the call's arguments.
        data.writeInterfaceToken(TrustedWebActivityCallback.DESCRIPTOR);
        data.writeString("extra");
        data.writeInt(0);
        // Rewinding to 0 lets the stub read from the start.
        data.setDataPosition(0);

        assertTrue(stub.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0));
        assertEquals(1, calls[0]);
        reply.setDataPosition(0);
        reply.readException();
    }
}
