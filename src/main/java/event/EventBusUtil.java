/*
 * Wraps the default EventBus so that every message travels as one EventMessage type, told apart by
 * its string key.
 */
package event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one EventBus wrapper. post delivers to the subscribers registered now; postSticky also
 * keeps the message sticky, so a subscriber registered later (Fragment_Mine) still gets the last
 * scan total.
 */
public class EventBusUtil {
    public static EventBus eventBus = EventBus.getDefault();

    /**
     * EventBus throws on a second register of the same object, so an object already registered is
     * left as it is.
     */
    public static void register(Object subscriber) {
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    /**
     * Sends the key with null data.
     */
    public static void post(String key) {
        post(key, null);
    }

    public static void post(String key, Object data) {
        eventBus.post(new EventMessage(key, data));
    }

    /**
     * EventBus keeps one sticky event per event class, and all messages here share EventMessage,
     * so each postSticky replaces the previous sticky message whatever its key.
     */
    public static void postSticky(String key, Object data) {
        eventBus.postSticky(new EventMessage(key, data));
    }

    /**
     * Subscribers receive this one class for every key and must check key before reading data,
     * which may be null.
     */
    public static class EventMessage {
        public String key;
        public Object data;

        public EventMessage(String key, Object data) {
            this.key = key;
            this.data = data;
        }

        /** The third argument, which callers pass as null, is not kept. */
        public EventMessage(String key, Object data, Object extra) {
            this(key, data);
        }
    }
}
