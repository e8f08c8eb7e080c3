package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ToolBarType;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.BaseMainFragment;
import unnamed.LanguageOption;
import unnamed.LanguagesClickListener;
import unnamed.LocaleHelper;
import unnamed.LocaleUtils;
import unnamed.SettingsLanguageItem;

/**
 * The app's languages, one row each, the current one checked. Save keeps the checked language and
 * restarts the activity in it.
 */
public class MainSettingsLanguagesFragment extends BaseMainFragment {

    /** The languages the app's web pages come in (see LoginMainFragment). */
    private static final String[] LANGUAGES = {"en", "es", "pt"};

    @BindView(R.id.main_settings_languages_recycler_view)
    RecyclerView rvLanguages;

    private final FastAdapter<SettingsLanguageItem> adapter = new FastAdapter<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_settings_languages;
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_languages;
    }

    @Override
    protected void initViews() {
        ItemAdapter<SettingsLanguageItem> itemAdapter = new ItemAdapter<>();
        // One checked row at a time: a tap moves the checkmark, and the checked row stays checked.
        adapter.withSelectable(true);
        adapter.withAllowDeselection(false);
        adapter.withSelectWithItemUpdate(true); // rebinds the rows, so the checkmark follows the selection
        rvLanguages.setLayoutManager(new LinearLayoutManager(getApp()));
        rvLanguages.setAdapter(itemAdapter.wrap(adapter));

        String current = LocaleUtils.getLocale(getApp()).getLanguage();
        int selected = 0;
        for (int i = 0; i < LANGUAGES.length; i++) {
            Locale locale = new Locale(LANGUAGES[i]);
            itemAdapter.add(new SettingsLanguageItem(new LanguageOption(locale.getDisplayLanguage(locale))));
            if (LANGUAGES[i].equals(current)) {
                selected = i;
            }
        }
        adapter.select(selected);
    }

    @Override
    public void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_ICON;
        toolBarHelper.setTitle(R.string.settings_change_language);
        toolBarHelper.setRightIcon(R.mipmap.ic_bar_save);
        toolBarHelper.setRightClickListener(new LanguagesClickListener(this));
        toolBarHelper.setBackClickListener(backClickListener);
    }

    /**
     * The language the activity already shows only closes the screen. Another one is kept, and the
     * activity is recreated in it with the extra "activity_locale_changed".
     */
    public void applySelectedLanguage() {
        BaseActivity activity = getBaseActivity();
        String language = LANGUAGES[adapter.getSelections().iterator().next()];
        if (language.equals(activity.localeHelper.locale.getLanguage())) {
            close();
        } else {
            LocaleUtils.setLocale(activity, new Locale(language));
            new LocaleHelper.LocaleCheckRunnable(activity.localeHelper, activity).run();
        }
    }
}
