/*
 * Declares the app's HTTP API for Retrofit, one method per endpoint path relative to the base URL,
 * with annotations choosing the body: form fields, multipart parts or none. The calls under auth/
 * send no headers, and every other call sends the session's AccessToken and DeviceId headers. Each
 * call returns an rx Observable of a RestResponse, mostly typed with the endpoint's model. Several
 * paths are shared by methods sending different field sets, and same-named methods are told apart
 * by Java overloading on their parameter types.
 */
package com.fennetec.tracker.network;

import com.fennetec.tracker.models.circle.CircleMembersInfoList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import unnamed.CheckUserResponse;
import unnamed.User;
import unnamed.CreateCallResponse;
import unnamed.Circle2;
import unnamed.CirclesResponse;
import unnamed.RestResponse;
import unnamed.LocationHistoryList;
import unnamed.SettingsResponse;
import unnamed.Message;
import unnamed.MessagesResponse;
import unnamed.Place;
import unnamed.PlaceList;
import unnamed.PremiumStatus;
import unnamed.AppSettings;
import unnamed.AvatarInfo;
import unnamed.Member;
import rx.Observable;

/**
 * Retrofit builds the implementation at run time, and rejects any method that lacks an HTTP method
 * annotation.
 */
public interface RESTService
{
	/**
	 * Form fields go out as application/x-www-form-urlencoded; the ints app_version and os are
	 * sent as decimal text, so 3 becomes "3".
	 */
	@FormUrlEncoded
	@POST("auth/init")
	Observable<RestResponse<Response>> init(@Field("app_bundle") String bundle,
	                                     @Field("app_version") int appVersion,
	                                     @Field("device_id") String googleAdId,
	                                     @Field("device_model") String deviceModel,
	                                     @Field("os") int os);

	@FormUrlEncoded
	@POST("auth/sign-in")
	Observable<RestResponse<User>> signIn(@Field("email") String email,
	                                   @Field("password") String password,
	                                   @Field("timestamp") Long timestamp,
	                                   @Field("device_id") String googleAdId,
	                                   @Field("device_push_token") String pushToken,
	                                   @Field("device_model") String deviceModel,
	                                   @Field("os") int os,
	                                   @Field("app_bundle") String bundle,
	                                   @Field("app_version") int appVersion,
	                                   @Field("battery_level") int batteryLevel,
	                                   @Field("gps") int gps);

	/**
	 * Same fields as signIn plus username; a null String such as pushToken is left out of the form
	 * rather than sent empty.
	 */
	@FormUrlEncoded
	@POST("auth/sign-up")
	Observable<RestResponse<User>> signUp(@Field("email") String email,
	                                   @Field("username") String username,
	                                   @Field("password") String password,
	                                   @Field("timestamp") Long timestamp,
	                                   @Field("device_id") String googleAdId,
	                                   @Field("device_push_token") String pushToken,
	                                   @Field("device_model") String deviceModel,
	                                   @Field("os") int os,
	                                   @Field("app_bundle") String bundle,
	                                   @Field("app_version") int appVersion,
	                                   @Field("battery_level") int batteryLevel,
	                                   @Field("gps") int gps);

	/**
	 * Exchanges social_access_token for a User; unlike sign-in it adds os_version and sends no
	 * email or password.
	 */
	@FormUrlEncoded
	@POST("auth/facebook")
	Observable<RestResponse<User>> authFacebook(@Field("social_access_token") String accessToken,
	                                         @Field("device_id") String googleAdId,
	                                         @Field("device_push_token") String pushToken,
	                                         @Field("device_model") String deviceModel,
	                                         @Field("os") int os,
	                                         @Field("os_version") String osVersion,
	                                         @Field("app_bundle") String bundle,
	                                         @Field("app_version") int appVersion,
	                                         @Field("battery_level") int batteryLevel,
	                                         @Field("gps") int gps);

