/*
 * A three-argument function object: h casts its arguments to a collector, a value and a
 * continuation, then returns whatever the collector's emit returns.
 */
package unnamed

internal object EmitFunctionRef : ly0(3, ht0::class.java, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    zx0<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun h(o: Any?, o1: Any?, o2: Any?): Any? {
        return callEmit(o as ht0<Any?>, o1, o2 as g10<in ca3>)
    }

    fun callEmit(collector: ht0<Any?>, value: Any?, continuation: g10<in ca3>): Any? {
        return collector.emit(value, continuation)
    }
}
