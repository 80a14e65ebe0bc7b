/*
 * Supplies a constructor function for each of the fourteen screen view models. The constructor
 * creates one ViewModelProvider2 per view model, numbered 0 to 13, and getHiltViewModelMap pairs
 * each with its view model's class name. When a provider's get is called, its switch builds the
 * view model anew. It pulls use cases and the MainViewModel from the application component's
 * provider fields, and DAOs from its static methods.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import checks.ArgumentChecks;

import com.google.common.collect.u_2;
import com.solterex.cam.core.presentation.settings.SettingsViewModel;
import com.solterex.cam.features.auth.presentation.login.LoginViewModel;
import com.solterex.cam.features.auth.presentation.reg.RegViewModel;
import com.solterex.cam.features.call.presentation.chat.CallViewModel;
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel;
import com.solterex.cam.features.gifts.presentation.send_gift.GiftsViewModel;
import com.solterex.cam.features.gifts.presentation.user_gifts.MyGiftsViewModel;
import com.solterex.cam.features.profile.presentation.profile.ProfileEditViewModel;
import com.solterex.cam.features.search.presentation.search.SearchViewModel;
import com.solterex.cam.features.stories.presentation.friend.FriendFullViewModel;
import com.solterex.cam.features.stories.presentation.friends_list.FriendListViewModel;
import com.solterex.cam.features.stories.presentation.person.GiftsStoriesViewModel;
import com.solterex.cam.features.stories.presentation.person.PersonViewModel;
import com.solterex.cam.features.stories.presentation.persons_list.PersonListViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per view model. getHiltViewModelMap() exposes them keyed by fully qualified class
 * name.
 */
public final class ViewModelFactories extends ViewModelComponentBase {

  /**
   * Each field's number in initialize selects its case in ViewModelProvider2.get; the field names
   * and the map keys must stay in step with those numbers.
   */
  public ViewModelProvider2<CallViewModel> callViewModel;

  public ViewModelProvider2<CoinsViewModel> coinsViewModel;

  public ViewModelProvider2<FriendFullViewModel> friendFullViewModel;

  public ViewModelProvider2<FriendListViewModel> friendListViewModel;

  public ViewModelProvider2<GiftsStoriesViewModel> giftsStoriesViewModel;

  public ViewModelProvider2<GiftsViewModel> giftsViewModel;

  public ViewModelProvider2<LoginViewModel> loginViewModel;

  public ViewModelProvider2<MyGiftsViewModel> myGiftsViewModel;

  public ViewModelProvider2<PersonListViewModel> personListViewModel;

  public ViewModelProvider2<PersonViewModel> personViewModel;

  public ViewModelProvider2<ProfileEditViewModel> profileEditViewModel;

  public ViewModelProvider2<RegViewModel> regViewModel;

  public ViewModelProvider2<SearchViewModel> searchViewModel;

  public ViewModelProvider2<SettingsViewModel> settingsViewModel;

  /**
   * initialize gives every provider the same application component.
   */
  public ViewModelFactories(ApplicationComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    initialize(singletonCImpl);
  }

  @SuppressWarnings("unchecked")
  private void initialize(ApplicationComponent singletonCImpl) {
    // Ids run 0 to 13 in the same order as the fields and the map entries, e.g. 6 is
    // LoginViewModel and case 6 builds it.
    this.callViewModel = new ViewModelProvider2<>(singletonCImpl, 0);
    this.coinsViewModel = new ViewModelProvider2<>(singletonCImpl, 1);
    this.friendFullViewModel = new ViewModelProvider2<>(singletonCImpl, 2);
    this.friendListViewModel = new ViewModelProvider2<>(singletonCImpl, 3);
    this.giftsStoriesViewModel = new ViewModelProvider2<>(singletonCImpl, 4);
    this.giftsViewModel = new ViewModelProvider2<>(singletonCImpl, 5);
    this.loginViewModel = new ViewModelProvider2<>(singletonCImpl, 6);
    this.myGiftsViewModel = new ViewModelProvider2<>(singletonCImpl, 7);
    this.personListViewModel = new ViewModelProvider2<>(singletonCImpl, 8);
    this.personViewModel = new ViewModelProvider2<>(singletonCImpl, 9);
    this.profileEditViewModel = new ViewModelProvider2<>(singletonCImpl, 10);
    this.regViewModel = new ViewModelProvider2<>(singletonCImpl, 11);
    this.searchViewModel = new ViewModelProvider2<>(singletonCImpl, 12);
    this.settingsViewModel = new ViewModelProvider2<>(singletonCImpl, 13);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The 14 passed as expected size equals the number of entries added below. Adding a view model
    // means raising it along with a new field, id and case.
    ArgumentChecks.checkNonNegative(14, "expectedSize");
    // Each call starts a new builder and passes in the same fourteen provider fields.
    u_2.a_2 builder = new u_2.a_2<>(14);
    // Keys are literal strings, so renaming or moving a view model class requires changing its key
    // by hand.
    builder.c("com.solterex.cam.features.call.presentation.chat.CallViewModel", callViewModel);
    builder.c("com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel", coinsViewModel);
    builder.c("com.solterex.cam.features.stories.presentation.friend.FriendFullViewModel", friendFullViewModel);
    builder.c("com.solterex.cam.features.stories.presentation.friends_list.FriendListViewModel", friendListViewModel);
    builder.c("com.solterex.cam.features.stories.presentation.person.GiftsStoriesViewModel", giftsStoriesViewModel);
    builder.c("com.solterex.cam.features.gifts.presentation.send_gift.GiftsViewModel", giftsViewModel);
    builder.c("com.solterex.cam.features.auth.presentation.login.LoginViewModel", loginViewModel);
    builder.c("com.solterex.cam.features.gifts.presentation.user_gifts.MyGiftsViewModel", myGiftsViewModel);
    builder.c("com.solterex.cam.features.stories.presentation.persons_list.PersonListViewModel", personListViewModel);
    builder.c("com.solterex.cam.features.stories.presentation.person.PersonViewModel", personViewModel);
    builder.c("com.solterex.cam.features.profile.presentation.profile.ProfileEditViewModel", profileEditViewModel);
    builder.c("com.solterex.cam.features.auth.presentation.reg.RegViewModel", regViewModel);
    builder.c("com.solterex.cam.features.search.presentation.search.SearchViewModel", searchViewModel);
    builder.c("com.solterex.cam.core.presentation.settings.SettingsViewModel", settingsViewModel);
    return builder.a();
  }

