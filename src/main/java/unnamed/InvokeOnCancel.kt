package unnamed

/**
 * Wraps a lambda as a CancelHandler, passing each invoke cause to it unchanged.
 */
private class InvokeOnCancel(
    private val handler: (Throwable?) -> Unit
) : CancelHandler()  {

    override fun invoke(cause: Throwable?) { handler (cause) }
    override fun toString() = "InvokeOnCancel[${handler.classSimpleName}@$hexAddress]"
}
