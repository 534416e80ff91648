package com.amazon.whisperlink.jmdns.impl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mdns.api.JmDNS;
import mdns.api.ServiceEvent;
import mdns.api.ServiceInfo;
import mdns.api.ServiceListener;
import mdns.api.ServiceTypeListener;

/**
 * The mdns.api.JmDNS that its create factories build. The mDNS engine is org.jmdns (javax.jmdns):
 * this class keeps what the facade adds on top of it, the services this instance registered
 * (hasService, unregisterService by name), the service callback fed with resolved services, and the
 * listener adapters so they can be removed again.
 */
public class JmDNSImpl extends JmDNS {
    final javax.jmdns.JmDNS engine;
    /** Registered services by lower-case qualified name. */
    final Map<String, javax.jmdns.ServiceInfo> registered = new LinkedHashMap<>();
    /** Resolved services by lower-case qualified name, handed to the service callback. */
    final Map<String, ServiceInfo> resolved = new LinkedHashMap<>();
    final Map<ServiceListener, javax.jmdns.ServiceListener> listeners = new HashMap<>();
    final Map<ServiceTypeListener, javax.jmdns.ServiceTypeListener> typeListeners = new HashMap<>();
    volatile ServiceCallback serviceCallback;

    public JmDNSImpl(InetAddress address, String name) throws IOException {
        engine = javax.jmdns.JmDNS.create(address, name);
    }

    static ServiceInfo wrap(javax.jmdns.ServiceInfo info) {
        return info == null ? null : new ServiceInfoImpl(info);
    }

    static ServiceInfo[] wrap(javax.jmdns.ServiceInfo[] infos) {
        ServiceInfo[] result = new ServiceInfo[infos.length];
        for (int i = 0; i < infos.length; i++) {
            result[i] = wrap(infos[i]);
        }
        return result;
    }

    static javax.jmdns.ServiceInfo unwrap(ServiceInfo info) {
        if (info instanceof ServiceInfoImpl) {
            return ((ServiceInfoImpl) info).info;
        }
        return javax.jmdns.ServiceInfo.create(info.getType(), info.getName(), info.getSubtype(), info.getPort(),
                info.getWeight(), info.getPriority(), info.isPersistent(), info.getTextBytes());
    }

    /** A mdns.api.ServiceEvent carrying an org.jmdns event. */
    final class Event extends ServiceEvent {
        private static final long serialVersionUID = 1L;
        final javax.jmdns.ServiceEvent event;

        Event(javax.jmdns.ServiceEvent event) {
            super(JmDNSImpl.this);
            this.event = event;
        }

        @Override public JmDNS getDNS() { return JmDNSImpl.this; }
        @Override public String getType() { return event.getType(); }
        @Override public String getName() { return event.getName(); }
        @Override public ServiceInfo getInfo() { return wrap(event.getInfo()); }
    }

    @Override
    public synchronized boolean hasService(String service) {
        return service != null && registered.containsKey(service.toLowerCase());
    }

    @Override
    public void unregisterService(String type, String name, String subtype) {
        javax.jmdns.ServiceInfo key = javax.jmdns.ServiceInfo.create(type, name, subtype == null ? "" : subtype, 0, "");
        javax.jmdns.ServiceInfo info;
        synchronized (this) {
            info = registered.remove(key.getQualifiedName().toLowerCase());
        }
        if (info != null) {
            engine.unregisterService(info);
        }
    }

    @Override
    public ServiceCallback addServiceCallback(ServiceCallback serviceCallback) {
        ServiceCallback previous = this.serviceCallback;
        this.serviceCallback = serviceCallback;
        return previous;
    }

    @Override
    public ServiceCallback getServiceCallback() {
        return serviceCallback;
    }

    void onResolved(ServiceInfo info) {
        Collection<ServiceInfo> services;
        synchronized (this) {
            resolved.put(info.getQualifiedName().toLowerCase(), info);
            services = new ArrayList<>(resolved.values());
        }
        ServiceCallback callback = serviceCallback;
        if (callback != null) {
            callback.onServices(this, Collections.unmodifiableCollection(services));
        }
    }

    synchronized void onRemoved(String qualifiedName) {
        resolved.remove(qualifiedName.toLowerCase());
    }

    @Override
    public void addServiceListener(String type, final ServiceListener listener) {
        javax.jmdns.ServiceListener adapter = new javax.jmdns.ServiceListener() {
            @Override
            public void serviceAdded(javax.jmdns.ServiceEvent event) {
                listener.serviceAdded(new Event(event));
            }

            @Override
            public void serviceRemoved(javax.jmdns.ServiceEvent event) {
                if (event.getInfo() != null) {
                    onRemoved(event.getInfo().getQualifiedName());
                }
                listener.serviceRemoved(new Event(event));
            }

            @Override
            public void serviceResolved(javax.jmdns.ServiceEvent event) {
                onResolved(wrap(event.getInfo()));
                listener.serviceResolved(new Event(event));
            }
        };
        synchronized (this) {
            listeners.put(listener, adapter);
        }
        engine.addServiceListener(type, adapter);
    }

