/*
 * Builds a plain Dialog of message actions with a title and four choices: copy, share, delete for
 * everyone and delete for myself. The constructor inflates and binds the layout, makes the window
 * untitled, transparent and nearly full width, but does not show it. Callers show and read the
 * public dialog field. Each click handler reports to the optional listener and then dismisses.
 */
package com.fennetec.tracker.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetec.tracker.R;

import unnamed.BaseActivity;
import unnamed.NetworkUtils;

public class MessengerDialog {

    @BindView(R.id.dialog_messenger_title_text_view)
    TextView tvTitle;

    @BindView(R.id.dialog_messenger_delete_for_everyone_text_view)
    public TextView tvDeleteForEveryone;

    @BindView(R.id.dialog_messenger_copy_text_view)
    public TextView tvCopy;

    @BindView(R.id.dialog_messenger_share_text_view)
    public TextView tvShare;

    /**
     * Created in the constructor and never shown here; the owner calls show on it. The click
     * handlers dismiss it.
     */
    public Dialog dialog;

    private MessengerActionListener listener;

    /**
     * Callbacks for the four actions. Each runs before the dialog is dismissed.
     */
    public interface MessengerActionListener {
        void onDeleteForEveryone();
        void onCopy();
        void onShare();
        void onDeleteForMyself();
    }

    public MessengerDialog(String title, BaseActivity activity, MessengerActionListener listener) {
        this.listener = listener;

        // Setup view
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_messenger, null);
        // Binding has to come before the title is set, because tvTitle is filled by this call.
        ButterKnife.bind(this, view);
        // Set title
        tvTitle.setText(title);

        // Create a new dialog and set view
        dialog = new Dialog(activity);
        // Requested before setContentView, because a window feature cannot be added once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        // Set background transparent
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Set width
        int displayMaxWidth = NetworkUtils.getScreenSize(activity).x - (activity.getResources().getDimensionPixelSize(R.dimen.margin_large) << 1);
        // Width is the screen width minus margin_large on each side; for example 720 - 2 × 32 =
        // 656 px. The height wraps the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(displayMaxWidth, FrameLayout.LayoutParams.WRAP_CONTENT);

        dialog.setContentView(view, layoutParams);
    }

    @OnClick
    void copyClick() {
        // A null listener is allowed: the click then only dismisses the dialog.
        if (listener != null) {
            listener.onCopy();
        }
        dialog.dismiss();
    }

    @OnClick
    void shareClick() {
        if (listener != null) {
            listener.onShare();
        }
        dialog.dismiss();
    }

    @OnClick
    void deleteForEveryoneClick() {
        if (listener != null) {
            listener.onDeleteForEveryone();
        }
        dialog.dismiss();
    }

    @OnClick
    void deleteForMyselfClick() {
        if (listener != null) {
            listener.onDeleteForMyself();
        }

        dialog.dismiss();
    }
}
