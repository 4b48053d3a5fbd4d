package app.gag

import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.ServerSocket

/** Starts stubs/feedserver/FeedServer.java on a free port (or the given one) over a temp folder of small files. */
class FeedServerRule(private val pageSize: Int, private vararg val names: String) : ExternalResource() {
    /** A port to listen on instead of a free one (the app's URL strings name 8089). */
    var fixedPort = 0
    private val files = TemporaryFolder()
    private var process: Process? = null
    var port = 0
    val folder get() = files.root
    val baseUrl get() = "http://localhost:$port/"

    public override fun before() {
        files.create()
        names.forEachIndexed { i, name -> File(files.root, name).writeBytes(ByteArray(2048 + i) { it.toByte() }) }
        port = if (fixedPort != 0) fixedPort else ServerSocket(0).use { it.localPort }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val p = ProcessBuilder(java, "stubs/feedserver/FeedServer.java", files.root.path, "$port", "$pageSize")
            .redirectErrorStream(true).start()
        process = p
        val line = BufferedReader(InputStreamReader(p.inputStream)).readLine()
        check(line != null && line.startsWith("FeedServer listening")) { "server did not start: $line" }
    }

    public override fun after() {
        process?.destroy()
        process?.waitFor()
        files.delete()
    }
}
