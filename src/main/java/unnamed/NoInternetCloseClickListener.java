package unnamed;

import android.view.View;

import com.fennetec.tracker.helpers.ToolBarHelper;

/**
 * The close icon of the toolbar's no-internet banner hides the banner.
 */
public final class NoInternetCloseClickListener implements View.OnClickListener {
    private final ToolBarHelper helper;

    public NoInternetCloseClickListener(ToolBarHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View v) {
        helper.hideNoInternet();
    }
}
