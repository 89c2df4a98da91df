/*
 * Thread-safe queue of values keyed by timestamps, held in parallel arrays that grow as needed.
 * put empties the queue when the new timestamp is not newer than the newest stored one, grows the
 * arrays when they are full, and then appends. Polls remove from the head: pollFirst takes one
 * value, pollNotAfter takes the latest value at or before a time, and pollNearest takes the value
 * closest to it. The two time-based polls discard every older entry on the way.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.Arrays;

// Ring buffer of values with increasing timestamps; head indexes the oldest entry.
public final class TimestampedQueue<V> {
    private int count;
    private int head;
    private long[] timestamps;
    private V[] values;

    public TimestampedQueue() {
        this(10);
    }

    public TimestampedQueue(int initialCapacity) {
        this.timestamps = new long[initialCapacity];
        this.values = newArray(initialCapacity);
    }

    public synchronized void put(long timestamp, V value) {
        // Resetting on a non-increasing timestamp keeps the stored timestamps strictly increasing,
        // which the polling loop relies on. For example, after 10 and 20, putting 15 leaves only
        // 15.
        clearIfNotNewer(timestamp);
        grow();
        insert(timestamp, value);
    }

    public synchronized void clear() {
        this.head = 0;
        this.count = 0;
        // Nulling the values drops their references; stale timestamps stay but are never read,
        // since count bounds every access.
        Arrays.fill(this.values, null);
    }

    public synchronized V pollNotAfter(long time) {
        return pollInternal(time, true);
    }

    public synchronized V pollFirst() {
        return this.count == 0 ? null : removeFirst();
    }

    public synchronized V pollNearest(long time) {
        return pollInternal(time, false);
    }

    public synchronized int size() {
        return this.count;
    }

    private void insert(long timestamp, V value) {
        // The tail slot wraps around: head 8, count 3 and capacity 10 give index 1.
        int i = (this.head + this.count) % this.values.length;
        this.timestamps[i] = timestamp;
        this.values[i] = value;
        this.count++;
    }

    private void clearIfNotNewer(long timestamp) {
        if (this.count > 0 && timestamp <= this.timestamps[((this.head + this.count) - 1) % this.values.length]) {
            clear();
        }
    }

    private void grow() {
        int capacity = this.values.length;
        if (this.count >= capacity) {
            // Doubling unwraps the ring. Entries from head to the array end go first, then the
            // wrapped part from index 0, so head becomes 0 and order is kept.
            int newCapacity = capacity * 2;
            long[] newTimestamps = new long[newCapacity];
            V[] newValues = newArray(newCapacity);
            int length = capacity - this.head;
            System.arraycopy(this.timestamps, this.head, newTimestamps, 0, length);
            System.arraycopy(this.values, this.head, newValues, 0, length);
            if (this.head > 0) {
                System.arraycopy(this.timestamps, 0, newTimestamps, length, this.head);
                System.arraycopy(this.values, 0, newValues, length, this.head);
            }
            this.timestamps = newTimestamps;
            this.values = newValues;
            this.head = 0;
        }
    }

    private static <V> V[] newArray(int length) {
        return (V[]) new Object[length];
    }

    // Removes entries from the head while they come closer to time; with onlyOlder it stops at the first entry after time.
    private V pollInternal(long time, boolean onlyOlder) {
        V value = null;
        long minDiff = Long.MAX_VALUE;
        while (true) {
            if (this.count <= 0) {
                break;
            }
            long diff = time - this.timestamps[this.head];
            // Example for pollNearest at time 25 with entries 10, 20 and 30. Entries 10 and 20 are
            // removed, with diffs 15 and 5. Entry 30 has diff -5, and its magnitude 5 is not below
            // minDiff 5, so the loop stops and 20 is returned. pollNotAfter stops at the first
            // negative diff instead.
            if (diff < 0 && (onlyOlder || (-diff) >= minDiff)) {
                break;
            }
            value = removeFirst();
            minDiff = diff;
        }
        return value;
    }

    private V removeFirst() {
        Preconditions.checkState(this.count > 0);
        V value = this.values[this.head];
        this.values[this.head] = null;
        this.head = (this.head + 1) % this.values.length;
        this.count--;
        return value;
    }
}
