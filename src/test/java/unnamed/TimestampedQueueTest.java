/*
 * Checks that pollNotAfter takes only entries at or before the given time, and that pollNearest
 * then takes the closest remaining one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TimestampedQueueTest {

    @Test
    public void pollNotAfterTakesNoEntryLaterThanTheTimeAndPollNearestTakesTheCloserOne() {
        TimestampedQueue<String> queue = new TimestampedQueue<>();
        queue.put(10, "ten");
        queue.put(21, "twenty-one");
        assertEquals("ten", queue.pollNotAfter(20));
        // Entry 10 is already taken and 21 is later than 20, so nothing qualifies.
        assertNull(queue.pollNotAfter(20));
        assertEquals("twenty-one", queue.pollNearest(20));
    }
}
