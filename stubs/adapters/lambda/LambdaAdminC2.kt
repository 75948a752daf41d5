// Gives the invented package `lambda` of the compose runtime's remembered composable lambdas to the real library (lambdas.ComposableLambdas).
package lambda

typealias ComposableLambdas = lambdas.ComposableLambdas
