/*
 * The fetched value's UTF-8 bytes form the HMAC key and the URL's UTF-8 bytes form the message;
 * any exception is printed and yields an empty result.
 */
package app.log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Signs a request URL with the value fetched for it: HMAC-SHA256 in hex, empty when either is missing. */
public final class RequestSigner {

    public static String sign(String requestUrl, String fetchedValue) {
        if (requestUrl == null || requestUrl.isEmpty() || fetchedValue == null || fetchedValue.isEmpty()) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(fetchedValue.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder builder = new StringBuilder();
            for (byte b : mac.doFinal(requestUrl.getBytes(StandardCharsets.UTF_8))) {
                // Each of the 32 digest bytes becomes two lowercase hex digits, 64 characters in
                // all; byte -1 prints as "ff".
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
