/*
 * Base for screens that report their view to several analytics services, keep Rx subscriptions to
 * release on destroy, and turn failures into toasts or snackbars through the host BaseActivity.
 * Subclasses supply a title resource, which becomes the screen name. Most helpers call
 * getBaseActivity without a check, so they expect an attached BaseActivity; hideKeyboard, close
 * and popBackStack check for it first.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.fennetec.tracker.MApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscription;

public abstract class TrackedFragment extends BaseFragment {
  protected View.OnClickListener backClickListener = new BackClickListener(this);

  /**
   * Each of the four handlers wraps one error method below. The quiet one shows only online server
   * errors, and the loading ones hide the progress indicator first.
   */
  protected ErrorHandler quietErrorHandler = new ErrorHandler() {
    @Override
    public final void onError(Throwable throwable) {
      handleHttpError(throwable);
    }
  };

  protected ErrorHandler loadingHttpErrorHandler = new ErrorHandler() {
    @Override
    public final void onError(Throwable throwable) {
      hideLoadingAndHandleHttpError(throwable);
    }
  };

  protected ErrorHandler loadingErrorHandler = new ErrorHandler() {
    @Override
    public final void onError(Throwable throwable) {
      hideLoadingAndHandleError(throwable);
    }
  };

  protected ErrorHandler errorHandler = new ErrorHandler() {
    @Override
    public final void onError(Throwable throwable) {
      handleError(throwable);
    }
  };

  /**
   * Filled by addSubscription; every subscription still listed is unsubscribed in onDestroy.
   */
  private ArrayList<Subscription> subscriptions = new ArrayList<>();


  protected final void showMessage(int textId) {
    String text = getString(textId);
    showMessageText(text);
  }

  protected final void logEvent(String eventName) {
    // Uses the name as the value too, e.g. logEvent("share") sends share/share.
    logEvent(eventName, eventName);
  }

  protected final void logEvent(String eventName, String eventValue) {
    // Events are sent only while ShareFlags.ENABLED_FLAG is set.
    if (ShareFlags.ENABLED_FLAG) {
      getApp().trackEvent(eventName, eventValue);
    }
  }

  protected abstract int getTitleResId();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    int resId = getTitleResId();
    // A title resource of 0 means the screen is not reported.
    if (resId != 0) {
      String name = getString(resId);
      if (name != null && ShareFlags.ENABLED_FLAG) {
        // The same name goes to Google Analytics as a screen view, to Yandex Metrica and Answers
        // as events, and to Firebase Analytics with spaces replaced, e.g. "Sign In" becomes the
        // event Sign_In.
        MApplication app = getApp();
        Tracker tracker = app.getGoogleTracker();
        FirebaseAnalytics firebaseAnalytics = app.getFirebaseAnalytics();
        tracker.setScreenName(name);
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        tracker.send(builder.build());
        // Cleared after the send, so the name does not stay set on the shared tracker for later
        // hits.
        tracker.setScreenName(null);
        YandexMetrica.reportEvent(name);
        Answers
            .getInstance()
            .logContentView(
                new ContentViewEvent()
                    .putContentName(name)
                    .putContentType("Screen"));
        Bundle bundle = new Bundle();
        bundle.putString("Screen_Name", name);
        firebaseAnalytics.logEvent(name.replace(" ", "_"), bundle);
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    hideKeyboard();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The list is not cleared, so a subscription added twice is unsubscribed twice.
    for (Subscription subscription : subscriptions) {
      subscription.unsubscribe();
    }
  }

  public final void addSubscription(Subscription subscription) {
    subscriptions.add(subscription);
  }

  public final void removeSubscription(Subscription subscription) {
    // Removes only the first equal entry and does not unsubscribe it.
    subscriptions.remove(subscription);
  }


  /**
   * Synchronized on the fragment, so show and hide calls from different threads run one at a time.
   */
  public final synchronized void showLoading() {
    getBaseActivity().showProgress();
  }

  public final synchronized void hideLoading() {
    getBaseActivity().hideProgress();
  }

  public final void hideKeyboard() {
    if (getBaseActivity() != null) {
      View currentFocus = getBaseActivity().getCurrentFocus();
      if (currentFocus != null) {
        InputMethodManager inputMethodManager = (InputMethodManager)getBaseActivity().getSystemService
            ("input_method");
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }
  }

  protected void close() {
    Activity activity = getBaseActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  public void popBackStack() {
    BaseActivity activity = getBaseActivity();
    if (activity != null) {
      try {
        // Any exception from the immediate pop, such as one raised after state is saved, is
        // ignored.
        activity.getFragmentManager().popBackStackImmediate();
      } catch (Exception ignored) {
      }
    }
  }

  protected final void addFragment(TrackedFragment fragment, String tag) {
    getBaseActivity().showFragment(fragment, tag);
  }

  protected void showFragment(TrackedFragment fragment, String tag) {
    // Passes false as the third argument to showFragmentPopping, whereas addFragment calls the
    // activity's showFragment directly.
    getBaseActivity().showFragmentPopping(fragment, tag, false);
  }

  private void showToast(String message) {
    getBaseActivity().postToUi(message);
  }

  protected void handleApiError(RestResponse response) {
    // Code 1 shows the raw message as a toast. Retryable responses and codes 2 and 12 show a
    // snackbar, falling back to the name when the message is empty, e.g. code 12 with message ""
    // and name "Busy" shows Busy. Any other code throws.
    if (response.code == 1) {
      showToast(response.message);
    } else if (response.isRetryable() ||
        response.code == 2 ||
        response.code == 12) {
      String message = response.message;
      if (TextUtils.isEmpty(message)) {
        message = response.name;
      }
      showMessageText(message);
    } else {
      throw new RuntimeException("Retrofit Exception not HttpException type, code = " +
          response.code);
    }
  }

  protected final void handleError(Throwable throwable) {
    // Every error is logged first. When offline, the activity is asked to refresh its UI instead.
    // When online, only HTTP status 500 and above shows a toast with the exception text, so a 404
    // stays silent and a 503 is shown.
    Crashlytics.logException(throwable);

    if (!NetworkUtils.isNetworkAvailable(getApp())) {
      getBaseActivity().notifyUiRefresh();
    } else {
      if (throwable instanceof HttpException) {
        HttpException exception = (HttpException) throwable;
        if (exception.code() >= 500) showToast(throwable.toString());
      }
    }
  }

  public void hideLoadingAndHandleError(Throwable throwable) {
    hideLoading();
    handleError(throwable);
  }

  protected final void hideLoadingAndHandleHttpError(Throwable throwable) {
    hideLoading();
    handleHttpError(throwable);
  }

  protected final void handleHttpError(Throwable error) {
    Crashlytics.logException(error);

    // Unlike handleError, this does nothing while offline; it shows the same toast for HTTP 500
    // and above.
    if (NetworkUtils.isNetworkAvailable(getApp()) && (error instanceof HttpException)) {
      HttpException exception = (HttpException) error;
      int code = exception.code();
      if (code >= 500) {
        showToast(error.toString());
      }
    }
  }

  final void showMessageText(String message) {
    // Skipped when the fragment is not added, and any exception from showing the snackbar is
    // swallowed.
    if (isAdded()) {
      try {
        getBaseActivity().showSnackbar(message, null);
      } catch (Exception ignore) {
      }
    }
  }
}
