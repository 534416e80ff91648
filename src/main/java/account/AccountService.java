package account;

import platform.PlatformComponent;

/**
 * Platform component that keeps the account this device is signed in with and the name it shows
 * (WhisperPlayImpl.applyProperties sets both).
 */
public interface AccountService extends PlatformComponent {
    void setInfo(AccountInfo info);

    class AccountInfo {
        public String account;
        public String deviceName;
    }
}
