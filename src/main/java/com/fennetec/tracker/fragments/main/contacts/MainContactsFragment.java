/*
 * Lists contacts of one ContactsType in a multi-select list with a search box, and shares a text
 * with the chosen ones by SMS or email. initViews reads the type from the arguments and wires a
 * multi-select FastAdapter around an ItemAdapter. It then loads contacts off the main thread,
 * sorted by name, and hands the result to ContactsLoadCallback. Typing in the search field narrows
 * the shown rows or rebuilds them from allContacts. Selection state sits on the items themselves,
 * so the send paths walk items rather than the filtered adapter. The toolbar action stays hidden
 * until a row is selected and is wired to ContactsClickListener.
 */
package com.fennetec.tracker.fragments.main.contacts;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.ContactViewHolder;
import com.fennetec.tracker.enums.ContactsType;
import com.fennetec.tracker.enums.ToolBarType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.schedulers.Schedulers;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.BaseMainFragment;
import rx.functions.Func2;
import unnamed.ContactItem;
import unnamed.ContactsClickListener;
import unnamed.ContactsLoadCallback;
import unnamed.ContactsLoader;
import unnamed.ContactsRefreshCallback;
import unnamed.EndlessScrollListener;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.MediaEntry;
import unnamed.SmsPermissionHelper;
import unnamed.TextChangedListener;
import rx.Observable;

public class MainContactsFragment extends BaseMainFragment {
    @BindView(R.id.main_contacts_recycler_view)
    RecyclerView rvContact;
    @BindView(R.id.main_contact_edit_text)
    AppCompatEditText acetSearch;
    /**
     * Full source for searches: the rescan branch of the search listener walks it, while the rows
     * on screen come from items or from matches.
     */
    public List<MediaEntry> allContacts = new ArrayList<>();
    public ItemAdapter<AbstractItem> adapter;
    /**
     * Rows shown when the search is empty. getSelectedPhones and getSelectedEmails also walk this
     * list to find selected contacts.
     */
    public List<AbstractItem> items = new ArrayList<>();
    public ContactsType contactsType;
    /**
     * Entries shown by the current non-empty search. The rescan uses it to skip an entry it has
     * already added, and the narrowing branch removes from it each row it drops.
     */
    public Set<MediaEntry> matchedContacts = new HashSet<>();
    /**
     * Owns multi-select over adapter, and its selection listener keeps selectedCount in step.
     */
    private FastAdapter<IItem> selection;
    /**
     * Kept by the selection listener; the toolbar action is visible only while this is non-zero.
     */
    private int selectedCount;
    /**
     * Length and text of the previous query, which decide whether the next query only extends it.
     */
    private int lastSearchLength;
    private String lastSearchText = "";
    private EndlessScrollListener scrollListener;

    /**
     * Stores the type as its int value under contacts_type, and initViews turns it back with
     * ContactsType.parse.
     */
    public static MainContactsFragment newInstance(ContactsType type) {
        MainContactsFragment fragment = new MainContactsFragment();
        Bundle args = new Bundle();
        args.putInt("contacts_type", type.getValue());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_contacts;
    }

    @Override
    protected final void setupViews() {
        // The action starts disabled and hidden, and the selection listener reveals it once a row
        // is selected.
        toolBarHelper.toolBarType = ToolBarType.BACK_ACTION;
        toolBarHelper.setTitle(R.string.title_contacts);
        toolBarHelper.setBackClickListener(backClickListener);
        toolBarHelper.tvAction.setOnClickListener(new ContactsClickListener(this));
        toolBarHelper.setActionEnabled(false);
        toolBarHelper.setActionVisible(false);
    }

