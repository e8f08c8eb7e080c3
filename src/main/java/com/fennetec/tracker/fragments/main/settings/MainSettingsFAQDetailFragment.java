/*
 * Shows the questions and answers of one FAQ category as an expandable list. A static factory
 * packs the category, title and an optional expand request into the arguments. initViews reads
 * them back, builds FaqDetailItem entries for the chosen FAQType, wraps each as a
 * FaqDetailTitleItem holding one FaqDetailContentItem, and hands them to a FastItemAdapter.
 * setupViews puts the stored title on the toolbar, and onResume uses the stored expand flag and
 * position to open one entry and scroll to it. The entries, adapter, title, flag and position are
 * fields because initViews fills them and those later methods read them.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import butterknife.BindView;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.DeviceType;
import com.fennetec.tracker.enums.FAQType;
import com.fennetec.tracker.enums.ToolBarType;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceTypeProvider;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import unnamed.FaqContent;
import unnamed.FaqDetailContentItem;
import unnamed.FaqDetailItem;
import unnamed.FaqDetailTitleItem;
import unnamed.ItemDecorations;
import com.mikepenz.fastadapter.IItem;
import unnamed.BaseMainFragment;

public class MainSettingsFAQDetailFragment extends BaseMainFragment {

    /**
     * Argument keys: newInstance writes each one and initViews reads it back, so both sides must
     * use the same constant.
     */
    private static final String BUNDLE_FAQ_ID = "FAQ_ID";
    private static final String BUNDLE_FAQ_TITLE = "FAQ_TITLE";
    private static final String BUNDLE_IS_EXPAND_ITEM = "IS_EXPAND_ITEM";
    private static final String BUNDLE_IS_POSITION_EXPAND_ITEM = "IS_POSITION_EXPAND_ITEM";

    @BindView(R.id.main_faq_view_recycler_view)
    RecyclerView rvFaqDetail;

    /**
     * True when the caller asked for one entry to open on resume; it is set only from the
     * arguments in initViews.
     */
    private boolean expandItem;

    /**
     * Entries built for the chosen category, kept so onResume can compute its scroll target from
     * their count.
     */
    private List<FaqDetailItem> items;

    /**
     * Filled in initViews; onResume uses it to look up and toggle the entry to expand.
     */
    private FastItemAdapter<IItem> adapter;

    /**
     * Toolbar text copied from the arguments in initViews and applied in setupViews, since
     * getTitleResId returns 0.
     */
    private String title;

    /**
     * Adapter position of the entry to expand; it is read only when expandItem is true.
     */
    private int expandPosition;

    /**
     * The category is stored as its int from getValue because a Bundle holds primitives and
     * strings, and initViews turns it back with FAQType.parse. expandPosition is an adapter
     * position among the title rows, counting from 0.
     */
    public static MainSettingsFAQDetailFragment newInstance(FAQType type, String title, boolean isExpandItem, int expandPosition) {
        final MainSettingsFAQDetailFragment fragment = new MainSettingsFAQDetailFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_FAQ_ID, type.getValue());
        bundle.putString(BUNDLE_FAQ_TITLE, title);
        bundle.putBoolean(BUNDLE_IS_EXPAND_ITEM, isExpandItem);
        bundle.putInt(BUNDLE_IS_POSITION_EXPAND_ITEM, expandPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MainSettingsFAQDetailFragment newInstance(FAQType type, String title) {
        // Opens with every entry collapsed; the -1 position is never used as a position because
        // expandItem is false.
        return newInstance(type, title, false, -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_settings_faq_view;
    }

    @Override
    protected void initViews() {
        final Bundle arguments = getArguments();
        // Rebuilds the enum from the int that newInstance stored.
        final FAQType faqType = FAQType.parse(arguments.getInt(BUNDLE_FAQ_ID));
        title = arguments.getString(BUNDLE_FAQ_TITLE);
        expandItem = arguments.getBoolean(BUNDLE_IS_EXPAND_ITEM, false);
        // No default is given because newInstance always writes this key; when expandItem is false
        // the value is ignored.
        expandPosition = arguments.getInt(BUNDLE_IS_POSITION_EXPAND_ITEM);

        final MApplication app = getApp();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(app);
        rvFaqDetail.setLayoutManager(layoutManager);
        rvFaqDetail.addItemDecoration(ItemDecorations.create(getApp()));

        // Each case below appends entries in display order and gives FaqDetailItem and FaqContent
        // the same running id, so both ids of an entry match.
        final List<FaqDetailItem> List = new ArrayList<>();

        switch (faqType) {

            case GENERAL: {
                // Titles and answers that contain the app name are formatted here and passed as a
                // String, while plain ones are passed as resource ids.
                String title1 = getString(R.string.faq_detail_general_first_title, getString(R.string.app_name));
                String subtitle1 = getString(R.string.faq_detail_general_first_content, getString(R.string.app_name));
                FaqContent content1 = new FaqContent(1, subtitle1);
                List.add(new FaqDetailItem(1, title1, content1));

                // The second general entry appears only for premium users. Without it the ids jump
                // from 1 to 3 while positions stay consecutive, so position 1 then holds id 3.
                if (getPreferences().isPremium()) {
                    String subtitle2 = getString(R.string.faq_detail_general_second_content, getString(R.string.app_name));
                    FaqContent content2 = new FaqContent(2, subtitle2);

                    List.add(new FaqDetailItem(2, R.string.faq_detail_general_second_title, content2));
                }

                String title3 = getString(R.string.faq_detail_general_third_title, getString(R.string.app_name));
                String subtitle3 = getString(R.string.faq_detail_general_third_content, getString(R.string.app_name));
                FaqContent content3 = new FaqContent(3, subtitle3);

                List.add(new FaqDetailItem(3, title3, content3));

                String title4 = getString(R.string.faq_detail_general_fourth_title, getString(R.string.app_name));
                String subtitle4 = getString(R.string.faq_detail_general_fourth_content, getString(R.string.app_name));
                FaqContent content4 = new FaqContent(4, subtitle4);

                List.add(new FaqDetailItem(4, title4, content4));

                FaqContent content5 = new FaqContent(5, R.string.faq_detail_general_fifth_content);
                List.add(new FaqDetailItem(5, R.string.faq_detail_general_fifth_title, content5));

                FaqContent content6 = new FaqContent(6, R.string.faq_detail_general_sixth_content);
                List.add(new FaqDetailItem(6, R.string.faq_detail_general_sixth_title, content6));
            }
            break;

            case CIRCLES: {
                FaqContent content1 = new FaqContent(1, R.string.faq_detail_circles_first_content);
                List.add(new FaqDetailItem(1, R.string.faq_detail_circles_first_title, content1));

                FaqContent content2 = new FaqContent(2, R.string.faq_detail_circles_second_content);
                List.add(new FaqDetailItem(2, R.string.faq_detail_circles_second_title, content2));

                FaqContent content3 = new FaqContent(3, R.string.faq_detail_circles_third_content);
                List.add(new FaqDetailItem(3, R.string.faq_detail_circles_third_title, content3));

                FaqContent content4 = new FaqContent(4, R.string.faq_detail_circles_fourth_content);
                List.add(new FaqDetailItem(4, R.string.faq_detail_circles_fourth_title, content4));

                String faqContent5 = getString(R.string.faq_detail_circles_fifth_content, getString(R.string.app_name));
                FaqContent content5 = new FaqContent(5, faqContent5);
                List.add(new FaqDetailItem(5, R.string.faq_detail_circles_fifth_title, content5));

                FaqContent content6 = new FaqContent(6, R.string.faq_detail_circles_sixth_content);
                List.add(new FaqDetailItem(6, R.string.faq_detail_circles_sixth_title, content6));

                String faqContent7 = getString(R.string.faq_detail_circles_seventh_content, getString(R.string.app_name));
                FaqContent content7 = new FaqContent(7, faqContent7);
                List.add(new FaqDetailItem(7, R.string.faq_detail_circles_seventh_title, content7));

                FaqContent content8 = new FaqContent(8, R.string.faq_detail_circles_eighth_content);
                List.add(new FaqDetailItem(8, R.string.faq_detail_circles_eighth_title, content8));

                FaqContent content9 = new FaqContent(9, R.string.faq_detail_circles_ninth_content);
                List.add(new FaqDetailItem(9, R.string.faq_detail_circles_ninth_title, content9));
            }
            break;

            case PREMIUM: {
                final String faqTitle1 = getString(R.string.faq_detail_premium_first_title, getString(R.string.app_name));
                final FaqContent content1 = new FaqContent(1, R.string.faq_detail_premium_first_content);
                List.add(new FaqDetailItem(1, faqTitle1, content1));

                FaqContent content2 = new FaqContent(2, R.string.faq_detail_premium_second_content);
                List.add(new FaqDetailItem(2, R.string.faq_detail_premium_second_title, content2));
            }
            break;

            case MAP_AND_LOCATION: {
                // The first map entry reuses the sixth general question and answer.
                FaqContent content1 = new FaqContent(1, R.string.faq_detail_general_sixth_content);
                List.add(new FaqDetailItem(1, R.string.faq_detail_general_sixth_title, content1));

                final String faqContent2 = getString(R.string.faq_detail_map_location_first_content,
                        getString(R.string.app_name),
                        getString(R.string.app_name));
                final FaqContent content2 = new FaqContent(2, faqContent2);
                List.add(new FaqDetailItem(2, R.string.faq_detail_map_location_first_title, content2));

                FaqContent content3 = new FaqContent(3, R.string.faq_detail_map_location_second_content);
                List.add(new FaqDetailItem(3, R.string.faq_detail_map_location_second_title, content3));

                FaqContent content4 = new FaqContent(4, R.string.faq_detail_map_location_third_content);
                List.add(new FaqDetailItem(4, R.string.faq_detail_map_location_third_title, content4));

                final String faqContent5 = getString(R.string.faq_detail_map_location_fourth_content,
                        getString(R.string.app_name));
                FaqContent content5 = new FaqContent(5, faqContent5);
                List.add(new FaqDetailItem(5, R.string.faq_detail_map_location_fourth_title, content5));

                // This answer receives the app name six times; String.format throws when the
                // resource asks for more arguments than it is given, and it ignores extra ones.
                final String faqContent6 = getString(R.string.faq_detail_map_location_fifth_content,
                        getString(R.string.app_name),
                        getString(R.string.app_name),
                        getString(R.string.app_name),
                        getString(R.string.app_name),
                        getString(R.string.app_name),
                        getString(R.string.app_name));
                final FaqContent content6 = new FaqContent(6, faqContent6);
                List.add(new FaqDetailItem(6, R.string.faq_detail_map_location_fifth_title, content6));

                FaqContent content7 = new FaqContent(7, R.string.faq_detail_map_location_sixth_content);
                List.add(new FaqDetailItem(7, R.string.faq_detail_map_location_sixth_title, content7));

                repositoryProvider.getDeviceTypeProvider();
                // The device type decides whether one extra, manufacturer-specific entry sits
                // between id 7 and id 9; for OTHER nothing is added, and the last entry moves up
                // one position.
                final DeviceType deviceType = DeviceTypeProvider.getDeviceType();
                if (deviceType != DeviceType.OTHER) {
                    FaqContent content = null;
                    switch (deviceType) {
                        case XIAOMI: {
                            // locate the app settings link inside the rendered HTML text
                            String subTitle = getString(R.string.faq_detail_device_xiaomi_first_content, getString(R.string.app_name), getString(R.string.app_name));
                            // Splits the raw resource text, with its tags still in it, on <p> and
                            // takes the fourth piece; a string with fewer than three <p> tags
                            // throws ArrayIndexOutOfBoundsException here.
                            String need = subTitle.split("<p>")[3];
                            // Start and end are measured in the raw text with fixed offsets and
                            // then applied to the text after Html.fromHtml has removed the tags.
                            // Any change to this resource's markup or wording therefore moves the
                            // highlighted range, and an end past the rendered length makes setSpan
                            // throw IndexOutOfBoundsException.
                            int spanStart = subTitle.indexOf(need) - 25;
                            int spanEnd = spanStart + need.length() - 17;

                            // The same resource is formatted again, this time rendered from HTML,
                            // and copied into a SpannableString so spans can be added to it.
                            final Spanned title = Html.fromHtml(getString(R.string.faq_detail_device_xiaomi_first_content, getString(R.string.app_name), getString(R.string.app_name)));
                            final SpannableString spannableString = new SpannableString(title);
                            UnderlineSpan underlineSpan = new UnderlineSpan();
                            spannableString.setSpan(underlineSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // Tapping the span opens the system app-details screen for this app's
                            // own package, using a package: URI built from the activity's package
                            // name.
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getActivity().getPackageName(), null)));
                                }
                            };
                            // The click and colour spans recompute the same end as spanEnd, so all
                            // three spans cover one range; EXCLUSIVE_EXCLUSIVE keeps text inserted
                            // at either edge outside them.
                            spannableString.setSpan(clickableSpan, spanStart, spanStart + need.length() - 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), spanStart, spanStart + need.length() - 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // This entry is built from the styled text alone, with no id.
                            content = new FaqContent(spannableString);
                        }
                        break;

                        case MEIZU: {
                            // locate the app settings link inside the rendered HTML text
                            String subTitle = getString(R.string.faq_detail_device_meizu_first_content, getString(R.string.app_name));
                            // Follows the same steps as the Xiaomi case, but takes the fifth <p>
                            // piece and uses its own offsets; a string with fewer than four <p>
                            // tags throws here.
                            String need = subTitle.split("<p>")[4];
                            int spanStart = subTitle.indexOf(need) - 37;
                            int spanEnd = spanStart + need.length() - 9;

                            final Spanned title = Html.fromHtml(getString(R.string.faq_detail_device_meizu_first_content, getString(R.string.app_name)));
                            final SpannableString spannableString = new SpannableString(title);
                            UnderlineSpan underlineSpan = new UnderlineSpan();
                            spannableString.setSpan(underlineSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getActivity().getPackageName(), null)));
                                }
                            };
                            spannableString.setSpan(clickableSpan, spanStart, spanStart + need.length() - 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), spanStart, spanStart + need.length() - 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            content = new FaqContent(spannableString);

                        }
                        break;
                    }
                    // Only this entry receives the expand flag from the arguments.
                    final FaqDetailItem faqDetailItem = new FaqDetailItem(content, expandItem);
                    List.add(faqDetailItem);
                }

                // Id 9 stays the same whether or not the device entry was added.
                FaqContent content9 = new FaqContent(9, R.string.faq_detail_map_location_seventh_content);
                List.add(new FaqDetailItem(9, R.string.faq_detail_map_location_seventh_title, content9));
            }
            break;

            case PLACES: {
                FaqContent content1 = new FaqContent(1, R.string.faq_detail_map_places_first_content);
                List.add(new FaqDetailItem(1, R.string.faq_detail_map_places_first_title, content1));

                FaqContent content2 = new FaqContent(2, R.string.faq_detail_map_places_second_content);
                List.add(new FaqDetailItem(2, R.string.faq_detail_map_places_second_title, content2));

                FaqContent content3 = new FaqContent(3, R.string.faq_detail_map_places_third_content);
                List.add(new FaqDetailItem(3, R.string.faq_detail_map_places_third_title, content3));
            }
            break;

            case ACCOUNT_AND_PROFILE: {
                FaqContent content1 = new FaqContent(1, R.string.faq_detail_map_account_first_content);
                List.add(new FaqDetailItem(1, R.string.faq_detail_map_account_first_title, content1));

                FaqContent content2 = new FaqContent(2, R.string.faq_detail_map_account_second_content);
                List.add(new FaqDetailItem(2, R.string.faq_detail_map_account_second_title, content2));

                FaqContent content3 = new FaqContent(3, R.string.faq_detail_map_account_third_content);
                List.add(new FaqDetailItem(3, R.string.faq_detail_map_account_third_title, content3));
            }
            break;
        }

        items = List;

        adapter = new FastItemAdapter<>();
        // Stable ids are off, so the adapter does not match rows by item id.
        adapter.setHasStableIds(false);
        final List<IItem> settingItems = new ArrayList<>();
        // Each entry becomes a title row with exactly one answer row as its sub-item. Only the
        // title rows are set on the adapter, so positions before any expansion count titles only.
        for (FaqDetailItem item : items) {
            List<FaqDetailContentItem> subItems = new ArrayList<>();
            final FaqContent content = item.content;
            subItems.add(new FaqDetailContentItem(content));
            FaqDetailTitleItem titleItem = new FaqDetailTitleItem(item);
            titleItem.withSubItems(subItems);
            settingItems.add(titleItem);
        }
        adapter.set(settingItems);
        rvFaqDetail.setAdapter(adapter);
    }

    @Override
    protected int getTitleResId() {
        // Returns 0 because the toolbar title comes from the arguments.
        return 0;
    }

    @Override
    public void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        // Uses the title that initViews stored.
        toolBarHelper.title = title;
        toolBarHelper.setBackClickListener(backClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume while expandItem is true, and toggles the requested row each time.
        if (expandItem) {
            // Example: for MAP_AND_LOCATION on a Xiaomi or Meizu device, ids 1 to 7 fill positions
            // 0 to 6, so position 7 is the device entry.
            final IItem item = adapter.getAdapterItem(expandPosition);
            // A row that is not a title row, such as an expanded answer, is left alone.
            if (item instanceof FaqDetailTitleItem) {
                FaqDetailTitleItem i = (FaqDetailTitleItem) item;
                adapter.toggleExpandable(expandPosition);
                boolean expand = i.isExpanded();
                i.setExpanded(expand);
                // After one title expands, its answer adds a row, so items.size() is the last
                // position. For example, 9 entries plus one answer give rows 0 to 9, and row 9 is
                // scrolled into view.
                rvFaqDetail.scrollToPosition(items.size());
            }
        }
    }
}
