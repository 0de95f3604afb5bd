/*
 * Output stream base whose print writes a string one byte per char. It accepts only chars in the
 * 0–255 range and fails on any other with a localized message.
 */
package servlet.api;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public abstract class BodyOutputStream extends OutputStream {
    public static ResourceBundle messages = ResourceBundle.getBundle("javax.servlet.LocalStrings");

    public void print(String s) throws IOException {
        // A null argument prints the four characters null rather than nothing.
        if (s == null) s = "null";
        int len = s.length();
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            // Masking with 0xff00 flags any char above 255: 'é' (0xE9) gives 0 and is written,
            // while '€' (0x20AC) throws. Any chars before it are already written.
            if ((c & 0xff00) != 0) {
                String errMsg = messages.getString("err.not_iso8859_1");
                Object[] errArgs = new Object[1];
                errArgs[0] = Character.valueOf(c);
                errMsg = MessageFormat.format(errMsg, errArgs);
                throw new CharConversionException(errMsg);
            }
            write(c);
        }
    }

}
