/*
 * Draws one lazy-list item in one of two forms: a header row with a title and a text button, or a
 * SectionCard that holds AddressFormCardContent. Both forms pass the same eight states on to the
 * object they build. The last two fields change type with the mode, and invoke casts them to
 * match. The public constructor used fixes the mode.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.api.ApiService
import app.components.ButtonContent
import app.components.SectionCard
import kotlinx.coroutines.CoroutineScope

class ModerationItemContent private constructor(
    private val mode: Int,
    private val reviewsState: MutableState<*>,
    private val questionsState: MutableState<*>,
    private val answersState: MutableState<*>,
    private val cannedMessagesState: MutableState<*>,
    private val addressState: MutableState<*>,
    private val otpState: MutableState<*>,
    private val busyState: MutableState<*>,
    private val errorState: MutableState<*>,
    // A state in mode 0, the coroutine scope in mode 1
    private val stateOrScope: Any,
    // A state in mode 0, the API service in mode 1
    private val stateOrApi: Any,
) : @Composable LazyItemScope.() -> Unit {

    /**
     * Mode 0, the header row. actionState is stored in stateOrScope and labelState in stateOrApi.
     * The two constructors differ only in the types of their last two parameters, so the argument
     * types pick the mode.
     */
    constructor(
        reviewsState: MutableState<*>,
        questionsState: MutableState<*>,
        answersState: MutableState<*>,
        cannedMessagesState: MutableState<*>,
        addressState: MutableState<*>,
        otpState: MutableState<*>,
        busyState: MutableState<*>,
        errorState: MutableState<*>,
        actionState: MutableState<*>,
        labelState: MutableState<*>,
    ) : this(
        0,
        reviewsState,
        questionsState,
        answersState,
        cannedMessagesState,
        addressState,
        otpState,
        busyState,
        errorState,
        actionState,
        labelState,
    )

    /**
     * Mode 1, the form card. apiService comes before scope in the parameters but is stored after
     * it, to fill the stateOrScope and stateOrApi slots.
     */
    constructor(
        reviewsState: MutableState<*>,
        questionsState: MutableState<*>,
        answersState: MutableState<*>,
        cannedMessagesState: MutableState<*>,
        addressState: MutableState<*>,
        otpState: MutableState<*>,
        busyState: MutableState<*>,
        errorState: MutableState<*>,
        apiService: ApiService,
        scope: CoroutineScope,
    ) : this(
        1,
        reviewsState,
        questionsState,
        answersState,
        cannedMessagesState,
        addressState,
        otpState,
        busyState,
        errorState,
        scope,
        apiService,
    )

    @Override
    @Composable
    public override fun invoke(itemScope: LazyItemScope): Unit {
        when (mode){
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("آدرس‌های من", style = MaterialTheme.typography.titleLarge)
                    // The same labelState object goes both to the click action and to the button's
                    // content, so both work on one shared state.
                    val labelState = stateOrApi as MutableState<*>
                    // remember has no keys, so the action is created the first time this item is
                    // composed and then kept. If a new ModerationItemContent with other states
                    // later recomposes in the same place, the button still uses the first states.
                    val onClick = remember {
                        AddressHeaderAction(
                            reviewsState,
                            questionsState,
                            answersState,
                            cannedMessagesState,
                            addressState,
                            otpState,
                            busyState,
                            errorState,
                            stateOrScope as MutableState<*>,
                            labelState,
                        )
                    }
                    TextButton(
                        onClick = onClick,
                        shape = MaterialTheme.shapes.medium,
                        content = ButtonContent(3, labelState),
                    )
                }
            }
            else -> {
                // Here AddressFormCardContent is built again on every recomposition, while mode 0
                // remembers its action. The casts work because mode 1 stores a CoroutineScope and
                // an ApiService in these two slots.
                SectionCard(
                    Modifier.fillMaxWidth(),
                    content = AddressFormCardContent(
                        reviewsState,
                        questionsState,
                        answersState,
                        cannedMessagesState,
                        addressState,
                        otpState,
                        busyState,
                        errorState,
                        stateOrApi as ApiService,
                        stateOrScope as CoroutineScope,
                    ),
                )
            }
        }
    }
}
