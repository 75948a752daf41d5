// Gives the invented name of navigation's NavController to the real library.
package navigation

typealias NavController = androidx.navigation.NavController
