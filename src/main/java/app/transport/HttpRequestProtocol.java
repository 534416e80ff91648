package app.transport;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TTransport;


/**
 * Reads the status line of an HTTP request. The protocol will read and write
 * just strings for the details beyond the status line.
 * <ul>
 * <li>The request must start with GET or POST</li>
 * <li>The method and URI are read up to the second space</li>
 * <li>The length of the method and URI is limited to MAX_URI_LENGTH</li>
 * <li>String writes may not be larger than MAX_STRING_CHARS</li>
 * </ul>
 */
public class HttpRequestProtocol extends HeaderProtocol {

    /**
     * First bytes of the POST and GET request methods.
     */
    public static final int POST_FIRST_BYTE = 80;
    /**
     * ASCII 'P' and 'G'. Only the first byte is checked, so any request starting with P or G
     * passes this test.
     */
    public static final int GET_FIRST_BYTE = 71;

    public HttpRequestProtocol(TTransport transport) {
        super(transport);
    }

    @Override
    public int readStatusLine(ByteArrayOutputStream stream) throws TException {
        /*
         * The first byte must start "GET" or "POST".
         */
        trans_.readAll(buffer, 0, 1);

        if (buffer[0] != POST_FIRST_BYTE && buffer[0] != GET_FIRST_BYTE)
            throw new FirstByteException(buffer[0], 1, "HTTP request must "
                    + "start with POST or GET");
        stream.write(buffer, 0, 1);

        /*
         * Read the method and the URI up to the second space.
         */
        int numSpaces = 0;
        int chars = 0;
        // For "GET /x HTTP/1.1", after the G, this loop reads up to and including the space after
        // "/x". Both spaces are kept in the stream.
        while (numSpaces != 2) {
            trans_.readAll(buffer, 0, 1);
            if (buffer[0] == SPACE) {
                ++numSpaces;
            }
            stream.write(buffer, 0, 1);
            ++chars;
            // Checked after each write, so 264 bytes pass and the 265th throws, with that byte
            // already in the stream.
            if (chars > MAX_URI_LENGTH)
                throw new AuthException(HttpURLConnection.HTTP_REQ_TOO_LONG,
                        "URI too long when reading HTTP header");
        }

        // read through the HTTP version string
        trans_.readAll(buffer, 0, BUFFER_SIZE);
        // These are the 8 bytes "HTTP/1.1". The CRLF after them is still unread and is left to
        // readHeaderBlock, which is why STATE_START is returned.
        stream.write(buffer, 0, BUFFER_SIZE);

        // the header block is read from the initial state
        return 0;
    }

    /**
     * Factory class for the request protocol.
     */
    public static class RequestProtocolFactory implements TProtocolFactory {

        @Override
        public TProtocol getProtocol(TTransport transport) {
            return new HttpRequestProtocol(transport);
        }

    }
}
