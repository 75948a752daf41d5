package app.ui2;

import java.util.Map;
import kotlin.Pair;

public abstract class StatusLabels {
    public static final Map<String, String> tones;
    public static final Map<String, String> labels;

    static {
        // Both maps use the same keys (open, resolved, rejected): the tones the status chip colours
        // by, and the Persian labels. The Persian "resolved" label contains a zero-width non-joiner.
        labels = kotlin.collections.MapsKt.mapOf(new Pair<>("open", "باز"), new Pair<>("resolved", "حل\u200cشده"), new Pair<>("rejected", "ردشده"));
        tones = kotlin.collections.MapsKt.mapOf(new Pair<>("open", "pending"), new Pair<>("resolved", "delivered"), new Pair<>("rejected", "rejected"));
    }

    /** RouteCallback kind 4 restarts it; nothing calls it and its pending body is out (StatusLabelsPending.java): it draws nothing. */
    public static void StatusChip(auth.AuthViewModel model, androidx.compose.runtime.Composer composer, int changed) {
    }
}
