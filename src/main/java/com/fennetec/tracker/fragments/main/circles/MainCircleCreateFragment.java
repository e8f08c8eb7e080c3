package com.fennetec.tracker.fragments.main.circles;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ToolBarType;

import unnamed.RemoteApi;
import unnamed.BaseMainFragment;
import unnamed.CircleNameFocusRunnable;
import unnamed.DeviceInfo;
import unnamed.NetworkUtils;
import unnamed.Circle2;
import rx.Subscription;

/**
 * Screen where the user names and creates a new circle. On success the new circle is stored and
 * becomes the current one.
 */
public class MainCircleCreateFragment extends BaseMainFragment {

    /*=============================================================================================*/
    /*                                      WIDGET                                                 */
    /*=============================================================================================*/

    @BindView(R.id.main_circle_create_name_app_compat_edit_text) public AppCompatEditText acetCircleName;

    /*=============================================================================================*/
    /*                                      VARIABLES                                              */
    /*=============================================================================================*/

    private Subscription circleRequest;

    /*=============================================================================================*/
    /*                                      LIFECYCLE OVERRIDE                                     */
    /*=============================================================================================*/

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_circle_create;
    }

    @Override
    public void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_circle_create);
        toolBarHelper.setBackClickListener(backClickListener);
    }

    @Override protected void initViews() {
        // Deferred 500 ms through a Handler on the calling thread's looper, so
        // CircleNameFocusRunnable runs after this method returns.
        new Handler().postDelayed(new CircleNameFocusRunnable(this), 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the super call on every destroy. It leaves the activity window in
        // SOFT_INPUT_ADJUST_PAN for the screens that follow.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_circle_create;
    }

    /*=============================================================================================*/
    /*                                      API CALLS                                              */
    /*=============================================================================================*/

    @OnClick(R.id.main_circle_create_submit_text_view)
    protected void submitClick() {
        // The name is sent untrimmed, so a name made only of spaces passes the empty check below.
        String circleName = acetCircleName.getText().toString();

        // Network is checked before the name, so an offline tap never shows the empty-name
        // message.
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            getBaseActivity().notifyUiRefresh();
        } else if (circleName.isEmpty()) {
            showMessage(R.string.toast_empty_circle_name);
        } else {
            showLoading();
            // Drops any earlier create request still pending, so repeated taps leave one live
            // subscription.
            removeSubscription(circleRequest);
            RemoteApi apiHelper = getBaseActivity().getApiHelper();
            // request parameters description, not used further
            new StringBuilder("with params: circleName = [").append(circleName).append(']');
            circleRequest = RemoteApi.applySchedulers(apiHelper.restService.createCircle(AppPreferences.getAccessToken(),
                    apiHelper.deviceInfo.getAndroidId(), circleName))
                    .a(response -> {
                        // Loading is hidden first so it goes away on both the success and the
                        // API-error path. Other failures go to loadingErrorHandler.
                        hideLoading();
                        if (response.isSuccess()) {
                            Circle2 circle = (Circle2) response.data;

                            // The circle is stored and selected before close() and the broadcast
                            // go out.
                            getUserRepository().insertOrUpdate(circle);
                            // set user circle id
                            getBaseActivity().getUserSettings().setCircleId(circle.getId());

                            close();
                            // Receivers must register for this exact action string. The broadcast
                            // is sent through the application context.
                            Intent intent = new Intent("com.fennetec.tracker.switch.circle");
                            getApp().sendBroadcast(intent);
                        } else {
                            handleApiError(response);
                        }
                    }, loadingErrorHandler);
            addSubscription(circleRequest);
        }
    }

}
