/*
 * Builds lazy-list items that show a counter from a MutableIntState with previous and next
 * callbacks stepping it by one, plus a two-way choice bound to a Boolean state. Picking a choice
 * also puts the filter counter back to zero.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.ui.support.ChoiceSection

@Composable
public fun LazyItemScope.FilterItemContent(
    state: State<List<*>>,
    filter: MutableIntState
) {
    val count = filter.intValue
    // Set once the loaded list holds 50 or more rows
    val countFlag = state.value.size >= 50
    // Remembered so each recomposition passes the same lambdas; they read the state when run, so
    // no stale count is captured.
    val onPrevious = remember { { filter.intValue -= 1 } }
    val onNext = remember { { filter.intValue += 1 } }
    ChoiceSection.showItemCount(count, countFlag, onPrevious, onNext)
}

@Composable
public fun LazyItemScope.FilterChoiceContent(
    filter: MutableIntState,
    state: MutableState<Boolean>
) {
    val result = listOf(
        Pair("1", "\u0641\u0642\u0637 \u067e\u0631\u0686\u0645\u200c\u062e\u0648\u0631\u062f\u0647\u200c\u0647\u0627"),
        Pair("", "\u0647\u0645\u0647 \u067e\u06cc\u0627\u0645\u200c\u0647\u0627")
    )
    // True picks the first pair's key, false the second's.
    val value = if (state.value) "1" else ""
    val onSelect = remember {
        { selected: String ->
            state.value = selected == "1"
            // Any selection resets paging, e.g. from 3 back to 0.
            filter.intValue = 0
        }
    }
    ChoiceSection.showChoices(result, value, onSelect)
}

@Composable
public fun LazyItemScope.BranchItemContent(
    state: State<List<*>>,
    branch: MutableIntState
) {
    val branch3 = branch.intValue
    // Set once the loaded list holds 50 or more rows
    val isUnlimited = state.value.size >= 50
    val onPrevious = remember { { branch.intValue -= 1 } }
    val onNext = remember { { branch.intValue += 1 } }
    ChoiceSection.showItemCount(branch3, isUnlimited, onPrevious, onNext)
}
