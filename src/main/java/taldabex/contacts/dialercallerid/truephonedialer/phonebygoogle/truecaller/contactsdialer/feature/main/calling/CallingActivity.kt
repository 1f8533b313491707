/*
 * Runs the in-call screen for the call held by callManager. onCreate lays out the views, runs the
 * two setup tasks, fills in the status and caller details, registers a CallCallback on the call,
 * and wires the keypad, mute, speaker, dialpad and touch listeners. updateCallState turns the
 * call's state into status text and a running timer, and finishes the task once the call is
 * disconnected. The dialpad slides over the action row and back; a back press closes it before
 * leaving the screen. onDestroy releases the manager, unregisters the callback, stops the timer
 * and requests a call-log sync.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.PowerManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import animation.AnimationUtils
import app.calllog2.CallLogSyncUseCase
import app.logging.AppLogger
import callscreen.ActivitySetupTask
import telecom.CallManager
import callscreen.AnswerTouchListener
import callscreen.BackspaceLongClickListener
import callscreen.BaseActivity
import callscreen.CallCallback
import callscreen.CallTouchListener
import callscreen.EndCallTouchListener
import callscreen.MoreClickListener
import callscreen.RejectTouchListener
import callscreen.RootClickListener
import callscreen.ViewSetupTask
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.clicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.contact.ContactEntry
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_calling.*
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.LsKeypadView
import app.repository.ContactSource
import app.extensions.ContextColors as ContextUtils

class CallingActivity : BaseActivity() {

    /**
     * callManager, syncCallLogs and contactRepo must be assigned before onCreate calls
     * updateCallState, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var callManager: CallManager
    lateinit var syncCallLogs: CallLogSyncUseCase
    lateinit var contactRepo: ContactSource
    private var contactInfo: ContactEntry? = null
    private var phoneNumber: String = ""

    private var powerManager: PowerManager? = null
    private var wakeLockLevel = 32

    private var isMuted = false
    private var isSpeakerOn = false
    @JvmField var isOnHold = false
    private var isRinging = false
    private var isInfoAnimationStarted = false
    private var isDialpadShown = false

    /**
     * Reads the number from the call handle's scheme-specific part, so "tel:5551234" gives
     * "5551234". With no call or handle it is empty. It then looks up the contact and fills in the
     * avatar, initial and name.
     */
    private fun updateContactInfo() {
        val call = callManager.call
        phoneNumber = call?.details?.handle?.schemeSpecificPart.orEmpty()
        contactInfo = contactRepo.getContact(phoneNumber)
        contactInfo?.photo?.uri?.let {
            Glide.with(this)
                .load(it)
                .circleCrop()
                .into(avatar)
        }
        // A contact without a photo URI hides the avatar, leaving textLetter as the placeholder.
        avatar.visibility = if (contactInfo?.photo?.uri == null) View.GONE else View.VISIBLE
        textLetter.text = contactInfo?.firstLetter() ?: "#"
        // The tint is keyed by the same string shown in textDisplay, so an unknown caller is
        // coloured by number.
        textLetter.backgroundTintList =
            ColorStateList.valueOf(
                preferenceStore.getColor(
                    contactInfo?.displayName() ?: phoneNumber
                )
            )
        textDisplay.text = contactInfo?.displayName() ?: phoneNumber
    }

    /**
     * Called from onCreate and, through the registered callback, on later state changes. RINGING
     * and any other state leave the screen unchanged.
     */
    fun updateCallState() {
        when (callManager.call?.state) {
            Call.STATE_ACTIVE -> {
                showOutgoingUi()
                textStatus.text = "00:00:00"
                // interval emits its first tick, 0, one second after subscribing. A tick of 3725
                // formats as 3725/3600=1, 3725%3600/60=2, 3725%60=5, giving "01:02:05".
                disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe { seconds ->
                        textStatus.text =
                            String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
                    }
            }
            Call.STATE_HOLDING -> {
                textStatus.text = getString(R.string.holding)
            }
            Call.STATE_DIALING,
            Call.STATE_CONNECTING -> {
                showOutgoingUi()
                textStatus.text = getString(R.string.calling)
            }
            Call.STATE_DISCONNECTING -> {
                textStatus.text = getString(R.string.disconnecting)
            }
            Call.STATE_DISCONNECTED -> {
                textStatus.text = getString(R.string.disconnected)
                // Ends the activity and removes its task, which leads on to onDestroy.
                finishAndRemoveTask()
            }
            Call.STATE_RINGING -> {
            }
        }
    }

    /**
     * Lazy, so it is built on first use in onCreate after setContentView has inflated
     * viewAllKeypad. Children that are not LsKeypadView are skipped, and each key's clicks are
     * mapped to its number and merged into one stream.
     */
    private val keypadClicks by lazy {
        (0 until viewAllKeypad.childCount)
            .map { index -> viewAllKeypad.getChildAt(index) }
            .mapNotNull { it as? LsKeypadView }
            .map { keypad ->
                keypad.findViewById<RelativeLayout>(R.id.viewClicks).clicks().map { keypad.number }
            }
            .let { Observable.merge(it) }
    }

    private var disposable: Disposable = Disposables.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calling)

        // Both setup tasks run before the first state and contact update below.
        ContextUtils.runSafely(ActivitySetupTask(this))
        ContextUtils.runSafely(ViewSetupTask(this))
        updateCallState()
        updateContactInfo()

        callManager.callback = CallCallback(this)
        // The callback is stored on callManager so onDestroy can unregister the same instance.
        callManager.call?.registerCallback(callManager.callback!!)
        imageCall.setImageResource(R.drawable.ic_call_end)
        imageCall.backgroundTintList =
            ColorStateList.valueOf(ContextUtils.getColorCompat(this, R.color.red))
        viewShadowCall.backgroundTintList =
            ColorStateList.valueOf(ContextUtils.getColorCompat(this, R.color.red))

        keypadClicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { number ->
                callManager.keypadClick(number, 0)
                editNumber.onKeypadClick(number)
                editAllNumber.onKeypadClick(number)
            }

        more.setOnClickListener(MoreClickListener.INSTANCE)

        // A tap stops the DTMF tone and removes text from both fields; a long press is handled
        // separately.
        backspace.setOnClickListener {
            callManager.stopDtmfTone()
            editNumber.deleteText()
            editAllNumber.deleteText()
        }
        backspace.setOnLongClickListener(BackspaceLongClickListener(this))

        viewAnswerClicks.setOnTouchListener(AnswerTouchListener(this))
        viewRejectClicks.setOnTouchListener(RejectTouchListener(this))
        viewEndCall.setOnTouchListener(EndCallTouchListener(this))
        viewCall.setOnTouchListener(CallTouchListener(this))

        root.setOnClickListener(RootClickListener(this))

        actionMute.findViewById<RelativeLayout>(R.id.viewClicks).setOnClickListener {
            // The local flag is the only record of mute state. It starts false and flips on each
            // tap.
            isMuted = !isMuted
            callManager.mute(isMuted)
            actionMute.isSelected = isMuted
        }
        actionDialpad.findViewById<RelativeLayout>(R.id.viewClicks).setOnClickListener {
            // The action row is only faded to alpha 0 here; hideDialpad makes it visible again
            // before fading it in.
            isDialpadShown = true
            viewAction.animate().alpha(0f).setDuration(250L).start()
            viewDialpad.animate().translationY(0f).setDuration(250L).start()
            viewShadowDialpad.animate().translationY(0f).setDuration(250L).start()
        }
        actionSpeaker.findViewById<RelativeLayout>(R.id.viewClicks).setOnClickListener {
            // Turning the speaker off routes audio to the wired headset or earpiece.
            isSpeakerOn = !isSpeakerOn
            callManager.setAudioRoute(
                if (isSpeakerOn) CallAudioState.ROUTE_SPEAKER
                else CallAudioState.ROUTE_WIRED_OR_EARPIECE
            )
            actionSpeaker.isSelected = isSpeakerOn
        }
    }

    override fun onDestroy() {
        callManager.release()
        callManager.callback?.let { callManager.call?.unregisterCallback(it) }
        disposable.dispose()
        AppLogger.log("onDestroy")
        // Asks for a call-log sync as the screen closes.
        syncCallLogs(CallLogSyncUseCase.SyncParams(1L, 1, false))
        super.onDestroy()
    }

    /**
     * Slides the dialpad and its shadow down by the dialpad's height. withStartAction makes
     * viewAction visible before its fade-in starts.
     */
    private fun hideDialpad() {
        isDialpadShown = false
        viewAction
            .animate()
            .alpha(1f)
            .setDuration(250L)
            .withStartAction { viewAction.isVisible = true }
            .start()

        viewDialpad
            .animate()
            .translationY(viewDialpad.height.toFloat())
            .setDuration(250L)
            .start()

        viewShadowDialpad
            .animate()
            .translationY(viewDialpad.height.toFloat())
            .setDuration(250L)
            .start()
    }

    /**
     * Both the active and the dialing states call this. The flag lets the animation run only once
     * per activity, so later state changes do not restart it.
     */
    private fun showOutgoingUi() {
        if (isInfoAnimationStarted) {
            return
        }
        isInfoAnimationStarted = true
        // progress runs from 50 to 10, so the info block's vertical bias moves from 0.5 to 0.1,
        // toward the top.
        AnimationUtils
            .animateInt(
                this,
                from = 50,
                to = 10,
                update = { progress ->
                    viewInfo.layoutParams = (viewInfo.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            verticalBias = 0.01f * progress
                        }
                })

        viewAction.animate().alpha(1f).setDuration(250L).start()

        // The outgoing controls slide down by their own height and fade out, while the end-call
        // control slides into place.
        viewOutgoing
            .animate()
            .translationY(viewOutgoing.height.toFloat())
            .alpha(0f)
            .setDuration(250L)
            .start()

        viewEndCall
            .animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(250L)
            .start()
    }

    override fun onBackPressed() {
        // While the dialpad is open, back only closes it; the next press leaves the screen.
        if (isDialpadShown) {
            hideDialpad()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
