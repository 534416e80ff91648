/*
 * Declares an Apache HttpCore entity built from an array of MimePart objects, with an optional
 * HttpParams. It overrides the entity contract for writing, content, repeatability, content type,
 * length, chunking and streaming, and adds a boundary getter. As shown, each constructor and
 * method body throws a RuntimeException.
 */
package http.multipart;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.Header;
import org.apache.http.params.HttpParams;

import org.apache.http.entity.AbstractHttpEntity;

/**
 * Class MultipartEntity.
 */
public class MultipartEntity extends AbstractHttpEntity {
    /**
     * A string key held as a public constant; nothing shown here reads it.
     */
    public static final String BOUNDARY_PARAM = "http.method.multipart.boundary";

    /**
     * Public and mutable, so any holder of the entity can replace or edit the part array.
     */
    public MimePart[] parts;

    public MultipartEntity(MimePart[] parts, HttpParams params) { throw new RuntimeException("Stub!"); }

    public MultipartEntity(MimePart[] parts) { throw new RuntimeException("Stub!"); }

    @Override
    public void writeTo(OutputStream outstream) throws IOException { throw new RuntimeException("Stub!"); }

    @Override
    public InputStream getContent() throws IOException, IllegalStateException { throw new RuntimeException("Stub!"); }

    @Override
    public boolean isRepeatable() { throw new RuntimeException("Stub!"); }

    @Override
    public Header getContentType() { throw new RuntimeException("Stub!"); }

    @Override
    public long getContentLength() { throw new RuntimeException("Stub!"); }

    @Override
    public boolean isChunked() { throw new RuntimeException("Stub!"); }

    @Override
    public boolean isStreaming() { throw new RuntimeException("Stub!"); }

    /**
     * Gets the boundary.
     *
     * @return the boundary
     */
    public byte[] getBoundary() { throw new RuntimeException("Stub!"); }
}
