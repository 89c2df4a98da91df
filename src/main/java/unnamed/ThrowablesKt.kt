package unnamed

// Adds [exception] to the suppressed exceptions of this one, unless both are the same instance.
fun Throwable.suppressIfDistinct(exception: Throwable) {
    // Compared by identity, so equal but distinct throwables are still added.
    if (this !== exception) {
        addSuppressed(exception)
    }
}
