/*
 * Lazily builds one LifecycleCoroutineScopeImpl per receiver and caches it in a_4, so every later
 * read returns the same scope.
 */
package androidx.lifecycle

import unnamed.a03
import unnamed.jg0
import unnamed.uf1

public val f.coroutineScope: uf1
    get() {
        while (true) {
            val existing = this.a_4.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(this, a03.b(null, 1, null).plus(jg0.c().Y()))
            // Only the caller whose compareAndSet wins calls j(); a racing loser drops its scope,
            // loops, and returns the winner's.
            if (this.a_4.compareAndSet(null, newScope)) {
                newScope.j()
                return newScope
            }
        }
    }
