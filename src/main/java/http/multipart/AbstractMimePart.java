/*
 * Declares an abstract MimePart subclass with a constructor taking mime type, charset, transfer
 * encoding and description, overrides of MimePart's getters, and setters for content id,
 * description, language and location. As shown, each constructor and method body throws a
 * RuntimeException, so no member returns a value.
 */
package http.multipart;

/**
 * Class AbstractMimePart.
 */
public abstract class AbstractMimePart extends MimePart {
    /**
     * Subclasses such as TextBody must call this constructor first, so its exception is raised
     * before any subclass constructor code runs.
     */
    public AbstractMimePart(String mimeType, String charset, String transferEncoding, String description) { throw new RuntimeException("Stub!"); }

    @Override
    public String getMimeType() { throw new RuntimeException("Stub!"); }

    @Override
    public String getCharset() { throw new RuntimeException("Stub!"); }

    @Override
    public String getTransferEncoding() { throw new RuntimeException("Stub!"); }

    @Override
    public String getContentId() { throw new RuntimeException("Stub!"); }

    public void setContentId(String contentId) { throw new RuntimeException("Stub!"); }

    public void setDescription(String description) { throw new RuntimeException("Stub!"); }

    public void setLanguage(String language) { throw new RuntimeException("Stub!"); }

    public void setLocation(String location) { throw new RuntimeException("Stub!"); }
}
