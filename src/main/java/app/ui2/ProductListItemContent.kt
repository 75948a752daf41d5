/*
 * Builds the content of one lazy list item, chosen by kind and wired to the same onClick. Kind 0
 * shows the verification notice, kind 1 a full-width button, and any other value a header row with
 * a title and a button.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.support.VerificationNotice

fun ProductListItemContent(
    onClick: () -> Unit,
    kind: Int,
): @Composable LazyItemScope.() -> Unit {
    // Each branch returns a new lambda; nothing is composed until the list calls it inside an item
    // scope.
    return when (kind) {
        0 -> {{ VerificationNotice(onClick) }}
        1 -> {{
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.medium,
                content = ListingsButtonContent.content,
            )
        }}
        else -> {{
            // Header row: title on one side, button on the other
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "\u0644\u06cc\u0633\u062a\u200c\u0647\u0627\u06cc \u0641\u0631\u0648\u0634 \u0645\u0646",
                    style = MaterialTheme.typography.titleLarge,
                )
                Button(
                    onClick = onClick,
                    shape = MaterialTheme.shapes.medium,
                    content = HeaderButtonContent.content,
                )
            }
        }}
    }
}
