/*
 * Builds and hands out the app's shared objects by hand. The constructor stores the ContextModule
 * and gives each Provider field a number through ProviderFactory. That number is the
 * SwitchingProvider case that builds the field's type, and each case gets its inputs by calling
 * get on sibling fields at call time. Two REST clients feed the API interfaces: case 5, with a new
 * HubInterceptor and the hub URL, serves only ApiService, and case 10, with AuthHeaderInterceptor
 * and the REST base URL, serves every other one. The static DAO methods, the inject methods and
 * the aliases expose parts of the graph to their consumers.
 */
package app.di;

import android.content.Context;

import app.ads.InterstitialAdManager;
import analytics.AnalyticsTracker;
import appcontext.ContextFactory;
import domain.AuthRepository;
import api.AuthService;
import com.solterex.cam.core.data.ServerSettings;
import auth.repository.AuthRepositoryImpl;
import usecases.LoginUseCase;
import usecases.RegisterUseCase;
import avatar2.AvatarUploader;
import app.profile.api.AvatarService;
import avatar.AvatarRepositoryImpl;
import app.billing.PurchasesManager;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import chat.domain.ChatRepository;
import chat.remote.ChatApi;
import app.chat.repository.ChatRepositoryImpl;
import app.coins.CoinsRepository;
import app.api.coins.CoinsApi;
import coinsdata.CoinsRepositoryImpl;
import coinsdomain.CoinsApiService;
import coinsdomain.ChargeCoinsUseCase;
import com.google.common.collect.ImmutableSet;
import com.solterex.cam.core.ApplicationImpl;
import com.solterex.cam.core.database.ApplicationDatabase;
import com.solterex.cam.core.service.AlarmReceiverEveryDayNotification19;
import com.solterex.cam.core.service.AlarmReceiverMessageNotificationCount11;
import com.solterex.cam.core.service.AlarmReceiverMessageNotificationCount20;
import retrofit2.converter.moshi.MoshiConverterFactory;
import app.dao.BlockedPersonDao;
import app.dao.PersonWithGiftsDao;
import app.dao.UserDataDao;
import factory.ProviderFactory;
import app.gifts.GiftsRepository;
import giftsapi.GiftsApi;
import app.gifts.data.GiftsRepositoryImpl;
import td.GetAllGiftsUseCase;
import usecase.GetMyGiftsUseCase;
import http.HttpClient;
import com.squareup.moshi.Moshi;
import okhttp3.logging.HttpLoggingInterceptor;
import app.main.MainViewModel;
import modules.ContextModule;
import network.api.ApiService;
import network.api.AuthHeaderInterceptor;
import network.HubInterceptor;
import app.profile.repository.ProfileRepository;
import app.profile.remote.RemoteProfileDataSource;
import app.profile.repository.ProfileRepositoryImpl;
import app.profile.usecase.GetProfileUseCase;
import app.profile.usecase.ProfileUpdateUseCase;
import rest.RestClient;
import search.SearchRepository;
import search.remote.SearchApi;
import searchdata.SearchRepositoryImpl;
import app.search.SearchAltsUseCase;
import app.search.SearchRepositoryHolder;
import app.search.SearchUserByIdUseCase;
import app.search.SearchUsersUseCase;
import app.stories.data.StoriesRepository;
import app.stories.remote.StoriesApi;
import app.stories.StoriesRepositoryImpl;
import usecase.FollowFriendUseCase;
import usecase.GetFriendsUseCase;
import usecases.GetPersonsUseCase;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * HiltBaseApplication's component supplier constructs it around a ContextModule of the
 * application. The view-model and retained builders receive it as singletonCImpl.
 */
public final class ApplicationComponent extends ActivityInjectorBase {

  /**
   * Source of Context for cases 0, 2 and 6 through ContextFactory.provideContext: the analytics
   * tracker, the database and PurchasesManager.
   */
  public final ContextModule contextModule;

  /**
   * Same object as this, kept under the name the nested builders and providers use;
   * retainedComponentBuilder passes it on.
   */
  public final ApplicationComponent singletonCImpl = this;

