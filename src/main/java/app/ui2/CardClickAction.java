/*
 * Wraps a product card and a one-argument callback as a no-argument Action: invoking it hands the
 * card's id to the callback and returns Unit.
 */
package app.ui2;

import ir.velmetix.app.data.ProductCard;

import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CardClickAction implements Action {
    public final int index;
    /**
     * Receives the card id string; whatever it returns is ignored.
     */
    public final Function1 onClick;
    public final ProductCard card;

    public CardClickAction(Function1 onClick, ProductCard card, int index) {
        this.index = index;
        this.onClick = onClick;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        // Each case, default included, reads card.id at call time and passes it to onClick, so
        // index never changes the outcome; a null card or callback fails here, not in the
        // constructor.
        switch (index) {
            case 0:
                {
                    String id = card.id;
                    onClick.invoke(id);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String id = card.id;
                    onClick.invoke(id);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String id = card.id;
                    onClick.invoke(id);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String id = card.id;
                    onClick.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String id = card.id;
                    onClick.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
