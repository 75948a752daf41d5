// Gives the minified name of kotlin.collections.builders.ListBuilder to the real list it builds.
@file:Suppress("ClassName", "unused", "FunctionName")
package g2

fun b_2(capacity: Int): MutableList<Any?> = ArrayList(capacity)
