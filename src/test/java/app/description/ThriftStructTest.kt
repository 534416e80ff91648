/*
 * Round-trips a list of Description and a Device with a nested Route map through ThriftSerializer
 * and compares them with equals. It also checks that truncated bytes raise TException. Finally it
 * sends an unknown method to DiscoveryRpc.DiscoveryProcessor entirely in memory and reads back the
 * error reply.
 */
package app.description

import app.connection.ThriftSerializer
import org.apache.thrift.TApplicationException
import org.apache.thrift.TException
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.protocol.TMessage
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThriftStructTest {

    @Test
    fun servicesAndDeviceSurviveSerialization() {
        val service = Description("amzn.thr.player", "Player", 0, 0, 1, 2.toShort())
        // appData is set after construction, so a field set that way must also survive the round
        // trip.
        service.setAppData("x")
        val back = ThriftSerializer.deserializeServices(ThriftSerializer.serializeServices(listOf(service)))
        assertEquals(listOf(service), back)

        val device = Device("Living room", "uuid-1", 3)
        val route = Route()
        route.setIpv4("127.0.0.1")
        route.setUnsecurePort(4567)
        device.routes = hashMapOf("inet" to route)
        val copy = Device()
        // deserializeInto fills an existing, empty Device instead of returning a new one.
        ThriftSerializer.deserializeInto(copy, ThriftSerializer.serialize(device))
        assertEquals(device, copy)
        assertEquals(4567, copy.routes["inet"]!!.getUnsecurePort())
    }

    @Test(expected = TException::class)
    fun truncatedBytesAreRefused() {
        val bytes = ThriftSerializer.serializeServices(listOf(Description("sid", "name", 0, 0, 0, 1.toShort())))
        // Three bytes are cut from the end, so the input stops before the data ends, and reading
        // must throw instead of returning a partial list.
        ThriftSerializer.deserializeServices(bytes.copyOf(bytes.size - 3))
    }

    @Test
    fun unknownMethodIsAnsweredWithApplicationException() {
        val input = TMemoryBuffer(64)
        val iprot = TBinaryProtocol(input)
        // Type 1 is TMessageType.CALL. The seqid 7 must be echoed in the reply.
        iprot.writeMessageBegin(TMessage("noSuchCall", 1.toByte(), 7))
        iprot.writeStructBegin(org.apache.thrift.protocol.TStruct("args"))
        iprot.writeFieldStop()
        iprot.writeStructEnd()
        iprot.writeMessageEnd()
        val output = TMemoryBuffer(64)
        val oprot = TBinaryProtocol(output)
        // The handler is null because the unknown method is rejected without calling it.
        val processor = DiscoveryRpc.DiscoveryProcessor<DiscoveryRpc.DiscoveryHandler>(null)

        // process returns true even though the call failed, because a reply was written.
        assertTrue(processor.process(iprot, oprot))

        val reply = oprot.readMessageBegin()
        // 3 is TMessageType.EXCEPTION.
        assertEquals(3.toByte(), reply.type)
        assertEquals(7, reply.seqid)
        assertEquals(TApplicationException.UNKNOWN_METHOD, TApplicationException.read(oprot).type)
    }
}
