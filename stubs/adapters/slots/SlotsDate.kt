// Gives the invented name of a composable lambda in its compiled shape to the real function type.
@file:Suppress("unused")
package slots

typealias ComposableBlock = (androidx.compose.runtime.Composer, Int) -> Unit
