/*
 * Reads a local file for an export. The constructor rejects a missing or unreadable file with an
 * IOException, which makes initiateTransfer return null. It opens the stream and records the file
 * length at open time as the transfer size. Reads pass straight to the stream and return -1 at end
 * of file, which ends the exporter's send loop.
 */
package app.transfer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDataReader implements DataReader {

    private InputStream stream;
    private long size;

    public FileDataReader(String path) throws IOException {

        File file = new File(path);
        if (!file.exists()) {
            throw new IOException("File " + path + " to read does not exist");
        }

        if (!file.canRead()) {
            throw new IOException("File " + path + " does not have read permissions");
        }

        stream = new FileInputStream(path);
        size = file.length();
    }

    /**
     * @see DataReader#getSize()
     */
    @Override
    public long getSize() {
        return size;
    }

    /**
     *
     * @see DataReader#close()
     */
    @Override
    public void close() throws IOException {
        stream.close();
    }

    /**
     *
     * @see DataReader#read(byte[])
     */
    @Override
    public int read(byte[] buffer) throws IOException {
        return stream.read(buffer);
    }

}
