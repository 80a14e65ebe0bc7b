/*
 * Fills the fields of each fragment or dialog it is handed, using providers on the singleton
 * component and ChatsListViewModel instances built by the activity component. Both components are
 * fixed at construction, and every inject method reads only them. Each call reads its providers
 * afresh, and every chatsListViewModel() call makes a new object, so screens never share a
 * ChatsListViewModel through this class. Several inject methods have empty bodies and set nothing.
 */
package app.di;

import app.main.MainViewModel;
import com.solterex.cam.core.presentation.dialog.PermissionsDialog;
import com.solterex.cam.core.presentation.settings.SettingsFragment;
import com.solterex.cam.features.auth.presentation.loading.LoadingFragment;
import com.solterex.cam.features.auth.presentation.login.LoginFragment;
import com.solterex.cam.features.auth.presentation.privacy.PrivacyFragment;
import com.solterex.cam.features.auth.presentation.reg.RegFragment;
import com.solterex.cam.features.call.presentation.alt.AltCallFragment;
import com.solterex.cam.features.call.presentation.chat.CallFragment;
import com.solterex.cam.features.call.presentation.inc.IncFragment;
import com.solterex.cam.features.chat.presentation.chat_list.ChatsListFragment;
import com.solterex.cam.features.chat.presentation.person_chat.PersonChatFragment;
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog;
import com.solterex.cam.features.coins.presentation.coins_dialog.FreeCoinsDialog;
import com.solterex.cam.features.gifts.presentation.send_gift.GiftsBottomSheetDialog;
import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment;
import com.solterex.cam.features.search.presentation.dialog.BlockUserDialog;
import com.solterex.cam.features.search.presentation.filter.FilterDialog;
import com.solterex.cam.features.search.presentation.search.SearchFragment;
import com.solterex.cam.features.stories.presentation.person.GiftsStoriesDialog;
import com.solterex.cam.features.stories.presentation.persons_list.PersonListFragment;
import wink.ZennoRexDialog;

public final class FragmentInjectorImpl extends FragmentInjectorBase {
    public final ApplicationComponent singletonComponent;
    public final ApplicationComponentImpl activityComponent;

