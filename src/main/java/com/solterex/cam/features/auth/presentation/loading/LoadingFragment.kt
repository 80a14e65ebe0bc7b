package com.solterex.cam.features.auth.presentation.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.solterex.cam.R
import com.solterex.cam.core.ApplicationImpl
import com.solterex.cam.features.chat.domain.models.ChatIn
import app.data.user.UserInfo
import app.main.MainViewModel
import app.ui.binding.FrameRootBinding
import app.chat.list.ChatToPersonChatDirections
import app.di.ShowAppOpenAdAction
import analytics.AnalyticsTracker
import base.BaseFragment
import transition.ExitTransition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Splash-style screen that watches the stored user while started and, after a fixed wait, requests
 * an app-open ad and then routes by intent category or by login state.
 */
class LoadingFragment : BaseFragment() {
    lateinit var binding: FrameRootBinding
    @Inject
    lateinit var viewModel: MainViewModel
    @Inject
    lateinit var metricsManager: AnalyticsTracker

    /**
     * Intent extras take priority over login state. "CALL" leaves navigation untouched, and any
     * other non-null category falls through to the token check.
     */
    private fun navigateByCategory(userInfo: UserInfo) {


        if (activity?.intent?.getStringExtra("category") != null) {
            when (activity?.intent?.getStringExtra("category")) {
                "CALL" -> return
                "GIFT", "CHAT" -> {
                    val moshi = Moshi.Builder().build()
                    val jsonAdapter: JsonAdapter<ChatIn> = moshi.adapter(ChatIn::class.java)
                    // The "chat" extra is parsed as JSON into ChatIn; when no object results, the
                    // method returns without navigating.
                    val chat = jsonAdapter.fromJson(activity?.intent?.getStringExtra("chat"))

                    if (chat != null) {
                        // The graph is swapped first so the next two destinations resolve against
                        // graph_main, with the chat list pushed before the person chat.
                        findNavController().setGraph(R.navigation.graph_main)
                        findNavController().navigate(R.id.chat_fragment)
                        findNavController().navigate(ChatToPersonChatDirections(chat))
                    }
                    return
                }
            }
        }

        // A null apiToken routes to login; otherwise the main graph replaces the current one.
        if (userInfo.apiToken == null) {
            findNavController().navigate(LoadingFragmentDirections.actionLoadingFragmentToLoginFragment())
        } else {
            findNavController().setGraph(R.navigation.graph_main)
        }
    }

    private suspend fun handleAppOpenState(userInfo: UserInfo?) {
        // A null user does nothing, and a later emission from the flow is handled afresh.
        if (userInfo == null) return
        // This suspends inside collect, so leaving STARTED cancels it before the ad or navigation
        // runs; every emission repeats the full wait.
        delay(6050)

        (activity?.application as ApplicationImpl).apply {
            appOpenAdManager.loadAd(applicationContext, ShowAppOpenAdAction(this@apply, requireActivity()))
        }

        navigateByCategory(userInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val exitTransition: ExitTransition = ExitTransition()
        // The exit transition's length comes from the duration_vlarge integer resource, in
        // milliseconds.
        exitTransition.duration = resources.getInteger(R.integer.duration_vlarge).toLong()

        setExitTransition(exitTransition)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FrameRootBinding.inflate(inflater)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view re-enters STARTED, so returning here reruns
            // the wait and routing.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userDataDao.getUser().collect { userInfo ->
                    handleAppOpenState(userInfo)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged once per view creation, independent of the routing above.
        metricsManager.logEvent("Loading_Open", null)
    }
}
