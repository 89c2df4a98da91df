package unnamed

import com.zalnobex.core.pojo.response.ResponseBody.Call

/**
 * Orders calls by their sort key, largest first.
 */
class CallDateComparator<T> : Comparator<T> {
    /**
     * Arguments are swapped for descending order; anything other than a Call throws
     * ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as Call).createdAt, (o1 as Call).createdAt)
    }
}
