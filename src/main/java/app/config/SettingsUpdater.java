package app.config;

import java.util.Map;

import platform.WhisperPlayImpl;

/**
 * Applies updated settings properties to the platform singleton.
 */
public class SettingsUpdater {

    public static void update(Map<String, String> settings) {
        // The whole map is handed to the singleton as given, with no filtering or copying here.
        WhisperPlayImpl.SingletonHolder.getInstance().applyProperties(settings);
    }
}
