/*
 * Carries seven media-control calls over Apache Thrift: MediaClient turns each call into a request
 * message, and Processor decodes it on the serving side and invokes a MediaControl handler. For
 * each call the client writes an args struct under a new sequence id, flushes, then blocks reading
 * the reply and checks that id. The processor reads the matching args struct, calls the handler,
 * and answers with an empty result struct under the same id. Only seekTo and processMessage carry
 * arguments; the other args structs and every result struct have no fields, so a call reports only
 * success or an exception.
 */
package app.media2;

import app.dorlera.EmptyStructWriter;
import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MediaService {
	
	/**
	 * Implemented by MediaClient for remote calls and by the handler that Processor invokes; every
	 * method returns nothing and reports failure only through TException.
	 */
	public static interface MediaControl {
		public void play() throws org.apache.thrift.TException;

		public void previousMedia() throws org.apache.thrift.TException;

		/**
		 * type and metadata travel as Thrift fields 1 and 2; a handler can receive null metadata
		 * when the request left field 2 out.
		 */
		public void processMessage(int type, Map<String, String> metadata)
				throws org.apache.thrift.TException;

		public void pause() throws org.apache.thrift.TException;

		public void nextMedia() throws org.apache.thrift.TException;

		/**
		 * The value is carried as a signed 64-bit number with no range check on either side, so
		 * negative values pass through unchanged.
		 */
		public void seekTo(long msec) throws org.apache.thrift.TException;

		public void stop() throws org.apache.thrift.TException;

	}

	/**
	 * Synchronous client: each public method sends one request and then blocks until its reply is
	 * read, so one call must finish before the next one starts on the same protocols.
	 */
	public static class MediaClient implements org.apache.thrift.TServiceClient,
			MediaControl {

		/**
		 * Builds clients for Thrift's client-factory contract.
		 */
		public static class Factory implements
				org.apache.thrift.TServiceClientFactory<MediaClient> {
			@Override
			public MediaClient getClient(org.apache.thrift.protocol.TProtocol prot) {
				// The single-protocol form reads replies from and writes requests to the same
				// protocol.
				return new MediaClient(prot, prot);
			}

			@Override
			public app.media2.MediaService.MediaClient getClient(
					org.apache.thrift.protocol.TProtocol iprot,
					org.apache.thrift.protocol.TProtocol oprot) {
				return new MediaClient(iprot, oprot);
			}
		}

		public MediaClient(org.apache.thrift.protocol.TProtocol iprot,
				org.apache.thrift.protocol.TProtocol oprot) {
			inputProtocol = iprot;
			outputProtocol = oprot;
		}

		public org.apache.thrift.protocol.TProtocol inputProtocol;

		public org.apache.thrift.protocol.TProtocol outputProtocol;

		/**
		 * Starts at 0 and is pre-incremented by every send, so the first call carries id 1 and the
		 * second id 2. Each recv compares against the current value, so a reply must be read
		 * before the next send. Past Integer.MAX_VALUE it wraps to Integer.MIN_VALUE, and the
		 * check still holds because the server echoes whatever id it received.
		 */
		public int sequenceId;

		@Override
		public org.apache.thrift.protocol.TProtocol getInputProtocol() {
			return inputProtocol;
		}

		@Override
		public org.apache.thrift.protocol.TProtocol getOutputProtocol() {
			return outputProtocol;
		}

		@Override
		public void play() throws org.apache.thrift.TException {
			// If send_play throws, nothing is read, yet sequenceId may already have advanced,
			// because the increment happens while the header is built.
			send_play();
			recv_play();
		}

		private void send_play() throws org.apache.thrift.TException {
			// Message type 1 marks a call; the incremented id travels in the header and is matched
			// later in recv_play.
			outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(
					"play", (byte) 1,
					++sequenceId));
			// PlayArgs has no fields, so the request body is an empty struct.
			new PlayArgs().write(outputProtocol);
			outputProtocol.writeMessageEnd();
			// Flushing pushes the request out of any transport buffer; recv_play then waits on the
			// reply.
			outputProtocol.getTransport().flush();
		}

		private void recv_play() throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TMessage msg = inputProtocol
					.readMessageBegin();
			// Type 3 means the peer answered with an application exception. It is read fully,
			// including the message end, so the input sits at the next message when the exception
			// is rethrown.
			if (msg.type == 3) {
				org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException
						.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			// A reply whose id differs from the last one sent is rejected with error code 4. The
			// throw happens before the body is read, so those bytes remain on the input.
			if (msg.seqid != sequenceId) {
				throw new org.apache.thrift.TApplicationException(
						4,
						"play failed: out of sequence response");
			}
			// The result struct has no fields; reading it only consumes the body up to its stop
			// marker.
			PlayResult result = new PlayResult();
			result.read(inputProtocol);
			inputProtocol.readMessageEnd();
			return;
		}

		@Override
		public void previousMedia() throws org.apache.thrift.TException {
			// Same send-then-receive pairing as play, under its own method name.
			send_previousMedia();
			recv_previousMedia();
		}

		private void send_previousMedia() throws org.apache.thrift.TException {
			outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(
					"previousMedia", (byte) 1, ++sequenceId));
			PreviousMediaArgs args = new PreviousMediaArgs();
			args.write(outputProtocol);
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();
		}

		private void recv_previousMedia() throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TMessage msg = inputProtocol
					.readMessageBegin();
			// Same exception and sequence checks as recv_play, in the same order.
			if (msg.type == 3) {
				org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException
						.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new org.apache.thrift.TApplicationException(
						4,
						"previousMedia failed: out of sequence response");
			}
			PreviousMediaResult result = new PreviousMediaResult();
			result.read(inputProtocol);
			inputProtocol.readMessageEnd();
			return;
		}

		@Override
		public void processMessage(int type, Map<String, String> metadata)
				throws org.apache.thrift.TException {
			// A null metadata is left out of the request rather than sent as an empty map.
			send_processMessage(type, metadata);
			recv_processMessage();
		}

		private void send_processMessage(int type, Map<String, String> metadata)
				throws org.apache.thrift.TException {
			outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(
					"processMessage", (byte) 1, ++sequenceId));
			// The args object keeps the caller's map reference without copying it, and write
			// iterates that map directly.
			ProcessMessageArgs args = new ProcessMessageArgs(type, metadata);
			args.write(outputProtocol);
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();
		}

		private void recv_processMessage() throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TMessage msg = inputProtocol
					.readMessageBegin();
			if (msg.type == 3) {
				org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException
						.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new org.apache.thrift.TApplicationException(
						4,
						"processMessage failed: out of sequence response");
			}
			// A successful reply carries nothing to hand back, so the method simply returns.
			ProcessMessageResult result = new ProcessMessageResult();
			result.read(inputProtocol);
			inputProtocol.readMessageEnd();
			return;
		}

		@Override
		public void pause() throws org.apache.thrift.TException {
			// Same pairing as play.
			send_pause();
			recv_pause();
		}

		private void send_pause() throws org.apache.thrift.TException {
			outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(
					"pause", (byte) 1, ++sequenceId));
			PauseArgs args = new PauseArgs();
			args.write(outputProtocol);
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();
		}

		private void recv_pause() throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TMessage msg = inputProtocol
					.readMessageBegin();
			if (msg.type == 3) {
				org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException
						.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			// The error message names the method, which tells the caller which call was out of
			// sequence.
			if (msg.seqid != sequenceId) {
				throw new org.apache.thrift.TApplicationException(
						4,
						"pause failed: out of sequence response");
			}
			PauseResult result = new PauseResult();
			result.read(inputProtocol);
			inputProtocol.readMessageEnd();
			return;
		}

		@Override
		public void nextMedia() throws org.apache.thrift.TException {
			// Same pairing as play.
			send_nextMedia();
			recv_nextMedia();
		}

		private void send_nextMedia() throws org.apache.thrift.TException {
			outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(
					"nextMedia", (byte) 1, ++sequenceId));
			NextMediaArgs args = new NextMediaArgs();
			args.write(outputProtocol);
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();
		}

		private void recv_nextMedia() throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TMessage msg = inputProtocol
					.readMessageBegin();
			if (msg.type == 3) {
				org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException
						.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new org.apache.thrift.TApplicationException(
						4,
						"nextMedia failed: out of sequence response");
			}
			NextMediaResult result = new NextMediaResult();
			result.read(inputProtocol);
			inputProtocol.readMessageEnd();
			return;
		}

		@Override
		public void seekTo(long msec) throws org.apache.thrift.TException {
			// msec is written as field 1 even when it is 0 or negative.
			send_seekTo(msec);
			recv_seekTo();
		}

		private void send_seekTo(long msec) throws org.apache.thrift.TException {
			outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(
					"seekTo", (byte) 1, ++sequenceId));
			// The constructor marks msec as set, although write sends it either way.
			SeekToArgs args = new SeekToArgs(msec);
			args.write(outputProtocol);
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();
		}

		private void recv_seekTo() throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TMessage msg = inputProtocol
					.readMessageBegin();
			if (msg.type == 3) {
				org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException
						.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new org.apache.thrift.TApplicationException(
						4,
						"seekTo failed: out of sequence response");
			}
			SeekToResult result = new SeekToResult();
			result.read(inputProtocol);
			inputProtocol.readMessageEnd();
			return;
		}

		@Override
		public void stop() throws org.apache.thrift.TException {
			// Same pairing as play; stop uses the same reply checks as the other calls.
			send_stop();
			recv_stop();
		}

		private void send_stop() throws org.apache.thrift.TException {
			outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(
					"stop", (byte) 1, ++sequenceId));
			StopArgs args = new StopArgs();
			args.write(outputProtocol);
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();
		}

		private void recv_stop() throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TMessage msg = inputProtocol
					.readMessageBegin();
			if (msg.type == 3) {
				org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException
						.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new org.apache.thrift.TApplicationException(
						4,
						"stop failed: out of sequence response");
			}
			StopResult result = new StopResult();
			result.read(inputProtocol);
			inputProtocol.readMessageEnd();
			return;
		}

	}

	/**
	 * Server-side dispatcher: each process call handles exactly one request, matches its method
	 * name against the seven calls, and replies under the request's sequence id.
	 */
	public static class Processor<I extends MediaControl> implements
			org.apache.thrift.TProcessor {
		/**
		 * Target of every dispatched call, set by the constructor. If it is null, a call to a
		 * known method fails with NullPointerException after its args have been read.
		 */
		public MediaControl handler;

		@Override
		public boolean process(org.apache.thrift.protocol.TProtocol iprot,
				org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			// Passing null makes dispatch read the message header itself.
			return dispatch(iprot, oprot, null);
		}

		/**
		 * Accepts a header the caller has already read, or null to read one here. Returns true
		 * after a normal reply or an unknown-method reply has been written. Returns false after a
		 * TProtocolException has been caught and handed to ExceptionWriter.
		 */
		public boolean dispatch(org.apache.thrift.protocol.TProtocol iprot,
				org.apache.thrift.protocol.TProtocol oprot,
				org.apache.thrift.protocol.TMessage msg)
				throws org.apache.thrift.TException {
			if (msg == null) {
				msg = iprot.readMessageBegin();
			}
			// Kept so that every reply echoes the request's id, which the client's recv step
			// compares against its own counter.
			int seqid = msg.seqid;
			try {
				if (msg.name.equals("play")) {
					// The order is the same for every known name: read the args, end the request
					// message, call the handler, then write a type-2 reply. The reply header is
					// written only after the handler returns.
					PlayArgs args = new PlayArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					PlayResult result = new PlayResult();
					// A handler TException other than TProtocolException propagates out of
					// dispatch before any reply bytes are written.
					handler.play();
					oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("play",
							(byte) 2, seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
				} else if (msg.name.equals("pause")) {
					PauseArgs args = new PauseArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					PauseResult result = new PauseResult();
					// Same sequence as play.
					handler.pause();
					oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("pause",
							(byte) 2, seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
				} else if (msg.name.equals("stop")) {
					StopArgs args = new StopArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					StopResult result = new StopResult();
					// Same sequence as play.
					handler.stop();
					oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("stop",
							(byte) 2, seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
				} else if (msg.name.equals("nextMedia")) {
					NextMediaArgs args = new NextMediaArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					NextMediaResult result = new NextMediaResult();
					// Same sequence as play.
					handler.nextMedia();
					oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("nextMedia",
							(byte) 2, seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
				} else if (msg.name.equals("previousMedia")) {
					PreviousMediaArgs args = new PreviousMediaArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					PreviousMediaResult result = new PreviousMediaResult();
					// Same sequence as play.
					handler.previousMedia();
					oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage(
							"previousMedia", (byte) 2, seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
				} else if (msg.name.equals("seekTo")) {
					// msec stays 0 when the request lacks field 1, so such a request reaches the
					// handler as seekTo(0).
					SeekToArgs args = new SeekToArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					SeekToResult result = new SeekToResult();
					handler.seekTo(args.msec);
					oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("seekTo",
							(byte) 2, seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
				} else if (msg.name.equals("processMessage")) {
					ProcessMessageArgs args = new ProcessMessageArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					ProcessMessageResult result = new ProcessMessageResult();
					// args.metadata is null when field 2 was absent or had another wire type, and
					// args.type is 0 when field 1 was absent.
					handler.processMessage(args.type, args.metadata);
					oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage(
							"processMessage", (byte) 2, seqid));
					result.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
				} else {
					// Type 12 skips the whole args struct, so the request is consumed before the
					// error reply is written.
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							(byte) 12);
					iprot.readMessageEnd();
					// Error code 1 quotes the name; for a request named rewind the message reads
					// Invalid method name: 'rewind'.
					org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(
							1,
							"Invalid method name: '" + msg.name + "'");
					// Message type 3 with the request's id, which the client reads as an
					// application exception.
					oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage(msg.name,
							(byte) 3, msg.seqid));
					x.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();
				}
				// Reached for every known name and for unknown names alike.
				return true;
			} catch (org.apache.thrift.protocol.TProtocolException e) {
				// Ends the request message before the error goes out; a negative map size in
				// processMessage args is one input that leads here.
				iprot.readMessageEnd();
				// Code 7 wraps the text of the caught protocol exception.
				org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(
						7,
						e.getMessage());
				// The same output protocol is passed twice, together with a type-3 header that
				// carries the request's id.
				ExceptionWriter.writeException(oprot, new org.apache.thrift.protocol.TMessage(msg.name,
						(byte) 3, seqid), x, oprot);
				return false;
			}
			
		}

		/**
		 * Stores the handler as given; a null value is not rejected here.
		 */
		public Processor(MediaControl handler) {
			this.handler = handler;
		}
	}

	/**
	 * Args for play, with no fields: read skips anything a peer sends, and write passes only the
	 * struct name to EmptyStructWriter.
	 */
	public static final class PlayArgs implements Serializable {
		public PlayArgs() {
		}


		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			// Loops until the stop field (type 0). Every other field, whatever its id, is skipped
			// by its wire type, so unexpected fields do not break the read.
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				// Runs only after a skipped field; the stop field leaves the loop before this,
				// since a stop has no field end.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("play_args", oprot);
		}
	}

	/**
	 * Reply body for play with no fields; the client reads it only to consume the reply.
	 */
	public static final class PlayResult implements Serializable {
		public PlayResult() {
		}


		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("play_result", oprot);
		}
	}

	/**
	 * Same shape as PlayArgs, under the struct name pause_args.
	 */
	public static final class PauseArgs implements Serializable {
		public PauseArgs() {
		}


		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("pause_args", oprot);
		}
	}

	/**
	 * Same shape as PlayResult, under the struct name pause_result.
	 */
	public static final class PauseResult implements Serializable {
		public PauseResult() {
		}


		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("pause_result", oprot);
		}
	}

	/**
	 * Same shape as PlayArgs, under the struct name stop_args.
	 */
	public static final class StopArgs implements Serializable {
		public StopArgs() {
		}

		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("stop_args", oprot);
		}
	}

	/**
	 * Same shape as PlayResult, under the struct name stop_result.
	 */
	public static final class StopResult implements Serializable {
		public StopResult() {
		}

		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("stop_result", oprot);
		}
	}

	/**
	 * Same shape as PlayArgs, under the struct name nextMedia_args.
	 */
	public static final class NextMediaArgs implements Serializable {
		public NextMediaArgs() {
		}

		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("nextMedia_args", oprot);
		}
	}

	/**
	 * Same shape as PlayResult, under the struct name nextMedia_result.
	 */
	public static final class NextMediaResult implements Serializable {
		public NextMediaResult() {
		}

		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("nextMedia_result", oprot);
		}
	}

	/**
	 * Same shape as PlayArgs, under the struct name previousMedia_args.
	 */
	public static final class PreviousMediaArgs implements Serializable {
		public PreviousMediaArgs() {
		}

		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("previousMedia_args", oprot);
		}
	}

	/**
	 * Same shape as PlayResult, under the struct name previousMedia_result.
	 */
	public static final class PreviousMediaResult implements Serializable {
		public PreviousMediaResult() {
		}

		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("previousMedia_result", oprot);
		}
	}

	/**
	 * Carries one field, msec, with id 1. The isset flag records whether msec came from the
	 * constructor or from the wire.
	 */
	public static final class SeekToArgs implements Serializable {
		public static final int __MSEC_ISSET_ID = 0;

		/**
		 * One flag per primitive field, because a long cannot be null to mark absence; the flag
		 * starts false.
		 */
		private boolean[] __isset_vector = new boolean[1];

		public long msec;

		public SeekToArgs() {
		}

		public SeekToArgs(long msec) {
			this();
			this.msec = msec;
			__isset_vector[__MSEC_ISSET_ID] = true;
		}

		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				// Stop is tested before the id switch, so a stop field never reaches the id cases.
				if (__field.type == 0) {
					break __check;
				}
				switch (__field.id) {
				case 1:
					// Field 1 is accepted only with wire type 10 and read as an i64. With any
					// other type it is skipped, and msec keeps its prior value, which is 0 for a
					// fresh object.
					if (__field.type == 10) {
						msec = iprot.readI64();
						__isset_vector[__MSEC_ISSET_ID] = true;
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								__field.type);
					}
					break;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			// Writes a full struct: begin, field 1, stop, end. Field 1 is always present, even
			// when the isset flag is false.
			StructBeginWriter.writeStructBegin("seekTo_args",
					oprot);
			org.apache.thrift.protocol.TField __MSEC_FIELD_DESC = MSEC_FIELD_DESC;
			oprot.writeFieldBegin(__MSEC_FIELD_DESC);
			oprot.writeI64(this.msec);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

		/**
		 * The name, type 10 and id 1 here match the check in read, so both sides agree on the
		 * layout.
		 */
		public static final org.apache.thrift.protocol.TField MSEC_FIELD_DESC = new org.apache.thrift.protocol.TField(
				"msec", (byte) 10, (short) 1);
	}

	/**
	 * Same shape as PlayResult, under the struct name seekTo_result.
	 */
	public static final class SeekToResult implements Serializable {
		public SeekToResult() {
		}

		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("seekTo_result", oprot);
		}
	}

	/**
	 * Carries field 1 type (i32) and field 2 metadata (a map of strings to strings). Only type has
	 * an isset flag; a missing metadata shows up as null.
	 */
	public static final class ProcessMessageArgs implements Serializable {
		public static final int __TYPE_ISSET_ID = 0;

		private boolean[] __isset_vector = new boolean[1];

		public int type;
		public Map<String, String> metadata;

		public ProcessMessageArgs() {
		}

		/**
		 * Keeps the metadata reference as passed, without a copy.
		 */
		public ProcessMessageArgs(int type, Map<String, String> metadata) {
			this();
			this.type = type;
			__isset_vector[__TYPE_ISSET_ID] = true;
			this.metadata = metadata;
		}

		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				if (__field.type == 0) {
					break __check;
				}
				switch (__field.id) {
				case 1:
					// Field 1 is accepted only as wire type 8 and read as an i32; otherwise it is
					// skipped and type stays 0.
					if (__field.type == 8) {
						type = iprot.readI32();
						__isset_vector[__TYPE_ISSET_ID] = true;
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								__field.type);
					}
					break;
				case 2:
					if (__field.type == 13) {
						{
							// The key and value types in the map header are not checked; every
							// entry is read as a pair of strings.
							org.apache.thrift.protocol.TMap map = iprot
									.readMapBegin();
							// A negative size throws TProtocolException, which Processor.dispatch
							// catches and answers with error code 7.
							if (map.size < 0) {
								throw new org.apache.thrift.protocol.TProtocolException(
										org.apache.thrift.protocol.TProtocolException.NEGATIVE_SIZE,
										"Negative length: " + map.size);
							}
							// A new HashMap replaces any earlier value, so if field 2 appears
							// twice only the last copy is kept. A size of 0 gives an empty map,
							// not null.
							metadata = new HashMap<String, String>();
							for (int i = 0; i < map.size; i++) {
								String key;
								String value;
								key = iprot.readString();
								value = iprot.readString();
								// Duplicate keys overwrite each other: the entries a=1 and a=2
								// leave a map of size 1 holding a=2.
								metadata.put(key, value);
							}
							iprot.readMapEnd();
						}
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								__field.type);
					}
					break;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			StructBeginWriter.writeStructBegin("processMessage_args",
					oprot);
			{
				// Field 1 is written unconditionally, so the default 0 is sent even when the isset
				// flag was never set.
				org.apache.thrift.protocol.TField __TYPE_FIELD_DESC = TYPE_FIELD_DESC;
				oprot.writeFieldBegin(__TYPE_FIELD_DESC);
				oprot.writeI32(this.type);
				oprot.writeFieldEnd();
			}
			// A null metadata leaves out field 2 entirely, and the reader then leaves its own
			// metadata null.
			if (this.metadata != null) {
				org.apache.thrift.protocol.TField __METADATA_FIELD_DESC = METADATA_FIELD_DESC;
				oprot.writeFieldBegin(__METADATA_FIELD_DESC);
				{
					// The header declares string keys and values (type 11) and the current map
					// size. The loop must write exactly that many pairs.
					oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(
							(byte) 11,
							(byte) 11, this.metadata.size()));
					// Entries go out in whatever order the map iterates.
					for (Map.Entry<String, String> entry : this.metadata
							.entrySet()) {
						oprot.writeString(entry.getKey());
						oprot.writeString(entry.getValue());
					}
					oprot.writeMapEnd();
				}
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

		/**
		 * The types and ids here (8 for field 1, 13 for field 2) match the checks in read.
		 */
		public static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField(
				"type", (byte) 8, (short) 1);
		public static final org.apache.thrift.protocol.TField METADATA_FIELD_DESC = new org.apache.thrift.protocol.TField(
				"metadata", (byte) 13, (short) 2);
	}

	/**
	 * Same shape as PlayResult, under the struct name processMessage_result.
	 */
	public static final class ProcessMessageResult implements Serializable {
		public ProcessMessageResult() {
		}

		public void read(org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField __field;
			iprot.readStructBegin();
			__check: while (true) {
				__field = iprot.readFieldBegin();
				switch (__field.type) {
				case 0:
					break __check;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							__field.type);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot)
				throws org.apache.thrift.TException {
			EmptyStructWriter.writeEmptyStruct("processMessage_result",
					oprot);
		}
	}

}
