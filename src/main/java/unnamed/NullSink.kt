package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

/** A sink that discards all bytes written to it. */
internal class NullSink : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        // Skipping consumes the bytes, so the source is drained just as a real write would drain
        // it.
        source.skip(byteCount)
    }

    override fun flush() {}

    /**
     * Timeout.NONE never expires, so writes here have no deadline.
     */
    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {}
}
