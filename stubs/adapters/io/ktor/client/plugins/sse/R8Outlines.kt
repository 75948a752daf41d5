// Gives the R8 outline holder that sits in ktor's sse package (it is no ktor API) the code R8 outlined.
@file:Suppress("ClassName", "unused", "UNCHECKED_CAST")
package io.ktor.client.plugins.sse

import androidx.compose.runtime.Composer

object c_2 {
    /** The tail of Updater.set for a node's composite key hash. */
    @JvmStatic
    fun p(value: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        composer.apply(key, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic fun j(first: String, second: Any?): String = first + second

    @JvmStatic fun k(first: String, second: Any?, third: String): String = first + second + third

    @JvmStatic fun m(first: String, second: Int, third: String): StringBuilder = StringBuilder().append(first).append(second).append(third)
}
