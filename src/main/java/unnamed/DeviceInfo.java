package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

public final class DeviceInfo {

    public Application application;

    public DeviceInfo(Application application) {
        this.application = application;
    }

    public final int getBatteryLevel() {
        int level = 0;

        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver returns the last sticky battery intent without registering anything. The
        // level is the raw EXTRA_LEVEL value and is not divided by EXTRA_SCALE. It is 0 when no
        // sticky intent exists.
        Intent batteryStatus = application.registerReceiver(null, iFilter);

        if (batteryStatus != null) {
            level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        }

        return level;
    }

    /**
     * Returns the ANDROID_ID of the device
     *
     * @return id
     */
    @SuppressLint("HardwareIds")
    public final String getAndroidId() {
        return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns 1 if the GPS provider is enabled or 0 otherwise
     *
     * @return current status
     */
    public final int getGpsState() {
        LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);

        // The system service is used without a null check.
        boolean gpsEnable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        int gpsValueForServer = gpsEnable ? 1 : 0;

        new StringBuilder("GPS enable: ").append(gpsEnable).append("; value to server: ").append(gpsValueForServer);

        return gpsValueForServer;
    }

    /**
     * Language code of the default locale, as the locale gives it.
     *
     * @return id
     */
    public static String getLanguageCode() {
        String language = Locale.getDefault().getLanguage();
        // A two-letter code such as "en" is kept, and so is a three-letter one such as "fil" that has
        // no two-letter form: its first two letters would name another language ("fi").

        return language;
    }

    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // This is the manufacturer and the model joined by one space.
        String value = manufacturer + " " + model;

        new StringBuilder("Model: ").append(manufacturer).append(" ").append(model);
        return value;
    }

    public final int getAppVersionCode() {
        try {
            // versionCode is read directly. The method returns 0 when the package lookup fails.
            return application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0)
                    .versionCode;

        } catch (PackageManager.NameNotFoundException e) {
        }
        return 0;
    }
}
