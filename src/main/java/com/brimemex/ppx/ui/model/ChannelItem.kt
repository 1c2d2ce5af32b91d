/*
 * Moshi JSON model of a named, typed channel; the mutable checked flag defaults to true when the
 * JSON omits it.
 */
package com.brimemex.ppx.ui.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelItem(
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: Int,
    @Json(name = "checked") var checked: Boolean = true
)
