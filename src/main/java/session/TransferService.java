/*
 * Carries two Thrift calls. initiateTransfer sends a Description, a string key and a
 * DeviceCallback and gets back a Session; cancelTransfer sends an integer session id and gets an
 * empty reply. The Client writes a call message with the matching args struct, flushes it, and
 * reads one reply, checking first for an exception message and then for the sequence id. The
 * Processor reads a header, picks a branch by method name, decodes the args, calls the Iface
 * handler and writes a reply under the same id. Each struct reads fields by id and type and writes
 * only the set fields, followed by a stop marker.
 */
package session;

import java.io.Serializable;

import app.description.Description;
import app.description.DeviceCallback;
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

public class TransferService {

	/**
	 * Signature of functions usable by TransferService
	 * initiate a data transfer (the session)
	 * cancel a data transfer
	 */
	public static interface Iface {

		/**
		 * Initiate a data transfer
		 */
		public Session initiateTransfer(Description dataSource,
			String dataKey, DeviceCallback requester )
		throws TException;

		/**
		 * Cancel the data transfer session
		 */
		public void cancelTransfer(int sessionId)
		throws TException;

	}

	/**
	 * Client implementation of the TransferService
	 */
	public static class Client implements TServiceClient, TransferService.Iface {
		/**
		 * Builds Clients; the single-protocol form both reads and writes through one protocol.
		 */
		public static class Factory implements TServiceClientFactory<TransferService.Client> {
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
		 * Shared by both calls, each of which pre-increments it. On a new Client, an
		 * initiateTransfer followed by a cancelTransfer carries ids 1 and 2.
		 */
		public int seqid_;

		@Override
		public Session initiateTransfer(Description dataSource, String dataKey, DeviceCallback requester)
		throws TException
		{
			// message type 1: call
			oprot_.writeMessageBegin(new TMessage("initiateTransfer", (byte)1, ++seqid_));
			// The flush pushes the complete call onto the transport before the reply header is
			// read, which blocks until the server answers.
			new InitiateTransferArgs(dataSource, dataKey, requester).write(oprot_);
			oprot_.writeMessageEnd();
			oprot_.getTransport().flush();
			TMessage msg = iprot_.readMessageBegin();
			// message type 3: exception reply
			if (msg.type == 3) {
				// This check runs before the id comparison, so a server exception surfaces
				// unchanged whatever id it carries.
				TApplicationException x = TApplicationException.read(iprot_);
				iprot_.readMessageEnd();
				throw x;
			}
			if (msg.seqid != seqid_)
			{
				// 4: bad sequence id
				throw new TApplicationException(4, "initiateTransfer failed: out of sequence response");
			}
			InitiateTransferResult result = new InitiateTransferResult();
			result.read(iprot_);
			iprot_.readMessageEnd();
			// success stays null when field 0 was absent or had the wrong type. For example, a
			// handler that returns null makes the server omit field 0, so the client falls through
			// to the unknown-result exception.
			if (result.success != null) {
				return result.success;
			}
			// 5: missing result
			throw new TApplicationException(5, "initiateTransfer failed: unknown result");
		}

		@Override
		public void cancelTransfer(int sessionId)
		throws TException
		{
			// Follows the same sequence as initiateTransfer: a type 1 call with a new id, the
			// args, a flush, then a blocking read of a single reply.
			oprot_.writeMessageBegin(new TMessage("cancelTransfer", (byte)1, ++seqid_));
			new CancelTransferArgs(sessionId).write(oprot_);
			oprot_.writeMessageEnd();
			oprot_.getTransport().flush();
			TMessage msg = iprot_.readMessageBegin();
			// Type 3 is an exception reply; it is read and thrown before the id is compared.
			if (msg.type == 3) {
				TApplicationException x = TApplicationException.read(iprot_);
				iprot_.readMessageEnd();
				throw x;
			}
			if (msg.seqid != seqid_)
			{
				throw new TApplicationException(4, "cancelTransfer failed: out of sequence response");
			}
			CancelTransferResult result = new CancelTransferResult();
			// The empty result is read only to consume the reply struct up to its stop marker.
			result.read(iprot_);
			iprot_.readMessageEnd();
			return;
		}

	}

