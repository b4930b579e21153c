package com.lanraria.manager;

/**
 * Clock used to check expiry dates. loginTime is stamped when a login starts.
 */
public class ServerTimeHelper {
    private static final ServerTimeHelper INSTANCE = new ServerTimeHelper();
    public long loginTime;

    public static ServerTimeHelper getInstance() {
        return INSTANCE;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
