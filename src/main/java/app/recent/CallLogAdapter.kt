/*
 * Binds call log entries into list rows, each showing a photo or letter avatar, a type icon,
 * colors picked by call type, and a collapsible options panel whose buttons get listener objects
 * holding the item. bindItem sets every row's panel height from selectedItem, so a recycled view
 * shows the right open or closed state when it is bound again. updateSelection keeps at most one
 * panel open, animating through expandOptions and collapseOptions and then recording the new
 * selection. Both animations lock the row's click area until they finish, and updateSelection
 * checks layoutManager before animating a binding that may now belong to another row.
 */
package app.recent

import android.content.Context
import android.content.res.ColorStateList
import android.provider.CallLog.Calls
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.calllog2.BlockAddressesSyncUseCase
import app.calllog2.BlockNumbersUseCase
import app.calllog.CallLogEntry
import app.calllog2.CallLogUseCase
import app.calllog2.PermissionSyncUseCase
import app.calls.CallLogItemClickListener
import app.dialer.DialerIntents
import app.options.ActionClickListener
import app.options.ClickListener
import app.preferences.PreferenceStore
import app.ui.binding.CallLogHistoryItemBinding
import app.ui2.BindingAdapter
import app.ui2.BindingViewHolder
import animation.AnimationUtils
import app.util.EventRelay
import app.extensions.color
import app.extensions.dimension
import app.extensions.themeColor
import com.bumptech.glide.Glide
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R

