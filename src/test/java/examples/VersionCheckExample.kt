/*
 * Prints VersionChecker.check's result for the server that -Dppx.api.url names, plus the joined
 * matched versions when a current version came back.
 */
package examples

import com.brimemex.ppx.common.VersionChecker
import kotlinx.coroutines.runBlocking
import org.junit.Test

/** Runs the version check against the server that -Dppx.api.url names and prints its result. */
class VersionCheckExample {
    @Test
    fun check() {
        val result = runBlocking { VersionChecker.check() }
        println("result: $result")
        result.current?.let { println("matches: ${it.matchesVersion}") }
    }
}