	/**
	 * Same device fields as authFacebook, but the credential is an auth_code instead of an access
	 * token.
	 */
	@FormUrlEncoded
	@POST("auth/google")
	Observable<RestResponse<User>> authGoogle(@Field("auth_code") String authCode,
	                                       @Field("device_id") String googleAdId,
	                                       @Field("device_push_token") String pushToken,
	                                       @Field("device_model") String deviceModel,
	                                       @Field("os") int os,
	                                       @Field("os_version") String osVersion,
	                                       @Field("app_bundle") String bundle,
	                                       @Field("app_version") int appVersion,
	                                       @Field("battery_level") int batteryLevel,
	                                       @Field("gps") int gps);

	/**
	 * Sends only the email and needs no session headers; the answer is parsed as
	 * CheckUserResponse.
	 */
	@FormUrlEncoded
	@POST("auth/check-email")
	Observable<RestResponse<CheckUserResponse>> checkUserInFamily(@Field("email") String email);

	/**
	 * Each pushData entry becomes one form field named by its key; Retrofit throws
	 * IllegalArgumentException on a null key or value.
	 */
	@FormUrlEncoded
	@POST("chat/send-messages")
	Observable<RestResponse<MessagesResponse>> sendMessages(@Header("AccessToken") String accessToken,
	                                                     @Header("DeviceId") String deviceId,
	                                                     @FieldMap Map<String, String> pushData);

	/**
	 * Marks the one message named by message_id as delivered.
	 */
	@FormUrlEncoded
	@POST("chat/set-delivery")
	Observable<RestResponse<Response>> setDelivered(@Header("AccessToken") String accessToken,
	                                             @Header("DeviceId") String deviceId,
	                                             @Field("message_id") String messageId);

	@Multipart
	@POST("chat/send-file")
	Observable<RestResponse<Message>> sendFileInChat(@Header("AccessToken") String accessToken,
	                                              @Header("DeviceId") String deviceId,
	                                              @Part("room_id") RequestBody room_id,
	                                              @Part("temp_id") RequestBody temp_id,
	                                              @Part MultipartBody.Part part);

	/**
	 * Needs only the email and no session headers.
	 */
	@FormUrlEncoded
	@POST("auth/reset-password")
	Observable<RestResponse<Response>> restorePassword(@Field("email") String email);

	/**
	 * Returns the new circle as a Circle2.
	 */
	@FormUrlEncoded
	@POST("circle/create")
	Observable<RestResponse<Circle2>> createCircle(@Header("AccessToken") String accessToken,
	                                            @Header("DeviceId") String deviceId,
	                                            @Field("title") String title);

	/**
	 * circle_id is an int sent as decimal text, so circle 42 goes out as circle_id=42.
	 */
	@FormUrlEncoded
	@POST("circle/rename")
	Observable<RestResponse<Response>> changeCircleName(@Header("AccessToken") String accessToken,
	                                                 @Header("DeviceId") String deviceId,
	                                                 @Field("circle_id") int circle_id,
	                                                 @Field("title") String title);

	/**
	 * Removes user_id from circle_id; both are ints.
	 */
	@FormUrlEncoded
	@POST("circle/remove-user")
	Observable<RestResponse<Response>> removeUserFromCircle(@Header("AccessToken") String accessToken,
	                                                     @Header("DeviceId") String deviceId,
	                                                     @Field("circle_id") int circle_id,
	                                                     @Field("user_id") int user_id);

	/**
	 * Joins by invite code and returns the joined circle as a Circle2.
	 */
	@FormUrlEncoded
	@POST("circle/join")
	Observable<RestResponse<Circle2>> joinToCircle(@Header("AccessToken") String accessToken,
	                                            @Header("DeviceId") String deviceId,
	                                            @Field("invite_code") String invite_code);

	@FormUrlEncoded
	@POST("circle/leave")
	Observable<RestResponse<Response>> leaveCircle(@Header("AccessToken") String accessToken,
	                                            @Header("DeviceId") String deviceId,
	                                            @Field("circle_id") int circle_id);