class CallLogAdapter(
    val context: Context,
    val prefs: PreferenceStore,
    @JvmField
    val callLogItemListener: DialerIntents,
    @JvmField
    val addFavorite: CallLogUseCase,
    @JvmField
    val removeFavorite: PermissionSyncUseCase,
    @JvmField
    val blockNumber: BlockNumbersUseCase,
    @JvmField
    val unblockNumber: BlockAddressesSyncUseCase,
) : BindingAdapter<CallLogEntry, CallLogHistoryItemBinding>(
    CallLogHistoryItemBinding::inflate
) {

    @JvmField
    val updates = EventRelay<CallLogEntry>()
    @JvmField
    var layoutManager: LinearLayoutManager? = null

    /**
     * Currently expanded row as position and binding; -1 to null means none is open. Only
     * updateSelection changes it, and bindItem compares its position to choose each panel's
     * height.
     */
    var selectedItem: Pair<Int, CallLogHistoryItemBinding?> = -1 to null

    override fun bindItem(item: CallLogEntry, binding: CallLogHistoryItemBinding, position: Int) {
        // Contact
        val photoUri = item.photo.photoUri
        // The photo loads only when a URI exists, and the avatar is hidden otherwise, so a
        // recycled row never keeps the previous entry's avatar visibility.
        photoUri?.let {
            Glide.with(context).load(photoUri).circleCrop().into(binding.avatar)
        }
        binding.avatar.isVisible = photoUri != null
        binding.textLetter.text = item.initial()
        // Letter background tint is looked up from the preference store by the entry's number().
        binding.textLetter.backgroundTintList = ColorStateList.valueOf(prefs.getColor(item.number()))
        binding.textDisplay.text = item.number()
        // Incoming and outgoing rows use the theme's secondary text color for textType, viewDriver
        // and textTime and differ only in icon and tint (green or blue); missed and blocked rows
        // paint all of these red.
        when (item.type) {
            Calls.INCOMING_TYPE -> {
                binding.imageType.setImageResource(R.drawable.ic_incoming_call)
                binding.imageType.imageTintList =
                    ColorStateList.valueOf(context.color(R.color.green))
                binding.textType.setTextColor(binding.root.context.themeColor(android.R.attr.textColorSecondary))
                binding.viewDriver.backgroundTintList =
                    ColorStateList.valueOf(binding.root.context.themeColor(android.R.attr.textColorSecondary))
                binding.textTime.setTextColor(binding.root.context.themeColor(android.R.attr.textColorSecondary))
            }
            Calls.OUTGOING_TYPE -> {
                binding.imageType.setImageResource(R.drawable.ic_outgoing_call)
                binding.imageType.imageTintList = ColorStateList.valueOf(context.color(R.color.blue))
                binding.textType.setTextColor(binding.root.context.themeColor(android.R.attr.textColorSecondary))
                binding.viewDriver.backgroundTintList =
                    ColorStateList.valueOf(binding.root.context.themeColor(android.R.attr.textColorSecondary))
                binding.textTime.setTextColor(binding.root.context.themeColor(android.R.attr.textColorSecondary))
            }
            Calls.MISSED_TYPE -> {
                binding.imageType.setImageResource(R.drawable.ic_missed_call)
                binding.imageType.imageTintList =
                    ColorStateList.valueOf(context.color(R.color.red))
                binding.textType.setTextColor(context.color(R.color.red))
                binding.viewDriver.backgroundTintList =
                    ColorStateList.valueOf(context.color(R.color.red))
                binding.textTime.setTextColor(context.color(R.color.red))
            }
            Calls.BLOCKED_TYPE -> {
                binding.imageType.setImageResource(R.drawable.ic_block)
                binding.imageType.imageTintList =
                    ColorStateList.valueOf(context.color(R.color.red))
                binding.textType.setTextColor(context.color(R.color.red))
                binding.viewDriver.backgroundTintList =
                    ColorStateList.valueOf(context.color(R.color.red))
                binding.textTime.setTextColor(context.color(R.color.red))
            }
        }
        // textType shows whenever the label is non-empty without trimming, while viewDesc hides
        // only when label and description are both blank after trimming; e.g. a label of " " with
        // an empty description leaves textType visible but hides viewDesc.
        binding.textType.isVisible = item.typeLabel(context).isNotEmpty()
        binding.textType.text = item.typeLabel(context)
        binding.textTime.text = item.description()
        binding.viewDesc.isVisible = !(item.typeLabel(context).trim().isEmpty() &&
                item.description().trim().isEmpty())
        // Options
        binding.viewOption.imageFavorite.setImageResource(if (item.isFavorite) R.drawable.ic_star_filled else R.drawable.ic_star)
        binding.viewOption.textFavorite.text = binding.viewOption.root.context.getString(
            if (item.isFavorite) R.string.un_favorite else R.string.add_favorite
        )
        binding.viewOption.imageBlock.setImageResource(R.drawable.ic_block)
        binding.viewOption.textBlock.text = binding.viewOption.root.context.getString(
            if (item.isBlocked) R.string.unblock else R.string.block
        )
        binding.viewOption.root.apply {
            layoutParams = layoutParams.apply {
                // The selected position gets the full _120sdp height and every other row gets 0,
                // which resets a recycled view that was expanded for another position without
                // running an animation.
                height = if (selectedItem.first == position) {
                    this@CallLogAdapter.context.dimension(R.dimen._120sdp).toInt()
                } else {
                    0
                }
            }
        }
        // Exactly one of viewAdd and viewFavorite shows: viewAdd when the entry has no contactId,
        // viewFavorite when it has one.
        binding.viewOption.viewAdd.isVisible = item.contactId == null
        binding.viewOption.viewFavorite.isVisible = item.contactId != null
        // Click listeners
        binding.viewClicks.setOnClickListener(PositionClickListener(this, position, binding))
        binding.viewOption.viewFavorite.setOnClickListener(
            FavoriteClickListener(
                item,
                this,
                binding
            )
        )
        binding.viewOption.viewBlock.setOnClickListener(
            BlockClickListener(
                item,
                this,
                binding
            )
        )
        binding.viewOption.viewAdd.setOnClickListener(
            ActionClickListener(
                this,
                item,
                1
            )
        )
        binding.viewOption.viewMessage.setOnClickListener(
            ClickListener(
                this,
                item,
                1
            )
        )
        binding.viewOption.viewVideoCall.setOnClickListener(
            CallLogItemClickListener(
                this,
                item,
                1
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CallLogHistoryItemBinding> {
        // The viewCall listener is attached once per holder and receives the holder itself rather
        // than a position fixed at bind time.
        return BindingViewHolder(parent, CallLogHistoryItemBinding::inflate).also { viewHolder ->
            viewHolder.binding.viewCall.setOnClickListener(HolderClickListener(this, viewHolder))
        }
    }

    /**
     * Handles three cases. With nothing open, the new row expands. Tapping the open position
     * collapses it, clears the selection and returns early. Any other position collapses the old
     * row if it is near the screen, then expands the new one. A null binding skips its animation,
     * but the selection still changes.
     */
    fun updateSelection(item: Pair<Int, CallLogHistoryItemBinding?>) {
        if (selectedItem.first == -1) {
            item.second?.let(::expandOptions)
        } else {
            if (selectedItem.first == item.first) {
                item.second?.let(::collapseOptions)
                selectedItem = -1 to null
                return
            } else {
                // Collapse selected view if visible
                selectedItem.second?.let { selectedItemView ->
                    // Rows up to three positions outside the visible range count as visible
                    val isVisible = layoutManager?.let { layoutManager ->
                        val first = layoutManager.findFirstVisibleItemPosition()
                        val last =
                            layoutManager.findLastVisibleItemPosition() + 3
                        (first - 3) <= selectedItem.first && selectedItem.first < last
                    } ?: false
                    if (isVisible) selectedItemView else null
                }?.let(::collapseOptions)
                // Expand new selected item
                item.second?.let(::expandOptions)
            }
        }
        // Reached only in the first and third cases, because the same-position case has already
        // returned.
        selectedItem = item
    }

    /**
     * Animates the panel from _120sdp down to 0 by rewriting the layoutParams height on each
     * frame. viewClicks stays unclickable until the animation completes, so another tap cannot
     * start an overlapping animation on this row.
     */
    fun collapseOptions(binding: CallLogHistoryItemBinding) {
        binding.viewClicks.isClickable = false
        AnimationUtils.animateHeight(
            context = context,
            from = context.dimension(R.dimen._120sdp).toInt(),
            to = 0,
            actionCallback = { value ->
                val root = binding.viewOption.root
                root.layoutParams = root.layoutParams.apply { height = value }
            },
            completeCallback = {
                binding.viewClicks.isClickable = true
            }
        )
    }

    /**
     * Mirrors collapseOptions, animating from 0 up to _120sdp with the same click lock on
     * viewClicks until completion.
     */
    fun expandOptions(binding: CallLogHistoryItemBinding) {
        binding.viewClicks.isClickable = false
        AnimationUtils.animateHeight(
            context = context,
            from = 0,
            to = context.dimension(R.dimen._120sdp).toInt(),
            actionCallback = { value ->
                val root = binding.viewOption.root
                root.layoutParams = root.layoutParams.apply { height = value }
            },
            completeCallback = {
                binding.viewClicks.isClickable = true
            }
        )
    }
}
