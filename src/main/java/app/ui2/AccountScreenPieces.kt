package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import api.ApiClient
import kotlinx.coroutines.CoroutineScope

// The callees of AccountScreenContent that no file declared: the Android release form's field handler, save
// and labels (kind 0), the review form's slots (kind 1) and the profile form's labels and read-only phone (kind 2).

/** An Android release field's edit (kinds 4–8): the fee fields' FieldUpdater, which stores the text and clears the saved note. */
typealias FieldChangeHandler = FieldUpdater

/** The Android release's save: ProductSaveAction's kind 1, over the same ten captures. */
@Suppress("UNCHECKED_CAST")
fun SaveVersionAction(
    saving: MutableState<Any?>, error: MutableState<Any?>, saved: MutableState<Any?>,
    versionCode: MutableState<Any?>, versionName: MutableState<Any?>, minVersion: MutableState<Any?>,
    notes: MutableState<Any?>, link: MutableState<Any?>, api: ApiClient, scope: CoroutineScope,
) = ProductSaveAction(
    saving as MutableState<Boolean>, error as MutableState<String?>, saved as MutableState<Boolean>,
    versionCode as MutableState<String>, versionName as MutableState<String>, minVersion as MutableState<String>,
    notes as MutableState<String>, link, api, scope,
)

/** The Android release form's field labels. */
object VersionFieldLabels {
    val versionCodeLabel: @Composable () -> Unit = { Text("آخرین نسخه (versionCode)") }
    val versionNameLabel: @Composable () -> Unit = { Text("نام نسخه") }
    val minVersionLabel: @Composable () -> Unit = { Text("حداقل نسخه (versionCode)") }
    val linkLabel: @Composable () -> Unit = { Text("آدرس کافه\u200cبازار") }
    val notesLabel: @Composable () -> Unit = { Text("یادداشت انتشار") }
}

/** The review form's comment placeholder and submit label: LightPalette. */
object ReviewFormSlots {
    val commentPlaceholder get() = LightPalette.surfaceLambda
    val submitContent get() = LightPalette.titleLambda
}

/** The profile form's field labels and the bio's placeholder: CardTokens. */
object ProfileFormSlots {
    val firstNameLabel get() = CardTokens.surfaceLambda
    val lastNameLabel get() = CardTokens.titleLambda
    val bioLabel get() = CardTokens.bodyLambda
    val bioPlaceholder get() = CardTokens.captionLambda
    val phoneLabel get() = CardTokens.iconLambda
}

/** The bio's edit: the same text setter as the name fields'. */
typealias StateAssigner = app.ui.StateUpdater

/** The read-only phone field's edit, which drops the text. */
@Suppress("UNUSED_PARAMETER")
class NoOpHandler(private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {}
}