	/**
	 * Server implementation of the TransferService
	 */
	public static class Processor<I extends Iface> implements TProcessor {
		public Processor(Iface iface)
		{
			iface_ = iface;
		}

		@Override
		public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
			// A null header tells dispatch to read it from iprot; a caller that already holds the
			// header can pass it in.
			return dispatch(iprot, oprot, null);
		}

		public boolean dispatch(TProtocol iprot, TProtocol oprot, TMessage msg)
		throws TException
		{
			if (msg == null) {
				msg = iprot.readMessageBegin();
			}
			int seqid = msg.seqid;
			// Only TProtocolException is handled below. Any other TException, from decoding, from
			// the handler or from writing, propagates, and no reply is written.
			try {
				if (msg.name.equals("initiateTransfer")) {
					InitiateTransferArgs args = new InitiateTransferArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					InitiateTransferResult result = new InitiateTransferResult();
					// The handler's return value is stored as it is; if it is null, result.write
					// omits field 0 and the client reports an unknown result.
					result.success = iface_.initiateTransfer(
							args.dataSource,
							args.dataKey,
							args.requester);
					// message type 2: reply
					oprot.writeMessageBegin(new TMessage("initiateTransfer", (byte)2, seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
					return true;
				}
				if (msg.name.equals("cancelTransfer")) {
					CancelTransferArgs args = new CancelTransferArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					CancelTransferResult result = new CancelTransferResult();
					// If field 1 was absent or was not type 8, sessionId is still 0 here.
					iface_.cancelTransfer(args.sessionId);
					oprot.writeMessageBegin(new TMessage("cancelTransfer", (byte)2, seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
					return true;
				}
				// skip the unknown call's argument struct (type 12)
				TProtocolUtil.skip(iprot, (byte)12);
				// The unknown method's args struct is skipped so the input stays aligned, and an
				// exception reply then goes back under the caller's id.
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
				// Returns false only on this path, after the protocol-error reply has been handed
				// to ExceptionWriter.
				return false;
			}

		}

		public Iface iface_;
	}


	/**
	 * Struct for initiateTransferArgs
	 */
	public static final class InitiateTransferArgs implements Serializable {
		/**
		 * All three fields stay null until they are set by the constructor or by read.
		 */
		public Description dataSource;
		public String dataKey;
		public DeviceCallback requester;

		/**
		 * Field: Description dataSource
		 */
		public static final TField DATA_SOURCE_FIELD_DESC = new TField("dataSource", (byte)12, (short)1);

		/**
		 * Field: String dataKey
		 */
		public static final TField DATA_KEY_FIELD_DESC = new TField("dataKey", (byte)11, (short)2);

		/**
		 * Field: DeviceCallback requester
		 */
		public static final TField REQUESTER_FIELD_DESC = new TField("requester", (byte)12, (short)3);


		public InitiateTransferArgs() {}

		/**
		 * Constructor
		 */
		public InitiateTransferArgs(
				Description dataSource,
				String dataKey,
				DeviceCallback requester
		) {
			this();
			this.dataSource = dataSource;
			this.dataKey = dataKey;
			this.requester = requester;
		}


		/**
		 * Read from iprot
		 */
		public void read(TProtocol iprot) throws TException
		{
			iprot.readStructBegin();
			while (true) {
				TField field = iprot.readFieldBegin();
				byte ftype = field.type;
				// Type 0 ends the field loop. A known id with an unexpected type is skipped, so,
				// for example, a dataKey sent as type 8 leaves dataKey null.
				if (ftype == 0) break;
				switch (field.id) {
					case 1:
						if (ftype == 12) {
							this.dataSource = new Description();
							this.dataSource.read(iprot);
						} else {
							TProtocolUtil.skip(iprot, ftype);
						}
						break;
					case 2:
						if (ftype == 11) {
							// Type 11 is read here as a string, whereas the binary field in the
							// receiveData args is read as raw bytes.
							this.dataKey = iprot.readString();
						} else {
							TProtocolUtil.skip(iprot, ftype);
						}
						break;
					case 3:
						if (ftype == 12) {
							this.requester = new DeviceCallback();
							this.requester.read(iprot);
						} else {
							TProtocolUtil.skip(iprot, ftype);
						}
						break;
					default:
						// Unknown ids are skipped, so extra fields from a peer do not break
						// decoding.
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
			StructBeginWriter.writeStructBegin("initiateTransfer_args", oprot);
			// Null members are omitted, and the receiving read then leaves them null.
			if (this.dataSource != null) {
				oprot.writeFieldBegin(DATA_SOURCE_FIELD_DESC);
				this.dataSource.write(oprot);
				oprot.writeFieldEnd();
			}
			if (this.dataKey != null) {
				oprot.writeFieldBegin(DATA_KEY_FIELD_DESC);
				oprot.writeString(this.dataKey);
				oprot.writeFieldEnd();
			}
			if (this.requester != null) {
				oprot.writeFieldBegin(REQUESTER_FIELD_DESC);
				this.requester.write(oprot);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	/**
	 * Struct for initiateTransferResult
	 */
	public static final class InitiateTransferResult implements Serializable {
		/**
		 * Field id 0 holds the call's return value, following the Thrift convention for result
		 * structs.
		 */
		public Session success;

		/**
		 * Field: Session success
		 */
		public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);


		public InitiateTransferResult() {}

		/**
		 * Constructor
		 */
		public InitiateTransferResult(
				Session success
		) {
			this();
			this.success = success;
		}


		/**
		 * Read from iprot
		 */
		public void read(TProtocol iprot) throws TException
		{
			// Only id 0 with struct type fills success; anything else is skipped, which leaves
			// success null.
			iprot.readStructBegin();
			while (true) {
				TField field = iprot.readFieldBegin();
				byte ftype = field.type;
				if (ftype == 0) break;
				switch (field.id) {
					case 0:
						if (ftype == 12) {
							this.success = new Session();
							this.success.read(iprot);
						} else {
							TProtocolUtil.skip(iprot, ftype);
						}
						break;
					default:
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
			StructBeginWriter.writeStructBegin("initiateTransfer_result", oprot);
			// When success is null, only the stop marker is written, and the client's success
			// check then fails.
			if (this.success != null) {
				oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
				this.success.write(oprot);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	/**
	 * Struct for cancelTransferArgs
	 */
	public static final class CancelTransferArgs implements Serializable {
		public int sessionId;
		public static final int NONE = 0;
		/**
		 * Holds one flag, for sessionId, set by the constructor and by read when field 1 arrives
		 * as type 8.
		 */
		private boolean[] __isset_vector = new boolean[1];

		/**
		 * Field: int sessionId
		 */
		public static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte)8, (short)1);


		public CancelTransferArgs() {}

		/**
		 * Constructor
		 */
		public CancelTransferArgs(
				int sessionId
		) {
			this();
			this.sessionId = sessionId;
			__isset_vector[0] = true;
		}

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
				switch (field.id) {
					case 1:
						// Type 8 is a 32-bit integer, matching SESSION_ID_FIELD_DESC.
						if (ftype == 8) {
							this.sessionId = iprot.readI32();
							__isset_vector[0] = true;
						} else {
							TProtocolUtil.skip(iprot, ftype);
						}
						break;
					default:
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
			StructBeginWriter.writeStructBegin("cancelTransfer_args", oprot);
			// sessionId is written unconditionally, so an id of 0 is still sent as field 1.
			oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
			oprot.writeI32(this.sessionId);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	/**
	 * Struct for cancelTransferResult
	 */
	public static final class CancelTransferResult implements Serializable {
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
				// The void result defines no fields, so each field that arrives is skipped until
				// the stop marker.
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
			EmptyStructWriter.writeEmptyStruct("cancelTransfer_result", oprot);
		}
	}

}
