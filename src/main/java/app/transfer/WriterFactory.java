package app.transfer;

import java.io.IOException;

public interface WriterFactory {

    /**
     * Open a writer for the file at the given path
     */
    public DataWriter openWriter(String path) throws IOException;
}