  /**
   * The Provider fields are public and not final. initialize assigns each one once, and
   * SwitchingProvider, ViewModelFactories and the aliases read them only when they need a value,
   * so every consumer goes through the same field object.
   */
  public Provider<ApplicationDatabase> database;
  public Provider<AuthHeaderInterceptor> authInterceptor;
  public Provider<RestClient> connectRetrofit;
  public Provider<CoinsApi> coinsApi;
  public Provider<ProfileRepository> profileRepository;
  /**
   * Supplies the MainViewModel of case 1, which AuthHeaderInterceptor, the application,
   * ProfileEditViewModel, RegViewModel and SearchViewModel all receive through this field.
   */
  public Provider<MainViewModel> userRepository;
  public Provider<RemoteProfileDataSource> profileApi;
  public Provider<AvatarUploader> avatarRepository;
  public Provider<AvatarService> photoApi;
  /**
   * hubApi over hubRetrofit is the only path to the hub server; every other API field is created
   * from connectRetrofit.
   */
  public Provider<ApiService> hubApi;
  public Provider<RestClient> hubRetrofit;
  public Provider<AnalyticsTracker> metricsManager;
  public Provider<InterstitialAdManager> adsManager;
  public Provider<ChatApi> chatApi;
  public Provider<ChatRepository> chatRepositoryImpl;
  public Provider<SearchApi> searchApi;
  public Provider<StoriesApi> storiesApi;
  public Provider<StoriesRepository> storiesRepository;
  public Provider<GiftsApi> giftsApi;
  public Provider<GiftsRepository> giftsRepository;
  public Provider<AuthService> authApi;
  public Provider<AuthRepository> authRepository;
  public Provider<GetProfileUseCase> getProfileUseCase;
  public Provider<ProfileUpdateUseCase> profileUseCase;
  public Provider<SearchRepository> searchRepository;
  public Provider<SearchAltsUseCase> searchAltsUseCase;
  public Provider<SearchUserByIdUseCase> searchUserByIdUseCase;
  public Provider<SearchRepositoryHolder> searchRepositoryHolder;
  public Provider<SearchUsersUseCase> searchUseCase;
  public Provider<CoinsRepository> coinsRepository;
  /**
   * Holds the CoinsApiService of case 7 under this name; coinsReplenisher holds the
   * PurchasesManager of case 6 built on it.
   */
  public Provider<CoinsApiService> replenishCoinsUseCase;
  public Provider<PurchasesManager> coinsReplenisher;
  public Provider<ChargeCoinsUseCase> coinsUseCase;
  public Provider<GetFriendsUseCase> friendsUseCase;
  public Provider<FollowFriendUseCase> followFriendUseCase;
  public Provider<GetAllGiftsUseCase> giftsUseCase;
  public Provider<LoginUseCase> loginUseCase;
  public Provider<RegisterUseCase> registerUseCase;
  public Provider<GetMyGiftsUseCase> myGiftsUseCase;
  public Provider<GetPersonsUseCase> personsUseCase;

  /**
   * The names the activity and fragment components use for some of the providers above; each hands on to the
   * field it names, so the objects stay single.
   */
  public final Provider<MainViewModel> userRepositoryProvider = () -> userRepository.get();
  /**
   * A lambda reads its field only when get is called, so these initializers can run before the
   * constructor body assigns the fields. Calling one before initialize has set its field throws
   * NullPointerException.
   */
  public final Provider<AnalyticsTracker> metricsManagerProvider = () -> metricsManager.get();
  public final Provider<PurchasesManager> coinsReplenisherProvider = () -> coinsReplenisher.get();
  public final Provider<ChatRepository> chatRepositoryProvider = () -> chatRepositoryImpl.get();