    @Override
    public void removeServiceListener(String type, ServiceListener listener) {
        javax.jmdns.ServiceListener adapter;
        synchronized (this) {
            adapter = listeners.remove(listener);
        }
        if (adapter != null) {
            engine.removeServiceListener(type, adapter);
        }
    }

    @Override
    public void addServiceTypeListener(final ServiceTypeListener serviceTypeListener) {
        javax.jmdns.ServiceTypeListener adapter = new javax.jmdns.ServiceTypeListener() {
            @Override
            public void serviceTypeAdded(javax.jmdns.ServiceEvent event) {
                serviceTypeListener.serviceTypeAdded(new Event(event));
            }

            @Override
            public void subTypeForServiceTypeAdded(javax.jmdns.ServiceEvent event) {
                serviceTypeListener.subTypeAdded(new Event(event));
            }
        };
        synchronized (this) {
            typeListeners.put(serviceTypeListener, adapter);
        }
        try {
            engine.addServiceTypeListener(adapter);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void removeServiceTypeListener(ServiceTypeListener serviceTypeListener) throws IOException {
        javax.jmdns.ServiceTypeListener adapter;
        synchronized (this) {
            adapter = typeListeners.remove(serviceTypeListener);
        }
        if (adapter != null) {
            engine.removeServiceTypeListener(adapter);
        }
    }

    @Override
    public void dispose() {
        try {
            close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this) {
            registered.clear();
            resolved.clear();
        }
        engine.close();
    }

    @Override public ServiceInfo[] list(String type) { return wrap(engine.list(type)); }
    @Override public ServiceInfo[] list(String type, long timeout) { return wrap(engine.list(type, timeout)); }

    @Override
    public Map<String, ServiceInfo[]> listBySubtype(String type) {
        return wrap(engine.listBySubtype(type));
    }

    @Override
    public Map<String, ServiceInfo[]> listBySubtype(String type, long timeout) {
        return wrap(engine.listBySubtype(type, timeout));
    }

    static Map<String, ServiceInfo[]> wrap(Map<String, javax.jmdns.ServiceInfo[]> map) {
        Map<String, ServiceInfo[]> result = new HashMap<>();
        for (Map.Entry<String, javax.jmdns.ServiceInfo[]> entry : map.entrySet()) {
            result.put(entry.getKey(), wrap(entry.getValue()));
        }
        return result;
    }

    /** Forgets the services resolved so far; the next resolution reports them again. */
    @Override
    @Deprecated
    public synchronized void purgeServices() {
        resolved.clear();
    }

    @Override
    public void registerService(ServiceInfo serviceInfo) {
        javax.jmdns.ServiceInfo info = unwrap(serviceInfo);
        try {
            engine.registerService(info);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        synchronized (this) {
            registered.put(info.getQualifiedName().toLowerCase(), info);
        }
    }

    @Override
    public void unregisterAllServices() {
        synchronized (this) {
            registered.clear();
        }
        engine.unregisterAllServices();
    }

    @Override
    public void unregisterServiceInfo(ServiceInfo info) throws IOException {
        unregisterService(info.getType(), info.getName(), info.getSubtype());
    }

    @Override public InetAddress getInetAddress() throws IOException { return engine.getInetAddress(); }
    @Override public String getName() { return engine.getName(); }
    @Override public String getHostName() { return engine.getHostName(); }
    @Override public void requestServiceInfo(String type, String name) { engine.requestServiceInfo(type, name); }
    @Override public void requestServiceInfo(String type, String name, long timeout) { engine.requestServiceInfo(type, name, timeout); }
    @Override public void requestServiceInfo(String type, String name, boolean persistent) { engine.requestServiceInfo(type, name, persistent); }
    @Override public void requestServiceInfo(String type, String name, boolean persistent, long timeout) { engine.requestServiceInfo(type, name, persistent, timeout); }
    @Override public ServiceInfo getServiceInfo(String type, String name) { return wrap(engine.getServiceInfo(type, name)); }
    @Override public ServiceInfo getServiceInfo(String type, String name, long timeout) { return wrap(engine.getServiceInfo(type, name, timeout)); }

    /** What is known of the service right now: no waiting for an answer from the network. */
    @Override
    public ServiceInfo getServiceInfoNow(String type, String name, boolean persistent) {
        return wrap(engine.getServiceInfo(type, name, persistent, 0));
    }

    @Override
    public ServiceInfo getServiceInfoNow(String type, String name, boolean persistent, long timeout) {
        return wrap(engine.getServiceInfo(type, name, persistent, timeout));
    }
}
