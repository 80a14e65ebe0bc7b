/*
 * Holds the state of the main screens: the stored user, the search filter, the registration form,
 * the ad state and the binding to WsService. On creation it fetches the available functions,
 * loading ads if they are enabled, and watches the stored user, inserting a default row when none
 * exists. connect binds the service. Once bound, sendActionAnswer, sendMessage and sendGift turn
 * models into JSON with Moshi and pass it to the service's manager. startTimer and startSession
 * run tasks in timerJob, and countDown provides their one-second ticks and their reset.
 */
package app.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdsLoader
import app.ads.InterstitialAdManager
import app.dao.BlockedPersonDao
import app.dao.PersonWithGiftsDao
import app.dao.UserDataDao
import app.data.user.UserInfo
import network.api.ApiService
import app.registration.RegistrationForm
import com.squareup.moshi.Moshi
import com.solterex.cam.core.data.dto.AvailableFunctions
import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.core.data.models.Region
import com.solterex.cam.core.websocket.WsService
import com.solterex.cam.core.websocket.models.ActionAnswer
import com.solterex.cam.core.websocket.models.ActionSendGift
import com.solterex.cam.core.websocket.models.MessageOut
import com.solterex.cam.features.search.data.remote.request.SearchRequest
import java.lang.ref.WeakReference
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MainViewModel(
    val userDataDao: UserDataDao,
    private val personWithGiftsDao: PersonWithGiftsDao,
    private val blockedPersonDao: BlockedPersonDao,
    private val interstitialAds: InterstitialAdManager,
    private val functionsApi: ApiService
) : ViewModel() {
    /**
     * Set only by the connection callback. Every send goes through get(), so while unbound, or
     * after the service is collected, a message is dropped without error.
     */
    var wsServiceRef: WeakReference<WsService>? = null
    var isBound = false
    /**
     * The service gets a lambda that calls this field when it runs, so a handler assigned after
     * binding still takes effect.
     */
    var onConnected: () -> Unit = {}
    /**
     * Seconds left before the next offer. countDown lowers it once per tick and sets it to
     * Random.nextInt(100, 150), which is 100 to 149, when a run finishes.
     */
    var countdown = 120
    var timerJob: Job? = null
    var profile: Profile? = null
    val profileLiveData = MutableLiveData<Profile?>()
    var user = UserInfo()
    var searchRequest = SearchRequest()
    /**
     * Must be assigned before selectRegion runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var regions: List<Region>
    var adLoader: AdsLoader? = null
    var availableFunctions = AvailableFunctions()
    var registrationState = RegistrationForm()
    /** The registration form under the names the screens use (the same object as registrationState). */
    val uiState: RegistrationForm get() = registrationState
    /**
     * Captured once at construction. If registrationState is later reassigned, this field keeps
     * the old form while uiState follows the new one.
     */
    @JvmField val registrationForm: RegistrationForm = registrationState

    init {
        viewModelScope.launch(Dispatchers.IO) { getFunctionsStatus() }
        viewModelScope.launch(Dispatchers.IO) {
            userDataDao.getUser().collect {
                // With no stored user a default row is inserted (PreparationWorker may insert the same
                // row first); user keeps its current value until a non-null one arrives.
                if (it == null) runCatching { userDataDao.insert(UserInfo()) }
                else user = it
            }
        }
    }

    fun connect(context: Context, token: String) {
        Intent(context, WsService::class.java).also { intent ->
            intent.putExtra("token", token)
            // BIND_AUTO_CREATE starts the service if needed. The binder then arrives in
            // connection.onServiceConnected, which sets wsServiceRef.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    /** Counts down to the next incoming-call offer while the search screen is shown. */
    fun startTimer() {
        // Stored so that disconnect, sendActionAnswer and countDown's completion can cancel it.
        timerJob = viewModelScope.launch { StartTimerTask(this@MainViewModel).run() }
    }

    /** The same countdown, run while a call is on. */
    fun startSession() {
        timerJob = viewModelScope.launch { SetAvailableStatusTask(this@MainViewModel).run() }
    }

    fun disconnect() {
        timerJob?.cancel()
        timerJob = null
    }

    fun sendActionAnswer(callerId: Int, isApproved: Boolean) {
        // The countdown stops even when no service is bound and nothing is sent.
        timerJob?.cancel()
        wsServiceRef?.get()?.let {
            it.manager.send(
                Moshi.Builder().build().adapter(ActionAnswer::class.java)
                    .toJson(ActionAnswer(callerId = callerId, action = isApproved))
            )
        }
    }

    /**
     * The range is fixed when the call is made. With countdown 120 the flow emits 0..120, which is
     * 121 ticks of one second, and countdown falls to -1 before the reset.
     */
    fun countDown(): Flow<Int> = (0..countdown).asSequence().asFlow()
        .onEach { delay(1000); countdown-- }
        .onCompletion {
            // The cause is null only when the flow finishes normally. On cancellation it is not
            // null, so countdown keeps its partly lowered value and no offer is posted.
            if (it == null) {
                countdown = Random.nextInt(100, 150)
                viewModelScope.launch(Dispatchers.IO) {
                    // Posting the profile and then null 100 ms later makes a one-shot signal. An
                    // observer that starts later sees null, not a stale offer.
                    profileLiveData.postValue(profile)
                    delay(100)
                    profileLiveData.postValue(null)
                }
                timerJob?.cancel()
                timerJob = null
            }
        }
        .cancellable()

    suspend fun getFunctionsStatus() {
        try {
            availableFunctions = functionsApi.getAvailableFunctions()
            if (availableFunctions.version == AvailableFunctions.VERSION)
                availableFunctions =
                    availableFunctions.copy(
                        debugAd = availableFunctions.debugAd,
                        debugBots = availableFunctions.debugBots,
                        debugUsers = availableFunctions.debugUsers
                    )
            Log.d("FUNCTIONS", availableFunctions.toString())
        } catch (throwable: Throwable) {
            Log.d("FUNCTIONS", throwable.message.orEmpty())
        } finally {
            // This runs after success or failure. If the fetch throws, the check uses whatever
            // availableFunctions already held. If adLoader is still null, nothing loads.
            if (availableFunctions.adEnabled)
                viewModelScope.launch(Dispatchers.Main) { adLoader?.load() }
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast expects WsService.LocalBinder, and any other binder throws
            // ClassCastException.
            wsServiceRef = WeakReference((service as WsService.LocalBinder).wsService)
            wsServiceRef?.get()?.onConnected = { onConnected() }
            isBound = true
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // After this, every send is dropped until connect binds again.
            wsServiceRef = null
            isBound = false
        }
    }

    suspend fun deleteAll() {
        userDataDao.deleteAll()
        blockedPersonDao.deleteAll()
        personWithGiftsDao.deleteAll()
    }

    fun selectRegion(name: String) {
        (regions.firstOrNull { region -> region.name == name }
            ?: Region("WW", "World Wide")).also {
            searchRequest = searchRequest.copy(region = it.code)
        }
    }

    fun setGender(gender: Int) {
        searchRequest = searchRequest.copy(sex = gender)
    }

    fun sendMessage(
        toId: Int,
        message: String,
        type: Int,
    ) {
        wsServiceRef?.get()?.let {
            it.manager.send(
                Moshi.Builder().build().adapter(MessageOut::class.java)
                    .toJson(
                        MessageOut(
                            userId = toId,
                            text = message,
                            message_type = type.toTypeName()
                        )
                    )
            )
        }
    }

    fun sendGift(giftId: Int, toId: Int) {
        wsServiceRef?.get()?.let {
            it.manager.send(
                Moshi.Builder().build().adapter(ActionSendGift::class.java)
                    .toJson(ActionSendGift(giftId = giftId, userId = toId))
            )
        }
    }

    fun showInterstitial(context: Context, complete: (Boolean) -> Unit) {
        interstitialAds.onCompleted = complete
        try {
            // Without a ready ad, complete(false) is called at once. Otherwise the manager's
            // onCompleted, set above, reports the result.
            interstitialAds.maxInterstitialAd?.let {
                if (it.isReady) it.showAd()
                else complete(false)
            } ?: complete(false)
        } catch (e: Throwable) {
            Log.e("AdsManager", "Error", e)
            // After an error the ad is set up again, so a later call can show it.
            interstitialAds.initAd(context)
            complete(false)
        }
    }

    /** Sets up the interstitial ad for the activity (MAX needs an Activity; a fragment's context is not one). */
    fun initInterstitial(activity: android.app.Activity) = interstitialAds.initAd(activity)

    /** The search filter the filter dialog shows (the same request as searchRequest). */
    val filter: SearchRequest get() = searchRequest

    /** Clicks the profile edit screen posts (apply, change avatar); the screen runs them (ProfileEditEventObserver). */
    val ui: MutableLiveData<com.solterex.cam.features.profile.presentation.profile.UiEvent?>? = MutableLiveData(null)
}

/** The wire name of a chat message type: 1 a picture, 3 a gift, any other a text (2). */
fun Int.toTypeName(): String = when (this) {
    // For example, 2 or any unknown value such as 7 becomes "text".
    1 -> "image"
    3 -> "gift"
    else -> "text"
}
