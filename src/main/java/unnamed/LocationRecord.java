/*
 * Keyed record whose coordinates can be geocoded and whose address is stored along with its
 * locale.
 */
package unnamed;

public interface LocationRecord extends KeyedModel {

    void setAddressDetails(String address, String addressLocale);

    boolean isSuccessfulForLocale(String locale);

    double getLatitude2();

    double getLongitude2();

    String getAddress2();

    String getAddressLocale2();
}
