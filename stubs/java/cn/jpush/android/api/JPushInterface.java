// Stand-in for the JPush client SDK (cn.jpush.android.api), which no reachable registry serves.
// Push is a server that commands devices, so nothing is sent or received: this only records what the
// app tells it (debug mode, init, the tags it sets) in static fields a test can read.
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static boolean debugMode;
    public static boolean initialized;
    public static String registrationId = "";
    /** The tags bound now. */
    public static final Set<String> tags = new LinkedHashSet<>();
    /** The sequence number of the last tag call. */
    public static int lastSequence;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
        if (registrationId.isEmpty()) registrationId = UUID.randomUUID().toString().replace("-", "");
    }

    /** Empty until init has run. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /** Replaces all bound tags with these. */
    public static void setTags(Context context, int sequence, Set<String> newTags) {
        lastSequence = sequence;
        tags.clear();
        tags.addAll(newTags);
    }
}
