package logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Logger2Test {

    private static final class CountingWriter implements LogWriter {
        final boolean enabled;
        int writes;

        CountingWriter(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void write() {
            writes++;
        }
    }

    @Test
    public void onlyEnabledWritersWriteAndTheThreadTagIsUsedOnce() {
        Logger2 logger = new Logger2();
        CountingWriter on = new CountingWriter(true);
        CountingWriter off = new CountingWriter(false);
        logger.writers.add(on);
        logger.writers.add(off);
        logger.threadTag.set("tag");

        logger.log(6, "%d items", 3);

        assertEquals(1, on.writes);
        assertEquals(0, off.writes);
        assertNull(logger.threadTag.get());
    }
}
