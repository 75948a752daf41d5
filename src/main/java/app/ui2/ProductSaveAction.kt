/*
 * Starts a save of the product form fields. invoke sets the saving flag and clears the error, then
 * launches addProduct for kind 0 or saveReleaseRequest for kind 1 on scope. The launched call gets
 * apiService, the form states and the loading, error and saving states. The two public
 * constructors take the same arguments and differ only in the type of categoryState, which decides
 * the kind.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import ir.velmetix.app.data.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Bound reference to the screen's local add (kind 0) and saveRelease (kind 1) functions.
class ProductSaveAction private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val isSaving: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val apiService: ApiService,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val imageState: MutableState<String>,
    private val categoryState: MutableState<*>,
) : () -> Any {

    /**
     * Accepts any MutableState as categoryState and fixes kind 1; saveReleaseRequest receives it
     * without a cast.
     */
    constructor(
        isSaving: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        isLoading: MutableState<Boolean>,
        titleState: MutableState<String>,
        descriptionState: MutableState<String>,
        priceState: MutableState<String>,
        imageState: MutableState<String>,
        categoryState: MutableState<*>,
        apiService: ApiService,
        scope: CoroutineScope,
    ) : this(
        1,
        scope,
        isSaving,
        errorMessage,
        isLoading,
        apiService,
        titleState,
        descriptionState,
        priceState,
        imageState,
        categoryState,
    )

    /**
     * Only this constructor sets kind 0, and the primary constructor is private, so categoryState
     * is always a MutableIntState when invoke casts it.
     */
    constructor(
        isSaving: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        isLoading: MutableState<Boolean>,
        titleState: MutableState<String>,
        descriptionState: MutableState<String>,
        priceState: MutableState<String>,
        imageState: MutableState<String>,
        categoryState: MutableIntState,
        apiService: ApiService,
        scope: CoroutineScope,
    ) : this(
        0,
        scope,
        isSaving,
        errorMessage,
        isLoading,
        apiService,
        titleState,
        descriptionState,
        priceState,
        imageState,
        categoryState,
    )

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // These flags change synchronously before the coroutine is launched, so readers of
                // the state see saving set and the old error cleared before the request begins.
                isSaving.value = true
                errorMessage.value = null
                scope.launch {
                    addProduct(
                        apiService,
                        isLoading,
                        titleState,
                        descriptionState,
                        priceState,
                        imageState,
                        categoryState as MutableIntState,
                        errorMessage,
                        isSaving
                    )
                }
                Unit
            }

            else -> {
                isSaving.value = true
                errorMessage.value = null
                // Only this path clears isLoading before launching; the add path leaves isLoading
                // to addProduct.
                isLoading.value = false
                scope.launch {
                    saveReleaseRequest(
                        apiService,
                        titleState,
                        descriptionState,
                        priceState,
                        imageState,
                        categoryState,
                        isLoading,
                        errorMessage,
                        isSaving
                    )
                }
                // Both branches return Unit at once, before the launched request has finished.
                Unit
            }
        }
    }
}
