/*
 * Comparator whose sortKey picks both the element type and the field compared: canned messages or
 * categories by sortOrder, product cards by whether their offer is active.
 */
package app.ui2;

import ir.velmetix.app.data.AdminCannedMessage;
import ir.velmetix.app.data.Category;
import ir.velmetix.app.data.ProductCard;
import ir.velmetix.app.data.ProductOffer;

import java.util.Comparator;

import common.NavActions;

public final class SortComparator implements Comparator {
    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Keys 1 and 2 compare Category in the same way; any key other than 0, 1 or 2 treats both
        // elements as ProductCard, so a list of another type throws ClassCastException.
        switch (sortKey) {
            case 0:
                return NavActions.compareValues(((AdminCannedMessage) first).sortOrder, ((AdminCannedMessage) second).sortOrder);
            case 1:
                return NavActions.compareValues(((Category) first).sortOrder, ((Category) second).sortOrder);
            case 2:
                return NavActions.compareValues(((Category) first).sortOrder, ((Category) second).sortOrder);
            default:
                {
                    // Cards with an active offer come first
                    ProductOffer secondOffer = ((ProductCard) second).offer;
                    // A null offer counts as inactive. Despite its name, firstFlag holds the
                    // second card's flag and is passed first, so the two cards enter compareValues
                    // in reverse order compared with the other cases.
                    Boolean firstFlag = secondOffer != null && secondOffer.active;
                    ProductOffer firstOffer = ((ProductCard) first).offer;
                    return NavActions.compareValues(firstFlag, firstOffer != null && firstOffer.active);
                }
        }
    }
}
