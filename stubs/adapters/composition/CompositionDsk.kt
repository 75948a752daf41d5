// Gives the decompiled name of the Compose runtime's keyed composable lambda (ComposableLambdaImpl, built in the
// holders' static fields, e.g. CardComposables, StyleComposables) to the real runtime, through V.ComposableLambda.
package composition

open class ComposableLambda(tracked: Boolean, key: Int, block: Any?) : V.ComposableLambda(tracked, key, block)
