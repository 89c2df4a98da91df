/*
 * Adds an iterable over a descriptor's element descriptors, starting at index zero.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

val SerialDescriptor.elementDescriptors: Iterable<SerialDescriptor>
    get() = ElementDescriptorIterable(this)
