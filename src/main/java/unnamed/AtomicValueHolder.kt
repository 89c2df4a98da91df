package unnamed

/**
 * Encapsulates value along with [compareAndSet] functionality
 */
public interface AtomicValueHolder<T> : ValueHolder<T>, ValueProvider<T> {

    public override var value: T

    /**
     * True means the value matched expect and now holds update.
     */
    public fun compareAndSet(expect: T, update: T): Boolean

}
