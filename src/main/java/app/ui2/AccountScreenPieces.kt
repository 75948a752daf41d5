package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The callees of AccountScreenContent that no file declared: the Android release form's field handler, save
// and labels (kind 0), the review form's slots (kind 1) and the profile form's labels and read-only phone (kind 2).

/** An Android release field's edit (kinds 4–8): the fee fields' FieldUpdater, which stores the text and clears the saved note. */
typealias FieldChangeHandler = FieldUpdater

/** The Android release's save: marks it busy and launches SubmitAndroidReleaseLambda. */
@Suppress("UNCHECKED_CAST")
class SaveVersionAction(
    private val saving: MutableState<Any?>, private val error: MutableState<Any?>, private val saved: MutableState<Any?>,
    private val versionCode: MutableState<Any?>, private val versionName: MutableState<Any?>, private val minVersion: MutableState<Any?>,
    private val notes: MutableState<Any?>, private val link: MutableState<Any?>, private val api: ApiClient, private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        saving.value = true
        error.value = null
        scope.launch(block = SubmitAndroidReleaseLambda(
            api, versionCode as MutableState<String>, versionName as MutableState<String>, minVersion as MutableState<String>,
            link as MutableState<String>, notes as MutableState<String>, saved as MutableState<Boolean>,
            error as MutableState<String>, saving as MutableState<Boolean>,
        ))
    }
}

/** The Android release form's field labels. */
object VersionFieldLabels {
    val versionCodeLabel: @Composable () -> Unit = { Text("آخرین نسخه (versionCode)") }
    val versionNameLabel: @Composable () -> Unit = { Text("نام نسخه") }
    val minVersionLabel: @Composable () -> Unit = { Text("حداقل نسخه (versionCode)") }
    val linkLabel: @Composable () -> Unit = { Text("آدرس کافه\u200cبازار") }
    val notesLabel: @Composable () -> Unit = { Text("یادداشت انتشار") }
}

/** The review form's comment placeholder and submit label: the first commit's LightPalette. */
object ReviewFormSlots {
    val commentPlaceholder get() = LightPalette.surfaceLambda
    val submitContent get() = LightPalette.titleLambda
}

/** The profile form's field labels and the bio's placeholder: the first commit's CardTokens. */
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
