// Stand-in for the cast SDK's store of paired devices: a file under the given folder that keeps
// which TVs were paired; removeAll forgets them.
package com.castsdk.service;

import android.content.Context;

import java.io.File;

public class DeviceStore {
    public static final String FILE_NAME = "cast_devices.json";

    private final Context context;

    public DeviceStore(Context context) {
        this.context = context;
    }

    /** Deletes the paired-device file kept under storePath; true when one was removed. */
    public boolean removeAll(String storePath) {
        File file = new File(storePath, FILE_NAME);
        return file.exists() && file.delete();
    }
}
