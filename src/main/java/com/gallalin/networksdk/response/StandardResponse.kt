/*
 * Serializable envelope that pairs a numeric code and message with a typed payload.
 */
package com.gallalin.networksdk.response

import kotlinx.serialization.Serializable

@Serializable
data class StandardResponse<T>(
  val code: Int,
  val message: String,
  val data: T,
)
