package unnamed;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.network.RESTService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's REST wrapper: RESTService built by ApiClient for the server the "Prod server" switch
 * chooses, the device facts the calls send, and the calls that build their own form fields. A failed
 * call emits a RetrofitException (ErrorMapper); a refused token is HTTP 401 with code 12, which
 * AuthErrorChecker turns into a logout.
 */
public final class RemoteApi {
    public RESTService restService;
    public DeviceInfo deviceInfo;

    public RemoteApi(MApplication app) {
        deviceInfo = app.appComponent.getDeviceInfo();
        updateSettings(app);
    }

    /** Runs the call on the io threads and delivers its reply on the main thread. */
    public static <T> Observable<T> applySchedulers(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Rebuilds the service for the production server, or for the dev server stored in dev_settings
     * ("rest_url") while the switch is off.
     */
    public final void updateSettings(MApplication app) {
        String url = DevSettings.getServerUrl("rest_url", app);
        restService = (url == null ? new ApiClient(app) : new ApiClient(url, app)).restService;
    }

    public final Observable<RestResponse<CirclesResponse>> getCircles() {
        return applySchedulers(restService.getCircles(AppPreferences.getAccessToken(), deviceInfo.getAndroidId()));
    }

    public final Observable<RestResponse<Response>> deleteAccount() {
        return applySchedulers(restService.deleteAccount(AppPreferences.getAccessToken(), deviceInfo.getAndroidId()));
    }

    public final Observable<RestResponse<Object>> rejectCall(String roomId, int userId) {
        return applySchedulers(restService.rejectCall(AppPreferences.getAccessToken(), deviceInfo.getAndroidId(), roomId, userId));
    }

    /** The new place with the members' arrival and departure alerts. */
    public final Observable<RestResponse<Place>> createPlace(Place place) {
        return applySchedulers(restService.createPlace(AppPreferences.getAccessToken(), deviceInfo.getAndroidId(),
                place.getCircleId(), place.getTitle(), place.getLatitude(), place.getLongitude(), place.getRadius(),
                place.getAddress(), place.getPrivatePlace(), alertFields(place)));
    }

    /** The place's members' arrival and departure alerts. */
    public final Observable<RestResponse<Response>> updatePlace(Place place) {
        return applySchedulers(restService.updateMembersSettings(AppPreferences.getAccessToken(), deviceInfo.getAndroidId(),
                place.getPlaceId(), alertFields(place)));
    }

    /** Battery alert and speed limit settings for members of one circle. */
    public final Observable<RestResponse<SettingsResponse>> updateMemberSettings(List<CircleMemberSettings> settings, int circleId) {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < settings.size(); i++) {
            CircleMemberSettings row = settings.get(i);
            if (row.getId() != null) {
                fields.put("settings[" + i + "][id]", row.getId());
            }
            fields.put("settings[" + i + "][to_user_id]", String.valueOf(row.getToUserId()));
            fields.put("settings[" + i + "][battery_alert]", String.valueOf(row.getBatteryAlert()));
            fields.put("settings[" + i + "][speed_limit]", String.valueOf(row.getSpeedLimit()));
        }
        return applySchedulers(restService.updateMemberSettings(AppPreferences.getAccessToken(), deviceInfo.getAndroidId(),
                circleId, fields));
    }

    /** user_settings[i][to_user_id|status_in|status_out] for each member setting of the place. */
    private static Map<String, String> alertFields(Place place) {
        Map<String, String> fields = new HashMap<>();
        List<CircleInvitation> members = place.getMemberSettings() == null ? null : place.getMemberSettingsList();
        for (int i = 0; members != null && i < members.size(); i++) {
            fields.put("user_settings[" + i + "][to_user_id]", String.valueOf(members.get(i).getUserId()));
            fields.put("user_settings[" + i + "][status_in]", String.valueOf(members.get(i).getStatusIn()));
            fields.put("user_settings[" + i + "][status_out]", String.valueOf(members.get(i).getStatusOut()));
        }
        return fields;
    }
}
