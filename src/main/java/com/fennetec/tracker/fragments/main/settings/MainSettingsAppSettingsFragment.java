/*
 * Lists four app settings as rows in a RecyclerView: map mode, distance unit, alert option and
 * battery limit. Each row is seeded with its current value from getPreferences(). Rows are
 * FastAdapter items, and each row's item.value is compared with its storedValue when the fragment
 * stops. Changed values are written into the AppSettings object inside Realm transactions. The
 * full set of four values is then posted to the server.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.AppSettingsType;
import com.fennetec.tracker.enums.ToolBarType;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.AppSettingsEntry;
import unnamed.AppSettingsItem;
import unnamed.BaseMainFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import unnamed.NetworkUtils;
import unnamed.RemoteApi;
import unnamed.DiscardResultAction;
import unnamed.IgnoreResultAction;

public class MainSettingsAppSettingsFragment extends BaseMainFragment {

    /**
     * Option labels for each row, loaded from string arrays in initViews and handed to the row
     * items.
     */
    private String[] mapModes;
    private String[] alertOptions;
    private String[] distanceUnits;
    private String[] batteryLimits;

    private AppPreferences user;

    private ItemAdapter<AppSettingsEntry> adapter;

    /**
     * Written only between beginTransaction and commitTransaction in onStop.
     */
    private AppSettings appSettings;

    @BindView(R.id.main_app_settings_recycler_view)
    RecyclerView rvAppSetting;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_settings_app_settings;
    }

    @Override
    protected final void initViews() {
        user = getBaseActivity().getUserSettings();
        appSettings = getPreferences();
        FastAdapter itemAdapter = new FastAdapter();
        adapter = new ItemAdapter<>();
        List<AppSettingsEntry> settingsItems = new ArrayList<>();

        mapModes = getResources().getStringArray(R.array.map_mode);
        alertOptions = getResources().getStringArray(R.array.alert_options);
        distanceUnits = getResources().getStringArray(R.array.distance_units);
        batteryLimits = getResources().getStringArray(R.array.battery_limits);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApp());
        rvAppSetting.setLayoutManager(linearLayoutManager);
        rvAppSetting.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApp()).build());

        // Each row gets a type that onStop switches on, a title, two icon sets and the current
        // preference value. Map and distance rows have two icons per set; alert and battery rows
        // have three.
        settingsItems.add(new AppSettingsEntry(new AppSettingsItem(AppSettingsType.MAP, R.string.app_settings_map_mode, new int[]{R.mipmap.ic_app_set_sattellite_grey, R.mipmap.ic_app_set_map_grey}, new int[]{R.mipmap.ic_app_set_sattellite_white, R.mipmap.ic_app_set_map_white}, mapModes, getPreferences().getMapMode())));
        settingsItems.add(new AppSettingsEntry(new AppSettingsItem(AppSettingsType.DISTANCE, R.string.app_settings_distance_units, new int[]{R.mipmap.ic_app_set_miles_grey, R.mipmap.ic_app_set_kilometrs_grey}, new int[]{R.mipmap.ic_app_set_miles_white, R.mipmap.ic_app_set_kilometrs_white}, distanceUnits, getPreferences().getDistanceType())));
        settingsItems.add(new AppSettingsEntry(new AppSettingsItem(AppSettingsType.ALERTS, R.string.app_settings_alert_options, new int[]{R.mipmap.ic_app_set_push_grey, R.mipmap.ic_app_set_mail_grey, R.mipmap.ic_app_set_push_mail_grey}, new int[]{R.mipmap.ic_app_set_push_white, R.mipmap.ic_app_set_mail_white, R.mipmap.ic_app_set_push_mail_white}, alertOptions, getPreferences().getAlertType())));
        settingsItems.add(new AppSettingsEntry(new AppSettingsItem(AppSettingsType.BATTERY, R.string.app_settings_battery_limit, new int[]{R.mipmap.ic_app_set_10_grey, R.mipmap.ic_app_set_15_grey, R.mipmap.ic_app_set_20_grey}, new int[]{R.mipmap.ic_app_set_10_white, R.mipmap.ic_app_set_15_white, R.mipmap.ic_app_set_20_white}, batteryLimits, getPreferences().getBatteryLimit())));

        // wrap attaches the ItemAdapter to the FastAdapter core, and the result is what the
        // RecyclerView draws from.
        rvAppSetting.setAdapter(adapter.wrap(itemAdapter));
        // set fills the list with exactly these four rows, in this order.
        adapter.set(settingsItems);
    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_app_settings;
    }

    @Override
    public final void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_app_settings);
        toolBarHelper.setBackClickListener(backClickListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // With no network the method returns before both the local writes and the upload, so
        // changes made offline are neither stored nor sent.
        if (!NetworkUtils.isNetworkAvailable(getApp())) return;
        for (AppSettingsEntry settingsItem : adapter.getAdapterItems()) {
            // Only rows whose storedValue differs from item.value are written, and item.value is
            // what gets stored.
            if (settingsItem.storedValue != settingsItem.item.value) {
                // Each changed row gets its own transaction, so four changed rows mean four
                // commits.
                getRealm().beginTransaction();
                // There is no default case, so a type outside these four would open and commit an
                // empty transaction.
                switch (settingsItem.item.type) {
                    case MAP:
                        appSettings.setMapMode(settingsItem.item.value);
                        break;
                    case DISTANCE:
                        appSettings.setDistanceType(settingsItem.item.value);
                        break;
                    case ALERTS:
                        appSettings.setAlertType(settingsItem.item.value);
                        break;
                    case BATTERY:
                        appSettings.setBatteryLimit(settingsItem.item.value);
                        break;
                }
                getRealm().commitTransaction();
            }
        }
        // The upload sends all four values, changed or not, as read from appSettings after the
        // writes. For example, a map mode of 0 and a battery limit of 2 go out as 1 and 3.
        RemoteApi remoteApi = getBaseActivity().getApiHelper();
        new StringBuilder("with params: appSettings = [").append(appSettings).append(']');
        // The server expects the setting values one-based
        RemoteApi.applySchedulers(remoteApi.restService.setAppSettings(AppPreferences.getAccessToken(), remoteApi.deviceInfo.getAndroidId(),
                appSettings.getMapMode() + 1, appSettings.getAlertType() + 1, appSettings.getDistanceType() + 1,
                appSettings.getBatteryLimit() + 1))
                .subscribe(IgnoreResultAction.INSTANCE, DiscardResultAction.INSTANCE);
    }
}
