package unnamed

/**
 * Reference to the collector's emit method, typed as a three-argument function.
 */
@Suppress("UNCHECKED_CAST")
private val emitFun = u83.b(EmitFunctionRef, 3) as zx0<ht0<Any?>, Any?, g10<in ca3>, Any?>

/**
 * Returns the same instance on every call; it is created once, when this file's class loads.
 */
fun getEmitter(): zx0<ht0<Any?>, Any?, g10<in ca3>, Any?> {
    return emitFun
}
