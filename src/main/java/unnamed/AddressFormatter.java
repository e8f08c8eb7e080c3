package unnamed;

import android.location.Address;

/**
 * One line of text for a geocoder address: its address lines joined with ", ", or else its
 * street, number and locality.
 */
public final class AddressFormatter {
    private final Address address;

    public AddressFormatter(Address address) {
        this.address = address;
    }

    public final String format() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            append(text, address.getAddressLine(i));
        }
        if (text.length() == 0) {
            append(text, address.getThoroughfare());
            append(text, address.getSubThoroughfare());
            append(text, address.getLocality());
        }
        return text.toString();
    }

    private static void append(StringBuilder text, String part) {
        if (part != null && !part.isEmpty()) {
            text.append(text.length() == 0 ? "" : ", ").append(part);
        }
    }
}
