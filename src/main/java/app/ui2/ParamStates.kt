/*
 * Holds an editable key and value pair as two observable states, each seeded from its constructor
 * argument and created through ComposeUpdater.createState with one shared policy object.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import N.W_2
import app.core.ComposeUpdater

class ParamStates(
    key: String,
    value: String,
) {
    val keyState: MutableState<String>
    val valueState: MutableState<String>

    init {
        // Both states share the same mutation policy
        val policy = W_2.h
        keyState = ComposeUpdater.createState(key, policy)
        valueState = ComposeUpdater.createState(value, policy)
    }
}
