/*
 * Composable lambda that renders one of two fixed messages, chosen by the isNewGame flag. The
 * message is drawn as body-medium text in the secondary text color. When Compose reports unchanged
 * inputs and a skipping composer, nothing is rendered and the group is skipped.
 */
package app.ui2;

import alignment.TextAlignment;
import app.compose.ui.AppText;
import androidx.compose.material3.Typography;
import app.compose.ui.TypographyLocal;
import functions.Action2;
import icons.LinkIcons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import theme.AppColors;
import theme.Dimens;
import kotlin.Unit;

public final class ChatWelcomeMessage implements Action2 {
    /**
     * Selects the first message when true and the second when false; it is fixed at construction.
     */
    public final boolean isNewGame;

    public ChatWelcomeMessage(boolean z) {
        this.isNewGame = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String message;
        Composer composer = (Composer) obj;
        // Under Compose's convention, low two bits equal to 2 mean this block's inputs did not
        // change; only then, and only if the composer is also skipping, is the group skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (this.isNewGame) {
                message = "\u0627\u06cc\u0646 \u062c\u06cc\u0646 \u0644\u063a\u0648 \u0634\u062f\u061b \u0645\u06cc\u200c\u062a\u0648\u0646\u06cc \u0628\u0631\u0627\u06cc \u062c\u06cc\u0646\u0650 \u062c\u062f\u06cc\u062f \u0627\u0633\u0645 \u0628\u0630\u0627\u0631\u06cc.";
            } else {
                message = "\ud83c\udf89 \u0627\u06cc\u0646 \u062c\u06cc\u0646 \u06a9\u0627\u0645\u0644 \u0634\u062f! \u0628\u0627 \u0647\u0631 \u0633\u0641\u0627\u0631\u0634 \u062c\u062f\u06cc\u062f\u060c \u062c\u06cc\u0646\u0650 \u0628\u0639\u062f\u06cc \u0634\u0631\u0648\u0639 \u0645\u06cc\u200c\u0634\u0648\u062f.";
            }
            // The style is read through the TypographyLocal composition local, so it follows
            // whichever Typography is provided above this point.
            TextStyle textStyle = ((Typography) composer.consume(TypographyLocal.local)).getBodyMedium();
            // Renders the chosen message in AppColors.secondaryText with the style just read; the
            // message is the only value that differs between the two branches.
            AppText.render(message, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, Dimens.spacing), AppColors.secondaryText, 0L, null, LinkIcons.primary, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 64984);
        }
        // Unit is returned on both the skip path and the render path.
        return Unit.INSTANCE;
    }
}
