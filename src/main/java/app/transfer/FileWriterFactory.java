/*
 * Opens each path as a FileDataWriter, which creates or truncates that file.
 */
package app.transfer;

import java.io.IOException;

public class FileWriterFactory implements WriterFactory {

    @Override
    public DataWriter openWriter(String path) throws IOException {
        return new FileDataWriter(path);
    }

}
