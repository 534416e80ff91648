/*
 * Static helpers that compare two snapshots of ServiceItem lists to find added items, removed
 * items, and items that are still present but whose selected property values changed. Item
 * identity is whatever ServiceItem.equals decides, because every method relies on removeAll or
 * indexOf.
 */
package platform;

import api.ServiceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for comparing and diffing lists.
 */
public class ItemLists {

    public static List<ServiceItem> complement(List<ServiceItem> base, List<ServiceItem> items) {
        // Works on a copy, so the caller's list is untouched; removeAll drops every equal element,
        // e.g. base [A,B] and items [B,C,C] give [C,C].
        List<ServiceItem> groupSupplement = new ArrayList<ServiceItem>(items);
        groupSupplement.removeAll(base);
        return groupSupplement;
    }

    /**
     * Finds the current items whose values for the given keys differ from the previous items.
     */
    public static List<ServiceItem> findChanged(List<ServiceItem> previousItems, List<ServiceItem> currentItems, String... params) {
        List<ServiceItem> changed = new ArrayList<ServiceItem>();

        for (ServiceItem currentItem : currentItems) {
            // indexOf picks the first equal previous item; new items are skipped, and with no
            // params nothing is reported.
            int i = previousItems.indexOf(currentItem);

            if (i != -1) {
                ServiceItem previousItem = previousItems.get(i);

                for (String s : params) {

                    if (!equalNullable(previousItem.getProperties().getValue(s), currentItem.getProperties().getValue(s))) {
                        changed.add(currentItem);
                        // Stops at the first differing key so each current item is added at most
                        // once.
                        break;
                    }
                }
            }
        }

        return changed;
    }

    public static boolean equalNullable(String one, String two) {

        if (one == null && two == null) {
            return true;

        } else if (one == null || two == null) {
            return false;

        } else {
            return one.equals(two);
        }

    }

    public static List<ServiceItem> difference(List<ServiceItem> previousItems, List<ServiceItem> currentItems) {
        // Mirror of complement: previous items with no equal item in the current list, i.e. the
        // removed ones.
        List<ServiceItem> groupSupplement = new ArrayList<ServiceItem>(previousItems);
        groupSupplement.removeAll(currentItems);
        return groupSupplement;
    }

}
