// Gives the invented name of foundation-text's KeyboardOptions (compiled shape: keyboard type, default mask) to the real library.
@file:Suppress("unused", "FunctionName")
package keyboard

/** KeyboardOptions with only the keyboard type given, as C.k0_2. */
fun KeyboardOptions(keyboardType: Int, default: Int): androidx.compose.foundation.text.KeyboardOptions = C.k0_2(keyboardType, default)
