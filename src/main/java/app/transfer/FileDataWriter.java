/*
 * Writes received bytes to a file at the given path, which FileOutputStream creates or truncates.
 * Before opening, the constructor checks that the parent directory is writable. close flushes the
 * stream and then closes it in a finally block, so the stream is closed even when the flush
 * throws.
 */
package app.transfer;

import app.connection.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileDataWriter implements DataWriter {

    private static final String LOG_TAG = "DefaultFileWriter";
    private OutputStream stream;

    public FileDataWriter(String path) throws IOException {

        AppLog.fine2(LOG_TAG, "Absolute file path is :" + path);
        File file = new File(path);

        // This checks the directory, not the file, so an existing read-only file passes here and
        // fails when the stream is opened.
        if (!file.getAbsoluteFile().getParentFile().canWrite()) {
            throw new IOException("File :" + path + " does not have write permissions");
        }

        stream = new FileOutputStream(file);

    }

    @Override
    public void write(byte[] data) throws IOException {
        stream.write(data);
    }

    /**
     * @see DataWriter#close()
     */
    @Override
    public void close() throws IOException {
        try {
            stream.flush();
        }
        finally {
            stream.close();

        }
    }
}
