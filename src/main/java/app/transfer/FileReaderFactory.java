/*
 * Opens each path as a FileDataReader, so a missing or unreadable file fails with an IOException.
 */
package app.transfer;

import java.io.IOException;

public class FileReaderFactory implements ReaderFactory {

    public FileReaderFactory() {
    }

    /**
     * @see ReaderFactory#openReader(String)
     */
    @Override
    public DataReader openReader(String path) throws IOException {
        return new FileDataReader(path);
    }

}
