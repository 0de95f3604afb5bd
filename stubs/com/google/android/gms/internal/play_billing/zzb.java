// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/** The billing client's log and the reading of the service's answers. */
public final class zzb {
    private zzb() {
    }

    public static void zzi(String tag, String message) {
        Log.i(tag, message);
    }

    public static void zzj(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzk(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The response code of an answer; 6 (error) when it has none. */
    public static int zzb(Bundle answer, String tag) {
        return answer == null ? 6 : answer.getInt("RESPONSE_CODE", 6);
    }

    public static String zzf(Bundle answer, String tag) {
        return answer == null ? "" : answer.getString("DEBUG_MESSAGE", "");
    }
}