	/**
	 * Looks members up by invite_code rather than a circle id, returning their username and avatar
	 * summaries.
	 */
	@FormUrlEncoded
	@POST("circle/short-members-info")
	Observable<RestResponse<CircleMembersInfoList>> getCircleMembersInfo(@Header("AccessToken") String accessToken,
	                                                                  @Header("DeviceId") String deviceId,
	                                                                  @Field("invite_code") String invite_code);

	/**
	 * The only GET here; the two headers are the whole request, with no query or body.
	 */
	@GET("circle/list")
	Observable<RestResponse<CirclesResponse>> getCircles(@Header("AccessToken") String accessToken,
	                                                  @Header("DeviceId") String deviceId);

	@POST("user/list-all-user-settings")
	Observable<RestResponse<SettingsResponse>> getAllMemberSettingsList(@Header("AccessToken") String accessToken,
	                                                                 @Header("DeviceId") String deviceId);

	/**
	 * Same response model as getAllMemberSettingsList, limited to circle_id.
	 */
	@FormUrlEncoded
	@POST("user/list-user-settings")
	Observable<RestResponse<SettingsResponse>> getMemberSettingsList(@Header("AccessToken") String accessToken,
	                                                              @Header("DeviceId") String deviceId,
	                                                              @Field("circle_id") int circle_id);

	/**
	 * Battery alert and speed limit rows: settings[i][id], [to_user_id], [battery_alert] and
	 * [speed_limit], for the members of circle_id.
	 */
	@FormUrlEncoded
	@POST("user/update-user-settings")
	Observable<RestResponse<SettingsResponse>> updateMemberSettings(@Header("AccessToken") String accessToken,
	                                                             @Header("DeviceId") String deviceId,
	                                                             @Field("circle_id") int circle_id,
	                                                             @FieldMap Map<String, String> settings);

	/**
	 * Lists the places of circle_id.
	 */
	@FormUrlEncoded
	@POST("geo-place/list")
	Observable<RestResponse<PlaceList>> getPlacesList(@Header("AccessToken") String accessToken,
	                                               @Header("DeviceId") String deviceId,
	                                               @Field("circle_id") int circle_id);

	/**
	 * lat and lon are doubles written with Double.toString, so 48.8566 goes out as "48.8566" but
	 * 0.00001 as "1.0E-5". membersIds entries follow the fixed fields, and a null key or value
	 * there throws.
	 */
	@FormUrlEncoded
	@POST("geo-place/create")
	Observable<RestResponse<Place>> createPlace(@Header("AccessToken") String accessToken,
	                                         @Header("DeviceId") String deviceId,
	                                         @Field("circle_id") int circle_id,
	                                         @Field("title") String title,
	                                         @Field("lat") double latitude,
	                                         @Field("lon") double longitude,
	                                         @Field("radius") int radius,
	                                         @Field("address") String address,
	                                         @Field("type") int type,
	                                         @FieldMap Map<String, String> membersIds);

	/**
	 * Same fields as createPlace, but it targets the String place_id instead of circle_id and
	 * sends no member map.
	 */
	@FormUrlEncoded
	@POST("geo-place/update")
	Observable<RestResponse<Response>> updatePlace(@Header("AccessToken") String accessToken,
	                                            @Header("DeviceId") String deviceId,
	                                            @Field("place_id") String place_id,
	                                            @Field("title") String title,
	                                            @Field("lat") double latitude,
	                                            @Field("lon") double longitude,
	                                            @Field("radius") int radius,
	                                            @Field("address") String address,
	                                            @Field("type") int type);

	/**
	 * The place id goes in a field named id here, while updatePlace and enablePlace use place_id.
	 */
	@FormUrlEncoded
	@POST("geo-place/delete")
	Observable<RestResponse<Response>> deletePlace(@Header("AccessToken") String accessToken,
	                                            @Header("DeviceId") String deviceId,
	                                            @Field("id") String id);

