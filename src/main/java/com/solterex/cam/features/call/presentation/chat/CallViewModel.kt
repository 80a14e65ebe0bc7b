/*
 * Holds one call-state flow that starts at CallState.Loading and is reachable under four names,
 * plus nullable OpenTok session, publisher and subscriber slots and one listener object for each
 * stream side.
 */
package com.solterex.cam.features.call.presentation.chat

import androidx.lifecycle.ViewModel
import app.call.presentation.CallState
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import kotlinx.coroutines.flow.MutableStateFlow

class CallViewModel : ViewModel() {

    /**
     * Typed Any? rather than CallState, so any value can be emitted; it stays Loading until
     * something writes it.
     */
    private val repository: MutableStateFlow<Any?> = MutableStateFlow(CallState.Loading)
    /**
     * Not a copy: this is the same flow instance as repository, so a write through any of
     * repository, repositoryCopy, state or callState is seen through all of them.
     */
    val repositoryCopy: MutableStateFlow<Any?> = repository

    /**
     * Nothing here connects or assigns these; openTokSession reads and writes this same field.
     */
    var session: Session? = null
    var publisher: Publisher? = null
    var subscriber: Subscriber? = null

    /** The session under the name the call screen and the session listener use. */
    var openTokSession: Session?
        get() = session
        set(value) {
            session = value
        }

    /** The call state under the names the session listener (writes) and the screen (collects) use. */
    val state: MutableStateFlow<Any?> get() = repository
    val callState: MutableStateFlow<Any?> get() = repositoryCopy

    /**
     * Created once per view model, so each registration hands the SDK the same instance.
     */
    val publisherListener = CallPublisherListener()
    val subscriberListener = CallSubscriberListener()

    class CallPublisherListener : PublisherKit.PublisherListener {
        override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream) {

        }

        override fun onStreamDestroyed(publisherKit: PublisherKit?, stream: Stream) {

        }

        override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {

        }

    }

    class CallSubscriberListener : SubscriberKit.SubscriberListener {
        override fun onConnected(subscriberKit: SubscriberKit) {
        }

        override fun onDisconnected(subscriberKit: SubscriberKit) {

        }

        override fun onError(subscriberKit: SubscriberKit, opentokError: OpentokError) {
        }
    }
}
