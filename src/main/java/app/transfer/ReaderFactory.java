package app.transfer;

import java.io.IOException;

public interface ReaderFactory {

    /**
     * Open a reader for the data at the given path
     */
    public DataReader openReader(String path) throws IOException;

}
