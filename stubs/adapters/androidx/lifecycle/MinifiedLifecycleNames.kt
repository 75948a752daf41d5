// Gives the minified names of androidx.lifecycle to the real library.
@file:Suppress("ClassName", "unused")
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

typealias N_2 = ViewModel
typealias U_2 = ViewModelStoreOwner
typealias j_2 = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.a(): CreationExtras = defaultViewModelCreationExtras
