// Gives the minified names of kotlin.jvm.functions to the real function types.
// Without type arguments, as the files write them (`t2.c_2`); a file that writes `c_2<A, B>` imports
// `kotlin.jvm.functions.Function1 as c_2` instead.
@file:Suppress("ClassName", "unused")
package t2

typealias a_2 = Function0<Any?>
typealias c_2 = Function1<Any?, Any?>
typealias e_2 = Function2<Any?, Any?, Any?>
typealias f = Function3<Any?, Any?, Any?, Any?>
