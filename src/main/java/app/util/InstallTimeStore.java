package app.util;

import com.tencent.mmkv.MMKV;

public final class InstallTimeStore {
    public static final InstallTimeStore instance = new InstallTimeStore();
    public static final MMKV store = MMKV.defaultMMKV();

    static {
        // remember the time of the first launch only once
        if (!store.containsKey("PREF_KEY_FIRST_INSTALL")) {
            store.putLong("PREF_KEY_FIRST_INSTALL", System.currentTimeMillis());
        }
    }
}
