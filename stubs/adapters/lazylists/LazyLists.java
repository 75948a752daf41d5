// Gives the invented name of foundation's lazy lists to the real library.
package lazylists;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyLists {
    private LazyLists() {}

    /** LazyColumn in its compiled shape; the changed flags and the default mask go on unchanged. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
                                  Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                  FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content,
                                  Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
