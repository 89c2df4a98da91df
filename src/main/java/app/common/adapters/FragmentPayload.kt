/*
 * Describes one pager page by a type string, an optional title and an optional parameter map, and
 * is Serializable.
 */
package app.common.adapters

import java.io.Serializable

public data class FragmentPayload(
    public  val pageType: String,
    public  val pageName: String? = null,
    public  val params: Map<String, Any?>? = null,
) : Serializable
