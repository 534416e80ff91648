package app.transfer;

import java.io.IOException;

/**
 * Source of the bytes sent by a data export
 *
 *
 */

public interface DataReader {

    public int read(byte[] buffer) throws IOException;

    public long getSize();

    public void close() throws IOException;
}
