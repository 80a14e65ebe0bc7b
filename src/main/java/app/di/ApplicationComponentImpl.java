/*
 * An activity-level component that fills a ContainerActivity from singleton providers, builds
 * ChatsListViewModel instances, and creates fragment builders that point back at itself. The
 * singleton and activity-retained components it holds are passed down unchanged, so every fragment
 * component and view model builder made here shares those parents.
 */
package app.di;

import android.app.Application;

import app.chat.list.ChatsListViewModel;
import com.google.common.collect.ImmutableSet;
import com.solterex.cam.core.presentation.ContainerActivity;

import java.util.Objects;

import dagger.hilt.android.internal.Contexts;

public final class ApplicationComponentImpl extends AbstractComponentBase {
    /**
     * Passed to each FragmentComponentImpl so that fragment injectors can call back into this
     * component.
     */
    public final ApplicationComponentImpl self = this;
    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ApplicationComponentImpl(ApplicationComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final lf.a_2.c a() {
        // A null Application stops the call with a NullPointerException on the next line.
        Application provideContext = Contexts.getApplication(this.singletonComponent.contextModule.a);
        Objects.requireNonNull(provideContext, "Cannot return null from a non-@Nullable @Provides method");
        // Sized for the 14 names added below, 6 in the first call and 8 in the second. A repeated
        // name would be stored only once.
        ImmutableSet.Builder builderWithExpectedSize = ImmutableSet.builderWithExpectedSize(14);
        builderWithExpectedSize.add("com.solterex.cam.features.call.presentation.chat.CallViewModel", "com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel", "com.solterex.cam.features.stories.presentation.friend.FriendFullViewModel", "com.solterex.cam.features.stories.presentation.friends_list.FriendListViewModel", "com.solterex.cam.features.stories.presentation.person.GiftsStoriesViewModel", "com.solterex.cam.features.gifts.presentation.send_gift.GiftsViewModel");
        builderWithExpectedSize.add("com.solterex.cam.features.auth.presentation.login.LoginViewModel", "com.solterex.cam.features.gifts.presentation.user_gifts.MyGiftsViewModel", "com.solterex.cam.features.stories.presentation.persons_list.PersonListViewModel", "com.solterex.cam.features.stories.presentation.person.PersonViewModel", "com.solterex.cam.features.profile.presentation.profile.ProfileEditViewModel", "com.solterex.cam.features.auth.presentation.reg.RegViewModel", "com.solterex.cam.features.search.presentation.search.SearchViewModel", "com.solterex.cam.core.presentation.settings.SettingsViewModel");
        // A new view model builder is made on every call, holding the same singleton and
        // activity-retained components.
        return new lf.a_2.c(provideContext, builderWithExpectedSize.build(), new ViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final void injectInto(ContainerActivity containerActivity) {
        // Provider values are read at injection time, while chatViewModel instead gets a new
        // ChatsListViewModel.
        containerActivity.mainViewModel = this.singletonComponent.userRepositoryProvider.get();
        containerActivity.purchasesManager = this.singletonComponent.coinsReplenisherProvider.get();
        containerActivity.chatViewModel = chatsListViewModel();
        containerActivity.metricsManager = this.singletonComponent.metricsManagerProvider.get();
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.self);
    }

    /**
     * Makes a new instance on every call from the user and chat repositories and the
     * blocked-person DAO, so callers never share one.
     */
    public final ChatsListViewModel chatsListViewModel() {
        return new ChatsListViewModel(this.singletonComponent.userRepositoryProvider.get(), this.singletonComponent.chatRepositoryProvider.get(), ApplicationComponent.provideBlockedPersonDao(this.singletonComponent));
    }
}
