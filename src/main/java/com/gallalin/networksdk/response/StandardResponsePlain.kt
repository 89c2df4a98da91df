/*
 * Serializable envelope that carries only a code and message, with no payload.
 */
package com.gallalin.networksdk.response

import kotlinx.serialization.Serializable

@Serializable
data class StandardResponsePlain(
  val code: Int,
  val message: String,
)
