/*
 * Carries one Thrift call, receiveData, which sends a byte fragment of a Session and its start
 * offset to a handler, then waits for an empty reply. The Client writes a ReceiveDataArgs struct
 * inside a call message, flushes it, and reads back either an exception message or a
 * ReceiveDataResult on its input protocol. The Processor does the reverse: it reads the header and
 * the args, calls the Iface handler, and writes a reply under the caller's sequence id. Both sides
 * share the args and result structs, so their field ids and wire types must agree.
 */
package session;

import java.io.Serializable;

import app.dorlera.EmptyStructWriter;
import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

public class DataReceiverService {

	/**
	 * Signature of functions usable by DataReceiverService
	 */
	public static interface Iface {

		/**
		 * Transmit a fragment from a session
		 */
		public void receiveData(
				Session session,
				long startByte,
				byte[] dataFragment
		) throws TException;

	}

	/**
	 * Client implementation of the DataReceiverService
	 */
	public static class Client implements TServiceClient, DataReceiverService.Iface {
		/**
		 * Builds Clients; the one-argument form uses the same protocol both to write calls and to
		 * read replies.
		 */
		public static class Factory implements TServiceClientFactory<DataReceiverService.Client> {
			public Factory() {}
			@Override
			public Client getClient(TProtocol prot)
			{
				return new Client(prot, prot);
			}
			@Override
			public Client getClient(TProtocol iprot, TProtocol oprot)
			{
				return new Client(iprot, oprot);
			}
		}

		public Client(TProtocol iprot, TProtocol oprot)
		{
			iprot_ = iprot;
			oprot_ = oprot;
		}

		@Override
		public TProtocol getInputProtocol()
		{
			return iprot_;
		}

		@Override
		public TProtocol getOutputProtocol()
		{
			return oprot_;
		}

		public TProtocol iprot_;
		public TProtocol oprot_;
		/**
		 * Pre-incremented by each call, so the first call on a new Client carries id 1. After
		 * Integer.MAX_VALUE it wraps to Integer.MIN_VALUE, which still matches because the server
		 * echoes the id it received.
		 */
		public int seqid_;

		@Override
		public void receiveData(Session session, long startByte, byte[] dataFragment)
		throws TException
		{
			// message type 1: call
			oprot_.writeMessageBegin(new TMessage("receiveData", (byte)1, ++seqid_));
			// The args go between writeMessageBegin and writeMessageEnd, and the flush sends the
			// whole call before the blocking read of the reply header below.
			new ReceiveDataArgs(session, startByte, dataFragment).write(oprot_);
			oprot_.writeMessageEnd();
			oprot_.getTransport().flush();
			TMessage msg = iprot_.readMessageBegin();
			// message type 3: exception reply
			if (msg.type == 3) {
				// The exception check runs before the sequence check, so a server-side error is
				// thrown as it is even when its id differs.
				TApplicationException x = TApplicationException.read(iprot_);
				iprot_.readMessageEnd();
				throw x;
			}
			if (msg.seqid != seqid_)
			{
				// 4: bad sequence id
				throw new TApplicationException(4, "receiveData failed: out of sequence response");
			}
			// The void result has no fields, but reading it still consumes the reply struct, so
			// the next call's reply starts at a message boundary.
			ReceiveDataResult result = new ReceiveDataResult();
			result.read(iprot_);
			iprot_.readMessageEnd();
			return;
		}

	}

	/**
	 * Server implementation of the DataReceiverService
	 */
	public static class Processor<I extends Iface> implements TProcessor {
		public Processor(Iface iface)
		{
			iface_ = iface;
		}

		@Override
		public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
			// Passing null makes dispatch read the header itself; a caller that has already read
			// the header can pass it to dispatch directly.
			return dispatch(iprot, oprot, null);
		}

