/*
 * Declares a flow that is both a StateFlow and a MutableSharedFlow, with a writable value and
 * compareAndSet.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Encapsulates value along with [compareAndSet] functionality
 */
public interface AtomicValueHolder<T> : StateFlow<T>, MutableSharedFlow<T> {

    public override var value: T

    public fun compareAndSet(expect: T, update: T): Boolean

}
