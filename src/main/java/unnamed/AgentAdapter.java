/*
 * Finds the model of a location history row by display name: it scans the rows in order, returns
 * the first whose name equals the argument exactly, and returns null when none matches.
 */
package unnamed;

import android.support.annotation.NonNull;

public final class AgentAdapter extends AdPositionTracker<LocationHistoryItem> {
  public final synchronized LocationHistory findByName(@NonNull String name) {
    int i = 0;
    for (int count = this.getAdapterItemCount(); i < count; ++i) {
      LocationHistoryItem item = getAdapterItem(i);
      if (item.getDisplayName().equals(name)) {
        return (LocationHistory) item.getModel();
      }
    }

    return null;
  }
}
