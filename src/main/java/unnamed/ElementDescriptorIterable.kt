package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class ElementDescriptorIterable(private val descriptor: SerialDescriptor) : Iterable<SerialDescriptor> {
    inner class ElementDescriptorIterator : Iterator<SerialDescriptor> {
        // Number of elements not yet returned; counts down so elements come out in declaration order
        private var index: Int = descriptor.elementsCount

        /**
         * With 3 elements, index runs 3, 2, 1 and next reads positions 0, 1, 2.
         */
        override fun next(): SerialDescriptor = descriptor.getElementDescriptor(descriptor.elementsCount - index--)
        override fun hasNext(): Boolean = index > 0
    }

    /**
     * Each iterator keeps its own counter, so iterations are independent.
     */
    override fun iterator(): Iterator<SerialDescriptor> = ElementDescriptorIterator()
}
