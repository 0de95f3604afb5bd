package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** A purchase result for the screens: status 1 bought (with the purchases), 0 cancelled, 2 failed (with the message). */
public final class PurchaseUpdateEvent {
    public int status;
    public List<Purchase> purchases;
    public String message;

    public static PurchaseUpdateEvent fromMessage(String message) {
        PurchaseUpdateEvent event = new PurchaseUpdateEvent();
        event.status = 2;
        event.message = message;
        return event;
    }

    public static PurchaseUpdateEvent fromError(int responseCode, String debugMessage) {
        return fromMessage(debugMessage);
    }
}