	/**
	 * The leading slash makes Retrofit resolve this path from the host root of the base URL, not
	 * under any path segment the base URL has.
	 */
	@FormUrlEncoded
	@POST("/geo-place/status")
	Observable<RestResponse<Response>> enablePlace(@Header("AccessToken") String accessToken,
	                                            @Header("DeviceId") String deviceId,
	                                            @Field("place_id") String place_id,
	                                            @Field("status") int status);

	/**
	 * Posts to geo-place/update-user-settings, not the user/update-user-settings of
	 * updateMemberSettings; each membersIds entry becomes a field for place_id.
	 */
	@FormUrlEncoded
	@POST("geo-place/update-user-settings")
	Observable<RestResponse<Response>> updateMembersSettings(@Header("AccessToken") String accessToken,
	                                                      @Header("DeviceId") String deviceId,
	                                                      @Field("place_id") String place_id,
	                                                      @FieldMap Map<String, String> membersIds);

	/**
	 * The single unnamed part must be a MultipartBody.Part with its own form name; the reply is
	 * parsed as AvatarInfo.
	 */
	@Multipart
	@POST("settings/upload-avatar")
	Observable<RestResponse<AvatarInfo>> uploadAvatar(@Header("AccessToken") String accessToken,
	                                               @Header("DeviceId") String deviceId,
	                                               @Part MultipartBody.Part part);

	/**
	 * Shares settings/set-settings with setLocationSharing; this one sends four int settings and
	 * no location_sharing.
	 */
	@FormUrlEncoded
	@POST("settings/set-settings")
	Observable<RestResponse<Response>> setAppSettings(@Header("AccessToken") String accessToken,
	                                               @Header("DeviceId") String deviceId,
	                                               @Field("map_mode") int mapMode,
	                                               @Field("alert_type") int alertType,
	                                               @Field("distance_type") int distanceType,
	                                               @Field("battery_limit_type") int batteryLimitType);

	/**
	 * Sends only location_sharing to the same endpoint as setAppSettings.
	 */
	@FormUrlEncoded
	@POST("settings/set-settings")
	Observable<RestResponse<Response>> setLocationSharing(@Header("AccessToken") String accessToken,
	                                                   @Header("DeviceId") String deviceId,
	                                                   @Field("location_sharing") int locationSharing);

	/**
	 * Empty-body POST, like the other calls that have no form fields.
	 */
	@POST("settings/get-settings")
	Observable<RestResponse<AppSettings>> getAppSettings(@Header("AccessToken") String accessToken,
	                                                  @Header("DeviceId") String deviceId);

	/**
	 * One of three setUserInfo overloads, picked by argument count: this 13-argument form sends no
	 * location[provider] fields. The parameter named provider fills location[accuracy].
	 */
	@FormUrlEncoded
	@POST("user/set-info")
	Observable<RestResponse<Response>> setUserInfo(@Header("AccessToken") String accessToken,
	                                            @Header("DeviceId") String deviceId,
	                                            @Field("gps") int gps,
	                                            @Field("device_push_token") String device_push_token,
	                                            @Field("lang") String lang,
	                                            @Field("battery_level") int battery_level,
	                                            @Field("os_version") String os_version,
	                                            @Field("app_version") int app_version,
	                                            @Field("location[lat]") double latitude,
	                                            @Field("location[lon]") double longitude,
	                                            @Field("location[address]") String address,
	                                            @Field("location[accuracy]") int provider,
	                                            @Field("location[speed]") int speed);

	/**
	 * Same endpoint and fields as the 13-argument form, plus location[provider] and
	 * location[provider_date]; provider_date is a long, so values above 2147483647 are sent
	 * intact.
	 */
	@FormUrlEncoded
	@POST("user/set-info")
	Observable<RestResponse<Response>> setUserInfo(@Header("AccessToken") String accessToken,
	                                                   @Header("DeviceId") String deviceId,
	                                                   @Field("gps") int gps,
	                                                   @Field("device_push_token") String device_push_token,
	                                                   @Field("lang") String lang,
	                                                   @Field("battery_level") int battery_level,
	                                                   @Field("os_version") String os_version,
	                                                   @Field("app_version") int app_version,
	                                                   @Field("location[lat]") double latitude,
	                                                   @Field("location[lon]") double longitude,
	                                                   @Field("location[address]") String address,
	                                                   @Field("location[accuracy]") int provider,
	                                                   @Field("location[speed]") int speed,
	                                                   @Field("location[provider]") int location_provider,
	                                                   @Field("location[provider_date]") long provider_date);

