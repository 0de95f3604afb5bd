/*
 * Checks three things about LogDispatcher: it fills "%d"-style arguments into the message, writes
 * priority, thread tag and text only to writers that report enabled, and clears the thread tag
 * after a single log call.
 */
package logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LogDispatcherTest {

    /**
     * Counts the calls to write and keeps the last priority, tag and message joined by spaces, for
     * the assertions.
     */
    private static final class CountingWriter implements LogWriter {
        final boolean enabled;
        int writes;
        String written;

        CountingWriter(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void write(int priority, String tag, String message) {
            writes++;
            written = priority + " " + tag + " " + message;
        }
    }

    @Test
    public void onlyEnabledWritersWriteTheMessageAndTheThreadTagIsUsedOnce() {
        LogDispatcher logger = new LogDispatcher();
        CountingWriter on = new CountingWriter(true);
        CountingWriter off = new CountingWriter(false);
        logger.writers.add(on);
        logger.writers.add(off);
        logger.threadTag.set("tag");

        logger.log(6, "%d items", 3);

        assertEquals(1, on.writes);
        assertEquals("6 tag 3 items", on.written);
        assertEquals(0, off.writes);
        assertNull(logger.threadTag.get());
    }
}
