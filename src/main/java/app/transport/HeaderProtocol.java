package app.transport;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TTransport;

/**
 * Abstract protocol for reading and writing HTTP header text. Only strings can
 * be read or written; the other value types are rejected.
 * 
 * The descendants only need to implement the status line parsing and then
 * further parsing of the wire is handled by this abstract class, which reads
 * the header lines up to the empty line that ends them.
 */
public abstract class HeaderProtocol extends TProtocol {
    /**
     * Limit on characters per string write, and on bytes scanned by readHeaderBlock. At most 8192
     * bytes are read after the status line before it throws.
     */
    public static final int MAX_STRING_CHARS = 8192;

    /**
     * Initial capacity of the buffer that collects the header text.
     */
    public static final int INITIAL_CAPACITY = 200;
    /**
     * Cap on request-line bytes read after the first byte, both spaces included.
     */
    public static final int MAX_URI_LENGTH = 264;
    /**
     * ASCII codes for space, carriage return and line feed, compared with single bytes read from
     * the wire.
     */
    public static final int SPACE = 32;

    public static final int CR = 13;
    public static final int LF = 10;

    /**
     * Each state names the line-ending tail seen so far. Only an LF read in STATE_CRLFCR ends the
     * header block.
     */
    public static final int STATE_START = 0;
    public static final int STATE_CR = 1;
    public static final int STATE_CRLF = 2;
    public static final int STATE_CRLFCR = 3;

    /**
     * Shared scratch buffer. The version reads in the subclasses fill all 8 bytes, the length of
     * "HTTP/1.1", so the size must stay 8.
     */
    public static final int BUFFER_SIZE = 8;
    public final byte[] buffer = new byte[BUFFER_SIZE];

    public HeaderProtocol(TTransport transport) {
        super(transport);
    }

    /**
     * A double goes to J as its 64-bit pattern. J always throws, so double writes are rejected
     * like the other numbers.
     */
    @Override
    public void writeDouble(double dub) throws TException {
        writeI64(Double.doubleToLongBits(dub));
    }

