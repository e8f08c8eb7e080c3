/*
 * Receives the geocoder result list, formats its first Address and posts the location-found
 * notification for the response's user, with the prefix placed before the localized text that
 * holds the user name and address.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;

import com.fennetec.tracker.R;

import java.util.List;
import rx.functions.Action1;

final class LocationFoundCallback implements Action1 {
   private final String prefix;
   private final Context context;
   private final String userName;
   private final LocationFoundResponse locationResponse;

   LocationFoundCallback(String prefix, Context context, String userName, LocationFoundResponse locationResponse) {
      this.prefix = prefix;
      this.context = context;
      this.userName = userName;
      this.locationResponse = locationResponse;
   }

   @Override
   public final void call(Object result) {
      List answer = (List)result;
      String prefix = this.prefix;
      Context context = this.context;
      String inputUserName = this.userName;
      LocationFoundResponse locationResponse = this.locationResponse;
      String address = "";
      // A null or empty list leaves the address empty; only the first entry is used.
      if (answer != null && !answer.isEmpty()) {
         AddressFormatter formatter = new AddressFormatter((Address)answer.get(0));
         address = formatter.format();
      }

      // An empty address throws instead of posting, so this callback posts a notification only
      // when it has a non-empty formatted address.
      if (TextUtils.isEmpty(address)) {
         throw new IllegalArgumentException("Address is empty");
      } else {
         NotificationHelper2.showNotificationForRequest(prefix + context.getString(R.string.push_text_location_found, inputUserName, address), locationResponse.userId, context);
      }
   }
}
