// Gives the minified name of compose-animation's AnimatedContentScope to the real library.
@file:Suppress("ClassName")
package n

typealias g_2 = androidx.compose.animation.AnimatedContentScope
