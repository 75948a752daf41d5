/*
 * Continuation frame for ChannelConsumer.consume that keeps the parent, iterator, last result and
 * label between suspensions.
 */
package app.coroutines;

import kotlinx.coroutines.channels.ChannelIterator;
import suspension.SuspendBlock;

public final class ChannelIteratorContinuation extends SuspendBlock {
    public ChannelConsumer parent;
    public ChannelIterator iterator;
    public Object result;
    public int label;
    public final ChannelConsumer consumer;

    public ChannelIteratorContinuation(ChannelConsumer consumer, SuspendBlock completion) {
        super(completion);
        this.consumer = consumer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the top bit into label without touching the lower bits, then re-enters consume with
        // this same frame and returns its result unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.consumer.consume(this);
    }
}
