package com.dorvobex.purplesdk.sdknums;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0010\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014"}, d2 = {"Lcom/dorvobex/purplesdk/sdknums/PSErrorCode;", "", "()V", "ERROR_ACTIVATE_DEVICE_FOUND", "", "ERROR_ALREADY_REGISTER", "ERROR_AUTH_FAILED", "ERROR_CONNECTION_ALREADY_FOUND", "ERROR_CONNECTION_EXPIRED", "ERROR_CONNECTION_NOT_FOUND", "ERROR_CONNECTION_NO_LONGER_AVAILABLE", "ERROR_DNS_NOT_FOUND", "ERROR_FETCH_FAILED", "ERROR_FROM_API", "ERROR_INSUFFICIENT_DATA", "ERROR_INTERNAL_SERVER_ERROR", "ERROR_NULL_RESPONSE_FROM_API", "ERROR_PLAYLIST_NOT_FOUND", "ERROR_REGISTER_FAILED", "ERROR_UNKNOWN", "purplesdk_release"}, k = 1, mv = {1, 8, 0}, xi = 48)
public final class PSErrorCode {
    public static final int ERROR_ACTIVATE_DEVICE_FOUND = 10;
    public static final int ERROR_ALREADY_REGISTER = 13;
    public static final int ERROR_AUTH_FAILED = 7;
    public static final int ERROR_CONNECTION_ALREADY_FOUND = 3;
    public static final int ERROR_CONNECTION_EXPIRED = 4;
    public static final int ERROR_CONNECTION_NOT_FOUND = 5;
    public static final int ERROR_CONNECTION_NO_LONGER_AVAILABLE = 14;
    public static final int ERROR_DNS_NOT_FOUND = 11;
    public static final int ERROR_FETCH_FAILED = 9;
    public static final int ERROR_FROM_API = 1;
    public static final int ERROR_INSUFFICIENT_DATA = 6;
    public static final int ERROR_INTERNAL_SERVER_ERROR = 2;
    public static final int ERROR_NULL_RESPONSE_FROM_API = 0;
    public static final int ERROR_PLAYLIST_NOT_FOUND = 8;
    public static final int ERROR_REGISTER_FAILED = 12;
    public static final int ERROR_UNKNOWN = -1;
    @NotNull
    public static final PSErrorCode INSTANCE = new PSErrorCode();

    private PSErrorCode() {
    }
}
