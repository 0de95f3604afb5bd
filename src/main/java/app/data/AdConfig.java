package app.data;

public class AdConfig {
    /** The user is a subscriber (VIP): no ads, downloads allowed. */
    public static boolean isVip;
    /** Where the VIP state came from: 2 = a purchase or the stored flag, 1 = the device grant. */
    public static int mode;
}
