// Gives the name R8 gave the Compose runtime's Updater.set tail (outlined into ktor's sse package; no ktor API) to the outline.
@file:Suppress("unused")
package io.ktor.client.plugins.sse

import androidx.compose.runtime.Composer

object ComposeRestoreKey {
    @JvmStatic
    fun update(value: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) = c_2.p(value, composer, key, setter)
}
