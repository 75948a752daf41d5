/*
 * Acts as a single-argument function whose behaviour is fixed by kind at construction. Kinds 0 and
 * 1 take a String argument, call setFlag on selectedState and launch SubmitCoroutine in scope.
 * Kind 2 does the same with UpdateCoroutine. Every other kind takes a LazyListScope and declares
 * the list's header, optional loading row, empty placeholder and item rows. All branches pass the
 * same MutableState holders on to the coroutines or child lambdas, so they share one set of screen
 * state. The two constructors fill text and items with different types and each branch casts them,
 * so kind must match the constructor used.
 */
package app.ui2

import N.g0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.api.ApiClient
import app.lists.ItemKeyBlock
import app.navigation.SwitchFunction1
import app.ui.ItemAtIndexLambda
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every branch returns Unit; the casts inside throw ClassCastException when arg or a stored field
 * lacks the type that kind expects.
 */
class ListLambda : (Any?) -> Any? {
    val kind: Int
    val scope: CoroutineScope
    val selectedState: MutableState<Any?>
    val repository: ApiClient
    /**
     * Holds a String for kinds 0 to 2 and a g0_2 for the list kind; it is typed Any so both
     * constructors can fill it.
     */
    val text: Any
    /**
     * Holds an AuthViewModel for kinds 0 to 2, and for the list kind a MutableState whose value is
     * read as a List.
     */
    val items: Any
    val nameState: MutableState<Any?>
    val emailState: MutableState<Any?>
    val passwordState: MutableState<Any?>
    val errorState: MutableState<Any?>
    val loadingState: MutableState<Any?>
    val searchState: MutableState<Any?>
    val sortState: MutableState<Any?>
    val filterState: MutableState<Any?>
    val isLoading: MutableState<Any?>

    constructor(
        scope: CoroutineScope,
        selectedState: MutableState<Any?>,
        repository: ApiClient,
        text: String,
        items: AuthViewModel,
        nameState: MutableState<Any?>,
        emailState: MutableState<Any?>,
        passwordState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        sortState: MutableState<Any?>,
        filterState: MutableState<Any?>,
        isLoading: MutableState<Any?>,
        kind: Int
    ) {
        this.kind = kind
        this.scope = scope
        this.selectedState = selectedState
        this.repository = repository
        this.text = text
        this.items = items
        this.nameState = nameState
        this.emailState = emailState
        this.passwordState = passwordState
        this.errorState = errorState
        this.loadingState = loadingState
        this.searchState = searchState
        this.sortState = sortState
        this.filterState = filterState
        this.isLoading = isLoading
    }

    /**
     * Always sets kind to 3, so an instance built here only ever takes the list-building else
     * branch.
     */
    constructor(
        selectedState: MutableState<Any?>,
        nameState: MutableState<Any?>,
        emailState: MutableState<Any?>,
        passwordState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        sortState: MutableState<Any?>,
        filterState: MutableState<Any?>,
        isLoading: MutableState<Any?>,
        scope: CoroutineScope,
        repository: ApiClient,
        intState: g0_2,
        items: MutableState<Any?>
    ) {
        this.kind = 3
        this.selectedState = selectedState
        this.nameState = nameState
        this.emailState = emailState
        this.passwordState = passwordState
        this.errorState = errorState
        this.loadingState = loadingState
        this.searchState = searchState
        this.sortState = sortState
        this.filterState = filterState
        this.isLoading = isLoading
        this.scope = scope
        this.repository = repository
        this.text = intState
        this.items = items
    }

    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val token = arg as String
                val text = this.text as String
                val viewModel = this.items as AuthViewModel
                setFlag(this.selectedState, true)
                // launch returns at once, and setFlag above has already run on the caller's
                // thread; SubmitCoroutine runs later in scope with the argument as token, followed
                // by the stored text.
                this.scope.launch {
                    SubmitCoroutine(repository, token, text, viewModel, nameState, emailState, passwordState, errorState, loadingState, searchState, sortState, filterState, isLoading, selectedState)
                }
                return Unit
            }
            1 -> {
                val token = arg as String
                val text = this.text as String
                val viewModel = this.items as AuthViewModel
                setFlag(this.selectedState, true)
                this.scope.launch {
                    SubmitCoroutine(repository, token, text, viewModel, nameState, emailState, passwordState, errorState, loadingState, searchState, sortState, filterState, isLoading, selectedState)
                }
                return Unit
            }
            // Unlike kinds 0 and 1, setFlag runs here before text and items are cast, so a failing
            // cast still leaves that call done.
            2 -> {
                val token = arg as String
                setFlag(this.selectedState, true)
                val text = this.text as String
                val viewModel = this.items as AuthViewModel
                this.scope.launch {
                    // UpdateCoroutine receives the stored text first and the argument second, the
                    // reverse of the order given to SubmitCoroutine.
                    UpdateCoroutine(repository, text, token, viewModel, nameState, emailState, passwordState, errorState, loadingState, searchState, sortState, filterState, isLoading, selectedState)
                }
                return Unit
            }
            else -> {
                // List content: header, loading row, empty placeholder, then one row per item
                val lazyListScope = arg as LazyListScope
                val header = ListHeaderLambda(this.selectedState, this.nameState, this.emailState, this.passwordState, this.errorState, this.loadingState, this.searchState, this.sortState, this.filterState, this.isLoading)
                // The header is added unconditionally, so it is always the first item in the list.
                lazyListScope.item(content = composableLambdaInstance(-1572141442, true, header) as @Composable LazyItemScope.() -> Unit)
                val loading = this.isLoading.value as Boolean
                val intState = this.text as g0_2
                // Example: loading true with an empty list gives header plus footer and no
                // placeholder, while loading false with an empty list gives header plus
                // placeholder.
                if (loading) {
                    val footer = ListFooterLambda(this.scope, this.repository, this.selectedState, this.nameState, this.emailState, this.searchState, this.passwordState, this.errorState, this.loadingState, this.sortState, this.filterState, this.isLoading, intState, 0)
                    lazyListScope.item(content = composableLambdaInstance(1382639129, true, footer) as @Composable LazyItemScope.() -> Unit)
                }
                val state = this.items as MutableState<*>
                // isLoading is read again here instead of reusing loading; the placeholder appears
                // only when the list is empty and nothing is loading.
                if ((state.value as List<*>).isEmpty() && !(this.isLoading.value as Boolean)) {
                    lazyListScope.item(content = EmptyListLambda.content)
                }
                // The list is read once, and this one snapshot drives the count, keys, content
                // types and row content, so they stay in step for this pass; three entries give
                // three rows after the header.
                val list = state.value as List<*>
                val keySelector = SwitchFunction1(8)
                val length = list.size
                val keyBlock = ItemKeyBlock(20, keySelector, list)
                val itemAtIndexLambda = ItemAtIndexLambda(2, list)
                val itemsLambda = ItemsLambda(list, this.scope, this.repository, this.selectedState, this.nameState, this.emailState, this.passwordState, this.errorState, this.loadingState, this.searchState, this.sortState, this.filterState, this.isLoading, intState)
                // Arguments go positionally into items(count, key, contentType, itemContent), so
                // keyBlock supplies each row's key and itemAtIndexLambda its content type.
                lazyListScope.items(length, keyBlock, itemAtIndexLambda, composableLambdaInstance(-632812321, true, itemsLambda) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
        }
    }
}
