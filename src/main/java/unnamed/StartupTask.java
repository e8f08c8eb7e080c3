package unnamed;

import com.fennetec.tracker.activities.MainActivity;

public final class StartupTask implements Runnable {
  private final MainActivity activity;

  @Override public final void run() {
    MainActivity activity = this.activity;
    // Without network only the no-network view is shown and no settings request is made.
    if (NetworkUtils.isNetworkAvailable(activity.getMApp())) {
      // An empty member store marks a first start. Progress is shown only then, and both callbacks
      // receive that flag.
      boolean firstStart = activity.getDataHolder().getMemberStore(activity.getRealm()).count() == 0;
      if (firstStart) {
        activity.showProgress();
      }
      RemoteApi remoteApi = activity.getApiHelper();
      RemoteApi.applySchedulers(remoteApi.restService.getAppSettings(AppPreferences.getAccessToken(),
            remoteApi.deviceInfo.getAndroidId()))
            .a(new PurchaseSyncAction(activity, firstStart),
                  new ErrorHandlingAction(activity, firstStart));
    } else {
      activity.mainPageFragment.showNoNetwork();
    }
  }

  public StartupTask(MainActivity activity) {
    this.activity = activity;
  }
}
