// Gives the invented name of material3's SnackbarHostState to the real library.
package host

typealias HostState = androidx.compose.material3.SnackbarHostState
