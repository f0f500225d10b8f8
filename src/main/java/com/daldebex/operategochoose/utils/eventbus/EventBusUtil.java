package com.daldebex.operategochoose.utils.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Registration and posting on the default EventBus.
 */
public class EventBusUtil {

    /**
     * Registers once; a second call for the same subscriber is ignored.
     */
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

    /**
     * Posts to the current subscribers and keeps the event for those that register later.
     */
    public static void sendStickyEvent(EventBean event) {
        EventBus.getDefault().postSticky(event);
    }
}
