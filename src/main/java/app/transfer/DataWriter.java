package app.transfer;

import java.io.IOException;

/**
 * Destination for the bytes received by a data requester
 */
public interface DataWriter {

    public void close() throws IOException;

    public void write(byte[] data) throws IOException;
}
