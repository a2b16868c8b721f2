/*
 * Value record tying a stored event's numeric id to its transport context and encoded payload.
 * equals, hashCode and toString all use these three fields. Both object fields must be non-null,
 * or equals and hashCode throw NullPointerException.
 */
package com.telnolor;

public final class StoredEvent {
    public final long eventId;
    public final EncodedPayload event;
    public final TransportContext transportContext;

    public StoredEvent(long eventId, TransportContext transportContext, EncodedPayload payload) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = payload;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof StoredEvent) {
            StoredEvent PersistedEvent = (StoredEvent) object;
            return this.eventId == PersistedEvent.eventId && this.transportContext.equals(PersistedEvent.transportContext) && this.event.equals(PersistedEvent.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.eventId;
        // The long id is folded into an int by XORing its two halves, then mixed with the other
        // fields using the 1000003 multiplier; for example id 1 folds to 1, and 1 ^ 1000003 gives
        // 1000002 before the context's hash is mixed in.
        return ((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
