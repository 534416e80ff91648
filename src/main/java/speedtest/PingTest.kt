package speedtest

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Pings a host [count] times, one second apart at most. A "host:port" target is timed by a TCP
 * connect to that port; a bare host by InetAddress.isReachable. currentPing is the last round trip
 * in ms, averagePing the mean of the answered ones; finished turns true after the last try.
 */
class PingTest(private val host: String, private val count: Int) : Thread() {
    @Volatile
    var currentPing = 0.0

    @Volatile
    var averagePing = 0.0

    @Volatile
    var finished = false

    override fun run() {
        var total = 0.0
        var answered = 0
        try {
            for (i in 0 until count) {
                val rtt = pingOnce()
                if (rtt >= 0) {
                    currentPing = rtt
                    total += rtt
                    answered++
                    averagePing = total / answered
                }
                if (i < count - 1) sleep(Math.max(0L, 200L - rtt.toLong()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finished = true
    }

    /** One round trip in ms, or -1 when the host did not answer. */
    private fun pingOnce(): Double {
        val start = System.nanoTime()
        return try {
            val colon = host.lastIndexOf(':')
            if (colon > 0) {
                Socket().use {
                    it.connect(InetSocketAddress(host.substring(0, colon), host.substring(colon + 1).toInt()), TIMEOUT)
                }
            } else if (!InetAddress.getByName(host).isReachable(TIMEOUT)) {
                return -1.0
            }
            (System.nanoTime() - start) / 1_000_000.0
        } catch (e: Exception) {
            -1.0
        }
    }

    private companion object {
        const val TIMEOUT = 2000
    }
}
