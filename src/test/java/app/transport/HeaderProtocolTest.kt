/*
 * Checks HttpRequestProtocol.readString on an in-memory Thrift buffer. It must return the request
 * header up to and including the blank line. It must throw FirstByteException when the request
 * starts with neither GET nor POST.
 */
package app.transport

import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeaderProtocolTest {

    /**
     * 256 bytes is enough room for the short texts these tests write.
     */
    private fun bufferOf(text: String): TMemoryBuffer {
        val buffer = TMemoryBuffer(256)
        buffer.write(text.toByteArray(Charsets.UTF_8))
        return buffer
    }

    @Test
    fun requestHeaderIsReadUpToTheBlankLine() {
        val header = "POST /amzn.thr.player HTTP/1.1\r\nx-amzn-protocol: cp\r\n\r\n"
        val transport = bufferOf(header + "body")
        // The expected string ends with the blank line's CRLF pair and excludes the trailing body
        // text.
        assertEquals(header, HttpRequestProtocol(transport).readString())
    }

    @Test(expected = FirstByteException::class)
    fun requestNotStartingWithGetOrPostIsRefused() {
        HttpRequestProtocol(bufferOf("HELLO / HTTP/1.1\r\n\r\n")).readString()
    }
}
