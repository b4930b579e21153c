// Stand-in for the JPush client SDK (cn.jpush.android.api), which no reachable registry serves.
// Push is a server that commands devices, so nothing is sent or received: init gives this device a
// registration id, and the tags the app sets are kept in a static field a test can read.
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static String registrationId = "";
    /** The tags bound now. */
    public static final Set<String> tags = new LinkedHashSet<>();

    /** Nothing is logged here, so there is nothing to switch. */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        if (registrationId.isEmpty()) registrationId = UUID.randomUUID().toString().replace("-", "");
    }

    /** Empty until init has run. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /** Replaces all bound tags with these. */
    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
    }
}