  /**
   * Takes the module that supplies Context; all Provider fields are assigned before the
   * constructor returns.
   */
  public ApplicationComponent(ContextModule contextModuleParam) {
    this.contextModule = contextModuleParam;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Each number is the SwitchingProvider case that builds the field's type, e.g. 2 for the
    // ApplicationDatabase and 10 for the REST client with AuthHeaderInterceptor. The forty ids
    // cover 0 to 39 once each, so a new binding needs an unused id, a matching case and a line
    // here.
    this.database = ProviderFactory.create(this, 2);
    this.authInterceptor = ProviderFactory.create(this, 11);
    this.connectRetrofit = ProviderFactory.create(this, 10);
    this.coinsApi = ProviderFactory.create(this, 9);
    this.profileRepository = ProviderFactory.create(this, 13);
    this.userRepository = ProviderFactory.create(this, 1);
    this.profileApi = ProviderFactory.create(this, 14);
    this.avatarRepository = ProviderFactory.create(this, 15);
    this.photoApi = ProviderFactory.create(this, 16);
    this.hubApi = ProviderFactory.create(this, 4);
    this.hubRetrofit = ProviderFactory.create(this, 5);
    this.metricsManager = ProviderFactory.create(this, 0);
    this.adsManager = ProviderFactory.create(this, 3);
    this.chatApi = ProviderFactory.create(this, 18);
    this.chatRepositoryImpl = ProviderFactory.create(this, 17);
    this.searchApi = ProviderFactory.create(this, 19);
    this.storiesApi = ProviderFactory.create(this, 23);
    this.storiesRepository = ProviderFactory.create(this, 22);
    this.giftsApi = ProviderFactory.create(this, 27);
    this.giftsRepository = ProviderFactory.create(this, 26);
    this.authApi = ProviderFactory.create(this, 30);
    this.authRepository = ProviderFactory.create(this, 29);
    this.getProfileUseCase = ProviderFactory.create(this, 12);
    this.profileUseCase = ProviderFactory.create(this, 34);
    this.searchRepository = ProviderFactory.create(this, 36);
    this.searchAltsUseCase = ProviderFactory.create(this, 37);
    this.searchUserByIdUseCase = ProviderFactory.create(this, 38);
    this.searchRepositoryHolder = ProviderFactory.create(this, 39);
    this.searchUseCase = ProviderFactory.create(this, 35);
    this.coinsRepository = ProviderFactory.create(this, 8);
    this.replenishCoinsUseCase = ProviderFactory.create(this, 7);
    this.coinsReplenisher = ProviderFactory.create(this, 6);
    this.coinsUseCase = ProviderFactory.create(this, 20);
    this.friendsUseCase = ProviderFactory.create(this, 21);
    this.followFriendUseCase = ProviderFactory.create(this, 24);
    this.giftsUseCase = ProviderFactory.create(this, 25);
    this.loginUseCase = ProviderFactory.create(this, 28);
    this.registerUseCase = ProviderFactory.create(this, 31);
    this.myGiftsUseCase = ProviderFactory.create(this, 32);
    this.personsUseCase = ProviderFactory.create(this, 33);
  }

