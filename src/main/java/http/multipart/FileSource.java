package http.multipart;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is the interface for the file source for file body part.
 */
public interface FileSource {

    String getFileName();

    /**
     * A long, so sources larger than Integer.MAX_VALUE bytes can be described.
     */
    long getLength();

    InputStream openStream() throws IOException;
}
