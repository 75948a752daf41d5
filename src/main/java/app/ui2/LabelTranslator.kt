/*
 * Maps a text to its entry in AppStrings.labels, returning the text unchanged when no entry
 * exists.
 */
package app.ui2

import app.strings.AppStrings

private object LabelTranslator : (String) -> String {
    override fun invoke(text: String): String {
        val dictionary = AppStrings.labels
        return dictionary[text] ?: text
    }
}
