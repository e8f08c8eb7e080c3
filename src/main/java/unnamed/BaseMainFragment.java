/*
 * Base for fragments shown inside MainActivity. On create it pulls shared app components and user
 * settings from the activity. Whenever the view is created or the fragment is shown again, it
 * rebuilds the UI through the subclass's setupViews and the shared toolbar helper. It also hands
 * out data-access objects tied to the activity's current Realm. Most DAO getters create one
 * instance on the shared AppComponents and pass it the current Realm on every call, so fragments
 * of the same activity share those objects. The helpers that reach the activity cast it to
 * MainActivity, so the fragment must be hosted there.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.helpers.ToolBarHelper;

import io.realm.Realm;

import java.util.Locale;
import rx.Observable;

public abstract class BaseMainFragment extends TrackedFragment {

    /**
     * User settings object read from the activity in onCreate; it is null until then.
     */
    protected AppPreferences userComponent;
    /**
     * Shared component holder from MainActivity.getDataHolder(); it holds the cached DAOs that the
     * getters below reuse.
     */
    protected AppComponents repositoryProvider;
    /**
     * Toolbar helper owned by the activity and shared by all its fragments; it is assigned in
     * onViewCreated and needed by updateUi.
     */
    protected ToolBarHelper toolBarHelper;

    /**
     * Called from updateUi each time the view is created or the fragment becomes visible again, so
     * it must be safe to run repeatedly.
     */
    protected abstract void setupViews();

    @Override
    protected final void handleApiError(RestResponse error) {
        super.handleApiError(error);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible; hiding it leaves the UI as it was.
        if (!hidden) {
            updateUi();
        }
    }

    @Override
    public final void showFragment(TrackedFragment fragment, String tag) {
        getMainActivity().showFragmentPopping(fragment, tag, false);
    }

    /**
     * Casts the host, so a fragment attached to any other activity fails here with a
     * ClassCastException.
     */
    public final MainActivity getMainActivity() {
        return (MainActivity) super.getBaseActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are filled before the superclass onCreate runs.
        repositoryProvider = ((MainActivity) super.getBaseActivity()).getDataHolder();
        userComponent = getBaseActivity().getUserSettings();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final MainActivity activity = (MainActivity) super.getBaseActivity();
        // The helper is created once per activity and reused, which keeps one toolbar helper for
        // all fragments; it must exist before updateUi below.
        if (activity.toolBarHelper == null) {
            activity.toolBarHelper = new ToolBarHelper(activity.getDrawerMenuHelper(), activity);
        }
        toolBarHelper = activity.toolBarHelper;
        // The UI is built first, then the subclass hook runs, then the toolbar progress indicator
        // is switched according to current network availability.
        updateUi();
        afterViewCreated();
        MainActivity activity1 = (MainActivity) super.getBaseActivity();
        activity1.toggleToolbarProgress(NetworkUtils.isNetworkAvailable(activity1.getMApp()));
    }

    public void afterViewCreated() {
        // sub-classes may override
    }

    /**
     * Default is true; subclasses override it to report false.
     */
    public boolean isDrawerEnabled() {
        return true;
    }

    /**
     * Subclass views are set up first, then the shared toolbar is reconfigured; calling this
     * before onViewCreated has assigned toolBarHelper throws a NullPointerException.
     */
    public final void updateUi() {
        setupViews();
        toolBarHelper.applyToolBarType();
    }

    protected final AppSettings getPreferences() {
        return ((MainActivity) super.getBaseActivity()).getPremiumHelper().getModelClass();
    }

    protected final void clearBackStack() {
        BaseActivity activity = super.getBaseActivity();
        // Skipped when the fragment is detached or the activity is already being destroyed.
        if (activity != null && !activity.isDestroyed()) {
            ((MainActivity) activity).clearBackStack();
        }
    }

    public final void copyToClipboard(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
        // The confirmation message shows the label, not the copied text.
        showMessageText(label);
    }

    public final Realm getRealm() {
        return ((MainActivity) super.getBaseActivity()).getRealm();
    }

    /**
     * Creation and reuse are left to the provider's getMemberStore, given the current Realm.
     */
    public final ConversationRepository getUserRepository() {
        return repositoryProvider.getMemberStore(getRealm());
    }

    /**
     * The same pattern as the other DAO getters: create the DAO once on the shared provider, then
     * pass the current Realm to AppComponents.attachRealm on every call. That way the cached
     * instance gets the Realm the activity returns now, not only the one it was built with.
     */
    public final CircleDao getTermsRepository() {
        AppComponents provider = repositoryProvider;
        Realm realm = getRealm();
        if (provider.circleDao == null) {
            provider.circleDao = new CircleDao(realm);
        }
        AppComponents.attachRealm(provider.circleDao, realm);
        return provider.circleDao;
    }

    public final CircleUserDao getSessionProvider() {
        return repositoryProvider.getMemberLoader(getRealm());
    }

    public final CircleMemberRecordDao getAuthRepository() {
        AppComponents provider = repositoryProvider;
        Realm realm = getRealm();
        if (provider.circleMemberRecordDao == null) {
            provider.circleMemberRecordDao = new CircleMemberRecordDao(realm);
        }
        AppComponents.attachRealm(provider.circleMemberRecordDao, realm);
        return provider.circleMemberRecordDao;
    }

    public final ConversationPlaceDao getPlaceRepository() {
        AppComponents provider = repositoryProvider;
        Realm realm = getRealm();
        if (provider.conversationPlaceDao == null) {
            provider.conversationPlaceDao = new ConversationPlaceDao(realm);
        }
        AppComponents.attachRealm(provider.conversationPlaceDao, realm);
        return provider.conversationPlaceDao;
    }

    public final MemberRecordDao getSyncRepository() {
        AppComponents provider = repositoryProvider;
        Realm realm = getRealm();
        if (provider.memberRecordDao == null) {
            provider.memberRecordDao = new MemberRecordDao(realm);
        }
        AppComponents.attachRealm(provider.memberRecordDao, realm);
        return provider.memberRecordDao;
    }

    public final ChatRoomMemberDao getLocationProvider() {
        return repositoryProvider.getRoomStore(getRealm());
    }

    public final ChatMessageRepository getSettingsRepository() {
        AppComponents provider = repositoryProvider;
        Realm realm = getRealm();
        if (provider.chatMessageRepository == null) {
            provider.chatMessageRepository = new ChatMessageRepository(realm);
        }
        AppComponents.attachRealm(provider.chatMessageRepository, realm);
        return provider.chatMessageRepository;
    }

    public final RoomStateDao getCallRepository() {
        AppComponents provider = repositoryProvider;
        Realm realm = getRealm();
        if (provider.roomStateDao == null) {
            provider.roomStateDao = new RoomStateDao(realm);
        }
        AppComponents.attachRealm(provider.roomStateDao, realm);
        return provider.roomStateDao;
    }

    /**
     * Uses the stored address when the record reports success for the device language, for example
     * "de" under a German locale. Otherwise it asks the geocoding service for an address from the
     * record's latitude and longitude, so the result may arrive asynchronously.
     */
    protected final Observable<String> fetchLocalizedText(LocationRecord realmLocationModel) {
        new StringBuilder("with params: realmLocationModel = [").append(realmLocationModel).append(']');
        if (realmLocationModel.isSuccessfulForLocale(Locale.getDefault().getLanguage())) {
            return Observable.just(realmLocationModel.getAddress2());
        } else {
            return repositoryProvider.getGeocodingService().geocodeAddress(realmLocationModel.getLatitude2(), realmLocationModel.getLongitude2());
        }
    }
}
