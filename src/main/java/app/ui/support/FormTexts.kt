package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

/** The top-up amount field's transformation (the one the withdrawal field uses). */
val amountTransformation: VisualTransformation get() = components.amountVisualTransformation

/** The top-up form's error line. */
@Composable
fun ErrorText(text: String?) = components.StatusMessage(text)
