// Gives the invented name of kotlin's Function0 to the real function type, for Java classes that implement it (t2.Action).
@file:Suppress("unused")
package t2

interface Action : Function0<Any?>
