package unnamed;

import android.os.Build;

import com.fennetec.tracker.MApplication;

import io.realm.Realm;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

/**
 * Uploads the device's location fixes: one fix at once with user/set-info, or the fixes kept in
 * Realm (TestLocation) together with user/set-mass-info, which drops each from Realm once the server
 * has taken them.
 */
public final class LocationSender {
    private final MApplication app;

    public LocationSender(MApplication app) {
        this.app = app;
    }

    /**
     * With keep, the fix is kept in Realm and goes with the other kept fixes, so none is lost
     * offline; without, it goes alone with the device's state and is not retried.
     */
    public final void sendLocation(TestLocation location, boolean keep) {
        if (keep) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(location);
            realm.commitTransaction();
            realm.close();
            sendCachedLocations();
            return;
        }
        RemoteApi api = app.appComponent.getRemoteApi();
        DeviceInfo device = api.deviceInfo;
        api.restService.setUserInfo(AppPreferences.getAccessToken(), device.getAndroidId(), device.getGpsState(),
                AppPreferences.getPushToken(), DeviceInfo.getLanguageCode(), device.getBatteryLevel(), Build.VERSION.RELEASE,
                device.getAppVersionCode(), location.getLatitude(), location.getLongitude(), location.label,
                (int) location.getAccuracy(), location.getSpeed(), location.getLocationType(), location.getDate())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, error -> { });
    }

    /** locations[i][lat|lon|accuracy|speed|provider|date] for every kept fix, oldest first. */
    public final void sendCachedLocations() {
        Realm realm = Realm.getDefaultInstance();
        final List<TestLocation> kept = realm.copyFromRealm(realm.where(TestLocation.class).findAllSorted("date", Sort.ASCENDING));
        realm.close();
        if (kept.isEmpty() || !NetworkUtils.isNetworkAvailable(app)) {
            return;
        }
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < kept.size(); i++) {
            TestLocation fix = kept.get(i);
            String row = "locations[" + i + "]";
            fields.put(row + "[lat]", String.valueOf(fix.getLatitude()));
            fields.put(row + "[lon]", String.valueOf(fix.getLongitude()));
            fields.put(row + "[accuracy]", String.valueOf((int) fix.getAccuracy()));
            fields.put(row + "[speed]", String.valueOf(fix.getSpeed()));
            fields.put(row + "[provider]", String.valueOf(fix.getLocationType()));
            fields.put(row + "[date]", String.valueOf(fix.getDate()));
        }
        RemoteApi api = app.appComponent.getRemoteApi();
        api.restService.setMassUserInfo(AppPreferences.getAccessToken(), api.deviceInfo.getAndroidId(),
                System.currentTimeMillis() / 1000, fields)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        forget(kept);
                    }
                }, error -> { });
    }

    private static void forget(List<TestLocation> sent) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (TestLocation fix : sent) {
            realm.where(TestLocation.class).equalTo("id", fix.getId()).findAll().deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }
}
