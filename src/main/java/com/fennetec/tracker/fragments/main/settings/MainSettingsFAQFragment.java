/*
 * Lists the FAQ categories and opens the detail screen for the one tapped. initViews builds the
 * category entries, shows them in a RecyclerView through a FaqAdapter and subscribes to the
 * adapter's click stream. Each click builds a MainSettingsFAQDetailFragment from the entry's type
 * and resolved title and adds it under its class name. setupViews configures the back toolbar and
 * its title.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.FAQType;
import com.fennetec.tracker.enums.ToolBarType;

import java.util.ArrayList;

import unnamed.BaseMainFragment;
import unnamed.FaqAdapter;
import unnamed.FaqEntry;
import unnamed.ItemDecorations;
import unnamed.NoOpAction4;

public class MainSettingsFAQFragment extends BaseMainFragment {

    @BindView(R.id.main_faq_recycler_view)
    RecyclerView rvFaqs;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_settings_faq;
    }

    @Override
    protected void initViews() {

        final ArrayList<FaqEntry> entries = new ArrayList<>();
        entries.add(new FaqEntry(FAQType.GENERAL, R.string.faq_general, R.mipmap.ic_help_general));
        entries.add(new FaqEntry(FAQType.CIRCLES, R.string.faq_circles, R.mipmap.ic_help_circles));

        // Premium users see six categories and others see five; the detail screen applies the same
        // premium check to one general entry.
        if (getPreferences().isPremium()) {
            entries.add(new FaqEntry(FAQType.PREMIUM, R.string.faq_premium, R.mipmap.ic_help_premium));
        }

        entries.add(new FaqEntry(FAQType.MAP_AND_LOCATION, R.string.faq_map_location, R.mipmap.ic_help_map));
        entries.add(new FaqEntry(FAQType.PLACES, R.string.faq_places, R.mipmap.ic_help_places));
        entries.add(new FaqEntry(FAQType.ACCOUNT_AND_PROFILE, R.string.faq_account_profile, R.mipmap.ic_help_account));

        final FaqAdapter adapter = new FaqAdapter(entries);
        final MApplication app = getApp();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(app);
        rvFaqs.setLayoutManager(layoutManager);
        rvFaqs.addItemDecoration(ItemDecorations.create(getApp()));
        rvFaqs.setAdapter(adapter);

        adapter.itemClicks.asObservable().subscribe(entry -> {
            // Uses the two-argument factory, so the detail screen opens with nothing expanded. The
            // title is resolved to a String here because the detail fragment takes text, not a
            // resource id.
            final MainSettingsFAQDetailFragment fragment = MainSettingsFAQDetailFragment.newInstance(((FaqEntry) entry).type, getString(((FaqEntry) entry).titleResId));
            addFragment(fragment, MainSettingsFAQDetailFragment.class.getSimpleName());
        }, NoOpAction4.INSTANCE);
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_faq;
    }

    @Override
    public void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_faq);
        toolBarHelper.setBackClickListener(backClickListener);
    }
}
