/*
 * Implements both sides of a two-method Thrift RPC that reports a package's installed version and
 * installs by product id. Client writes a CALL message with an incremented sequence id and an args
 * struct, flushes, then reads the reply on its input protocol. Processor reads the message name,
 * decodes the matching args struct, calls the handler and writes a REPLY carrying the same
 * sequence id and a result struct. A handler's InstallException travels inside the result struct
 * and is rethrown by Client, while any other handler failure becomes a TApplicationException sent
 * as an EXCEPTION message.
 */
package app.install;

import java.io.Serializable;

import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

/**
 * Thrift interface for the install service
 *
 */
public class InstallService {

	public interface Iface {
		/**
		 * Returns the version of a package
		 * 
		 * @param packageId
		 */
		public String getInstalledPackageVersion(String packageId)
				throws InstallException, TException;

		/**
		 * Installs a package by product Id.
		 * 
		 * @param productId
		 */
		public void installByProductId(String productId)
				throws InstallException, TException;
	}

	/**
	 * Server-side dispatcher: each process call reads one request message from iprot and answers
	 * it on oprot.
	 */
	public static class Processor<I extends Iface> implements TProcessor {

		public Iface handler;

		public Processor(Iface handler) {
			this.handler = handler;
		}

		@Override
		public boolean process(TProtocol iprot, TProtocol oprot)
				throws TException {
			// The header is read first so its seqid can be echoed in every response, error replies
			// included.
			TMessage msage = iprot.readMessageBegin();

			try {
				if (msage.name.equals("getInstalledPackageVersion")) {
					getInstalledPackageVersion_args args = new getInstalledPackageVersion_args();
					args.read(iprot);
					// The request is fully consumed, args and message end, before the handler
					// runs, so the input is already past this request whatever the handler does.
					iprot.readMessageEnd();

					getInstalledPackageVersion_result result = new getInstalledPackageVersion_result();
					try {
						result.success = handler
								.getInstalledPackageVersion(args.packageId);
					} catch (InstallException ie) {
						// A declared InstallException is not a transport failure: it goes into the
						// result struct and is returned as a normal REPLY.
						result.ie = ie;
					} catch (Throwable th) {
						// Any other throwable, runtime exceptions included, is reported as
						// INTERNAL_ERROR without its details, and process returns false.
						TApplicationException x = new TApplicationException(
								TApplicationException.INTERNAL_ERROR,
								"Internal error processing getInstalledPackageVersion");
						oprot.writeMessageBegin(new TMessage(
								"getInstalledPackageVersion",
								TMessageType.EXCEPTION, msage.seqid));
						x.write(oprot);
						oprot.writeMessageEnd();
						oprot.getTransport().flush();
						return false;
					}

					// Reached when the handler returned or threw InstallException; reusing the
					// request's seqid lets the client's sequence check pass.
					oprot.writeMessageBegin(new TMessage("getInstalledPackageVersion",
							TMessageType.REPLY, msage.seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
				} else if (msage.name.equals("installByProductId")) {
					installByProductId_args args = new installByProductId_args();
					args.read(iprot);
					iprot.readMessageEnd();

					installByProductId_result result = new installByProductId_result();
					try {
						// The method is void, so on success the result struct is written empty;
						// only ie can appear in it.
						handler.installByProductId(args.productId);
					} catch (InstallException ie) {
						result.ie = ie;
					} catch (Throwable th) {
						TApplicationException x = new TApplicationException(
								TApplicationException.INTERNAL_ERROR,
								"Internal error processing installByProductId");
						oprot.writeMessageBegin(new TMessage(
								"installByProductId",
								TMessageType.EXCEPTION, msage.seqid));
						x.write(oprot);
						oprot.writeMessageEnd();
						oprot.getTransport().flush();
						return false;
					}

					oprot.writeMessageBegin(new TMessage("installByProductId",
							TMessageType.REPLY, msage.seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
				} else {
					// For an unknown method name the args struct is still skipped and the message
					// ended, so the next request starts at a clean position; the caller gets
					// UNKNOWN_METHOD and process returns true.
					TProtocolUtil.skip(iprot, TType.STRUCT);
					iprot.readMessageEnd();
					TApplicationException x = new TApplicationException(
							TApplicationException.UNKNOWN_METHOD,
							"Invalid method name: '" + msage.name + "'");
					oprot.writeMessageBegin(new TMessage(msage.name,
							TMessageType.EXCEPTION, msage.seqid));
					x.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
				}
				return true;
			} catch (TProtocolException e) {
				// Only protocol errors are caught here; other TExceptions from reading or writing
				// propagate out of process. The request's name and seqid are reused for the
				// EXCEPTION header handed to ExceptionWriter.
				iprot.readMessageEnd();
				TApplicationException x = new TApplicationException(
						TApplicationException.PROTOCOL_ERROR,
						e.getMessage());
				ExceptionWriter.writeException(oprot,
						new TMessage(msage.name, TMessageType.EXCEPTION,
								msage.seqid), x, oprot);
				return false;
			}
		}
	}

	/**
	 * Each call writes its request, flushes, and reads the reply on the same protocols, so one
	 * call must finish before the next starts for replies to line up with sequenceId.
	 */
	public static class Client implements TServiceClient, Iface {
		public TProtocol inputProtocol;
		public TProtocol outputProtocol;
		/**
		 * Starts at 0 and is pre-incremented per call, so the first request carries seqid 1; each
		 * reply is checked only against the latest value.
		 */
		public int sequenceId;

		public static class ClientFactory implements TServiceClientFactory<Client> {

			@Override
			public Client getClient(TProtocol iprot) {
				// This overload uses the same protocol for reading and writing.
				return new Client(iprot, iprot);
			}

			@Override
			public Client getClient(TProtocol producerProtocol,
					TProtocol consumerProtocol) {
				return new Client(producerProtocol, consumerProtocol);
			}
		}

		public Client(TProtocol inputProtocol,
				TProtocol outputProtocol) {
			this.inputProtocol = inputProtocol;
			this.outputProtocol = outputProtocol;
		}

		@Override
		public String getInstalledPackageVersion(String packageId)
				throws InstallException, TException {
			this.outputProtocol.writeMessageBegin(new TMessage(
					"getInstalledPackageVersion", TMessageType.CALL,
					++this.sequenceId));
			new getInstalledPackageVersion_args(packageId)
					.write(this.outputProtocol);
			this.outputProtocol.writeMessageEnd();
			// Flushing before reading pushes out a request that could otherwise sit buffered while
			// the read below waits for its reply.
			this.outputProtocol.getTransport().flush();

			TMessage msage = this.inputProtocol.readMessageBegin();
			// An EXCEPTION reply is decoded and thrown before the seqid check, so a server-side
			// application error is reported even when its seqid does not match.
			if (msage.type == TMessageType.EXCEPTION) {
				TApplicationException x = TApplicationException
						.read(this.inputProtocol);
				this.inputProtocol.readMessageEnd();
				throw x;
			}
			if (msage.seqid != this.sequenceId) {
				throw new TApplicationException(
						TApplicationException.BAD_SEQUENCE_ID,
						"getInstalledPackageVersion failed: out of sequence response");
			}
			getInstalledPackageVersion_result result = new getInstalledPackageVersion_result();
			result.read(this.inputProtocol);
			this.inputProtocol.readMessageEnd();
			// A non-null success wins, then ie; if the handler returned null, the server writes
			// neither field and this call ends in MISSING_RESULT rather than returning null.
			if (result.success != null) {
				return result.success;
			}
			if (result.ie != null) {
				throw result.ie;
			}
			throw new TApplicationException(
					TApplicationException.MISSING_RESULT,
					"getInstalledPackageVersion failed: unknown result");
		}

		@Override
		public void installByProductId(String productId)
				throws InstallException, TException {
			this.outputProtocol.writeMessageBegin(new TMessage("installByProductId",
					TMessageType.CALL, ++this.sequenceId));
			new installByProductId_args(productId)
					.write(this.outputProtocol);
			this.outputProtocol.writeMessageEnd();
			this.outputProtocol.getTransport().flush();

			TMessage msage = this.inputProtocol.readMessageBegin();
			if (msage.type == TMessageType.EXCEPTION) {
				TApplicationException x = TApplicationException
						.read(this.inputProtocol);
				this.inputProtocol.readMessageEnd();
				throw x;
			}
			if (msage.seqid != this.sequenceId) {
				throw new TApplicationException(
						TApplicationException.BAD_SEQUENCE_ID,
						"installByProductId failed: out of sequence response");
			}
			installByProductId_result result = new installByProductId_result();
			result.read(this.inputProtocol);
			this.inputProtocol.readMessageEnd();
			// With no return value there is no MISSING_RESULT case: a result struct without ie
			// means the install succeeded.
			if (result.ie != null) {
				throw result.ie;
			}
		}

		@Override
		public TProtocol getInputProtocol() {
			return inputProtocol;
		}

		@Override
		public TProtocol getOutputProtocol() {
			return outputProtocol;
		}
	}

	public static final class getInstalledPackageVersion_args implements
			Serializable {

		/**
		 * Field id 1 with type STRING must match the read switch below; a field with another type
		 * is skipped and leaves packageId null.
		 */
		public static final TField PACKAGE_ID_FIELD_DESC = new TField(
				"packageId", TType.STRING, (short) 1);

		public String packageId;

		public getInstalledPackageVersion_args() {
		}

		public getInstalledPackageVersion_args(String packageId) {
			this();
			this.packageId = packageId;
		}

		/**
		 * Reads fields until STOP, skipping unknown ids; a missing field leaves packageId null,
		 * and the Processor passes that null to the handler as it is.
		 */
		public void read(TProtocol iprot) throws TException {
			TField field;
			iprot.readStructBegin();
			while (true) {
				field = iprot.readFieldBegin();
				if (field.type == TType.STOP)
					break;
				switch (field.id) {
				case 1: // PACKAGE_ID
					if (field.type == TType.STRING) {
						this.packageId = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, field.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(TProtocol oprot) throws TException {
			StructBeginWriter.writeStructBegin(
					"getInstalledPackageVersion_args", oprot);
			// A null packageId is simply omitted, so it arrives as null on the other side.
			if (this.packageId != null) {
				oprot.writeFieldBegin(PACKAGE_ID_FIELD_DESC);
				oprot.writeString(this.packageId);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	public final static class getInstalledPackageVersion_result implements
			Serializable {
		/**
		 * Field 0 holds the return value and field 1 the declared exception; type bytes 11 and 12
		 * are TType.STRING and TType.STRUCT, matching the checks in read.
		 */
		public static final TField SUCCESS_FIELD_DESC = new TField(
				"success", (byte) 11, (short) 0);
		public static final TField IE_FIELD_DESC = new TField("ie",
				(byte) 12, (short) 1);

		public String success;
		public InstallException ie;

		public getInstalledPackageVersion_result() {
		}

		public getInstalledPackageVersion_result(String success,
				InstallException ie) {
			this();
			this.success = success;
			this.ie = ie;
		}

		public void read(TProtocol iprot) throws TException {
			TField field;
			iprot.readStructBegin();
			while (true) {
				field = iprot.readFieldBegin();
				if (field.type == TType.STOP) {
					break;
				}
				switch (field.id) {
				case 0: // SUCCESS
					if (field.type == TType.STRING) {
						this.success = iprot.readString();
						break;
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 1: // IE
					// The exception is decoded as a nested struct into a fresh instance through
					// InstallException.read.
					if (field.type == TType.STRUCT) {
						this.ie = new InstallException();
						this.ie.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, field.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(TProtocol oprot) throws TException {
			StructBeginWriter.writeStructBegin(
					"getInstalledPackageVersion_result", oprot);
			// At most one field is written: if both success and ie are set, success is sent and ie
			// is dropped.
			if (this.success != null) {
				oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
				oprot.writeString(this.success);
				oprot.writeFieldEnd();
			} else if (this.ie != null) {
				oprot.writeFieldBegin(IE_FIELD_DESC);
				this.ie.write(oprot);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	public static final class installByProductId_args implements
			Serializable {

		public static final TField PRODUCT_ID_FIELD_DESC = new TField(
				"productId", TType.STRING, (short) 1);

		public String productId;

		public installByProductId_args() {
		}

		public installByProductId_args(String productId) {
			this();
			this.productId = productId;
		}

		public void read(TProtocol iprot) throws TException {
			TField field;
			iprot.readStructBegin();
			while (true) {
				field = iprot.readFieldBegin();
				if (field.type == TType.STOP)
					break;
				switch (field.id) {
				case 1: // PRODUCT_ID
					if (field.type == TType.STRING) {
						this.productId = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, field.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(TProtocol oprot) throws TException {
			StructBeginWriter.writeStructBegin("installByProductId_args",
					oprot);
			if (this.productId != null) {
				oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
				oprot.writeString(this.productId);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	public static final class installByProductId_result implements
			Serializable {
		public static final TField IE_FIELD_DESC = new TField("ie",
				TType.STRUCT, (short) 1);

		public InstallException ie;

		public installByProductId_result() {
		}

		public installByProductId_result(InstallException ie) {
			this();
			this.ie = ie;
		}

		public void read(TProtocol iprot) throws TException {
			TField field;
			iprot.readStructBegin();
			while (true) {
				field = iprot.readFieldBegin();
				if (field.type == TType.STOP) {
					break;
				}
				switch (field.id) {
				case 1: // IE
					if (field.type == TType.STRUCT) {
						this.ie = new InstallException();
						this.ie.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, field.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(TProtocol oprot) throws TException {
			StructBeginWriter.writeStructBegin("installByProductId_result",
					oprot);
			// On success only the STOP marker is written, which the Client reads as a completed
			// install.
			if (this.ie != null) {
				oprot.writeFieldBegin(IE_FIELD_DESC);
				ie.write(oprot);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}
}
