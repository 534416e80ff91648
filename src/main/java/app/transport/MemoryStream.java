package app.transport;

import app.text.Strings;

import java.io.UnsupportedEncodingException;

import org.apache.thrift.TByteArrayOutputStream;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * In-memory transport. Writes append to buffer, and reads advance readPosition from the start;
 * writing never moves readPosition.
 */
public class MemoryStream extends TTransport {
    public TByteArrayOutputStream buffer;
    public int readPosition;

    public MemoryStream(int size) {
        buffer = new TByteArrayOutputStream(size);
    }

    @Override
    public void close() {
        // NOOP
    }

    /**
     * Always reports true, and close() and open() do nothing.
     */
    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void open() throws TTransportException {

    }

    @Override
    public int read(byte[] buf, int off, int len) {
        // We can read up to len
        byte[] bigbuf = buffer.get();
        // Reads are clamped to what is left. With buffer.len() at 10 and readPosition 8, a request
        // for 5 copies 2. Once nothing is left it returns 0, not -1.
        if (len > buffer.len() - readPosition)
            len = buffer.len() - readPosition;

        if (len > 0) {
            System.arraycopy(bigbuf, readPosition, buf, off, len);
            readPosition += len;
        }

        return len;
    }

    @Override
    public void write(byte[] buf, int off, int len) {
        buffer.write(buf, off, len);
    }

    public byte[] getBytes() {
        return buffer.get();
    }

    public String dump() {
        String out = "";

        byte[] bytes = buffer.toByteArray();
        for(int i =0; i< bytes.length; i++) {
            // The marker goes before the byte at readPosition and is absent once everything has
            // been read. Hex is unpadded, so 0x0A prints as a, and masking makes byte -1 print ff
            // rather than ffffffff.
            out = Strings.newBuilder(out).append((readPosition == i ? "==>" : ""))
                .append(Integer.toHexString(bytes[i]& 0xFF))
                .append(" ").toString();
        }

        return out;
    }

    public int size() {
        return this.buffer.size();
    }

    public String decodeString(String encoding) throws UnsupportedEncodingException {
        return this.buffer.toString(encoding);
    }

}
