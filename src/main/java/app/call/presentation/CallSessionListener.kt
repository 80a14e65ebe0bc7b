/*
 * Reacts to OpenTok session events for a call, building the local publisher once the session
 * connects and one subscriber for the first incoming stream. Both are stored on the shared view
 * model, which also supplies their listeners and the session, and their views go to the two
 * callbacks so the screen can place them. Stream drops and session errors become CallState values
 * on the view model's state.
 */
package app.call.presentation

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.View
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.solterex.cam.features.call.presentation.chat.CallViewModel

class CallSessionListener(
    private val viewModel: CallViewModel,
    private val context: Context,
    private val onPublisherViewReady: (View) -> Unit,
    private val onSubscriberViewReady: (View) -> Unit
) : Session.SessionListener {
    override fun onConnected(session: Session) {
        viewModel.publisher = Publisher.Builder(context).build().apply {
            setPublisherListener(viewModel.publisherListener)
            renderer.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
        }
        onPublisherViewReady(viewModel.publisher!!.view)

        if (viewModel.publisher!!.view is GLSurfaceView) {
            (viewModel.publisher!!.view as GLSurfaceView).setZOrderOnTop(true)
        }

        // Throws if the view model's openTokSession is still null when the connect callback fires.
        viewModel.openTokSession!!.publish(viewModel.publisher)
    }

    override fun onDisconnected(session: Session) {}

    override fun onStreamReceived(session: Session?, stream: Stream?) {
        // Only the first received stream gets a subscriber; later streams are ignored while one is
        // held.
        if (viewModel.subscriber == null) {
            viewModel.subscriber = Subscriber.Builder(context, stream).build().apply {
                renderer?.setStyle(
                    BaseVideoRenderer.STYLE_VIDEO_SCALE,
                    BaseVideoRenderer.STYLE_VIDEO_FILL
                )
                setSubscriberListener(viewModel.subscriberListener)
            }
            session!!.subscribe(viewModel.subscriber)
            onSubscriberViewReady(viewModel.subscriber!!.view)
            viewModel.state.value = CallState.Connected
            viewModel.state.value = CallState.Connected
        }
    }

    override fun onStreamDropped(session: Session, stream: Stream) {
        viewModel.state.value = CallState.Disconnected
    }

    override fun onError(session: Session, opentokError: OpentokError?) {
        opentokError?.let { error ->
            viewModel.state.value = CallState.Error(error.message)
        }
    }
}
