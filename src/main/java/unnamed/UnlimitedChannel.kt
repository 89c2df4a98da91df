/*
 * Passes the optional onUndeliveredElement callback to p, and marks H, I, t and u final so
 * subclasses keep them true.
 */
package unnamed

/**
 * Channel whose buffer-state checks all report true.
 */
public open class UnlimitedChannel<E>(
    onUndeliveredElement: jx0<in E, ca3>?
) : p<E>(onUndeliveredElement) {
    protected final override fun H(): Boolean = true
    protected final override fun I(): Boolean = true
    protected final override fun t(): Boolean = true
    protected final override fun u(): Boolean = true
}
