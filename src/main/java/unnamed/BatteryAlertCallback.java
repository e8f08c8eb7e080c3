/*
 * Action1 callback that ignores the emitted value and shows the list captured at construction in
 * the fragment's battery alert adapter.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.battery.MainBatteryAlertFragment;

import java.util.List;
import rx.functions.Action1;

public final class BatteryAlertCallback implements Action1 {
    private final MainBatteryAlertFragment fragment;
    private final List alertList;

    @Override
    public final void call(Object o) {
        MainBatteryAlertFragment fragment = this.fragment;
        BatteryAlertAdapter adapter = fragment.getAdapter();
        List list = this.alertList;

        // The adapter keeps this list reference itself, so later changes to that list reach the
        // adapter without another assignment.
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }

    public BatteryAlertCallback(MainBatteryAlertFragment fragment, List list) {
        this.fragment = fragment;
        this.alertList = list;
    }
}
