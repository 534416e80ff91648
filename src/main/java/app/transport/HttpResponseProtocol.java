package app.transport;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TTransport;

/**
 * Reads the status line of an HTTP response. The protocol will read and write
 * just strings for the details beyond the status line.
 * 
 * Sample HTTP response header:
 * 
 * <pre>
 * HTTP/1.1 200 OK
 * Date: Thu, 02 Jun 2011 18:21:49 GMT
 * Content-Type: application/octet-stream
 * Content-Length: 18852
 * Connection: keep-alive
 * Cache-Control: max-age=31536000
 * Expires: Fri, 02 Jun 2012 18:21:49 GMT
 * 
 * </pre>
 * 
 */
public class HttpResponseProtocol extends HeaderProtocol {

    /**
     * First byte of an HTTP response status line.
     */
    public static final int HTTP_FIRST_BYTE = 72;

    public HttpResponseProtocol(TTransport transport) {
        super(transport);

    }

    @Override
    public int readStatusLine(ByteArrayOutputStream stream) throws TException {
        /*
         * The status line, e.g. "HTTP/1.1 200 OK\r\n", is read up to and
         * including its CRLF.
         */
        trans_.readAll(buffer, 0, 1);

        // 72 is ASCII 'H'. Only this first byte is checked.
        if (buffer[0] != HTTP_FIRST_BYTE)
            throw new FirstByteException(buffer[0], 1,
                    "Response header must start with HTTP");
        stream.write(buffer, 0, 1);

        // read through the HTTP/1.1 string
        trans_.readAll(buffer, 0, BUFFER_SIZE);
        // For "HTTP/1.1 200 OK" these 8 bytes are "TTP/1.1 ", the space included.
        stream.write(buffer, 0, BUFFER_SIZE);

        // read up to the CRLF
        int state = STATE_START;
        int chars = 0;
        while (true) {
            ++chars;
            // chars is raised before the test, so at most 8191 bytes of the rest of the status
            // line are read before the throw.
            if (chars < MAX_STRING_CHARS) {
                trans_.readAll(buffer, 0, 1);
                stream.write(buffer, 0, 1);
                // Same rule as readHeaderBlock: a CR read after a CR resets to STATE_START.
                if (state == STATE_START) {
                    if (buffer[0] == CR) {
                        state = STATE_CR;
                    }
                } else if (state == STATE_CR) {
                    if (buffer[0] == LF) {
                        // Returning STATE_CRLF lets a CRLF right after the status line end the
                        // header block, as in a response with no headers.
                        return STATE_CRLF;
                    } else {
                        state = STATE_START;
                    }
                } else {
                    throw new TProtocolException(1,
                            "Unknown state reading header.");
                }

            } else {
                throw new TProtocolException(1,
                        "Response header text too long");
            }
        }
    }

    /**
     * Factory class for the response protocol.
     */
    public static class ResponseProtocolFactory implements TProtocolFactory {

        @Override
        public TProtocol getProtocol(TTransport transport) {
            return new HttpResponseProtocol(transport);
        }

    }

}
