/*
 * Requests the current version data, then the latest, on the IO dispatcher and pairs them in a
 * CheckResult; an exception from either call gives the argument-less CheckResult instead. The
 * nested classes are the Moshi JSON shapes those calls return.
 */
package com.brimemex.ppx.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VersionChecker {
    // Falls back to an empty result when the request fails
    suspend fun check() = runCatching {
        withContext(Dispatchers.IO) {
            ApiService.apiInstance.getCurrent().let { current ->
                CheckResult(current, ApiService.apiInstance.getLatest())
            }
        }
    }.getOrElse { CheckResult() }

    @JsonClass(generateAdapter = true)
    data class Current(
        @Json(name = "version") val version: String,
        @Json(name = "matches") val matches: List<Version>
    ) {
        val matchesVersion: String
            get() {
                // Appends each match's version plus a 、 and then drops the trailing one, so
                // matches 1.0 and 1.1 give "1.0、1.1", and no matches give an empty string.
                var version = ""
                matches.forEach { version += it.version + "、" }
                version = version.dropLast(1)
                return version
            }

        /**
         * Exact string equality against each match; false when matches is empty.
         */
        fun hasMatch(version: String) = matches.any { it.version == version }
    }

    @JsonClass(generateAdapter = true)
    data class Latest(
        @Json(name = "version") val version: String,
        @Json(name = "url") val url: String,
        @Json(name = "msg") val notice: String
    )

    @JsonClass(generateAdapter = true)
    data class Version(
        @Json(name = "version") val version: String
    )
}
