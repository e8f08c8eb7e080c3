/*
 * Maps a reverse-geocoding result to an Observable of one address string and serves as the flatMap
 * function in LocationTracker.geocodeAddress. Only the first Address in the list is formatted.
 */
package unnamed;

import android.location.Address;
import android.text.TextUtils;

import java.util.List;
import rx.Observable;
import rx.functions.Func1;

final class AddressFormatter2 implements Func1 {

    static final Func1 INSTANCE = new AddressFormatter2();

    @Override
    public final Object call(Object param) {
        List<Address> addressList = (List<Address>) param;
        String address = "";
        if (addressList != null && !addressList.isEmpty()) {
            AddressFormatter formatter = new AddressFormatter(addressList.get(0));
            address = formatter.format();
            if ("null".equals(address)) {
                address = "";
            }
        }
        // A null or empty list, or a formatted result of "" or "null", ends up here, and the
        // exception thrown inside flatMap reaches the subscriber as onError.
        if (TextUtils.isEmpty(address)) {
            throw new RuntimeException("not correct address - " + address);
        }
        return Observable.just(address);
    }

    private AddressFormatter2() {
    }
}
