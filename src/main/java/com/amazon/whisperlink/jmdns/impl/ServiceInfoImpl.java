package com.amazon.whisperlink.jmdns.impl;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.Map;

import mdns.api.ServiceInfo;

/**
 * The mdns.api.ServiceInfo that its create factories build: a service description held by an
 * org.jmdns (javax.jmdns) ServiceInfo, which does the DNS-SD naming, text record and address work.
 */
public class ServiceInfoImpl extends ServiceInfo {
    final javax.jmdns.ServiceInfo info;

    public ServiceInfoImpl(javax.jmdns.ServiceInfo info) {
        this.info = info;
    }

    public ServiceInfoImpl(String type, String name, String subtype, int port, int weight, int priority, boolean persistent, String text) {
        this(javax.jmdns.ServiceInfo.create(type, name, subtype, port, weight, priority, persistent, text));
    }

    public ServiceInfoImpl(String type, String name, String subtype, int port, int weight, int priority, boolean persistent, Map<String, ?> props) {
        this(javax.jmdns.ServiceInfo.create(type, name, subtype, port, weight, priority, persistent, props));
    }

    public ServiceInfoImpl(String type, String name, String subtype, int port, int weight, int priority, boolean persistent, byte[] text) {
        this(javax.jmdns.ServiceInfo.create(type, name, subtype, port, weight, priority, persistent, text));
    }

    public ServiceInfoImpl(Map<QualifiedNamePart, String> qualifiedNameMap, int port, int weight, int priority, boolean persistent, Map<String, ?> props) {
        this(javax.jmdns.ServiceInfo.create(toFields(qualifiedNameMap), port, weight, priority, persistent, props));
    }

    static Map<javax.jmdns.ServiceInfo.Fields, String> toFields(Map<QualifiedNamePart, String> map) {
        Map<javax.jmdns.ServiceInfo.Fields, String> fields = new EnumMap<>(javax.jmdns.ServiceInfo.Fields.class);
        for (Map.Entry<QualifiedNamePart, String> entry : map.entrySet()) {
            fields.put(javax.jmdns.ServiceInfo.Fields.valueOf(entry.getKey().name()), entry.getValue());
        }
        return fields;
    }

    @Override
    public String getTextString() {
        return info.getTextString();
    }

    @Override
    public Map<QualifiedNamePart, String> getQualifiedNameMap() {
        Map<QualifiedNamePart, String> map = new EnumMap<>(QualifiedNamePart.class);
        for (Map.Entry<javax.jmdns.ServiceInfo.Fields, String> entry : info.getQualifiedNameMap().entrySet()) {
            map.put(QualifiedNamePart.valueOf(entry.getKey().name()), entry.getValue());
        }
        return map;
    }

    @Override public String getType() { return info.getType(); }
    @Override public String getName() { return info.getName(); }
    @Override public String getKey() { return info.getKey(); }
    @Override public String getDomain() { return info.getDomain(); }
    @Override public String getProtocol() { return info.getProtocol(); }
    @Override public String getApplication() { return info.getApplication(); }
    @Override public String getInstance() { return info.getName(); }
    @Override public String getSubtype() { return info.getSubtype(); }

    @Override
    public String[] getSubtypes() {
        String subtype = info.getSubtype();
        return subtype == null || subtype.isEmpty() ? new String[0] : new String[] {subtype};
    }

    @Override public String getQualifiedName() { return info.getQualifiedName(); }
    @Override public String getServer() { return info.getServer(); }
    @Override public String[] getHostAddresses() { return info.getHostAddresses(); }
    @Override public InetAddress getAddress() { return info.getInetAddress(); }
    @Override public Inet4Address getInet4Address() { return info.getInet4Address(); }
    @Override public Inet6Address getInet6Address() { return info.getInet6Address(); }
    @Override public InetAddress getInetAddress() { return info.getInetAddress(); }
    @Override public Inet4Address[] getInet4Addresses() { return info.getInet4Addresses(); }
    @Override public Inet6Address[] getInet6Addresses() { return info.getInet6Addresses(); }
    @Override public InetAddress[] getInetAddresses() { return info.getInetAddresses(); }
    @Override public String getHostAddress() { return info.getHostAddress(); }
    @Override public String getHostName() { return info.getServer(); }
    @Override public int getPort() { return info.getPort(); }
    @Override public int getWeight() { return info.getWeight(); }
    @Override public int getPriority() { return info.getPriority(); }
    @Override public byte[] getTextBytes() { return info.getTextBytes(); }
    @Override public Enumeration<String> getPropertyNames() { return info.getPropertyNames(); }
    @Override public byte[] getPropertyBytes(String name) { return info.getPropertyBytes(name); }
    @Override public String getNiceTextString() { return info.getNiceTextString(); }
    @Override public String getPropertyString(String name) { return info.getPropertyString(name); }
    @Override public String getPropertyValue(String name) { return info.getPropertyString(name); }
    @Override public String[] getURLs(String addr) { return info.getURLs(addr); }
    @Override public boolean isPersistent() { return info.isPersistent(); }
    @Override public boolean hasData() { return info.hasData(); }
    @Override public void setText(Map<String, ?> props) throws IllegalStateException { info.setText(props); }
    @Override public void setText(byte[] text) throws IllegalStateException { info.setText(text); }

    @Override
    public String toString() {
        return info.toString();
    }
}
