/*
 * Declares the two calls a discovery callback answers, so either side can be reached over Thrift
 * without generated code. Client forwards each call by name through ServiceCalls.Client, and
 * EndpointServiceProcessor runs the matching method on its handler through ServiceCalls.Processor.
 */
package app.description;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;

/**
 * The callback a discovery client hosts: the registrar tells it which services it found, per
 * routing filter, and when a refresh is complete.
 */
public class EndpointService {

    public interface EndpointServiceHandler {
        void servicesUpdate(Map<String, String> routingFilter, List<ServiceEndpointData> endpoints) throws TException;

        void refreshComplete(Map<String, String> routingFilter) throws TException;
    }

    public static class Client extends ServiceCalls.Client implements EndpointServiceHandler {

        public static class Factory implements TServiceClientFactory<Client> {
            @Override
            public Client getClient(TProtocol prot) {
                // One protocol serves both directions, for sending the call and reading its reply.
                return new Client(prot, prot);
            }

            @Override
            public Client getClient(TProtocol iprot, TProtocol oprot) {
                return new Client(iprot, oprot);
            }
        }

        public Client(TProtocol iprot, TProtocol oprot) {
            super(EndpointServiceHandler.class, iprot, oprot);
        }

        @Override
        public void servicesUpdate(Map<String, String> routingFilter, List<ServiceEndpointData> endpoints) throws TException {
            // The routing filter goes as field 1, a MAP of STRING to STRING, and the endpoints as
            // field 2, a LIST of STRUCT that ServiceEndpointData.write encodes one element at a
            // time.
            call("servicesUpdate", routingFilter, endpoints);
        }

        @Override
        public void refreshComplete(Map<String, String> routingFilter) throws TException {
            call("refreshComplete", routingFilter);
        }
    }

    public static class EndpointServiceProcessor<I extends EndpointServiceHandler> extends ServiceCalls.Processor {
        public EndpointServiceProcessor(I handler) {
            super(EndpointServiceHandler.class, handler);
        }
    }
}
