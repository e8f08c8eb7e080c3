package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@SuppressLint("LongLogTag")
public final class AddressSearchAdapter extends ArrayAdapter {
  private final Context context;
  public ArrayList<Address> results = new ArrayList();
  private LocationTracker geocoder;
  private Subscription searchSubscription;

  public int getCount() {
    return results.size();
  }

  public Object getItem(int position) {
    // Positions past the end yield an empty string instead of throwing.
    return position >= results.size() ? "" : results.get(position).getAddressLine(0);
  }

  public Filter getFilter() {
    return new Filter() {

      @Override protected Filter.FilterResults performFiltering(@Nullable CharSequence constraint) {
        final Filter.FilterResults filterResults = new Filter.FilterResults();
        // Any running search is cancelled first, so only the latest query can refill results.
        if (searchSubscription != null) {
          searchSubscription.unsubscribe();
          searchSubscription = null;
        }

        // A null constraint leaves results untouched and returns empty FilterResults.
        if (constraint != null) {
          results = new ArrayList<>();
          AddressSearchAdapter adapter = AddressSearchAdapter.this;
          LocationTracker tracker = adapter.geocoder;
          String query = constraint.toString();
          adapter.searchSubscription = tracker.locationProvider.getGeocodeObservable(query, 5).debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressSearchResultAction(adapter, filterResults), 
                      NoOpResultAction.INSTANCE);
          // This is the fresh empty list. AddressSearchResultAction refills it when the search
          // delivers and refreshes the adapter itself.
          filterResults.values = results;
          filterResults.count = results.size();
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