	/**
	 * Shares the name but posts to settings/change-user-info with username, email and phone; with
	 * five arguments it never clashes with the user/set-info forms.
	 */
	@FormUrlEncoded
	@POST("settings/change-user-info")
	Observable<RestResponse<Response>> setUserInfo(@Header("AccessToken") String accessToken,
	                                            @Header("DeviceId") String deviceId,
	                                            @Field("username") String username,
	                                            @Field("email") String email,
	                                            @Field("phone") String phone);

	/**
	 * Empty-body POST carrying only the session headers.
	 */
	@POST("user/logout")
	Observable<RestResponse<Response>> logOut(@Header("AccessToken") String accessToken,
	                                       @Header("DeviceId") String deviceId);

	/**
	 * Declared with a raw RestResponse, so the response data has no declared model type.
	 */
	@POST("user/reset-track-time")
	Observable<RestResponse> resetTrackTime(@Header("AccessToken") String accessToken,
	                                     @Header("DeviceId") String deviceId);

	/**
	 * Two checkPurchase overloads share receipt/check; this one is picked when the third argument
	 * is an int, as in checkPurchase(t, d, 5, "premium_purchase", tok).
	 */
	@FormUrlEncoded
	@POST("receipt/check")
	Observable<RestResponse<PremiumStatus>> checkPurchase(@Header("AccessToken") String accessToken,
	                                                   @Header("DeviceId") String deviceId,
	                                                   @Field("circle_id") int circle_id,
	                                                   @Field("product_id") String productId,
	                                                   @Field("token") String token);

	/**
	 * Picked when the third argument is a String; it sends product_name, purchase_token and email
	 * instead of the circle and product fields.
	 */
	@FormUrlEncoded
	@POST("receipt/check")
	Observable<RestResponse<PremiumStatus>> checkPurchase(@Header("AccessToken") String accessToken,
	                                                   @Header("DeviceId") String deviceId,
	                                                   @Field("product_name") String productName,
	                                                   @Field("purchase_token") String purchaseToken,
	                                                   @Field("email") String email);

	/**
	 * Empty-body POST that returns the resulting PremiumStatus.
	 */
	@POST("receipt/disable-premium")
	Observable<RestResponse<PremiumStatus>> disablePremium(@Header("AccessToken") String accessToken,
	                                                   @Header("DeviceId") String deviceId);

	/**
	 * Empty-body POST; the account is identified only by the session headers.
	 */
	@POST("settings/delete-account")
	Observable<RestResponse<Response>> deleteAccount(@Header("AccessToken") String accessToken,
	                                              @Header("DeviceId") String deviceId);

	/**
	 * Sends a point and its address for circle_id; lat and lon are formatted as in createPlace.
	 */
	@FormUrlEncoded
	@POST("user/check-in")
	Observable<RestResponse<Response>> checkIn(@Header("AccessToken") String accessToken,
	                                        @Header("DeviceId") String deviceId,
	                                        @Field("circle_id") int circle_id,
	                                        @Field("lat") double latitude,
	                                        @Field("lon") double longitude,
	                                        @Field("address") String address);

	/**
	 * Raw RestResponse like resetTrackTime; only circle_id is sent.
	 */
	@FormUrlEncoded
	@POST("member/call-location")
	Observable<RestResponse> requestMembersLocation(@Header("AccessToken") String accessToken,
	                                             @Header("DeviceId") String deviceId,
	                                             @Field("circle_id") int circle_id);

