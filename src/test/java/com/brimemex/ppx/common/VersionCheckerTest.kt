/*
 * Runs VersionChecker.check against a local VersionServer that reads its JSON from temporary
 * files. Serving both files gives both versions; a missing latest file or no server at all gives
 * the empty CheckResult. One port is picked per class and written to ppx.api.url before any test,
 * since ApiService reads that property only once.
 */
package com.brimemex.ppx.common

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import versionserver.VersionServer
import java.net.ServerSocket

class VersionCheckerTest {
    @get:Rule
    val folder = TemporaryFolder()
    private var server: HttpServer? = null

    private fun serve(current: String?, latest: String?) {
        // A null text leaves the file unwritten, so the server answers 404 for that path.
        val currentFile = folder.root.resolve("current.json").also { f -> current?.let { f.writeText(it) } }
        val latestFile = folder.root.resolve("latest.json").also { f -> latest?.let { f.writeText(it) } }
        server = VersionServer.start(port, currentFile.toPath(), latestFile.toPath())
    }

    @After
    fun stop() {
        // Stopped after each test so the next test's serve can bind the same port again; a delay
        // of 0 closes at once.
        server?.stop(0)
    }

    @Test
    fun bothVersionsServedGiveTheResult() {
        serve(
            """{"version":"1.2","matches":[{"version":"1.0"},{"version":"1.1"}]}""",
            """{"version":"1.3","url":"http://127.0.0.1/ppx.apk","msg":"new"}""",
        )

        val result = runBlocking { VersionChecker.check() }

        assertEquals(VersionChecker.Latest("1.3", "http://127.0.0.1/ppx.apk", "new"), result.latest)
        val current = result.current!!
        assertEquals("1.2", current.version)
        // The matches' versions in order, joined by 、 between each pair.
        assertEquals("1.0、1.1", current.matchesVersion)
        assertTrue(current.hasMatch("1.0"))
        // An exact match, not a prefix: 1.0.1 is not among the listed versions.
        assertFalse(current.hasMatch("1.0.1"))
    }

    @Test
    fun aFailedRequestGivesTheEmptyResult() {
        serve("""{"version":"1.2","matches":[]}""", null)

        // One failed request empties the whole result, even though current was served.
        assertEquals(CheckResult(), runBlocking { VersionChecker.check() })
    }

    @Test
    fun noServerGivesTheEmptyResult() {
        // serve is never called, so nothing listens on the port and the connection fails.
        assertEquals(CheckResult(), runBlocking { VersionChecker.check() })
    }

    companion object {
        /**
         * Binds port 0 to learn a free port, then releases it for the server to bind.
         */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointAtThisMachine() {
            System.setProperty("ppx.api.url", "http://127.0.0.1:$port/")
        }
    }
}