  /**
   * Stores nothing: each call fetches the database through its provider and asks it for the DAO
   * again. A null DAO stops here with NullPointerException carrying the message below. Used by
   * case 1 and by four view models in ViewModelFactories.
   */
  public static BlockedPersonDao provideBlockedPersonDao(ApplicationComponent component) {
    ApplicationDatabase database = component.database.get();
    BlockedPersonDao dao = database.blockedPersonDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  /**
   * Same pattern as provideBlockedPersonDao. Cases 1, 13, 15 and 29 call it, so MainViewModel and
   * the profile, avatar and auth repositories each get the DAO from their own call.
   */
  public static UserDataDao provideUserDataDao(ApplicationComponent component) {
    ApplicationDatabase database = component.database.get();
    UserDataDao dao = database.userDataDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  /**
   * Same pattern; case 1, GiftsStoriesViewModel and PersonViewModel call it.
   */
  public static PersonWithGiftsDao providePersonWithGiftsDao(ApplicationComponent component) {
    ApplicationDatabase database = component.database.get();
    PersonWithGiftsDao dao = database.personWithGiftsDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  @Override
  public final void inject(ApplicationImpl application) {
    // Fills the application's fields; see injectApplicationImpl for what that pulls in.
    injectApplicationImpl(application);
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new FragmentComponentBuilder holding this component.
    return new FragmentComponentBuilder(singletonCImpl);
  }

  @Override
  public final void injectMessageCount20(AlarmReceiverMessageNotificationCount20 alarmReceiverMessageNotificationCount20) {
    // Each alarm receiver gets only the analytics tracker; the three inject methods differ only in
    // receiver type.
    injectAlarmReceiverMessageNotificationCount20(alarmReceiverMessageNotificationCount20);
  }

  @Override
  public final void injectEveryDay(AlarmReceiverEveryDayNotification19 alarmReceiverEveryDayNotification19) {
    injectAlarmReceiverEveryDayNotification19(alarmReceiverEveryDayNotification19);
  }

  @Override
  public final void injectMessageCount11(AlarmReceiverMessageNotificationCount11 alarmReceiverMessageNotificationCount11) {
    injectAlarmReceiverMessageNotificationCount11(alarmReceiverMessageNotificationCount11);
  }

  /**
   * The cast through raw Set only compiles as unchecked; the elements are not checked at runtime.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // Always empty, so nothing is contributed to this set.
    return (Set<Boolean>) (Set) ImmutableSet.of();
  }

  private ApplicationImpl injectApplicationImpl(ApplicationImpl instance) {
    // Getting the MainViewModel asks, through the fields, for case 1's inputs: the database (case
    // 2) for three DAOs, the ad manager (case 3, which asks for case 0) and ApiService (case 4,
    // which asks for the hub client of case 5). So injecting the application reaches both the
    // database and the hub client.
    instance.metricsManager = metricsManager.get();
    instance.mainViewModel = userRepository.get();
    return instance;
  }

  private AlarmReceiverMessageNotificationCount20 injectAlarmReceiverMessageNotificationCount20(
      AlarmReceiverMessageNotificationCount20 instance) {
    // Overwrites the receiver's metricsManager with whatever the provider returns at this moment.
    instance.metricsManager = metricsManager.get();
    return instance;
  }

  private AlarmReceiverEveryDayNotification19 injectAlarmReceiverEveryDayNotification19(
      AlarmReceiverEveryDayNotification19 instance) {
    instance.metricsManager = metricsManager.get();
    return instance;
  }

  private AlarmReceiverMessageNotificationCount11 injectAlarmReceiverMessageNotificationCount11(
      AlarmReceiverMessageNotificationCount11 instance) {
    instance.metricsManager = metricsManager.get();
    return instance;
  }

  /**
   * Keeps no instance: every get runs the case for id again. Cases that call new return a fresh
   * object each time, while case 2 and the RestClient create calls return whatever those calls
   * give.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final ApplicationComponent singletonCImpl;

    /**
     * Set once at construction; a value outside 0 to 39 fails only when get is called, not here.
     */
    public final int id;

    public SwitchingProvider(ApplicationComponent singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Cases take their inputs through the component's fields or static DAO methods rather than
      // calling each other, so a shared input is whatever the field's provider returns.
      switch (id) {
        // Needs only Context; case 3, the application, the alarm receivers and LoginViewModel
        // receive it through metricsManager.
        case 0: {
          Context context = ContextFactory.provideContext(singletonCImpl.contextModule);
          return (T) new AnalyticsTracker(context);
        }

        // Trace: adsManager asks for case 3, which asks for case 0; hubApi asks for case 4, which
        // asks for case 5; each DAO call asks for case 2.
        case 1: {
          UserDataDao userDataDao = provideUserDataDao(singletonCImpl);
          InterstitialAdManager adsManager = singletonCImpl.adsManager.get();
          PersonWithGiftsDao personWithGiftsDao = providePersonWithGiftsDao(singletonCImpl);
          BlockedPersonDao blockedPersonDao = provideBlockedPersonDao(singletonCImpl);
          ApiService hubApi = singletonCImpl.hubApi.get();
          return (T) new MainViewModel(userDataDao, personWithGiftsDao, blockedPersonDao, adsManager, hubApi) ;
        }

        // ApplicationDatabase.Companion.getDatabase receives the application Context; all three
        // DAO methods reach this through the database field.
        case 2: {
          Context context = ContextFactory.provideContext(singletonCImpl.contextModule);
          return (T) ApplicationDatabase.Companion.getDatabase(context);
        }

        case 3: {
          AnalyticsTracker metricsManager = singletonCImpl.metricsManager.get();
          return (T) new InterstitialAdManager(metricsManager) ;
        }

        // Only MainViewModel (case 1) receives this ApiService.
        case 4: {
          RestClient retrofit = singletonCImpl.hubRetrofit.get();
          return (T) retrofit.create(ApiService.class);
        }

        // Unlike case 10, this client gets a new HubInterceptor on each run rather than one from a
        // field, and uses ServerSettings.getHubUrl as its base URL.
        case 5: {
          HubInterceptor hubInterceptor = new HubInterceptor();
          RestClient.Builder builder = new RestClient.Builder();
          HttpClient.Builder clientBuilder = new HttpClient.Builder();
          clientBuilder.interceptors.add(hubInterceptor);
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          // BODY makes the OkHttp logging interceptor write headers and full request and response
          // bodies for every call on this client.
          loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
          clientBuilder.interceptors.add(loggingInterceptor);
          builder.client = new HttpClient(clientBuilder);
          builder.baseUrl(ServerSettings.getHubUrl());
          // Moshi is built with no added adapters before being wrapped as the converter factory.
          Moshi.Builder jsonBuilder = new Moshi.Builder();
          Moshi moshi = jsonBuilder.build();
          MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
          builder.converterFactories.add(converterFactory);
          return (T) builder.build();
        }

        // Worked trace: this case asks for 7, which asks for 8. Case 8 asks for 9 and 12. Case 9
        // asks for the REST client of 10, which asks for 11 and so for MainViewModel in 1. Case 12
        // asks for 13, which asks for 14 and 15, and 15 asks for 16.
        case 6: {
          Context context = ContextFactory.provideContext(singletonCImpl.contextModule);
          CoinsApiService replenishCoinsUseCase = singletonCImpl.replenishCoinsUseCase.get();
          return (T) new PurchasesManager(context, replenishCoinsUseCase);
        }

        case 7: {
          CoinsRepository repository = singletonCImpl.coinsRepository.get();
          return (T) new CoinsApiService(repository);
        }

        // CoinsRepositoryImpl takes the coins API and GetProfileUseCase, which wraps the profile
        // repository of case 13.
        case 8: {
          CoinsApi api = singletonCImpl.coinsApi.get();
          GetProfileUseCase getProfileUseCase = singletonCImpl.getProfileUseCase.get();
          return (T) new CoinsRepositoryImpl(api, getProfileUseCase);
        }

        case 9: {
          // Cases 9, 14, 16, 18, 19, 23, 27 and 30 each call create on the REST client of case 10
          // with a different interface.
          RestClient retrofit = singletonCImpl.connectRetrofit.get();
          return (T) retrofit.create(CoinsApi.class);
        }

        // REST client for ServerSettings.getRestBaseUrl. It takes AuthHeaderInterceptor from the
        // authInterceptor field, then uses the same BODY logging and Moshi setup as case 5.
        case 10: {
          AuthHeaderInterceptor interceptor = singletonCImpl.authInterceptor.get();
          RestClient.Builder builder = new RestClient.Builder();
          HttpClient.Builder clientBuilder = new HttpClient.Builder();
          clientBuilder.interceptors.add(interceptor);
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
          clientBuilder.interceptors.add(loggingInterceptor);
          builder.client = new HttpClient(clientBuilder);
          builder.baseUrl(ServerSettings.getRestBaseUrl());
          Moshi.Builder jsonBuilder = new Moshi.Builder();
          Moshi moshi = jsonBuilder.build();
          MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
          builder.converterFactories.add(converterFactory);
          return (T) builder.build();
        }

        // AuthHeaderInterceptor takes the MainViewModel, so building the REST client of case 10
        // asks for case 1 and, through it, the hub client of case 5.
        case 11: {
          MainViewModel viewModel = singletonCImpl.userRepository.get();
          return (T) new AuthHeaderInterceptor(viewModel);
        }

        // The field profileRepository holds the ProfileRepository from case 13; both this case
        // and case 34 wrap it.
        case 12: {
          // Also used by cases 8 and 26 and by CoinsViewModel, SearchViewModel and
          // SettingsViewModel.
          ProfileRepository repository = singletonCImpl.profileRepository.get();
          return (T) new GetProfileUseCase(repository);
        }

        // Combines the profile API, the avatar uploader of case 15 and its own user DAO call.
        case 13: {
          RemoteProfileDataSource api = singletonCImpl.profileApi.get();
          AvatarUploader avatarRepository = singletonCImpl.avatarRepository.get();
          UserDataDao userDataDao = provideUserDataDao(singletonCImpl);
          return (T) new ProfileRepositoryImpl(api, avatarRepository, userDataDao) ;
        }

        case 14: {
          RestClient retrofit = singletonCImpl.connectRetrofit.get();
          return (T) retrofit.create(RemoteProfileDataSource.class);
        }

        // Reached through avatarRepository by both the profile repository (13) and the auth
        // repository (29).
        case 15: {
          AvatarService api = singletonCImpl.photoApi.get();
          UserDataDao userDataDao = provideUserDataDao(singletonCImpl);
          return (T) new AvatarRepositoryImpl(api, userDataDao);
        }

        case 16: {
          RestClient retrofit = singletonCImpl.connectRetrofit.get();
          return (T) retrofit.create(AvatarService.class);
        }

        case 17: {
          ChatApi chatApi = singletonCImpl.chatApi.get();
          // Exposed both through chatRepositoryImpl and the chatRepositoryProvider alias.
          return (T) new ChatRepositoryImpl(chatApi);
        }

        case 18: {
          RestClient retrofit = singletonCImpl.connectRetrofit.get();
          return (T) retrofit.create(ChatApi.class);
        }

        case 19: {
          RestClient retrofit = singletonCImpl.connectRetrofit.get();
          return (T) retrofit.create(SearchApi.class);
        }

        // ChargeCoinsUseCase and the CoinsApiService of case 7 both sit on the coinsRepository
        // field.
        case 20: {
          CoinsRepository repository = singletonCImpl.coinsRepository.get();
          return (T) new ChargeCoinsUseCase(repository);
        }

        // Cases 21, 24 and 33 all wrap the stories repository of case 22; view models reach it
        // only through them.
        case 21: {
          StoriesRepository repository = singletonCImpl.storiesRepository.get();
          return (T) new GetFriendsUseCase(repository);
        }

        case 22: {
          StoriesApi api = singletonCImpl.storiesApi.get();
          return (T) new StoriesRepositoryImpl(api);
        }

        case 23: {
          RestClient retrofit = singletonCImpl.connectRetrofit.get();
          return (T) retrofit.create(StoriesApi.class);
        }

        case 24: {
          StoriesRepository repository = singletonCImpl.storiesRepository.get();
          return (T) new FollowFriendUseCase(repository);
        }

        case 25: {
          GiftsRepository repository = singletonCImpl.giftsRepository.get();
          return (T) new GetAllGiftsUseCase(repository);
        }

        // Like case 8, the repository takes GetProfileUseCase besides its API; cases 25 and 32
        // wrap it.
        case 26: {
          GiftsApi api = singletonCImpl.giftsApi.get();
          GetProfileUseCase getProfileUseCase = singletonCImpl.getProfileUseCase.get();
          return (T) new GiftsRepositoryImpl(api, getProfileUseCase) ;
        }

        case 27: {
          RestClient retrofit = singletonCImpl.connectRetrofit.get();
          return (T) retrofit.create(GiftsApi.class);
        }

        case 28: {
          AuthRepository repository = singletonCImpl.authRepository.get();
          return (T) new LoginUseCase(repository);
        }

        // Takes the auth API, its own user DAO call and the avatar uploader of case 15; cases 28
        // and 31 wrap it.
        case 29: {
          AuthService api = singletonCImpl.authApi.get();
          UserDataDao userDataDao = provideUserDataDao(singletonCImpl);
          AvatarUploader avatarRepository = singletonCImpl.avatarRepository.get();
          return (T) new AuthRepositoryImpl(api, userDataDao, avatarRepository) ;
        }

        case 30: {
          RestClient retrofit = singletonCImpl.connectRetrofit.get();
          return (T) retrofit.create(AuthService.class);
        }

        case 31: {
          AuthRepository repository = singletonCImpl.authRepository.get();
          return (T) new RegisterUseCase(repository);
        }

        case 32: {
          GiftsRepository repository = singletonCImpl.giftsRepository.get();
          return (T) new GetMyGiftsUseCase(repository);
        }

        case 33: {
          StoriesRepository repository = singletonCImpl.storiesRepository.get();
          return (T) new GetPersonsUseCase(repository);
        }

        case 34: {
          ProfileRepository repository = singletonCImpl.profileRepository.get();
          return (T) new ProfileUpdateUseCase(repository);
        }

        // Cases 35, 37, 38 and 39 all wrap the SearchRepository from case 36, read through
        // searchRepository.
        case 35: {
          SearchRepository repository = singletonCImpl.searchRepository.get();
          return (T) new SearchUsersUseCase(repository);
        }

        case 36: {
          // The only case that reads searchApi.
          SearchApi api = singletonCImpl.searchApi.get();
          return (T) new SearchRepositoryImpl(api);
        }

        case 37: {
          SearchRepository repository = singletonCImpl.searchRepository.get();
          return (T) new SearchAltsUseCase(repository);
        }

        case 38: {
          SearchRepository repository = singletonCImpl.searchRepository.get();
          return (T) new SearchUserByIdUseCase(repository);
        }

        case 39: {
          SearchRepository repository = singletonCImpl.searchRepository.get();
          return (T) new SearchRepositoryHolder(repository);
        }

        // An id outside 0 to 39, such as 40, ends here with AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
