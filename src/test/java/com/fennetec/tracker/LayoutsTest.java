package com.fennetec.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.RemoteViews;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's resources as the code uses them: every layout inflates, and the numbers that the code
 * holds (the notification sound, the styleable indexes) still point where it expects. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsTest {
    /** The login screens after the first one inflate under the white login theme. */
    private static final List<String> LOGIN_WHITE = Arrays.asList("fragment_login_check_email",
            "fragment_login_forgot_password", "fragment_login_sign_in", "fragment_login_sign_up",
            "fragment_login_terms_conditions");

    @Test
    public void everyLayoutInflates() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<String> inflated = new ArrayList<>();
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            int theme = LOGIN_WHITE.contains(name) ? R.style.AppLoginWhiteTheme : R.style.AppMainTheme;
            Context themed = new ContextThemeWrapper(app, theme);
            int id = R.layout.class.getField(name).getInt(null);
            assertTrue(name, LayoutInflater.from(themed).inflate(id, new FrameLayout(themed), false) != null);
            inflated.add(name);
        }
        assertTrue(inflated.toString(), inflated.contains("activity_main"));

        // NotificationHelper shows the call notification's layout as RemoteViews.
        new RemoteViews(app.getPackageName(), R.layout.layout_push_call).apply(app, new FrameLayout(app));

        // DrawerMenuHelper retitles the premium menu's first item and looks up the ghost-mode switch.
        PopupMenu popup = new PopupMenu(app, new View(app));
        popup.inflate(R.menu.activity_main_premium_drawer);
        assertEquals(R.id.menu_premium, popup.getMenu().getItem(0).getItemId());
        assertTrue(popup.getMenu().findItem(R.id.menu_ghost_mode) != null);
    }

    @Test
    public void numbersTheCodeHoldsStay() {
        // NotificationHelper2 plays android.resource://<package>/2131689476.
        assertEquals(2131689476, R.raw.notification);
        // SpringIndicator and MaskedInviteCodeLinearLayout read their attributes by these indexes.
        int[] spring = {R.styleable.SpringIndicator_indicatorItemBackgrounds, R.styleable.SpringIndicator_indicatorColor,
                R.styleable.SpringIndicator_indicatorBackground, R.styleable.SpringIndicator_indicatorSelectedImages,
                R.styleable.SpringIndicator_indicatorTextEnabled, R.styleable.SpringIndicator_indicatorCount,
                R.styleable.SpringIndicator_indicatorRadius, R.styleable.SpringIndicator_indicatorOffset,
                R.styleable.SpringIndicator_indicatorTexts, R.styleable.SpringIndicator_indicatorTextColor,
                R.styleable.SpringIndicator_indicatorTextMarginTop, R.styleable.SpringIndicator_indicatorSelectedTextColor,
                R.styleable.SpringIndicator_indicatorTextSize};
        int[] code = {R.styleable.MaskedInviteCodeLinearLayout_cellHint, R.styleable.MaskedInviteCodeLinearLayout_cellHintColor,
                R.styleable.MaskedInviteCodeLinearLayout_separatorBackground, R.styleable.MaskedInviteCodeLinearLayout_separatorMargin,
                R.styleable.MaskedInviteCodeLinearLayout_separatorWidth, R.styleable.MaskedInviteCodeLinearLayout_separatorInterval,
                R.styleable.MaskedInviteCodeLinearLayout_cellBackground, R.styleable.MaskedInviteCodeLinearLayout_cellTextColor,
                R.styleable.MaskedInviteCodeLinearLayout_cellFocusedBackground, R.styleable.MaskedInviteCodeLinearLayout_cellFocusedColor,
                R.styleable.MaskedInviteCodeLinearLayout_codeLength, R.styleable.MaskedInviteCodeLinearLayout_cellMargin,
                R.styleable.MaskedInviteCodeLinearLayout_cellPaddingHorizontal, R.styleable.MaskedInviteCodeLinearLayout_cellPaddingVertical,
                R.styleable.MaskedInviteCodeLinearLayout_cellTextSize};
        for (int i = 0; i < spring.length; i++) {
            assertEquals(i, spring[i]);
        }
        for (int i = 0; i < code.length; i++) {
            assertEquals(i, code[i]);
        }
    }
}
