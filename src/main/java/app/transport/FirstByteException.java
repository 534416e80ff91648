/*
 * Thrift protocol exception that also carries one byte in the public firstByte field. Each
 * constructor passes its other arguments unchanged to the matching TProtocolException constructor
 * and then stores that byte.
 */
package app.transport;

import org.apache.thrift.protocol.TProtocolException;

public class FirstByteException extends TProtocolException {
    /**
     * Public and non-final, so code that catches the exception can read or overwrite the stored
     * byte directly.
     */
    public byte firstByte;
    public FirstByteException(byte firstByte) {
        super();
        this.firstByte = firstByte;
    }

    /**
     * The int argument is handed to TProtocolException as its error type code.
     */
    public FirstByteException(byte firstByte, int type) {
        super(type);
        this.firstByte = firstByte;
    }

    public FirstByteException(byte firstByte, int type, String message) {
        super(type, message);
        this.firstByte = firstByte;
    }

    public FirstByteException(byte firstByte, String message) {
        super(message);
        this.firstByte = firstByte;
    }

    public FirstByteException(byte firstByte, int type, Throwable cause) {
        super(type, cause);
        this.firstByte = firstByte;
    }

    public FirstByteException(byte firstByte, Throwable cause) {
        super(cause);
        this.firstByte = firstByte;
    }

    public FirstByteException(byte firstByte, String message, Throwable cause) {
        super(message, cause);
        this.firstByte = firstByte;
    }

    public FirstByteException(byte firstByte, int type, String message, Throwable cause) {
        super(type, message, cause);
        this.firstByte = firstByte;
    }
}
