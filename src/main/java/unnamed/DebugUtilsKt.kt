/*
 * Debug string helpers: simple class name, identity-hash hex address, and a continuation
 * description built from both.
 */
package unnamed

import kotlin.coroutines.Continuation

fun Any.classSimpleName(): String = javaClass.getSimpleName()

fun Any.hexAddress(): String = Integer.toHexString(System.identityHashCode(this))

fun Continuation<*>.describe(): String =
    if (this is SelfDescribingContinuation) {
        // this type supplies its own description
        this.toString()
    } else {
        // If toString throws, the class name replaces it.
        runCatching { "$this@${hexAddress()}" }
            .getOrElse {
                "${this::class.java.name}@${hexAddress()}"
            }
    }
