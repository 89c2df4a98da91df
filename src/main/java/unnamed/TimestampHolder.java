package unnamed;

/** Mutable holder for a single timestamp value. */
public final class TimestampHolder {

    /**
     * Public field that callers read and write directly, without synchronization.
     */
    public long timestampUs;
}
