/*
 * Base screen for the app's activities. It applies the locale saved by LocaleUtils to the base
 * context, the resources and the configuration before and during creation. It reference-counts a
 * loading dialog. Fragment changes that fail while the activity is stopped are queued and replayed
 * in onStart. Messages go to a snackbar when the layout has base_layout and to a toast otherwise.
 * Settings, the remote API and the loading helper come from the MApplication's appComponent.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.R;
import com.fennetec.tracker.helpers.DrawerMenuHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements ViewContract {
  /**
   * Set in onStop and cleared in onStart; isDestroyed returns it, so it marks the span between
   * onStop and the next onStart.
   */
  private boolean activityStopped;
  /**
   * Back presses whose pop threw IllegalStateException; onStart pops this many entries and counts
   * it back down to 0.
   */
  private int backStackDepth;
  protected LoadingDialog dialogHelper;
  /**
   * Fragments with their tags waiting to be shown; onStart takes them oldest first and pops one
   * back stack entry before showing each.
   */
  public List<Pair<TrackedFragment, String>> pendingFragments = new ArrayList<>();
  private ViewContract navigator = new ViewContractImpl();
  public LocaleHelper localeHelper = new LocaleHelper(this);

  @Override public Context getApplicationContext() {
    return getMApp();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    // Locale setup runs before super.onCreate. The activity registers with localeHelper and the
    // saved locale is read; below API 17 it is written into the resources configuration in place.
    // A locale-changed flag in the intent is moved into the helper and removed from the intent, so
    // it is acted on once.
    LocaleUtils.setDefault(Resources.getSystem().getConfiguration().locale);
    localeHelper.activities.add(this);
    LocaleHelper helper = localeHelper;
    Locale locale = LocaleUtils.getLocale(helper.context);
    Context context = helper.context;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      Configuration configuration = context.getResources().getConfiguration();
      configuration.locale = locale;
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      context.getResources().updateConfiguration(configuration, displayMetrics);
    }
    helper.locale = locale;
    LocaleUtils.setLocale(helper.context, locale);
    if (helper.context.getIntent().getBooleanExtra("activity_locale_changed", false)) {
      helper.localeChanged = true;
      helper.context.getIntent().removeExtra("activity_locale_changed");
    }
    super.onCreate(savedInstanceState);
    dialogHelper = new LoadingDialog(this);
    // On API 21 and above the recents entry gets the app name, the launcher icon and the theme's
    // colorPrimaryDark, or 0 when that attribute is absent.
    Bitmap logo = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      String name = this.getString(R.string.app_name);
      TypedValue typedValue = new TypedValue();
      TypedArray a = obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorPrimaryDark });
      int color = a.getColor(0, 0);
      a.recycle();
      this.setTaskDescription(new ActivityManager.TaskDescription(name, logo, color));
    }
  }

  @Override public void onResume() {
    super.onResume();
    LocaleHelper helper = localeHelper;
    // The locale check is posted instead of run directly, so it runs after onResume returns.
    new Handler().post(new LocaleHelper.LocaleCheckRunnable(helper, this));
  }

  @Override public void onStop() {
    super.onStop();
    activityStopped = true;
  }

  @Override public void onStart() {
    super.onStart();
    this.activityStopped = false;
    // Pops that failed earlier are replayed first. Then each queued fragment takes the place of
    // the top entry, and its pair is removed only after showFragment returns.
    for (; this.backStackDepth > 0; --this.backStackDepth) {
      this.getFragmentManager().popBackStackImmediate();
    }
    while (!this.pendingFragments.isEmpty()) {
      this.getFragmentManager().popBackStackImmediate();
      Pair<TrackedFragment, String> pendingFragment = this.pendingFragments.get(0);
      this.showFragment((TrackedFragment) pendingFragment.first, (String) pendingFragment.second);
      this.pendingFragments.remove(0);
    }
  }

  @Override public void onBackPressed() {
    // Back is ignored while the progress counter is above 0. A pop that throws
    // IllegalStateException is counted in backStackDepth and retried in onStart; with an empty
    // back stack the default handling runs.
    if (dialogHelper == null || dialogHelper.counter == 0) {
      if (getFragmentManager().getBackStackEntryCount() > 0) {
        try {
          getFragmentManager().popBackStackImmediate();
        } catch (IllegalStateException throwable) {
          backStackDepth++;
        }
      } else {
        super.onBackPressed();
      }
    }
  }

  @CallSuper
  @Override
  protected void attachBaseContext(Context context) {
    // The base context is rebuilt with the saved locale. On API 24 and above the default
    // LocaleList also becomes that locale; on 17 to 23 only the configuration changes; older
    // versions keep the context as given. The result is then wrapped by Calligraphy.
    Locale locale = LocaleUtils.getLocale(context);
    Configuration configuration = context.getResources().getConfiguration();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      configuration.setLocale(locale);
      LocaleList localeList = new LocaleList(locale);
      LocaleList.setDefault(localeList);
      configuration.setLocales(localeList);
      context = context.createConfigurationContext(configuration);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      configuration.setLocale(locale);
      context = context.createConfigurationContext(configuration);
    }
    super.attachBaseContext(CalligraphyContextWrapper.wrap(context));

  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Unwraps the application context and casts it; the loop exits only once that context is an
   * MApplication.
   */
  @NonNull public final MApplication getMApp() {
    Context applicationContext;
    for (applicationContext = LocaleHelper.unwrap(super.getApplicationContext());
          !(applicationContext instanceof MApplication);
          applicationContext = LocaleHelper.unwrap(super.getApplicationContext())) {

      new StringBuilder("!(context instanceof MApplication), context - ").append(applicationContext.getClass());
    }
    return (MApplication) applicationContext;
  }

  /**
   * Below API 24 each call builds a new Resources object with the saved locale in its
   * configuration; on 24 and above the locale comes from attachBaseContext.
   */
  @NonNull @Override public Resources getResources() {
    LocaleHelper helper = localeHelper;
    android.content.res.Resources superResources = super.getResources();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      Configuration conf = superResources.getConfiguration();
      Locale savedLocale = LocaleUtils.getLocale(helper.context);
      conf.locale = savedLocale;
      android.util.DisplayMetrics metrics = superResources.getDisplayMetrics();
      return new android.content.res.Resources(helper.context.getAssets(), 
            metrics, conf);
    } else {
      return superResources;
    }
  }

  /**
   * Returns the stop flag rather than the platform's destroyed state; the dialog helpers check it
   * through their activity.
   */
  @Override public boolean isDestroyed() {
    return activityStopped;
  }

  /**
   * Reference counted. The dialog is shown and the drawer disabled only on the 0 to 1 step, and
   * the drawer's earlier state is kept in drawerWasEnabled.
   */
  public final synchronized void showProgress() {
    LoadingDialog loading = dialogHelper;
    if (loading != null) {
      if (loading.counter == 0) {
        if (loading.drawerMenuHelper != null) {
          DrawerMenuHelper drawerHelper = loading.drawerMenuHelper;
          loading.drawerWasEnabled = drawerHelper.drawerLayout.getDrawerLockMode(Gravity.START) == DrawerLayout.LOCK_MODE_UNLOCKED;
          loading.drawerMenuHelper.setDrawerEnabled(false);
        }

        // While stopped, showing the dialog may throw, so the call is wrapped and any exception is
        // swallowed; the counter still rises.
        if (loading.activity.isDestroyed()) {
          try {
            loading.dialog.setContentView(loading.progressView);
            loading.dialog.show();
          } catch (Exception ex) {
          }
        } else {
          loading.dialog.setContentView(loading.progressView);
          loading.dialog.show();
        }
      }
      // Each call with a helper increments the counter, e.g. two showProgress calls and one
      // hideProgress leave the dialog up until the second hide.
      loading.counter++;
    }
  }

  public final synchronized void hideProgress() {
    LoadingDialog loading = dialogHelper;
    if (loading != null) {
      // A hide at count 0 does nothing; only the step from 1 to 0 dismisses the dialog and
      // restores the drawer state saved by showProgress.
      if (loading.counter != 0) {
        if (loading.counter == 1) {
          if (loading.activity.isDestroyed()) {
            try {
              loading.dialog.dismiss();
            } catch (Exception throwable) {

            }
          } else {
            loading.dialog.dismiss();
          }
          if (loading.drawerMenuHelper != null) {
            loading.drawerMenuHelper.setDrawerEnabled(loading.drawerWasEnabled);
          }
        }
        loading.counter--;
      }
    }
  }

  /**
   * Adds the fragment over the current one with fade animations and a back stack entry named by
   * the tag; commitAllowingStateLoss keeps the commit from throwing after state is saved.
   */
  public void showFragment(@NonNull TrackedFragment fragment, @NonNull String tag) {
    android.app.FragmentTransaction trans = getFragmentManager().beginTransaction()
          .setCustomAnimations(android.R.animator.fade_in,
                android.R.animator.fade_out, android.R.animator.fade_in,
                android.R.animator.fade_out).add(R.id.fragment_container,
                fragment, tag);
    trans.addToBackStack(tag).commitAllowingStateLoss();
  }

  public void showFragmentPopping(@NonNull TrackedFragment fragment, @NonNull String tag,
        boolean pop) {
    // With pop set, the top entry is popped first, so the new fragment takes its place on the back
    // stack.
    if (pop) {
      getFragmentManager().popBackStackImmediate();
    }
    showFragment(fragment, tag);
  }

  /**
   * Swaps the container content without a back stack entry, so back does not return to the
   * previous fragment.
   */
  public final void replaceFragment(@NonNull TrackedFragment fragment, @NonNull String tag) {
    getFragmentManager().beginTransaction()
          .replace(R.id.fragment_container, fragment, tag)
          .commitAllowingStateLoss();
  }

  /**
   * Skipped while the activity is stopped; otherwise the server dialog for the message is run on
   * the UI thread.
   */
  public void postToUi(@Nullable String message) {
    DialogHelper helper = getLoadingHelper();
    if (!helper.activity.isDestroyed()) {
      helper.activity.runOnUiThread(new ServerDialogTask(helper, message));
    }
  }

  public void notifyUiRefresh() {
    DialogHelper helper = getLoadingHelper();
    if (!helper.activity.isDestroyed()) {
      // Runs only while the internet dialog flag is false; the dialog task then runs on the UI
      // thread.
      if (!helper.internetDialogShown) {
        helper.activity.runOnUiThread(new InternetDialogTask(helper));
      }
    }
  }

  @NonNull public final AppPreferences getUserSettings() {
    return getMApp().appComponent.getUserProfile();
  }

  @NonNull public final AppComponents getDataHolder() {
    return getMApp().appComponent;
  }

  public final synchronized void showSnackbar(@NonNull String message,
        @Nullable Integer snackbarDuration) {
    View baseView;
    if ((baseView = this.findViewById(R.id.base_layout)) != null) {
      // Unsupported durations fall back to the default.
      Integer duration = -1;
      // Snackbar accepts -2 for indefinite, -1 for short and 0 for long; null or any other value
      // keeps -1.
      if (snackbarDuration != null && (snackbarDuration == -1 || snackbarDuration == 0
            || snackbarDuration == -2)) {
        duration = snackbarDuration;
      }
      
      Snackbar snackbar = Snackbar.make(baseView, message, duration);
      TextView textView = (TextView)snackbar.getView().findViewById(R.id.snackbar_text);
      textView.setTextColor(Color.WHITE);
      textView.setMaxLines(4);
      textView.setGravity(Gravity.CENTER);
      snackbar.show();
      return;
    }

    // Without base_layout a toast is shown instead, keeping only the toast values 0 for short and
    // 1 for long. So -1 or -2 become short, and a snackbar long of 0 becomes a short toast.
    Integer toastDuration = Toast.LENGTH_SHORT;
    if (snackbarDuration != null && (snackbarDuration == 0 || snackbarDuration == 1)) {
      toastDuration = snackbarDuration;
    }

    Toast.makeText(this, message, toastDuration).show();
  }

  public final synchronized void showSnackbarById(@StringRes int messageId) {
    String message = this.getString(messageId);

    this.showSnackbar(message, (Integer) null);
  }

  public final synchronized void showSnackbarMessage(@NonNull String message) {
    this.showSnackbar(message, (Integer) null);
  }

  public final synchronized void showSnackbarById(@StringRes int messageId,
        @Nullable Integer snackbarDuration) {
    String message = this.getString(messageId);

    this.showSnackbar(message, snackbarDuration);
  }

  @NonNull public final DialogHelper getLoadingHelper() {
    AppComponents dataHolder = this.getDataHolder();
    // Created once and kept in the shared AppComponents, bound to the activity that first called
    // this; later callers get the same instance.
    if (dataHolder.dialogHelper == null) {
      DialogHelper helper = new DialogHelper(this);
      dataHolder.dialogHelper = helper;
    }

    return dataHolder.dialogHelper;
  }

  @NonNull public final RemoteApi getApiHelper() {
    return getMApp().appComponent.getRemoteApi();
  }
}
