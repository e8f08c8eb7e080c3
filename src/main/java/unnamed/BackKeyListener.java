/*
 * Shared, stateless dialog key listener that returns true for both the down and up events of the
 * back key, consuming them, so a dialog using it is not dismissed by back.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    static final DialogInterface.OnKeyListener backKeyListener = new BackKeyListener();

    private BackKeyListener() {
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return BaseDialogFragment.isBackKey(keyCode);
    }
}
