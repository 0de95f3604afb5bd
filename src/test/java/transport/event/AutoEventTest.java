/*
 * Checks the value behaviour of AutoEvent and Encoding: equal fields give equal events and equal
 * hash codes, a change in priority or the first field breaks equality, a null payload is refused
 * at construction, and Encoding's text quotes its name.
 */
package transport.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.Priority;

import org.junit.Test;

public class AutoEventTest {

    @Test
    public void eventsWithTheSameFieldsAreEqual() {
        AutoEvent<String> a = new AutoEvent<>(7, "p", Priority.DEFAULT, null);
        AutoEvent<String> b = new AutoEvent<>(7, "p", Priority.DEFAULT, null);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new AutoEvent<>(7, "p", Priority.HIGHEST, null));
        // A null first field must differ from 7 without equals throwing.
        assertNotEquals(a, new AutoEvent<>(null, "p", Priority.DEFAULT, null));
    }

    @Test
    public void aPayloadIsRequired() {
        // The payload check runs in the constructor, so a null payload never yields an event.
        assertThrows(NullPointerException.class, () -> new AutoEvent<String>(1, null, Priority.DEFAULT, null));
    }

    @Test
    public void encodingTextNamesIt() {
        assertEquals("Encoding{name=\"json\"}", new Encoding("json").toString());
    }
}
