package com.telnolor;

/** A kotlinx channel (ChannelKt.Channel, suspending when full). */
public final class Channel implements EventCollector, PurchaseChannel {
    private final kotlinx.coroutines.channels.Channel channel;

    public Channel(int capacity) {
        // SUSPEND: once capacity elements are buffered, send waits rather than dropping.
        this.channel = kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    @Override
    public Object receive(Continuation2 continuation) {
        return this.channel.receive(continuation);
    }

    @Override
    public Object send(Continuation2 continuation, Object element) {
        // The app interface takes the continuation first, but kotlinx takes it last.
        return this.channel.send(element, continuation);
    }
}