  /**
   * Like SwitchingProvider in ApplicationComponent, it keeps only the component and an id. Each
   * get runs the matching case and returns a newly constructed view model, so no instance is
   * shared between calls.
   */
  public static final class ViewModelProvider2<T> implements Provider<T> {
    public final ApplicationComponent singletonCImpl;

    public final int id;

    public ViewModelProvider2(ApplicationComponent singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Arguments are fetched at the moment of construction: use cases through the component's
      // Provider fields, and DAOs through ApplicationComponent's static methods, which ask the
      // database each time.
      switch (id) {
        case 0: // CallViewModel
        // CallViewModel takes no inputs, so building it never touches the component.
        return (T) new CallViewModel();

        case 1: // CoinsViewModel
        // CoinsViewModel combines charging (case 20), the CoinsApiService of case 7 and
        // GetProfileUseCase (case 12) from the application component.
        return (T) new CoinsViewModel(singletonCImpl.coinsUseCase.get(), singletonCImpl.replenishCoinsUseCase.get(), singletonCImpl.getProfileUseCase.get());

        case 2: // FriendFullViewModel
        // FriendFullViewModel, FriendListViewModel and PersonListViewModel all receive
        // friendsUseCase, which wraps the stories repository.
        return (T) new FriendFullViewModel(singletonCImpl.friendsUseCase.get(), singletonCImpl.followFriendUseCase.get(), ApplicationComponent.provideBlockedPersonDao(singletonCImpl));

        case 3: // FriendListViewModel
        return (T) new FriendListViewModel(singletonCImpl.friendsUseCase.get(), ApplicationComponent.provideBlockedPersonDao(singletonCImpl));

        case 4: // GiftsStoriesViewModel
        return (T) new GiftsStoriesViewModel(singletonCImpl.giftsUseCase.get(), ApplicationComponent.providePersonWithGiftsDao(singletonCImpl));

        case 5: // GiftsViewModel
        // GiftsViewModel and GiftsStoriesViewModel share giftsUseCase, GetAllGiftsUseCase over the
        // gifts repository; MyGiftsViewModel uses GetMyGiftsUseCase over the same repository
        // field.
        return (T) new GiftsViewModel(singletonCImpl.giftsUseCase.get());

        case 6: // LoginViewModel
        // LoginViewModel gets both LoginUseCase and RegisterUseCase, which wrap the same auth
        // repository, plus the analytics tracker.
        return (T) new LoginViewModel(singletonCImpl.loginUseCase.get(), singletonCImpl.registerUseCase.get(), singletonCImpl.metricsManager.get());

        case 7: // MyGiftsViewModel
        return (T) new MyGiftsViewModel(singletonCImpl.myGiftsUseCase.get());

        case 8: // PersonListViewModel
        return (T) new PersonListViewModel(singletonCImpl.personsUseCase.get(), singletonCImpl.friendsUseCase.get(), ApplicationComponent.provideBlockedPersonDao(singletonCImpl));

        case 9: // PersonViewModel
        // PersonViewModel takes only the two DAOs, so it needs the database but no use case.
        return (T) new PersonViewModel(ApplicationComponent.providePersonWithGiftsDao(singletonCImpl), ApplicationComponent.provideBlockedPersonDao(singletonCImpl));

        case 10: // ProfileEditViewModel
        // ProfileEditViewModel, RegViewModel and SearchViewModel receive the MainViewModel through
        // userRepository; asking for it can pull in the hub client and database of cases 5 and 2.
        return (T) new ProfileEditViewModel(singletonCImpl.userRepository.get(), singletonCImpl.profileUseCase.get());

        case 11: // RegViewModel
        return (T) new RegViewModel(singletonCImpl.userRepository.get());

        case 12: // SearchViewModel
        // SearchViewModel takes four objects built on the one searchRepository field (cases 35,
        // 37, 38 and 39) plus GetProfileUseCase.
        return (T) new SearchViewModel(singletonCImpl.userRepository.get(), singletonCImpl.searchUseCase.get(), singletonCImpl.searchAltsUseCase.get(), singletonCImpl.searchUserByIdUseCase.get(), singletonCImpl.searchRepositoryHolder.get(), singletonCImpl.getProfileUseCase.get());

        case 13: // SettingsViewModel
        return (T) new SettingsViewModel(singletonCImpl.getProfileUseCase.get());

        // An id outside 0 to 13 throws AssertionError with that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
