/*
 * Declares a text part built from content, a description and an optional charset, extending
 * AbstractMimePart. The shown code gives no default charset or type for the two-argument form.
 */
package http.multipart;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Class TextBody.
 */
public class TextBody extends AbstractMimePart {
    public static final String MIME_TYPE_PLAIN = "text/plain";
    public static final String CHARSET_ASCII = "US-ASCII";
    public static final String TRANSFER_ENCODING_8BIT = "8bit";

    /**
     * Java requires super(...) as the first statement, so null arguments are passed up.
     * AbstractMimePart's constructor throws before the throw here is reached.
     */
    public TextBody(String content, String description, String charset) { super(null, null, null, null); throw new RuntimeException("Stub!"); }

    public TextBody(String content, String description) { super(null, null, null, null); throw new RuntimeException("Stub!"); }

    @Override
    public long getBodyLength() { throw new RuntimeException("Stub!"); }

    @Override
    public void writeTo(OutputStream out) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Overrides the public setter inherited from AbstractMimePart.
     */
    @Override
    public void setContentId(String contentId) { throw new RuntimeException("Stub!"); }
}
