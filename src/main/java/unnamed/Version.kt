/*
 * Represents a three-part version packed into one integer, and that integer drives ordering,
 * equality and hashing.
 */
package unnamed

class Version(private val major: Int, private val minor: Int, private val patch: Int) : Comparable<Version> {

    private val code = encode(major, minor, patch)

    private fun encode(major: Int, minor: Int, patch: Int): Int {
        if (major !in 0..255 || minor !in 0..255 || patch !in 0..255) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }
        // Each part takes eight bits, so 1.9.22 encodes as 65536 + 2304 + 22 = 67862.
        return major shl 16 or (minor shl 8) or patch
    }

    /**
     * The subtraction cannot overflow, because both codes lie in 0..16777215.
     */
    override fun compareTo(other: Version) = code - other.code

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Version) return false
        return code == other.code
    }

    override fun hashCode(): Int = code

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        @JvmField
        val CURRENT: Version = KotlinVersion.CURRENT.let { Version(it.major, it.minor, it.patch) }
    }
}