    @Override
    public void writeFieldBegin(TField ignored) throws TException {
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() throws TException {
    }

    @Override
    public void writeI16(short i16) throws TException {
        throw new TProtocolException(5,
                "Cannot write i16 to headers");
    }

    @Override
    public void writeI32(int i32) throws TException {
        throw new TProtocolException(5,
                "Cannot write i32 to headers");
    }

    @Override
    public void writeI64(long i64) throws TException {
        throw new TProtocolException(5,
                "Cannot write i64 to headers");
    }

    @Override
    public void writeListBegin(TList ignored) throws TException {
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeMapBegin(TMap ignored) throws TException {
    }

    @Override
    public void writeMapEnd() {
    }

    @Override
    public void writeMessageBegin(TMessage ignored) throws TException {
    }

    @Override
    public void writeMessageEnd() {
    }

    @Override
    public void writeSetBegin(TSet ignored) throws TException {
    }

    @Override
    public void writeSetEnd() {
    }

    @Override
    public void writeString(String str) throws TException {
        try {
            // The limit counts UTF-16 chars, not bytes: 8192 chars can encode to as many as 24576
            // UTF-8 bytes. A null string throws NullPointerException here.
            if (str.length() > MAX_STRING_CHARS)
                throw new TException(
                        "String write contains more than max chars. Size:"
                                + str.length() + ". Max:" + MAX_STRING_CHARS);

            byte[] outputBytes = str.getBytes("UTF-8");
            trans_.write(outputBytes, 0, outputBytes.length);
        } catch (UnsupportedEncodingException uee) {
            throw new TException("JVM does not support UTF-8");
        }
    }

    @Override
    public void writeStructBegin(TStruct ignored) {
    }

    @Override
    public void writeStructEnd() {
    }

    /**
     * Reads the header lines after the status line, one byte at a time, until
     * an empty line (CRLF CRLF) is found.
     * 
     * @param stream
     *            The output stream to hold the data
     * @param state
     *            The initial state of reading the header
     * @throws TException
     *             When something goes wrong like reading more than
     *             MAX_STRING_CHARS
     */
    public final void readHeaderBlock(ByteArrayOutputStream stream, int state)
            throws TException {
        // Each byte goes into the stream before the state check, so the output ends with the CRLF
        // CRLF. Any byte that breaks the pattern resets to STATE_START, a bare LF included.
        for (int i = 0; i < MAX_STRING_CHARS; ++i) {

            trans_.readAll(buffer, 0, 1);
            stream.write(buffer, 0, 1);

            switch (state) {
            case STATE_START:
                if (buffer[0] == CR) {
                    state = STATE_CR;
                }
                break;
            case STATE_CR:
                // A second CR here resets to STATE_START rather than staying in STATE_CR, so CR CR
                // LF is not taken as a line end.
                if (buffer[0] == LF) {
                    state = STATE_CRLF;
                } else {
                    state = STATE_START;
                }
                break;
            case STATE_CRLF:
                if (buffer[0] == CR) {
                    state = STATE_CRLFCR;
                } else {
                    state = STATE_START;
                }
                break;
            case STATE_CRLFCR:
                if (buffer[0] == LF) {
                    // CRLF CRLF ends the header block
                    return;
                } else {
                    state = STATE_START;
                }
                break;
            // A state from readStatusLine outside 0 to 3 fails on the first byte.
            default:
                throw new TException("Unknown state reading header");
            }
        } // end for
        // Reached after 8192 bytes with no blank line.
        throw new TProtocolException(1,
                "Header data too long.");
    }

    /**
     * Implemented by subclasses. Reads the start of the status line into the
     * stream. If there is a problem, then throw a TException.
     * 
     * @param stream
     *            The raw data that is read goes here.
     * @return the state that readHeaderBlock starts in
     * @throws TException
     */
    public abstract int readStatusLine(ByteArrayOutputStream stream)
            throws TException;

    @Override
    public java.nio.ByteBuffer readBinary() throws TException {
        throw new TProtocolException(5,
                "Cannot read binary data from headers");
    }

    @Override
    public boolean readBool() throws TException {
        throw new TProtocolException(5,
                "Cannot read boolean from headers");
    }

    @Override
    public byte readByte() throws TException {
        throw new TProtocolException(5, "Cannot read byte from headers");
    }

    @Override
    public double readDouble() throws TException {
        // j always throws, so double reads are rejected as well.
        return Double.longBitsToDouble(readI64());
    }

    @Override
    public TField readFieldBegin() throws TException {
        return null;
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public short readI16() throws TException {
        throw new TProtocolException(5,
                "Cannot read i16 from headers");
    }

    @Override
    public int readI32() throws TException {
        throw new TProtocolException(5,
                "Cannot read i32 from headers");
    }

    @Override
    public long readI64() throws TException {
        throw new TProtocolException(5,
                "Cannot read i64 from headers");
    }

    @Override
    public TList readListBegin() throws TException {
        return null;
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public TMap readMapBegin() throws TException {
        return null;
    }

    @Override
    public void readMapEnd() {
    }

    @Override
    public TMessage readMessageBegin() throws TException {
        return null;
    }

    @Override
    public void readMessageEnd() {
    }

    @Override
    public TSet readSetBegin() throws TException {
        return null;
    }

    @Override
    public void readSetEnd() {
    }

    @Override
    public String readString() throws TException {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream(
                    INITIAL_CAPACITY);
            // The returned state tells readHeaderBlock how much of a line ending the status line
            // has already consumed.
            int state = readStatusLine(output);
            readHeaderBlock(output, state);
            // The text holds the status line, every header line and the closing blank line.
            return output.toString("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            throw new TException("JVM does not support UTF-8");
        }
    }

    @Override
    public TStruct readStructBegin() {
        return new TStruct();
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public void writeBinary(java.nio.ByteBuffer bin) throws TException {
        throw new TProtocolException(5,
                "Cannot write binary data to headers");
    }

    @Override
    public void writeBool(boolean b) throws TException {
        throw new TProtocolException(5,
                "Cannot write boolean to headers");
    }

    @Override
    public void writeByte(byte b) throws TException {
        throw new TProtocolException(5,
                "Cannot write byte to headers");
    }

}