    /**
     * The gift sender is the userRepositoryProvider value, the same one that other screens receive
     * as mainViewModel.
     */
    @Override public final void injectGiftsStoriesDialog(GiftsStoriesDialog giftsStoriesDialog) {
        giftsStoriesDialog.analyticsTracker = this.singletonComponent.metricsManagerProvider.get();
        giftsStoriesDialog.giftSender = this.singletonComponent.userRepositoryProvider.get();
    }
    /**
     * Takes no screen and sets nothing; it only satisfies the interface.
     */
    @Override public final void injectPersonFragment() {}
    @Override public final void inject(PersonListFragment personListFragment) {
        // A fresh ChatsListViewModel, separate from the one the activity or any other fragment
        // holds.
        personListFragment.chatViewModel = this.activityComponent.chatsListViewModel();
    }
    @Override public final void injectChatsList(ChatsListFragment chatsListFragment) {
        // viewModel is built new for this fragment, while mainViewModel comes from
        // userRepositoryProvider.
        chatsListFragment.viewModel = this.activityComponent.chatsListViewModel();
        chatsListFragment.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
    }
    @Override public final void inject(PersonChatFragment personChatFragment) {
        // The same pairing as the chats list: a new ChatsListViewModel plus the
        // userRepositoryProvider value.
        personChatFragment.chatViewModel = this.activityComponent.chatsListViewModel();
        personChatFragment.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
    }
    @Override public final void inject(AltCallFragment altCallFragment) {
        // The value is obtained but not used.
        MainViewModel mainViewModel = this.singletonComponent.userRepositoryProvider.get();
        // The presenter field takes a ChatsListViewModel built for this fragment alone.
        altCallFragment.presenter = this.activityComponent.chatsListViewModel();
        altCallFragment.metricsManager = this.singletonComponent.metricsManagerProvider.get();
    }
    @Override public final void inject(CallFragment callFragment) {
        // No ChatsListViewModel here; the call screen only gets provider values.
        callFragment.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
        callFragment.metricsManager = this.singletonComponent.metricsManagerProvider.get();
    }
    @Override public final void injectTarget(ZennoRexDialog zennoRexDialog) {
        zennoRexDialog.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
        // chatViewModel is filled with a new ChatsListViewModel, not with a singleton provider value.
        zennoRexDialog.chatViewModel = this.activityComponent.chatsListViewModel();
    }
    /**
     * Receives the userRepositoryProvider value and the metrics manager. Profile edit,
     * registration, filter and the gifts bottom sheet get the same pairing.
     */
    @Override public final void injectSearchFragment(SearchFragment searchFragment) {
        searchFragment.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
        searchFragment.metricsManager = this.singletonComponent.metricsManagerProvider.get();
    }
    @Override public final void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
        profileEditFragment.metricsManager = this.singletonComponent.metricsManagerProvider.get();
        profileEditFragment.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
    }
    @Override public final void injectPrivacyFragment(PrivacyFragment privacyFragment) {
        privacyFragment.metricsManager = this.singletonComponent.metricsManagerProvider.get();
        // The value is obtained but not used.
        MainViewModel mainViewModel = this.singletonComponent.userRepositoryProvider.get();
    }
    @Override public final void injectLoginFragment(LoginFragment loginFragment) {
        // Only mainViewModel is set here, from the same provider as the other screens.
        loginFragment.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
    }
    @Override public final void injectRegFragment(RegFragment regFragment) {
        regFragment.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
        regFragment.metricsManager = this.singletonComponent.metricsManagerProvider.get();
    }
    /**
     * Here the userRepositoryProvider value goes into a field named viewModel rather than
     * mainViewModel.
     */
    @Override public final void injectLoadingFragment(LoadingFragment loadingFragment) {
        loadingFragment.viewModel = this.singletonComponent.userRepositoryProvider.get();
        loadingFragment.metricsManager = this.singletonComponent.metricsManagerProvider.get();
    }
    /**
     * Only mainViewModel is filled; the incoming-call screen gets no metrics manager.
     */
    @Override public final void injectIncFragment(IncFragment incFragment) {
        incFragment.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
    }
    /**
     * These two take no arguments and set nothing, like the other empty methods.
     */
    @Override public final void injectGiftsDialog() {}
    @Override public final void injectGiftDialog() {}
    @Override public final void injectBlockUserDialog(BlockUserDialog blockUserDialog) {
        // The report API comes from searchApi, the only use of that provider in this class.
        blockUserDialog.api = this.singletonComponent.searchApi.get();
        blockUserDialog.metricsManager = this.singletonComponent.metricsManagerProvider.get();
        // The DAO is obtained through the static helper, not through a provider field.
        // ChatsListViewModel uses the same helper.
        blockUserDialog.blockedPersonsDao = ApplicationComponent.provideBlockedPersonDao(this.singletonComponent);
    }
    @Override public final void injectFilterDialog(FilterDialog filterDialog) {
        filterDialog.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
        filterDialog.metricsManager = this.singletonComponent.metricsManagerProvider.get();
    }
    /**
     * Sets only the metrics manager on the dialog passed in.
     */
    @Override public final void onPermissionsDialog(PermissionsDialog permissionsDialog) {
        permissionsDialog.metricsManager = this.singletonComponent.metricsManagerProvider.get();
    }
    @Override public final void inject(SettingsFragment settingsFragment) {
        settingsFragment.metricsManager = this.singletonComponent.metricsManagerProvider.get();
    }
    @Override public final void injectFreeCoinsDialog(FreeCoinsDialog freeCoinsDialog) {
        freeCoinsDialog.metricsManager = this.singletonComponent.metricsManagerProvider.get();
    }
    /**
     * Alongside ContainerActivity, this is the only reader of coinsReplenisherProvider in these
     * classes.
     */
    @Override public final void injectCoinsPurchaseDialog(CoinsPurchaseDialog coinsPurchaseDialog) {
        coinsPurchaseDialog.purchasesManager = this.singletonComponent.coinsReplenisherProvider.get();
    }
    /**
     * The metrics manager goes into analyticsTracker here, as it does in GiftsStoriesDialog.
     */
    @Override public final void inject(GiftsBottomSheetDialog giftsBottomSheetDialog) {
        giftsBottomSheetDialog.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
        giftsBottomSheetDialog.analyticsTracker = this.singletonComponent.metricsManagerProvider.get();
    }
    /**
     * Delegates to the activity component, so each call builds a new result with a fresh view
     * model builder and a new 14-name set.
     */
    @Override public final lf.a_2.c a() {
        return this.activityComponent.a();
    }
    /**
     * Empty bodies: nothing is injected for these targets.
     */
    @Override public final void inject() {}
    @Override public final void injectBaseFragment() {}

    /**
     * Both references are set once. FragmentComponentImpl.build() passes its own singleton and
     * activity components here.
     */
    public FragmentInjectorImpl(ApplicationComponent singletonComponent, ApplicationComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }
}