		public boolean dispatch(TProtocol iprot, TProtocol oprot, TMessage msg)
		throws TException
		{
			if (msg == null) {
				msg = iprot.readMessageBegin();
			}
			int seqid = msg.seqid;
			// Only TProtocolException is caught below. Any other TException, whether from reading,
			// from the handler or from writing, leaves this method without a reply being written.
			try {
				if (msg.name.equals("receiveData")) {
					ReceiveDataArgs args = new ReceiveDataArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					ReceiveDataResult result = new ReceiveDataResult();
					iface_.receiveData(
							args.session,
							args.startByte,
							args.dataFragment);
					// message type 2: reply
					oprot.writeMessageBegin(new TMessage("receiveData", (byte)2, seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
					return true;
				}
				// skip the unknown call's argument struct (type 12)
				TProtocolUtil.skip(iprot, (byte)12);
				// The unread args struct is skipped first so the input stays aligned on the next
				// message; the client then gets an exception reply under its own id.
				iprot.readMessageEnd();
				// 1: unknown method
				TApplicationException x = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
				oprot.writeMessageBegin(new TMessage(msg.name, (byte)3, msg.seqid));
				x.write(oprot);
				oprot.writeMessageEnd();
				oprot.getTransport().flush();
				return true;
			} catch (TProtocolException e) {
				iprot.readMessageEnd();
				// 7: protocol error
				TApplicationException x = new TApplicationException(7, e.getMessage());
				ExceptionWriter.writeException(oprot, new TMessage(msg.name, (byte)3, seqid), x, oprot);
				// Unlike the other paths this returns false, after replying with the protocol
				// error.
				return false;
			}

		}

		public Iface iface_;
	}


	/**
	 * Struct for receiveDataArgs
	 */
	public static final class ReceiveDataArgs implements Serializable {
		public Session session;
		public long startByte;
		public byte[] dataFragment;
		public static final int NONE = 0;
		/**
		 * Holds one flag, for startByte, set by the constructor and by read when field 2 arrives.
		 */
		private boolean[] __isset_vector = new boolean[1];

		/**
		 * Field: Session session
		 */
		public static final TField SESSION_FIELD_DESC = new TField("session", (byte)12, (short)1);

		/**
		 * Field: i64 startByte
		 */
		public static final TField START_BYTE_FIELD_DESC = new TField("startByte", (byte)10, (short)2);

		/**
		 * Field: binary dataFragment
		 */
		public static final TField DATA_FRAGMENT_FIELD_DESC = new TField("dataFragment", (byte)11, (short)3);


		public ReceiveDataArgs() {}

		/**
		 * Constructor
		 */
		public ReceiveDataArgs(
				Session session,
				long startByte,
				byte[] dataFragment
		) {
			this();
			this.session = session;
			this.startByte = startByte;
			__isset_vector[0] = true;
			this.dataFragment = dataFragment;
		}

		/**
		 * Read from iprot
		 */
		public void read(TProtocol iprot) throws TException
		{
			iprot.readStructBegin();
			while (true) {
				// Type 0 is the stop marker that ends the struct. A known id with the wrong wire
				// type is skipped and its member keeps its value; for example, a startByte sent as
				// type 8 leaves it at 0 on a new object.
				TField field = iprot.readFieldBegin();
				byte ftype = field.type;
				if (ftype == 0) break;
				switch (field.id) {
					case 1:
						if (ftype == 12) {
							this.session = new Session();
							this.session.read(iprot);
						} else {
							TProtocolUtil.skip(iprot, ftype);
						}
						break;
					case 2:
						if (ftype == 10) {
							this.startByte = iprot.readI64();
							__isset_vector[0] = true;
						} else {
							TProtocolUtil.skip(iprot, ftype);
						}
						break;
					case 3:
						if (ftype == 11) {
							this.dataFragment = org.apache.thrift.TBaseHelper.byteBufferToByteArray(iprot.readBinary());
						} else {
							TProtocolUtil.skip(iprot, ftype);
						}
						break;
					default:
						// Unknown ids are skipped, so a peer that sends extra fields can still be
						// read.
						TProtocolUtil.skip(iprot, ftype);
						break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		/**
		 * Write to oprot
		 */
		public void write(TProtocol oprot) throws TException
		{
			StructBeginWriter.writeStructBegin("receiveData_args", oprot);
			// A null session or dataFragment is left out, so it arrives as null; startByte is
			// always written.
			if (this.session != null) {
				oprot.writeFieldBegin(SESSION_FIELD_DESC);
				this.session.write(oprot);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(START_BYTE_FIELD_DESC);
			oprot.writeI64(this.startByte);
			oprot.writeFieldEnd();
			if (this.dataFragment != null) {
				oprot.writeFieldBegin(DATA_FRAGMENT_FIELD_DESC);
				// ByteBuffer.wrap shares the array without copying, so the fragment must not
				// change until write returns.
				oprot.writeBinary(java.nio.ByteBuffer.wrap(this.dataFragment));
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	/**
	 * Struct for receiveDataResult
	 */
	public static final class ReceiveDataResult implements Serializable {
		/**
		 * Read from iprot
		 */
		public void read(TProtocol iprot) throws TException
		{
			iprot.readStructBegin();
			while (true) {
				TField field = iprot.readFieldBegin();
				byte ftype = field.type;
				if (ftype == 0) break;
				// Every field is skipped, because the void result defines none.
				TProtocolUtil.skip(iprot, ftype);
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		/**
		 * Write to oprot
		 */
		public void write(TProtocol oprot) throws TException
		{
			EmptyStructWriter.writeEmptyStruct("receiveData_result", oprot);
		}
	}

}
