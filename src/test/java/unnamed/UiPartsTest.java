package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.AppSettingsViewHolder;
import com.fennetec.tracker.enums.AppSettingsType;
import com.fennetec.tracker.views.SpringIndicator;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The list rows and views that the screens are built from, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiPartsTest {
    private Context context;

    @Before
    public void theme() {
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppMainTheme);
    }

    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    /** An app setting's row: the tapped option becomes the value, which differs from the stored one. */
    @Test
    public void appSettingsRowTakesTheChosenOption() {
        AppSettingsEntry entry = new AppSettingsEntry(new AppSettingsItem(AppSettingsType.DISTANCE,
                R.string.app_settings_distance_units, new int[]{R.mipmap.ic_app_set_miles_grey, R.mipmap.ic_app_set_kilometrs_grey},
                new int[]{R.mipmap.ic_app_set_miles_white, R.mipmap.ic_app_set_kilometrs_white},
                context.getResources().getStringArray(R.array.distance_units), 0));
        View row = inflate(R.layout.template_settings_choose_item);
        AppSettingsViewHolder holder = (AppSettingsViewHolder) entry.getViewHolder(row);
        entry.bindView(holder, new ArrayList<>());
        layOut(row);

        SpringIndicator indicator = (SpringIndicator) row.findViewById(R.id.template_settings_choose_spring_indicator);
        indicator.images.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, indicator.getCurrentPosition());
        assertEquals(1, entry.item.value);
        assertEquals(0, entry.selectedValue);
    }
}
