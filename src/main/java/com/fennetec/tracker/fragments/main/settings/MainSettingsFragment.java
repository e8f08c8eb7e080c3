/*
 * Builds the main settings list and routes taps on it. Three FastAdapter pieces are chained: an
 * ItemAdapter holding one SettingItem per MainSettingEntry and a FooterAdapter holding the log-out
 * row are both wrapped around one FastAdapter, which receives the click hook. The hook switches on
 * the tapped row's MainSettingType and either adds the matching settings fragment or shows a
 * log-out confirmation. openDeveloperSettings and closeHost pass work to the main activity, and
 * the version-label and log-out listeners are given this fragment.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.MainSettingType;
import com.fennetec.tracker.enums.ToolBarType;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMainFragment;
import unnamed.DialogBuilder;
import unnamed.DialogHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import unnamed.MainSettingEntry;
import unnamed.SettingFooterItem;
import unnamed.SettingItem;
import unnamed.SettingsAboutClickListener;
import unnamed.SettingsHelpClickListener;
import unnamed.ShareFlags;

/**
 * Top-level settings screen: four entries in a list, a log-out footer and, in debug builds, a
 * version label.
 */
public class MainSettingsFragment extends BaseMainFragment {

    @BindView(R.id.main_settings_recycler_view)
    RecyclerView rvSetting;

    @BindView(R.id.main_settings_version_text_view)
    TextView tvVersionApp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_settings;
    }

    @Override
    protected void initViews() {
        // The version label is shown only when RELEASE_FLAG is false. Its text formats
        // settings_version with "1.3.1, Build: 221", and a tap goes to SettingsHelpClickListener.
        if (!ShareFlags.RELEASE_FLAG) {
            tvVersionApp.setVisibility(View.VISIBLE);
            tvVersionApp.setText(getString(R.string.settings_version, String.valueOf("1.3.1" + ", Build: " + 221)));
            tvVersionApp.setOnClickListener(new SettingsHelpClickListener(this));
        }

        // iAdapter is the FastAdapter that renders the rows and receives events; the item and
        // footer adapters add their rows to it when they wrap it.
        final FastAdapter<IItem> iAdapter = new FastAdapter<>();
        final ItemAdapter<IItem> settingItemAdapter = new ItemAdapter<>();
        final FooterAdapter<IItem> headerAdapter = new FooterAdapter<>();

        final List<MainSettingEntry> entries = new ArrayList<>();
        entries.add(new MainSettingEntry(MainSettingType.MY_ACCOUNT, R.string.title_my_profile));
        entries.add(new MainSettingEntry(MainSettingType.APP_SETTING, R.string.settings_app_settings));
        entries.add(new MainSettingEntry(MainSettingType.CHANGE_LANGUAGE, R.string.settings_change_language));
        entries.add(new MainSettingEntry(MainSettingType.FAQ, R.string.settings_faq));

        final List<SettingItem> settingItems = new ArrayList<>();
        for (MainSettingEntry e : entries) {
            settingItems.add(new SettingItem(e));
        }

        rvSetting.setLayoutManager(new LinearLayoutManager(getApp()));
        rvSetting.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApp()).build());
        // The footer adapter is wrapped around the item adapter, so the log-out row follows the
        // four entries.
        rvSetting.setAdapter(headerAdapter.wrap(settingItemAdapter.wrap(iAdapter)));

        headerAdapter.add(new SettingFooterItem(new MainSettingEntry(MainSettingType.LOG_OUT, R.string.settings_log_out)));
        // The click hook is registered on the shared FastAdapter, so it fires for list rows and
        // the footer row alike. onBind returns the whole item view, which makes the full row the
        // tap target.
        iAdapter.withItemEvent(new ClickEventHook<IItem>() {
            @Override
            public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
                // Reads the type from the row's MainSettingEntry; the switch has a case for each
                // of the five types added here.
                final MainSettingType type = ((SettingItem) item).setting.type;
                switch (type) {

                    case MY_ACCOUNT:
                        // Each navigation case adds a new fragment instance tagged with its
                        // class's simple name.
                        addFragment(new MainSettingsMyProfileFragment(), MainSettingsMyProfileFragment.class.getSimpleName());
                        break;

                    case APP_SETTING:
                        addFragment(new MainSettingsAppSettingsFragment(), MainSettingsAppSettingsFragment.class.getSimpleName());
                        break;

                    case CHANGE_LANGUAGE:
                        addFragment(new MainSettingsLanguagesFragment(), MainSettingsLanguagesFragment.class.getSimpleName());
                        break;

                    case FAQ:
                        addFragment(new MainSettingsFAQFragment(), MainSettingsFAQFragment.class.getSimpleName());
                        break;

                    case LOG_OUT: {
                        // The confirmation dialog is shown only while the loading helper's
                        // activity is not destroyed; choosing yes runs a
                        // SettingsAboutClickListener that holds this fragment.
                        final DialogHelper dialogHelper = getBaseActivity().getLoadingHelper();
                        final SettingsAboutClickListener logOutListener = new SettingsAboutClickListener(MainSettingsFragment.this);
                        if (!dialogHelper.activity.isDestroyed()) {
                            try {
                                DialogBuilder dialogBuilder = new DialogBuilder(dialogHelper.activity).setTitle(R.string.dialog_log_out_title)
                                        .setMessage(R.string.dialog_log_out_message);
                                dialogBuilder.cancelable = true;
                                dialogBuilder.setPositiveButton(R.string.yes, logOutListener).setCancelButton().build().show();
                            } catch (Exception e) {
                                // failures to show the dialog are ignored
                            }
                        }
                    }
                    break;
                }
            }

            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                return viewHolder.itemView;
            }
        });

        // The raw List cast is needed because a List<SettingItem> is not a List<IItem>; the items
        // are set after the hook is in place.
        settingItemAdapter.set((List) settingItems);
    }

    public void openDeveloperSettings() {
        MainSettingsDeveloperFragment.show(getMainActivity());
    }

    @Override
    protected int getTitleResId() {
        // The visible toolbar title is set separately in setupViews.
        return R.string.analytics_settings;
    }

    @Override
    public void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_settings);
        toolBarHelper.setBackClickListener(backClickListener);
    }

    public void closeHost(){
        // The main activity performs the log-out; this fragment only forwards the call.
        getMainActivity().logout();
    }
}