	/**
	 * Same field set as checkIn, posted to user/panic-alarm.
	 */
	@FormUrlEncoded
	@POST("user/panic-alarm")
	Observable<RestResponse<Response>> helpAlert(@Header("AccessToken") String accessToken,
	                                          @Header("DeviceId") String deviceId,
	                                          @Field("circle_id") int circle_id,
	                                          @Field("lat") double latitude,
	                                          @Field("lon") double longitude,
	                                          @Field("address") String address);

	/**
	 * room_id is a String here, unlike the int circle ids; the answer is parsed as
	 * CreateCallResponse.
	 */
	@FormUrlEncoded
	@POST("twilio/create-call")
	Observable<RestResponse<CreateCallResponse>> createCall(@Header("AccessToken") String accessToken,
	                                                     @Header("DeviceId") String deviceId,
	                                                     @Field("room_id") String room_id);

	/**
	 * Same request and response shape as createCall.
	 */
	@FormUrlEncoded
	@POST("twilio/answer-call")
	Observable<RestResponse<CreateCallResponse>> answerCall(@Header("AccessToken") String accessToken,
	                                                     @Header("DeviceId") String deviceId,
	                                                     @Field("room_id") String room_id);

	/**
	 * Adds the int user_id to room_id; typed with Object, so the data has no model class.
	 */
	@FormUrlEncoded
	@POST("twilio/reject-call")
	Observable<RestResponse<Object>> rejectCall(@Header("AccessToken") String accessToken,
	                                         @Header("DeviceId") String deviceId,
	                                         @Field("room_id") String room_id,
	                                         @Field("user_id") int user_id);

	/**
	 * Posts one identifier string.
	 */
	@FormUrlEncoded
	@POST("analytic/push")
	Observable<RestResponse<Response>> analyticPush(@Header("AccessToken") String accessToken,
	                                             @Header("DeviceId") String deviceId,
	                                             @Field("identifier") String identifier);

	/**
	 * Sends only the push token; a null token leaves the form empty, as Retrofit skips null field
	 * values.
	 */
	@FormUrlEncoded
	@POST("settings/set-push-token")
	Observable<RestResponse<Response>> setPushToken(@Header("AccessToken") String accessToken,
	                                             @Header("DeviceId") String deviceId,
	                                             @Field("device_push_token") String pushToken);

	/**
	 * All three password fields are sent as given; the repeat is passed on, not compared, here.
	 */
	@FormUrlEncoded
	@POST("settings/change-password")
	Observable<RestResponse<Response>> changePassword(@Header("AccessToken") String accessToken,
	                                              @Header("DeviceId") String deviceId,
	                                              @Field("current_pass") String oldPass,
	                                              @Field("new_pass") String newPass,
	                                              @Field("repeat_new_pass") String repeatNewPass);

	/**
	 * Fetches one Member by circle_id and user_id.
	 */
	@FormUrlEncoded
	@POST("user/get-member-info")
	Observable<RestResponse<Member>> getMemberInfo(@Header("AccessToken") String accessToken,
	                                            @Header("DeviceId") String deviceId,
	                                            @Field("circle_id") int circle_id,
	                                            @Field("user_id") int user_id);

	/**
	 * from and to are longs, so bounds above 2147483647 are sent intact.
	 */
	@FormUrlEncoded
	@POST("user/location-history")
	Observable<RestResponse<LocationHistoryList>> getLocationHistoriesList(@Header("AccessToken") String accessToken,
	                                            @Header("DeviceId") String deviceId,
	                                            @Field("circle_id") int circle_id,
	                                            @Field("user_id") int user_id,
                                                @Field("from") long from,
	                                            @Field("to") long to);

	/**
	 * local_time is added first as a fixed field and each massData entry follows as its own field;
	 * a null key or value in the map makes Retrofit throw.
	 */
	@FormUrlEncoded
	@POST("user/set-mass-info")
	Observable<RestResponse<Response>> setMassUserInfo(@Header("AccessToken") String accessToken,
	                                                @Header("DeviceId") String deviceId,
	                                                @Field("local_time") long localTime,
	                                                @FieldMap Map<String, String> massData);
}
