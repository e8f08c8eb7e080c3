/*
 * Base for dialog fragments whose subclasses supply a layout id and a setupViews step.
 * onCreateView inflates and binds the layout, drops the title bar and, when isDismissibleOnBack is
 * false, blocks back-key dismissal. onStart then gives the window a transparent background and
 * sizes it from the screen width.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.fennetec.tracker.R;

 public abstract class BaseDialogFragment extends DialogFragment {
    protected abstract int getLayoutId();

    protected boolean isDismissibleOnBack() {
        return true;
    }

    protected boolean isWrapContent() {
        return true;
    }

    protected abstract void setupViews();

    @Override
    @SuppressLint({"InflateParams"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        if (!isDismissibleOnBack()) {
            dialog.setOnKeyListener(BackKeyListener.backKeyListener);
        }
        // Runs after binding, so subclasses can use the bound views here.
        setupViews();
        return contentView;
    }

    static final boolean isBackKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            int width = NetworkUtils.getScreenSize(getActivity()).x;
            // -1 is MATCH_PARENT and -2 WRAP_CONTENT. Wrapped dialogs lose one large margin on
            // each side, e.g. a 1080 px screen with a 32 px margin gives 1080 − 64 = 1016 px.
            int height = -1;
            if (isWrapContent()) {
                width -= getResources().getDimensionPixelSize(R.dimen.margin_large) << 1;
                height = -2;
            }
            window.setLayout(width, height);
        }
    }
}