    /**
     * For PHONE this only asks for SMS permission, and handleSmsPermissionResult continues from
     * onRequestPermissionsResult. For EMAIL it starts a send intent with the selected addresses as
     * recipients. Failures to start the activity are caught and ignored, and other types do
     * nothing.
     */
    public final void shareByEmail() {
        switch (contactsType) {
            case PHONE:
                SmsPermissionHelper.requestSmsPermission(this);
                break;
            case EMAIL:
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    emailIntent.setType("vnd.android.cursor.item/email");
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sharing_subject_email));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, getSelectedEmails());
                    emailIntent.putExtra(Intent.EXTRA_TEXT, getMainActivity().getShareText());
                    getActivity().startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {

                } catch (Exception e) {

                }
                break;
        }

    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_contacts;
    }

    @Override
    protected final void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            contactsType = ContactsType.parse(args.getInt("contacts_type"));
        }
        showLoading();
        selection = new FastAdapter<>();
        selection.withMultiSelect(true);
        selection.withSelectable(true);
        adapter = new ItemAdapter<>();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvContact.setLayoutManager(llm);
        rvContact.setAdapter(adapter.wrap(selection));
        rvContact.setItemAnimator(null);
        // The count follows each select and deselect event. For example, selecting three rows and
        // clearing one leaves 2, and the action then shows the done label with 2.
        selection.withSelectionListener((item, selected) -> {
            if (selected) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            if (selectedCount != 0) {
                toolBarHelper.tvAction.setText(getString(R.string.send_counter, getString(R.string.done), selectedCount));
                toolBarHelper.setActionEnabled(true);
                toolBarHelper.setActionVisible(true);
            } else {
                toolBarHelper.setActionEnabled(false);
                toolBarHelper.setActionVisible(false);
            }
        });
        selection.withItemEvent(new ClickEventHook<IItem>() {
            @Override
            public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
                // Only contact rows toggle; a tap on any other row type is ignored.
                if (item instanceof ContactItem) {
                    adapter.toggleSelection(position);
                }
            }

            @Override
            public View onBind(RecyclerView.ViewHolder holder) {
                // Returning null for other holders attaches the click hook only to the item views
                // of contact rows.
                return holder instanceof ContactViewHolder ? holder.itemView : null;

            }
        });
        scrollListener = new EndlessScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

            }

            @Override
            public void onScrollStarted() {
                // There is no paging here. Dragging the list only drops the keyboard and search
                // focus.
                if (acetSearch.hasFocus()) {
                    hideKeyboard();
                    acetSearch.clearFocus();
                }
            }
        };
        rvContact.addOnScrollListener(scrollListener);
        adapter.add(items);
        // The load runs on the io scheduler and the sorted list arrives on the main thread. The
        // sort uses case-sensitive compareTo on name, unlike AlphabetComparator, which lowercases
        // first. Results go to ContactsLoadCallback and errors go to ContactsRefreshCallback.
        Observable.create(new ContactsLoader(getActivity(), contactsType))
                .toSortedList((Func2<MediaEntry, MediaEntry, Integer>) (o1, o2) -> o1.name.compareTo(o2.name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContactsLoadCallback(this), new ContactsRefreshCallback(this));
        acetSearch.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(String text) {
                String filterString = acetSearch.getText().toString();
                // An empty query restores the full items list, and matchedContacts is left as it
                // was.
                if (filterString.isEmpty()) {
                    adapter.clear();
                    adapter.set(items);
                    lastSearchLength = filterString.length();
                    lastSearchText = filterString;
                } else {
                    // A longer query that extends the previous one can only narrow the result, so
                    // rows are dropped from what is shown. Any other query rescans allContacts.
                    if (filterString.length() > lastSearchLength
                            && filterString.toLowerCase().startsWith(lastSearchText.toLowerCase())) {
                        // Walks the shown rows and drops those whose name does not start with the
                        // query, ignoring case. Each removal steps index back, so the following
                        // index++ lands on the row that moved into the freed slot, and length
                        // shrinks to match.
                        int length = 0;
                        try {
                            length = adapter.getAdapterItemCount();
                        } catch (NullPointerException ignore) {
                        }
                        int index = 0;
                        while (index < length) {
                            if (adapter.getItem(index) instanceof ContactItem) {
                                MediaEntry data = (MediaEntry) ((ContactItem) adapter.getItem(index)).getEntry();
                                String name = data.name.toLowerCase();
                                // A name shorter than the query cannot match, and substring would
                                // throw on it.
                                if (name.length() < filterString.length()) {
                                    matchedContacts.remove(data);
                                    adapter.remove(index--);
                                    length--;
                                } else {
                                    // part has the same length as the query, so contains amounts
                                    // to equality, which makes this a case-insensitive prefix
                                    // test. With the query an, Anna (part an) is kept and Dan
                                    // (part da) is dropped.
                                    String part = name.toLowerCase().substring(0, filterString.length());
                                    if (!part.contains(filterString.toLowerCase())) {
                                        matchedContacts.remove(data);
                                        adapter.remove(index--);
                                        length--;
                                    }
                                }
                            } else {
                                // Non-contact rows are dropped from filtered results.
                                adapter.remove(index--);
                                length--;
                            }
                            index++;
                        }
                    } else {
                        // Rebuilds from allContacts with the same prefix test. matchedContacts.add
                        // returns false for an entry the set already holds, so that entry gets no
                        // second row.
                        adapter.clear();
                        matchedContacts.clear();
                        for (int i = 0; i < allContacts.size(); i++) {
                            MediaEntry entry = allContacts.get(i);
                            String name = entry.name.toLowerCase();
                            if (name.length() < filterString.length()) {
                                continue;
                            }
                            String part = name.toLowerCase().substring(0, filterString.length());
                            if (part.contains(filterString.toLowerCase())) {
                                if (matchedContacts.add(entry)) {
                                    adapter.add(new ContactItem(entry, contactsType));
                                }
                            }
                        }
                        // Orders the rebuilt rows by lowercased name.
                        adapter.withComparator(new AlphabetComparator());
                    }
                    // Kept for the next keystroke. After a, typing an narrows the list, while
                    // deleting back to a or typing b triggers a rescan.
                    lastSearchLength = filterString.length();
                    lastSearchText = filterString;
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Resize mode lets the window shrink above the keyboard while this screen is alive, and
        // onDestroy sets pan mode back.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant result to SmsPermissionHelper, which follows up the request made in
        // shareByEmail.
        SmsPermissionHelper.handleSmsPermissionResult(this, requestCode, grantResults);
    }

    /**
     * Sends one SMS per number directly, then clears every selection. split drops the trailing
     * empty piece: "1;2;" gives ["1","2"]. A failed send stops there, says so and keeps the selection.
     */
    public final void sendSmsToSelected() {
        try {
            SmsManager smsManager = SmsManager.getDefault();
            String[] numbers = getSelectedPhones().split(";");
            for (String number : numbers) {
                smsManager.sendTextMessage(number, null, getMainActivity().getShareText(), null, null);
            }
            showMessage(R.string.toast_success_send_sms);
            // Walks a copy of the selected positions taken before any toggling. Each toggle fires
            // the selection listener, which brings selectedCount down and hides the action at
            // zero.
            for (Integer i : new HashSet<>(selection.getSelections())) {
                if (i != null) {
                    selection.toggleSelection(i);
                }
            }
        } catch (Exception e) {
            showMessage(R.string.toast_fail_send_sms);
        }
    }

    /**
     * Both entry points open the same composer.
     */
    public final void smsClick() {
        openSmsComposer();
    }

    public final void smsButtonClick() {
        openSmsComposer();
    }

    /**
     * Opens an SMS app with smsto: followed by the semicolon-joined numbers, and sets the share
     * text as the body. Failures to start it are caught and ignored.
     */
    private void openSmsComposer() {
        try {
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + getSelectedPhones()));
            smsIntent.putExtra("sms_body", getMainActivity().getShareText());
            startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Appends the description of each selected contact in items, each followed by a semicolon. Two
     * selected entries, 555 and 777, give 555;777;. A row hidden by a search still counts if its
     * item is still selected.
     */
    private String getSelectedPhones() {
        StringBuilder builder = new StringBuilder();
        for (AbstractItem item : items) {
            if (item instanceof ContactItem) {
                if (item.isSelected()) {
                    MediaEntry entry = (MediaEntry) ((ContactItem) item).getEntry();
                    builder.append(entry.description).append(";");
                }
            }
        }
        return builder.toString();
    }

    /**
     * Same walk as getSelectedPhones but over address. split drops the trailing empty piece, so
     * a;b; gives [a, b].
     */
    private String[] getSelectedEmails() {
        StringBuilder builder = new StringBuilder();
        for (AbstractItem item : items) {
            if (item instanceof ContactItem) {
                if (item.isSelected()) {
                    MediaEntry entry = (MediaEntry) ((ContactItem) item).getEntry();
                    builder.append(entry.address).append(";");
                }
            }
        }
        return builder.toString().split(";");
    }


    /**
     * Case-insensitive name order: alice sorts before Bob, whereas plain compareTo would put Bob
     * first because uppercase letters come before lowercase.
     */
    public static final int compareByName(MediaEntry o1, MediaEntry o2) {
        return o1.name.toLowerCase().compareTo(o2.name.toLowerCase());
    }

    /**
     * Orders contact rows by lowercased name and treats any pair that includes a non-contact row
     * as equal.
     */
    static class AlphabetComparator implements Comparator<AbstractItem>, Serializable {
        @Override
        public int compare(AbstractItem i1, AbstractItem i2) {
            if (i1 instanceof ContactItem && i2 instanceof ContactItem) {
                return ((MediaEntry) ((ContactItem) i1).getEntry()).name.toLowerCase().compareTo(((MediaEntry) ((ContactItem) i2).getEntry()).name.toLowerCase());
            } else {
                return 0;
            }
        }
    }
}
