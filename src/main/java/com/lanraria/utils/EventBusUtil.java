/*
 * Thin wrapper over the default EventBus. register and unregister check isRegistered first, since
 * EventBus throws when one subscriber registers twice, so either may be called repeatedly.
 */
package com.lanraria.utils;

import com.lanraria.Base.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's events all go through the default EventBus as EventBusMessage.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static void post(EventBusMessage message) {
        EventBus.getDefault().post(message);
    }

    /**
     * A sticky message is kept for subscribers that register later; stickies are kept per class,
     * and every message here is EventBusMessage, so each replaces the previous one.
     */
    public static void postSticky(EventBusMessage message) {
        EventBus.getDefault().postSticky(message);
    }
}
