/*
 * Repeats one of three composable calls chosen by kind, passing the stored message, the flag and
 * changedFlags with its low bit set. Kind 0 draws a ListChatMessage with CheckoutUiKt.chatBubble,
 * and kind 1 draws a SupportMessage with SupportUiUtils.MessageBubble. Any other kind hands a b_2
 * to AppColors.applyTheme, which takes the flags first and the message and flag last.
 */
package app.ui;

import ir.velmetix.app.data.ListChatMessage;
import ir.velmetix.app.data.SupportMessage;
import app.ui.support.SupportUiUtils;
import app.ui.theme.AppColors;
import V.b_2;
import N.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageContent implements Function2 {
    public final Object message;
    public final int changedFlags;
    public final boolean flag;
    public final int kind;

    /**
     * Fixes kind at 2, so the stored b_2 always reaches the applyTheme branch.
     */
    public MessageContent(boolean flag, b_2 message, int changedFlags) {
        kind = 2;
        this.flag = flag;
        this.message = message;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller picks kind and must pass a message whose type fits it: 0 needs a ListChatMessage,
     * 1 needs a SupportMessage, and any other value needs a b_2. Otherwise the cast in invoke
     * throws ClassCastException.
     */
    public MessageContent(Object obj, boolean flag, int changedFlags, int kind) {
        this.kind = kind;
        message = obj;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckoutUiKt.chatBubble((ListChatMessage) message, flag, c, d_2.Q(changedFlags | 1));
                break;
            case 1:
                Composer c2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SupportUiUtils.MessageBubble((SupportMessage) message, flag, c2, d_2.Q(changedFlags | 1));
                break;
            default: {
                Composer c3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppColors.applyTheme(d_2.Q(changedFlags | 1), c3, (b_2) message, flag);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
