/*
 * Feeds address suggestions to a text-completion list. Each change of the typed text runs the
 * Filter, which cancels any running search, starts a geocode query for the text and returns at
 * once with an empty result. The addresses arrive later on the main thread, replace the contents
 * of results and trigger notifyDataSetChanged. getCount and getItem read results directly, so that
 * shared list is what the adapter shows.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

@SuppressLint("LongLogTag")
public final class AddressSearchAdapter extends ArrayAdapter {
  private final Context context;
  /**
   * Replaced by a new empty list at the start of each search, then filled in place by the search
   * result callback.
   */
  public ArrayList<Address> results = new ArrayList();
  private LocationTracker geocoder;
  /**
   * The running geocode search, kept so the next filtering pass can cancel it.
   */
  private Subscription searchSubscription;

  public int getCount() {
    return results.size();
  }

  public Object getItem(int position) {
    // An out-of-range position gives an empty string instead of throwing, e.g. position 3 when
    // results holds 3 addresses; otherwise the first address line is shown.
    return position >= results.size() ? "" : results.get(position).getAddressLine(0);
  }

  public Filter getFilter() {
    return new Filter() {
      // Inside the Filter, where its protected FilterResults can be named.
      final class AddressSearchResultAction implements Action1 {
        private final Filter.FilterResults filterResults;
        private final AddressSearchAdapter adapter;

        /**
         * Runs on the main thread because of observeOn: the geocoded addresses replace the
         * adapter's list contents, are mirrored into the FilterResults, and the list is refreshed.
         */
        @Override public void call(@NonNull Object o) {
          List addresses = (List)o;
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

      @Override protected Filter.FilterResults performFiltering(@Nullable CharSequence constraint) {
        final Filter.FilterResults filterResults = new Filter.FilterResults();
        // performFiltering runs on the Filter's worker thread; unsubscribing here drops a slower
        // earlier query so its addresses never overwrite newer ones.
        if (searchSubscription != null) {
          searchSubscription.unsubscribe();
          searchSubscription = null;
        }

        if (constraint != null) {
          final ArrayList<Address> fresh = new ArrayList<>();
          // The swap to an empty list is posted to the main thread, where getCount and getItem
          // read results, instead of being done on this worker thread.
          AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
            @Override public void call() {
              results = fresh;
            }
          });
          AddressSearchAdapter adapter = AddressSearchAdapter.this;
          LocationTracker tracker = adapter.geocoder;
          String query = constraint.toString();
          // The query text and 5 go to the geocode observable; the work subscribes on the io
          // scheduler, results are delivered on the main thread, and errors go to
          // NoOpResultAction, which drops them.
          adapter.searchSubscription = tracker.locationProvider.getGeocodeObservable(query, 5).debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressSearchResultAction(adapter, filterResults), 
                      NoOpResultAction.INSTANCE);
          // fresh is still empty here, so the count published is 0; the real addresses come later
          // through AddressSearchResultAction.
          filterResults.values = fresh;
          filterResults.count = fresh.size();
        }

        return filterResults;
      }

      protected void publishResults(@NonNull CharSequence constraint,
            @NonNull Filter.FilterResults results) {
        AddressSearchAdapter.this.notifyDataSetChanged();
      }
    };
  }

  public AddressSearchAdapter(@NonNull Context context) {
    super(context, android.R.layout.simple_list_item_1);
    this.context = context;
    this.geocoder = new LocationTracker(context);
  }
}
