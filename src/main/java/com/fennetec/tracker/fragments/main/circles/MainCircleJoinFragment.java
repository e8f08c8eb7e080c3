package com.fennetec.tracker.fragments.main.circles;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ToolBarType;
import com.fennetec.tracker.models.circle.CircleMembersInfo;
import com.fennetec.tracker.models.circle.CircleMembersInfoList;
import com.fennetec.tracker.views.MaskedInviteCodeLinearLayout;

import unnamed.RemoteApi;
import unnamed.BaseMainFragment;
import unnamed.CircleJoinKeyboardRunnable;
import unnamed.DeviceInfo;
import unnamed.DialogBuilder;
import unnamed.DialogHelper;
import unnamed.FocusEditTextRunnable;
import unnamed.NetworkUtils;
import rx.Subscription;

/**
 * Screen for entering a circle invite code. A complete code is checked against local circles, then
 * against the server, and leads to the member preview screen.
 */
public class MainCircleJoinFragment extends BaseMainFragment {

    /*=============================================================================================*/
    /*                                      WIDGETS                                                */
    /*=============================================================================================*/

    @BindView(R.id.main_circle_join_code_app_compat_edit_text) MaskedInviteCodeLinearLayout maskedCode;

    @BindView(R.id.main_circle_join_submit_text_view) TextView tvSubmit;

    /*=============================================================================================*/
    /*                                      VARIABLES                                              */
    /*=============================================================================================*/

    private Subscription joinRequest;
    private Toast toast;
    /**
     * Set from the FORCE_LOAD argument. When true, the code is submitted as soon as the views are
     * ready, and the back stack is cleared before the preview is added.
     */
    boolean forceLoad = false;

    /*=============================================================================================*/
    /*                                      LIFECYCLE OVERRIDE                                     */
    /*=============================================================================================*/

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_circle_join;
    }

    @Override protected void initViews() {
        // Deferred 500 ms on the calling thread's looper, so CircleJoinKeyboardRunnable runs after
        // the setup below.
        new Handler().postDelayed(new CircleJoinKeyboardRunnable(this), 500);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing code becomes "", which a forced submit reports as an empty code.
            String inviteCode = arguments.getString("INVITE_CODE", "");
            maskedCode.setInviteCode(inviteCode);
            forceLoad = arguments.getBoolean("FORCE_LOAD", false);
            // A forced submit runs before the text listener below is attached.
            if (forceLoad) submitClick();
        }
        maskedCode.setOnTextChange(new MaskedInviteCodeLinearLayout.OnTextChangeListener() {
            @Override public void onTextChanged() {
                dismissToast();
                // Submit stays enabled only while every cell is filled.
                tvSubmit.setEnabled(maskedCode.isComplete());
            }

            @Override public void onCellCleared() {
                // The previous toast is cancelled first, so repeatedly cleared cells show one
                // toast rather than a queue.
                dismissToast();
                toast = Toast.makeText(getApp(), R.string.toast_incorrect_symbol, Toast.LENGTH_SHORT);
                toast.show();
            }

            @Override public void onComplete() {
                dismissToast();
                // Filling the last cell submits without the button being pressed.
                submitClick();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the toast so it does not linger over the next screen.
        dismissToast();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override public void onResume() {
        super.onResume();
        // Requires at least one cell, since get(0) throws on an empty list.
        EditText firstCell = maskedCode.cells.get(0);
        firstCell.requestFocus();
        firstCell.post(new FocusEditTextRunnable(maskedCode, firstCell));
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_circle_join;
    }

    @Override
    public void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_circle_join);
        toolBarHelper.setBackClickListener(backClickListener);
    }

    /*=============================================================================================*/
    /*                                      API CALLS                                              */
    /*=============================================================================================*/

    @OnClick(R.id.main_circle_join_submit_text_view)
    protected void submitClick() {
        // An empty code gets a toast, while a partly filled code gets the invalid-code dialog.
        if (TextUtils.isEmpty(maskedCode.getInviteCode())) {
            showMessage(R.string.toast_empty_circle_id);
        } else if (!maskedCode.isComplete()) {
            showInvalidCodeDialog();
        } else {
            // Every EditText child is passed to setCellState with false before the code is used.
            // Other child types are skipped.
            int childCount = maskedCode.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = maskedCode.getChildAt(i);
                if (child instanceof EditText) {
                    maskedCode.setCellState(false, (EditText) child);
                }
            }
            String inviteCode = maskedCode.getInviteCode();
            // A circle the user already has is switched to locally with no request, even when
            // offline.
            if (getMainActivity().hasCircleWithCode(inviteCode)) {
                getMainActivity().joinCircleByCode(inviteCode);
                close();
            } else if (!NetworkUtils.isNetworkAvailable(getApp())) {
                getBaseActivity().notifyUiRefresh();
            } else {
                showLoading();
                removeSubscription(joinRequest);
                RemoteApi apiHelper = getBaseActivity().getApiHelper();
                String requestCode = maskedCode.getInviteCode();
                // request parameters description, not used further
                new StringBuilder("with params: inviteCode = [").append(requestCode).append(']');
                joinRequest = RemoteApi.applySchedulers(apiHelper.restService.getCircleMembersInfo(AppPreferences.getAccessToken(),
                        apiHelper.deviceInfo.getAndroidId(), requestCode))
                        .a(response -> {

                            hideLoading();

                            if (response.isSuccess()) {
                                CircleMembersInfoList data = (CircleMembersInfoList) response.data;

                                MainCircleJoinMembersFragment circleJoinMembersFragment
                                        = new MainCircleJoinMembersFragment();
                                Bundle bundle = new Bundle();
                                // "CODE" and "DATA" are the keys MainCircleJoinMembersFragment
                                // reads. The members list is copied into a presized array because
                                // the bundle takes a Parcelable array.
                                bundle.putString("CODE", maskedCode.getInviteCode());
                                bundle.putParcelableArray("DATA",
                                        (CircleMembersInfo[]) data.members.toArray(
                                                new CircleMembersInfo[data.members
                                                        .size()]));

                                circleJoinMembersFragment.setArguments(bundle);

                                // With a forced load, the preview is added onto a cleared back
                                // stack.
                                if (forceLoad) clearBackStack();

                                addFragment(circleJoinMembersFragment,
                                        "MainCircleJoinMembersFragment");

                                logEvent(getString(R.string.analytics_event_join_circle_type),
                                        getString(R.string.analytics_event_join_circle));
                            } else if (response.isRetryable()) {
                                // A retryable failure is treated as an unknown code and shows the
                                // same dialog as an incomplete one.
                                showInvalidCodeDialog();
                            } else {
                                handleApiError(response);
                            }
                        }, loadingErrorHandler);
                addSubscription(joinRequest);
            }
        }
    }

    private void dismissToast() {
        if (toast != null) toast.cancel();
    }

    private void showInvalidCodeDialog() {
        DialogHelper loadingHelper = getBaseActivity().getLoadingHelper();
        // No dialog is shown once the host activity is destroyed, because showing a window for a
        // destroyed activity fails.
        if (!loadingHelper.activity.isDestroyed()) {
            try {
                DialogBuilder builder = new DialogBuilder(loadingHelper.activity)
                        .setTitle(R.string.dialog_not_valid_code_title)
                        .setMessage(R.string.dialog_not_valid_code_message);
                builder.cancelable = true;
                builder.setPositiveText(R.string.ok)
                        .build()
                        .show();
            } catch (Exception e) {
                // the dialog could not be shown; ignore
            }
        }
    }
}
