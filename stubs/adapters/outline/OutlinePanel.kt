// Gives the invented package `outline` of foundation's border modifier to the real library (modifiers.BorderModifiers).
package outline

typealias BorderModifiers = modifiers.BorderModifiers
