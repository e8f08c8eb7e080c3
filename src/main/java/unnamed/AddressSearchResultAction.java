package unnamed;

import android.support.annotation.NonNull;
import android.widget.Filter;

import java.util.List;
import rx.functions.Action1;

final class AddressSearchResultAction implements Action1 {
  private final Filter.FilterResults filterResults;
  private final AddressSearchAdapter adapter;

  @Override public void call(@NonNull Object o) {
    List addresses = (List)o;
    // Refills the adapter's current list in place, so filterResults.values keeps pointing at the
    // list on screen, then refreshes it.
    this.adapter.results.clear();
    this.adapter.results.addAll(addresses);
    this.filterResults.values = this.adapter.results;
    this.filterResults.count = this.adapter.results.size();
    this.adapter.notifyDataSetChanged();
  }

  AddressSearchResultAction(AddressSearchAdapter adapter,
                            Filter.FilterResults filterResults) {
    this.adapter = adapter;
    this.filterResults = filterResults;
  }
}
