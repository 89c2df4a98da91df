/*
 * Exception carrying an integer error code, its message and an optional payload.
 */
package com.gallalin.networksdk.networking

class CoreError (val errorCode: Int, override val message: String, val payload: Any?):Exception(message)
