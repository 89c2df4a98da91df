package unnamed

/**
 * Base for dispatchers bound to the main thread.
 */
public abstract class AbstractMainDispatcher : x20() {
    /**
     * Immediate variant of this dispatcher.
     */
    abstract fun getImmediate(): AbstractMainDispatcher?

    override fun toString(): String =
        toStringInternalImpl()
            ?: "${r70.a(this)}@${r70.b(this)}"

    /**
     * Null for any dispatcher that is neither the main one nor its immediate variant, so toString
     * falls back to the generic form.
     */
    protected fun toStringInternalImpl(): String? {
        val main = jg0.c()
        return if (this === main) {
            "Dispatchers.Main"
        } else {
            val cached = try {
                main.getImmediate()
            } catch (e: UnsupportedOperationException) {
                // Immediate is not supported on the current platform.
                null
            }
            // Compared by identity, so an equal but distinct instance is not named.
            if (this === cached) "Dispatchers.Main.immediate" else null
        }
    }
}
