package app.ui.support

import androidx.compose.runtime.Composable

/** The admin filters call the chips as `ChoiceSection(choices, selected, onSelect)`: [ChoiceSection.showChoices]. */
@Composable
operator fun ChoiceSection.invoke(choices: List<Pair<String, String>>, selected: String, onSelect: (String) -> Unit) =
    showChoices(choices, selected, onSelect)
