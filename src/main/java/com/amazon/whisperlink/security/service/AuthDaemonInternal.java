package com.amazon.whisperlink.security.service;

import app.description.ServiceCalls;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;

/**
 * The device's auth daemon ("amzn.auth.in" on this device): what it knows of other devices by
 * their uuid, their serial number, device type and the key data their services are reached with.
 */
public class AuthDaemonInternal {

    public interface Iface {
        String getDeviceSerialNumberFor(String uuid) throws TException;

        String getDeviceSerialNumberWithoutForceUpdateFor(String uuid) throws TException;

        String getDeviceTypeFor(String uuid) throws TException;

        /** Empty when the daemon holds no key for the device. */
        String getKeyDataFor(String uuid) throws TException;
    }

    public static class Client extends ServiceCalls.Client implements Iface {

        public static class Factory implements TServiceClientFactory<Client> {
            @Override
            public Client getClient(TProtocol prot) {
                return new Client(prot, prot);
            }

            @Override
            public Client getClient(TProtocol iprot, TProtocol oprot) {
                return new Client(iprot, oprot);
            }
        }

        public Client(TProtocol iprot, TProtocol oprot) {
            super(Iface.class, iprot, oprot);
        }

        @Override
        public String getDeviceSerialNumberFor(String uuid) throws TException {
            return (String) call("getDeviceSerialNumberFor", uuid);
        }

        @Override
        public String getDeviceSerialNumberWithoutForceUpdateFor(String uuid) throws TException {
            return (String) call("getDeviceSerialNumberWithoutForceUpdateFor", uuid);
        }

        @Override
        public String getDeviceTypeFor(String uuid) throws TException {
            return (String) call("getDeviceTypeFor", uuid);
        }

        @Override
        public String getKeyDataFor(String uuid) throws TException {
            return (String) call("getKeyDataFor", uuid);
        }
    }
}
