package com.fenbezo.kino

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket

/** Starts the stand-in server of stubs/ once per test JVM and points the app's client at it (kino.host). */
object Stub {
    val url: String by lazy {
        val port = ServerSocket(0).use { it.localPort }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "stubs/StubServer.java", "$port", "stubs/films.json")
            .redirectErrorStream(true).redirectOutput(File("target/stub.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            try {
                Socket("127.0.0.1", port).close()
                break
            } catch (e: IOException) {
                if (System.currentTimeMillis() > deadline || !process.isAlive) throw e
                Thread.sleep(100)
            }
        }
        "http://127.0.0.1:$port".also { System.setProperty("kino.host", it) }
    }
}

/** Every text on the screen, in tree order. */
fun ComposeTestRule.texts(): List<String> =
    onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

/** Waits (in real time, the app loads on IO threads) until [text] shows. */
fun ComposeTestRule.waitForText(text: String, timeoutMs: Long = 30_000) =
    waitUntil(timeoutMs) { texts().any { it.contains(text) } }
