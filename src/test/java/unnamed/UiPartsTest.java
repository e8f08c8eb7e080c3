package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.AppSettingsViewHolder;
import com.fennetec.tracker.enums.AppSettingsType;
import com.fennetec.tracker.views.MaskedInviteCodeLinearLayout;
import com.fennetec.tracker.views.SpringIndicator;
import com.fennetec.tracker.views.TimelineView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        assertEquals(0, entry.storedValue);
    }

    private static Message message(String id, long seconds, int sender, int type) {
        Message message = new Message();
        message.setId(id);
        message.setDate(seconds);
        message.setSenderId(sender);
        message.setType(type);
        message.setText(id);
        return message;
    }

    /**
     * The chat list: newest first, one date row under each day's messages, a message followed by
     * another from the same side in its short row, and the server's copy of a message sent from
     * here taking that message's place.
     */
    @Test
    public void chatListOrdersGroupsAndShortensRows() {
        SparseArray<Member> users = new SparseArray<>();
        users.put(2, new Member(2, "Ann", "ann@example.com", null));
        MessengerChatAdapter adapter = new MessengerChatAdapter(users, true, 720, context);
        long today = NetworkUtils.toDateKey(System.currentTimeMillis() / 1000) + 10 * 3600;
        long yesterday = today - 24 * 3600;
        List<ChatItem> messages = new ArrayList<>();
        messages.add(message("a", today, 2, 771));
        messages.add(message("z", yesterday, 2, 771));
        messages.add(message("c", today + 120, 1, 772));
        messages.add(message("b", today + 60, 2, 771));
        adapter.appendMessages(messages);

        List<String> ids = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(adapter.getItemAt(i).getId4());
            types.add(adapter.getItemViewType(i));
        }
        String todayRow = String.valueOf(NetworkUtils.toDateKey(today));
        String yesterdayRow = String.valueOf(NetworkUtils.toDateKey(yesterday));
        assertEquals(Arrays.asList("c", "b", "a", todayRow, "z", yesterdayRow), ids);
        assertEquals(Arrays.asList(772, 7711, 771, 774, 771, 774), types);

        SystemMessage sending = new SystemMessage(1, 5, "room");
        sending.setLocalId("local-1");
        sending.setLocalDate(today + 180);
        sending.setType(772);
        sending.setText("hi");
        assertEquals(0, adapter.insertMessage(sending));
        Message sent = message("d", today + 180, 1, 772);
        sent.setLocalId("local-1");
        adapter.insertMessage(sent);
        assertEquals(7, adapter.getItemCount());
        assertEquals("d", adapter.getItemAt(0).getId4());
    }

    /**
     * The invite code: one upper-case letter or digit a cell, anything else refused with a notice,
     * the code complete once every cell is filled.
     */
    @Test
    public void inviteCodeTakesLettersAndDigitsOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppMainTheme);
        activity.setContentView(R.layout.fragment_main_circle_join);
        MaskedInviteCodeLinearLayout code = (MaskedInviteCodeLinearLayout) activity.findViewById(R.id.main_circle_join_code_app_compat_edit_text);
        final List<String> heard = new ArrayList<>();
        code.setOnTextChange(new MaskedInviteCodeLinearLayout.OnTextChangeListener() {
            @Override public void onTextChanged() {
                heard.add("changed");
            }

            @Override public void onCellCleared() {
                heard.add("refused");
            }

            @Override public void onComplete() {
                heard.add("complete");
            }
        });

        code.cells.get(0).setText("a");
        assertTrue(code.cells.get(1).hasFocus());
        code.cells.get(1).setText("-");
        assertEquals("A", code.getInviteCode());
        assertEquals(Arrays.asList("changed", "refused"), heard);

        code.setInviteCode("ab3de9");
        assertTrue(code.isComplete());
        assertEquals("AB3DE9", code.getInviteCode());
        assertTrue(heard.contains("complete"));
    }

    /** A history row's timeline: the first row's line goes down, the last row's up, the rest through. */
    @Test
    public void historyTimelineFollowsTheRowsPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppMainTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        AgentAdapter rows = new AgentAdapter();
        HeaderAdapter<HeaderItem> header = new HeaderAdapter<>();
        list.setAdapter(rows.wrap(header.wrap(new FastAdapter<IItem>())));
        header.add(new HeaderItem());
        List<LocationHistoryItem> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LocationHistory stop = new LocationHistory();
            stop.setId("stop" + i);
            stop.setFrom(1000000 + i * 600);
            stop.setTo(1000000 + i * 600 + 300);
            items.add(new LocationHistoryItem(stop, Calendar.getInstance()));
        }
        rows.set(items);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);

        List<TimelineView.LineType> lines = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            lines.add(((TimelineView) row.findViewById(R.id.template_location_history_time_line_view)).lineType);
        }
        assertEquals(Arrays.asList(TimelineView.LineType.BOTTOM, TimelineView.LineType.ALL, TimelineView.LineType.TOP), lines);
    }
}
