/*
 * Turns suspend network calls into a Response2. handle runs the block and checks the response's
 * own code. Any non-success becomes a CoreError, which goes through mapException like any thrown
 * exception. mapException maps HTTP failures, timeouts, CoreErrors and everything else to error
 * results. Each carries a code and message, plus a payload only for CoreError.
 */
package unnamed

import android.util.Log
import com.gallalin.networksdk.NetworkSDK
import com.gallalin.networksdk.networking.CoreError
import com.gallalin.networksdk.response.StandardResponse
import com.gallalin.networksdk.response.StandardResponsePlain
import kotlinx.serialization.decodeFromString
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

class ResponseHandler {

    private fun <T> success(data: StandardResponse<T>): Response2<T> {
        return Response2.success(data.data)
    }

    suspend fun <T> handle(
        block: suspend () -> StandardResponse<T>
    ): Response2<T> {
        try {
            val response = block.invoke()
            try {
                // Only code 0 counts as success. For example, code 5 with message m becomes
                // CoreError(5, m, data), and mapException turns that into Response2.error(5, m,
                // data).
                return if (response.code == 0) {
                    success(response)
                } else {
                    mapException(CoreError(response.code, response.message, response.data))
                }
            } catch (e: Exception) {
                return mapException(e)
            }

        } catch (e: Exception) {
            return mapException(e)
        }
    }

    fun <T> mapException(e: Exception): Response2<T> {
        val failure: Response2<T> = when (e) {

            is HttpException -> {
                // With no raw response there is nothing to inspect, so the result falls back to
                // the exception's HTTP code.
                val response: Response<*> = e.response() ?: return Response2.error(e.code(), "Something went wrong", null)
                // Integer division by 100 selects status 200–299. Such statuses keep the
                // exception's own code and message.
                if (response.code() / 100 == 2) {
                    Response2.error(e.code(), e.message(), null)
                } else {
                    if (response.errorBody() == null && response.body() != null) {
                        // read the error payload from the body and map it to the standard error
                        var respString: String = ""
                        // Any exception while reading or decoding the body is caught here.
                        // getOrElse then uses the HTTP status code and message instead.
                        kotlin.runCatching {
                            respString = (response.body() as ResponseBody?)!!.string()
                            val contentTypeValue = NetworkSDK.json
                            val standardErrorResponse: StandardResponsePlain? = contentTypeValue.decodeFromString<StandardResponsePlain>(respString)

                            standardErrorResponse?.let {
                                Response2.error(it.code, it.message, null)
                            } ?: Response2.error(-7777, "Something Went Wrong", null)
                        }.getOrElse { e ->
                            Response2.error(response.code(), response.message(), null)
                        }
                    } else if (response.errorBody() == null && response.body() == null) {
                        Response2.error(-7777, "Something Went Wrong", null)
                    } else {
                        // When an error body exists it is not parsed; the exception's code and
                        // message are used.
                        Response2.error(e.code(), e.message(), null)
                    }

                }
            }
            is SocketTimeoutException -> Response2.error(-333, "Socket Timeout?!", null)
            is CoreError -> Response2.error(e.errorCode, e.message, e.payload)
            else -> {
                // Unknown exceptions are logged only when NetworkSDK.debug is on, and always map
                // to -999.
                if (NetworkSDK.debug) Log.e("Mango-rh", "in-exceptionHandler", e)
                Response2.error(-999, "Something Went wong", null)
            }
        }
        return failure
    }

}
