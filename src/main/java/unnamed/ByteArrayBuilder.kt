/*
 * Collects bytes in a growable array and counts the whole starting array as data already written.
 * init makes room for 10, and a returns a copy trimmed to size.
 */
package unnamed

class ByteArrayBuilder(
    bufferWithData: ByteArray,
) : d42<ByteArray>() {
    private var buffer: ByteArray = bufferWithData
    private var size: Int = bufferWithData.size

    init {
        b(10)
    }

    override fun b(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            buffer = buffer.copyOf(td2.b(requiredCapacity, buffer.size * 2))
        }
    }

    override fun d(): Int = size

    fun append(value: Byte) {
        c()
        buffer[size++] = value
    }

    override fun a(): ByteArray = buffer.copyOf(d())
}
