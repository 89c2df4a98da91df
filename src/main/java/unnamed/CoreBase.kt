/*
 * Sealed root joining AbstractMainDispatcher and DispatcherFeature; subclasses must share its
 * package and module.
 */
package unnamed

sealed class CoreBase: AbstractMainDispatcher(), DispatcherFeature
