package speedtest

import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads test files of growing size from "[baseUrl]random?size=N" and measures the rate in
 * Mbps. currentRate is the rate so far in the running download, averageRate() the rate over all
 * bytes and time once finished (so far while running).
 */
class DownloadTest(private val baseUrl: String) : Thread() {
    @Volatile
    var currentRate = 0.0

    @Volatile
    var finished = false

    @Volatile
    private var totalBytes = 0L

    @Volatile
    private var totalNanos = 0L

    fun averageRate(): Double = mbps(totalBytes, totalNanos)

    override fun run() {
        val buffer = ByteArray(16 * 1024)
        try {
            for (size in SIZES) {
                val connection = URL(baseUrl + "random?size=" + size).openConnection() as HttpURLConnection
                connection.connectTimeout = 8000
                connection.readTimeout = 8000
                val start = System.nanoTime()
                var bytes = 0L
                connection.inputStream.use { input ->
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        bytes += read
                        currentRate = mbps(bytes, System.nanoTime() - start)
                    }
                }
                totalBytes += bytes
                totalNanos += System.nanoTime() - start
                currentRate = mbps(bytes, System.nanoTime() - start)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finished = true
    }

    internal companion object {
        val SIZES = intArrayOf(256 * 1024, 1024 * 1024, 4 * 1024 * 1024)

        fun mbps(bytes: Long, nanos: Long): Double =
            if (nanos <= 0L) 0.0 else bytes * 8.0 / 1_000_000.0 / (nanos / 1_000_000_000.0)
    }
}
