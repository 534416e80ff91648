/*
 * Declares a socket-style transport service. It connects clients and opens or listens on server
 * sockets by address or address family and port.
 */
package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public interface NetworkService extends TransportService {

    /**
     * Shared constant, visible as NetworkService.UNSET_PORT.
     */
    int UNSET_PORT = 0;

    TTransport connectClient(String address, int port) throws TTransportException;
    TServerTransport openServerSocket(String address, int port) throws TTransportException;
    TServerTransport listenSocket(String addressFamily, int port) throws TTransportException;
    TTransport connectSocket(String addressFamily, int port) throws TTransportException;
}
