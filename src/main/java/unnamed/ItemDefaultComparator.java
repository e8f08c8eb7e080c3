/*
 * Comparator for Member objects that puts the member whose id equals AppPreferences.getId() ahead
 * of every other member.
 */
package unnamed;

import java.util.Comparator;

public final class ItemDefaultComparator implements Comparator {

  public static final Comparator INSTANCE = new ItemDefaultComparator();

  private ItemDefaultComparator() {
  }

  @Override public final int compare(Object l, Object r) {
    Member lItem = (Member) l;
    Member rItem = (Member) r;

    //EXTRA: sort always with "ME" element on top
    if (lItem.getId() == AppPreferences.getId()) {
      return -1;
    } else if (rItem.getId() == AppPreferences.getId()) {
      return 1;
    } else {
      // All other pairs count as equal, so a stable sort keeps them in their existing order.
      return 0;
    }
  }
}
