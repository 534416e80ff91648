package http.multipart;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One part of a multipart body: its headers' values and its bytes.
 */
public abstract class MimePart {

    public abstract String getMimeType();

    public abstract String getCharset();

    public abstract String getTransferEncoding();

    public abstract String getContentId();

    public abstract long getBodyLength();

    public abstract void writeTo(OutputStream out) throws IOException;
}
