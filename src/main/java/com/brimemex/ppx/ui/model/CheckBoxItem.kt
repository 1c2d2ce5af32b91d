/*
 * Moshi JSON model pairing a title with a key; the mutable checked flag defaults to false when the
 * JSON omits it.
 */
package com.brimemex.ppx.ui.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckBoxItem(
    @Json(name = "title") val title: String,
    @Json(name = "key") val key: String,
    @Json(name = "checked") var checked: Boolean = false
)
