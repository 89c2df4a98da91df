/*
 * Holds a context, a database, the core APIs and a response handler, and declares no members of
 * its own.
 */
package unnamed

import android.content.Context

import com.gallalin.networksdk.networking.CoreAPIs

class SyncRepository(
    private val applicationContext: Context,
    private val database: AppDatabase,
    private val apis: CoreAPIs,
    private val responseHandler: ResponseHandler
) {
}
