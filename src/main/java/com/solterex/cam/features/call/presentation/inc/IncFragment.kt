/*
 * Shows the incoming-call screen: onCreateView binds six views from fragment_inc by hand and gets
 * the vibrator, then onViewCreated shakes the inc_accept button, loops a vibration, fills in the
 * caller and sets the click handlers. The photo comes from the assets task when the caller has a
 * video, and from the media host otherwise; both end in loadImage, which fills a blurred backdrop
 * and a round avatar. onDestroyView stops the shake and the vibration.
 */
package com.solterex.cam.features.call.presentation.inc

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import android.graphics.drawable.Drawable
import com.solterex.cam.core.data.models.Profile
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.binding.FabScreenBinding
import app.ui.handlers.ClickDispatcher
import app.call.IncFragmentArgs
import app.call.IncFragmentBase
import app.call.LoadCallerPhotoTask
import app.main.MainViewModel
import p.h_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.transform.BlurTransformation
import app.transform.CircleCropTransformation
import coil.imageLoader
import com.solterex.cam.core.data.ServerSettings
import com.solterex.cam.R

class IncFragment : IncFragmentBase() {

    /**
     * Read lazily from the fragment's arguments bundle; args and viewModel both go through it.
     */
    private val navArgs: IncFragmentArgs by navArgs()


    /**
     * Nothing in this class assigns it, so it must be set from outside before anything reads it.
     */
    lateinit var mainViewModel: MainViewModel

    /** The caller, under the form ClickDispatcher reads (getViewModel().getArgs().getUserId()). */
    class CallerState(val args: Profile)

    /**
     * Built anew on each read around args.user, so two reads never give the same instance.
     */
    val viewModel: CallerState
        get() = CallerState(args.user)

    val args: IncFragmentArgs get() = navArgs

    private lateinit var binding: FabScreenBinding

    /**
     * Set only in onCreateView; onViewCreated and onDestroyView rely on that having run.
     */
    lateinit var vibrator: Vibrator

    /** The primary button's shake, cancelled with the view. */
    private lateinit var animator: ObjectAnimator

    /**
     * The same image source goes into two views: iconTwo is centre-cropped and blurred,
     * and incAvatar is cropped to a circle.
     */
    fun loadImage(image: Any?) {
        // Each view gets its own request, enqueued on the context's shared image loader, so
        // loading runs asynchronously and this call returns at once.
        binding.iconTwo.let { imageView ->
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.context.imageLoader.apply {
                enqueue(h_2.a_2(imageView.context).apply {
                    c = image
                    c(imageView)
                    b()
                    // requireContext throws if the fragment is no longer attached when this runs.
                    d(BlurTransformation(requireContext()))
                }.a())
            }
        }
        binding.incAvatar.let { icon ->
            icon.context.imageLoader.apply {
                enqueue(h_2.a_2(icon.context).apply {
                    c = image
                    c(icon)
                    b()
                    d(CircleCropTransformation())
                }.a())
            }
        }
    }

    /**
     * Shows the alt caller's photo (LoadCallerPhotoTask reads it from the assets off the main
     * thread) the way loadImage shows a URL; posted, because views are touched on the main thread.
     */
    fun setCallerPhoto(photo: Drawable) {
        binding.root.post { loadImage(photo) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the container is not used to build the root's layout
        // params.
        val view = inflater.inflate(R.layout.fragment_inc, null, false)
        val root = view as ConstraintLayout
        // Bind the required views by id; the last id tried names the missing one
        var missingId = R.id.inc_accept
        val primaryFab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.inc_accept)
        if (primaryFab != null) {
            missingId = R.id.inc_avatar
            val incAvatar = ViewBindings.findChildViewById<ImageView>(view, R.id.inc_avatar)
            if (incAvatar != null) {
                missingId = R.id.inc_blur
                val iconTwo = ViewBindings.findChildViewById<ImageView>(view, R.id.inc_blur)
                if (iconTwo != null) {
                    missingId = R.id.inc_name
                    val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.inc_name)
                    if (messageText != null) {
                        missingId = R.id.inc_reject
                        val secondaryFab =
                            ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.inc_reject)
                        if (secondaryFab != null) {
                            missingId = R.id.inc_caption
                            // Only checked for presence; this view is not kept in the binding.
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.inc_caption) != null) {
                                binding = FabScreenBinding(
                                    root,
                                    primaryFab,
                                    incAvatar,
                                    iconTwo,
                                    messageText,
                                    secondaryFab
                                )
                                // A null service result fails the cast and throws.
                                vibrator = requireContext().getSystemService("vibrator") as Vibrator
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // For example, if inc_name is absent, missingId was set to R.id.inc_name just before its
        // lookup, so the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a single value, translationX runs from its current offset to 3 px and back, 100 ms
        // each way, until onDestroyView cancels it.
        animator = ObjectAnimator.ofFloat(binding.primaryFab, "translationX", 3f)
        animator.repeatCount = ObjectAnimator.INFINITE // Repeat indefinitely
        animator.repeatMode = ObjectAnimator.REVERSE // Reverse on each iteration
        animator.duration = 100 // Set the duration
        animator.start() // Start the animation
        vibrator.run {
            if (hasVibrator()) {
                // Waveform timings in ms alternate off and on: off 0, on 100, off 100, on 100, off
                // 100, on 200, off 400. Repeat index 1 restarts at the first buzz, so it loops
                // until cancel.
                val pattern = longArrayOf(0, 100, 100, 100, 100, 200, 400)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrate(
                        VibrationEffect.createWaveform(
                            pattern,
                            1
                        )
                    )
                } else {
                    vibrate(VibrationEffect.createOneShot(1000, -1))
                }
            }
        }
        // With a video, the photo loads in lifecycleScope and stops with the lifecycle. Otherwise
        // the avatar path is appended to the media host.
        if (args.user.video != null) {
            lifecycleScope.launch(Dispatchers.IO, block = LoadCallerPhotoTask(this, null))
        } else {
            // Plain concatenation with no separator added, so mediaHost and avatar must supply any
            // slash between them.
            loadImage("${ServerSettings.mediaHost}${args.user.avatar}")
        }

        binding.messageText.text = args.user.name

        // Both handlers are built with this fragment and a distinct number.
        binding.primaryFab.setOnClickListener(androidx.navigation.b_2(this, 4))
        binding.secondaryFab.setOnClickListener(ClickDispatcher(this, 5))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The vibration repeats and the animation is infinite, so neither stops on its own; both
        // are cancelled here along with the view.
        vibrator.cancel()
        animator.cancel()
    }
}
