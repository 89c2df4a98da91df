/*
 * Pairs a SerialDescriptor with a KClass. Nearly every query forwards to the wrapped descriptor,
 * but the serial name gains the class's simple name. Two instances are equal only when both the
 * original descriptor and the class match.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Ties a descriptor to a class reference; every other query goes to the original descriptor.
 */
internal class ClassContextDescriptor(
    private val original: SerialDescriptor,
    val kClass: KClass<*>
) : SerialDescriptor by original {

    /**
     * Computed once at construction; for example, original "Foo" with class Bar gives "Foo<Bar>",
     * and a class with no simple name gives "Foo<null>".
     */
    override val serialName = original.serialName + "<${kClass.simpleName}>"

    override val isNullable: Boolean
        get() = original.isNullable

    override fun getElementIndex(name: String): Int {
        return original.getElementIndex(name)
    }

    override val kind: SerialKind
        get() = original.kind

    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String {
        return original.getElementName(index)
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return original.getElementDescriptor(index)
    }

    override fun equals(other: Any?): Boolean {
        val otherContextDescriptor = other as? ClassContextDescriptor

        return otherContextDescriptor != null &&
                original == otherContextDescriptor.original && otherContextDescriptor.kClass == this.kClass
    }

    /**
     * Combines the class hash times 31 with the suffixed serial name's hash.
     */
    override fun hashCode(): Int {
        return this.kClass.hashCode().times(31) + this.serialName.hashCode()
    }

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }
}
