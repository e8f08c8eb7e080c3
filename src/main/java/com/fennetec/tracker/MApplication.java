package com.fennetec.tracker;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.fennetec.tracker.receivers.NetworkStateReceiver;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import unnamed.AppComponents;
import unnamed.AuthErrorChecker;
import unnamed.AvatarLoader;
import unnamed.MainApplication;

/**
 * The application: sets up at start the local database, the fonts, crash reporting and the
 * network-state listening, holds the app's components (appComponent) and the hook that logs the
 * user out (set by MainActivity while it runs), and sends the analytics events.
 */
public class MApplication extends MainApplication {
    public AppComponents appComponent;
    public Runnable logoutAction;
    private Tracker googleTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new AppComponents(this);
        appComponent.getUserProfile();
        AuthErrorChecker.application = this;
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("db.realm").deleteRealmIfMigrationNeeded().build());
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/regular.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        Fabric.with(this, new Crashlytics(), new Answers());
        YandexMetrica.activate(this, getString(R.string.yandex_metrica_api_key));
        registerReceiver(new NetworkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        AvatarLoader.INSTANCE.init(this);
    }

    public synchronized Tracker getGoogleTracker() {
        if (googleTracker == null) {
            googleTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        }
        return googleTracker;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return FirebaseAnalytics.getInstance(this);
    }

    /** An event of the given type (spaces become underscores) with its value. */
    public void trackEvent(String type, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        getFirebaseAnalytics().logEvent(type.replace(" ", "_"), params);
    }
}
