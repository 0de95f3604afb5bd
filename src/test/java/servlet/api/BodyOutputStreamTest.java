/*
 * Checks BodyOutputStream's print through a subclass whose write(int) feeds a byte buffer, so the
 * buffer holds exactly the bytes print produced.
 */
package servlet.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;

import org.junit.Test;

public class BodyOutputStreamTest {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final BodyOutputStream out = new BodyOutputStream() {
        @Override
        public void write(int b) {
            bytes.write(b);
        }
    };

    @Test
    public void printWritesLatin1AndNullAsText() throws Exception {
        out.print("caf\u00e9 ");
        out.print(null);
        // Each character becomes one ISO-8859-1 byte, é among them, and a null string is printed
        // as the four letters null.
        assertEquals("caf\u00e9 null", bytes.toString("ISO-8859-1"));
    }

    @Test
    public void printRefusesACharacterOutsideIso88591() {
        assertThrows(CharConversionException.class, () -> out.print("5 \u20ac"));
        // The characters before the euro sign are already written when the exception is thrown.
        assertEquals("5 ", bytes.toString());
    }
}
