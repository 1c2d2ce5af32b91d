package com.brimemex.ppx.common

/** The current and the latest version from the version server; both null when the check failed. */
data class CheckResult(
    val current: VersionChecker.Current? = null,
    val latest: VersionChecker.Latest? = null,
)
