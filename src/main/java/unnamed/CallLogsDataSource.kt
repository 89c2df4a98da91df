/*
 * Serves the device call log to Paging, ten rows per page, with page numbers from 1 as keys. load
 * turns a page number into an offset. loadLogs queries the call log newest-first and maps each row
 * into a Call. The list becomes a Page whose keys point at the neighbouring pages, and any
 * exception becomes a LoadResult.Error.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.CallLog
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalnobex.core.pojo.response.ResponseBody.Call
import com.zalnobex.core.pojo.response.ResponseBody.UserData
import kotlinx.coroutines.withContext

class CallLogsDataSource(private val application: Application) : PagingSource<Int, Call>() {

    /**
     * Reading the call log needs the call-log permission; without it the query throws, and load
     * reports an error.
     */
    private suspend fun loadLogs(limit: Int, offset: Int): List<Call> = withContext(jg0.b()) {
        val list = ArrayList<Call>()
        var cursor: Cursor? = null
        // From Android O, the Bundle carries the limit, the offset and a descending DATE sort.
        // Older releases append LIMIT and OFFSET to the sort-order string instead. Both branches
        // also put the values in the URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cursor = application.contentResolver.query(
                CallLog.Calls.CONTENT_URI.buildUpon()
                    .appendQueryParameter("limit", limit.toString())
                    .appendQueryParameter("offset", offset.toString())
                    .appendQueryParameter("android:query-arg-sort-direction", "1")
                    .appendQueryParameter("android:query-arg-sort-columns", CallLog.Calls.DATE)
                    .build(),
                projection,
                Bundle().apply {
                    putInt("limit", limit)
                    putInt("offset", offset)
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        arrayOf(CallLog.Calls.DATE),
                    )
                    putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
                    )
                },
                CancellationSignal(),
            )
        } else {
            cursor = application.contentResolver.query(
                CallLog.Calls.CONTENT_URI.buildUpon()
                    .appendQueryParameter("limit", limit.toString())
                    .appendQueryParameter("offset", offset.toString())
                    .appendQueryParameter("android:query-arg-sort-direction", "1")
                    .appendQueryParameter("android:query-arg-sort-columns", CallLog.Calls.DATE)
                    .build(),
                projection,
                null,
                null,
                CallLog.Calls.DATE + " " + "DESC" + " LIMIT $limit OFFSET $offset",
            )

        }
        // use closes the cursor even when mapping a row throws; a null cursor leaves the list
        // empty.
        cursor?.use {
            Log.d("DAFFAFAAAAQQ", it.count.toString())
            it.moveToFirst()
            while (it.isAfterLast.not()) {
                val photoUri = getColumnString(it, CallLog.Calls.CACHED_PHOTO_URI)
                val subId = getColumnString(it, CallLog.Calls.PHONE_ACCOUNT_ID)
                val name = getColumnString(it, CallLog.Calls.CACHED_NAME)
                val phoneNumber = getColumnString(it, CallLog.Calls.NUMBER)
                val type = getColumnString(it, CallLog.Calls.TYPE)
                val date = getColumnString(it, CallLog.Calls.DATE)
                val duration = getColumnString(it, CallLog.Calls.DURATION)
                // DURATION in seconds becomes milliseconds, so 42 turns into 42000. A null TYPE,
                // DATE or DURATION makes its conversion throw, and the whole page fails.
                list.add(
                    Call(
                        subId, UserData(
                            photoUri, null, "", null, null, null, name, 0, "", "",
                        ), null, phoneNumber,
                        type.toInt(),
                        duration.toLong() * 1000L,
                        0, false, false, 0,
                        date.toLong(),
                        phoneNumber, true,
                    )
                )
                it.moveToNext()
            }
        }
        // The list is re-sorted only when it is non-empty, using CallDateComparator, with the
        // largest createdAt first.
        if (list.lastOrNull() != null && list.firstOrNull() != null) {
            ArrayList(list.sortedWith(CallDateComparator()))
        } else list

    }

    /**
     * A column missing from projection gives index -1, and getString then throws.
     */
    private fun getColumnString(cursor: Cursor, columnName: String) =
        cursor.getString(cursor.getColumnIndex(columnName))

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Call> {
        return try {
            // A null key marks the initial load and maps to page 1.
            val page = params.key ?: 1
            Log.d("DAFAQQQQ", params.loadSize.toString())
            // params.loadSize is only logged, and the page size stays at 10 to match
            // offsetForPage.
            val loadSize = 10
            val offset = offsetForPage(page)
            val logs = loadLogs(loadSize, offset)
            // A short page still gets a next key; the following load then finds no rows and ends
            // paging.
            LoadResult.Page(
                data = logs,
                prevKey = if (page < 2) null else page - 1,
                nextKey = if (logs.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Recovers the key of the page nearest the anchor. A prevKey of 2 gives 3, and a first page
     * with nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Call>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * Page 1 starts at row 0 and page 3 at row 20.
     */
    private fun offsetForPage(page: Int): Int {
        return page * 10 - 10
    }

    companion object {
        val projection: Array<String> = arrayOf(
            CallLog.Calls.COUNTRY_ISO,
            CallLog.Calls.PHONE_ACCOUNT_ID,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.NUMBER,
            CallLog.Calls.TYPE,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION,
            CallLog.Calls.CACHED_PHOTO_URI
        )
    }
}
