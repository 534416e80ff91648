package speedtest

import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts blocks of growing size to [url] and measures the rate in Mbps from what the server says
 * it received: currentRate() over the last block, averageRate() over all blocks so far.
 */
class UploadTest(private val url: String) : Thread() {
    @Volatile
    private var rate = 0.0

    @Volatile
    var finished = false

    @Volatile
    private var totalBytes = 0L

    @Volatile
    private var totalNanos = 0L

    fun currentRate(): Double = rate

    fun averageRate(): Double = DownloadTest.mbps(totalBytes, totalNanos)

    override fun run() {
        val block = ByteArray(16 * 1024) { (it % 251).toByte() }
        try {
            for (size in DownloadTest.SIZES) {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 8000
                connection.readTimeout = 8000
                connection.doOutput = true
                connection.requestMethod = "POST"
                connection.setFixedLengthStreamingMode(size)
                val start = System.nanoTime()
                var sent = 0L
                connection.outputStream.use { output ->
                    while (sent < size) {
                        val n = Math.min(block.size.toLong(), size - sent).toInt()
                        output.write(block, 0, n)
                        sent += n
                    }
                }
                // The block counts once the server has read it and answered "size=N", the bytes
                // it received (what was written may still sit in the socket's buffer).
                if (connection.responseCode != HttpURLConnection.HTTP_OK) break
                val answer = connection.inputStream.bufferedReader().use { it.readText() }
                val received = answer.substringAfter("size=").trim().toLongOrNull() ?: sent
                totalBytes += received
                totalNanos += System.nanoTime() - start
                rate = DownloadTest.mbps(received, System.nanoTime() - start)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finished = true
    }
}
