/*
 * Adapts a kotlinx channel of the given capacity to the app's event-collector and purchase-channel
 * interfaces.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;

/** A kotlinx channel (ChannelKt.Channel, suspending when full). */
public final class Channel implements EventCollector, PurchaseChannel {
    private final kotlinx.coroutines.channels.Channel channel;

    public Channel(int capacity) {
        // SUSPEND overflow makes send wait when the buffer is full instead of dropping elements.
        this.channel = kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    @Override
    public Object receive(Continuation continuation) {
        return this.channel.receive(continuation);
    }

    @Override
    public Object send(Continuation continuation, Object element) {
        // Reorders the arguments into kotlinx's send(element, continuation); the result may be the
        // suspended marker.
        return this.channel.send(element, continuation);
    }
}
