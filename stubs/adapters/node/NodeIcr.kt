// Gives the invented name of ComposeUiNode.Companion's factory and setters to the real library.
@file:Suppress("unused")
package node

typealias UiNodeOps = NodeOps
