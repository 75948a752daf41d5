/*
 * Builds an iterator over source, and kind chooses how source is read: as a sequence source, a
 * serial node source, an array, or an array held in a SwitchThunk's arg.
 */
package app.support

import common.SequenceIterator
import common.SequenceSource
import descriptors.SerialIterator
import plugin.SerialNodeSource

/**
 * Iterable whose iterator is chosen by [kind] from the wrapped [source].
 */
class SwitchIterable(
    val kind: Int,
    val source: Any?,
) : Iterable<Any?> {
    /**
     * Every kind other than 0, 1 and 2 takes the else branch. That branch needs source to be a
     * SwitchThunk whose arg is an array, and throws ClassCastException for anything else.
     */
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 ->
            SequenceIterator(source as SequenceSource<*>)

        1 ->
            SerialIterator(source as SerialNodeSource)

        2 ->
            (source as Array<*>).iterator()

        else ->
            IteratorWrapper(((source as SwitchThunk).arg as Array<*>).iterator())
    }
}
