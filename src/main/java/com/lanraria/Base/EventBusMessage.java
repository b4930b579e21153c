package com.lanraria.Base;

/**
 * Message posted through EventBusUtil. type tells the subscribers what happened, message carries
 * the optional payload.
 */
public class EventBusMessage<T> {
    private int type;
    private T message;

    public EventBusMessage(int type) {
        this.type = type;
    }

    public EventBusMessage(int type, T message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public T getMessage() {
        return message;
    }
}
