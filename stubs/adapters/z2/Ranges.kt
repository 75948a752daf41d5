// Gives the minified names of kotlin.ranges to the real library.
@file:Suppress("ClassName", "unused", "FunctionName")
package z2

typealias f = IntIterator

/** An int progression; step 1 is an IntRange. */
fun g_2(first: Int, last: Int, step: Int): IntProgression =
    if (step == 1) IntRange(first, last) else IntProgression.fromClosedRange(first, last, step)

val IntIterator.e: Boolean get() = hasNext()
fun IntIterator.a(): Int = nextInt()
