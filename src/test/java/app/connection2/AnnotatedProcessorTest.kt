/*
 * Writes a binary Thrift CALL message by hand, with seqid 9 and a single string field with id 1.
 * An AnnotatedProcessor that wraps a Greeter implementation handles the message, and the tests
 * read the reply protocol back. The field id 1 is the id listed in greet's ThriftMethod
 * annotation.
 */
package app.connection2

import com.amazon.whisperplay.thrift.ThriftMethod
import org.apache.thrift.TApplicationException
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.protocol.TField
import org.apache.thrift.protocol.TMessage
import org.apache.thrift.protocol.TMessageType
import org.apache.thrift.protocol.TStruct
import org.apache.thrift.protocol.TType
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnnotatedProcessorTest {

    interface Greeter {
        @ThriftMethod(ids = [1])
        fun greet(name: String): String
    }

    private fun call(method: String, name: String): TBinaryProtocol {
        val request = TBinaryProtocol(TMemoryBuffer(64))
        request.writeMessageBegin(TMessage(method, TMessageType.CALL, 9))
        request.writeStructBegin(TStruct("args"))
        request.writeFieldBegin(TField("name", TType.STRING, 1))
        request.writeString(name)
        request.writeFieldEnd()
        request.writeFieldStop()
        request.writeStructEnd()
        request.writeMessageEnd()
        val reply = TBinaryProtocol(TMemoryBuffer(64))
        val greeter = object : Greeter {
            override fun greet(name: String) = "hello $name"
        }
        // process reads the request protocol and writes into the reply protocol. That reply buffer
        // is then read back in place by each test.
        AnnotatedProcessor(Greeter::class.java, greeter, null).process(request, reply)
        return reply
    }

    @Test
    fun annotatedCallIsAnsweredWithItsResult() {
        val reply = call("greet", "tv")
        val msg = reply.readMessageBegin()
        assertEquals(TMessageType.REPLY, msg.type)
        assertEquals(9, msg.seqid)
        reply.readStructBegin()
        // Following the Thrift result-struct convention, the return value travels in field id 0.
        assertEquals(0.toShort(), reply.readFieldBegin().id)
        assertEquals("hello tv", reply.readString())
    }

    @Test
    fun unknownMethodGetsAnErrorReply() {
        val reply = call("wave", "tv")
        assertEquals(TMessageType.EXCEPTION, reply.readMessageBegin().type)
        // An unknown method name produces an EXCEPTION message whose body is a
        // TApplicationException of type UNKNOWN_METHOD.
        assertEquals(TApplicationException.UNKNOWN_METHOD, TApplicationException.read(reply).type)
    }
}
