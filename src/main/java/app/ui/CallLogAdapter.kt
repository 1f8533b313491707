/*
 * Binds call-log entries to rows that show an avatar or letter badge, a call-type icon and label
 * tinted by call kind, the time, and a hidden options panel. selectedPair marks which row's panel
 * is open: bindItem gives that row the full panel height and every other row zero, and
 * expandOptions and collapseOptions animate between the two heights. Click listeners are rebuilt
 * on each bind with the row's item, index and binding, except viewCall's, which onCreateViewHolder
 * attaches once per holder. The injected use cases and dataSource are exposed as fields.
 */
package app.ui

import actions.OptionAddClickListener
import actions.OptionMessageClickListener
import app.ui2.BindingAdapter
import app.ui2.BindingViewHolder
import android.content.Context
import android.content.res.ColorStateList
import android.provider.CallLog
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.ui.binding.CallLogHistoryItemBinding as ItemCallLogHistoryBinding
import app.dialer.DialerIntents
import app.util.EventRelay
import app.calllog.CallLogEntry
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import app.preferences.PreferenceStore
import animation.AnimationUtils
import theme.ContextColors
import app.calllog2.BlockAddressesSyncUseCase
import app.calllog2.BlockNumbersUseCase
import app.calllog2.CallLogUseCase
import app.calllog2.PermissionSyncUseCase

class CallLogAdapter(
    val context: Context,
    val prefs: PreferenceStore,
    @JvmField
    val dataSource: DialerIntents,
    @JvmField
    val addFavorites: CallLogUseCase,
    @JvmField
    val removeFavorites: PermissionSyncUseCase,
    @JvmField
    val blockNumbers: BlockNumbersUseCase,
    @JvmField
    val unblockNumbers: BlockAddressesSyncUseCase
) : BindingAdapter<CallLogEntry, ItemCallLogHistoryBinding>(ItemCallLogHistoryBinding::inflate) {
    /**
     * Nullable and starts empty; it is only assigned from outside this class.
     */
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    /**
     * first is the adapter position whose options panel is open, with -1 meaning none; second is a
     * binding that may be null.
     */
    @JvmField
    var selectedPair: Pair<Int, ItemCallLogHistoryBinding?> = Pair(-1, null)
    @JvmField
    val itemList = EventRelay<Any?>()

    /**
     * Rebinds every view a recycled row may have changed, then replaces all click listeners so
     * they capture this item and index and not those of an earlier row.
     */
    override fun bindItem(item: CallLogEntry, binding: ItemCallLogHistoryBinding, index: Int) {
        // Glide is called only when there is a URI, so a recycled avatar may keep an old image;
        // the visibility line below hides it in that case.
        item.avatarInfo.avatarUri?.let {
            Glide.with(context)
                .load(it).circleCrop().into(binding.avatar)
        }

        binding.avatar.visibility =
            if (item.avatarInfo.avatarUri != null) View.VISIBLE else View.GONE
        binding.textLetter.setText(item.initial())
        // The badge tint comes from prefs for this number.
        binding.textLetter.backgroundTintList =
            ColorStateList.valueOf(prefs.getColor(item.number()))
        binding.textDisplay.setText(item.number())
        // Only these four call types set the icon and colors; any other type leaves imageType,
        // textType, viewDriver and textTime as the row was last bound.
        when (item.callType) {
            // Incoming rows get a green icon and outgoing rows a blue one, while the label,
            // divider and time use the theme's secondary text color.
            CallLog.Calls.INCOMING_TYPE, CallLog.Calls.OUTGOING_TYPE -> {
                if (item.callType == CallLog.Calls.INCOMING_TYPE) {
                    binding.imageType.setImageResource(R.drawable.ic_incoming_call)
                } else {
                    binding.imageType.setImageResource(R.drawable.ic_outgoing_call)
                }
                binding.imageType.imageTintList =
                    ColorStateList.valueOf(
                        ContextColors.getColor(
                            context,
                            if (item.callType == CallLog.Calls.INCOMING_TYPE) R.color.green else R.color.blue
                        )
                    )
                binding.textType.setTextColor(
                    ContextColors.getThemeColor(
                        binding.root.context,
                        android.R.attr.textColorSecondary
                    )
                )
                binding.viewDriver.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextColors.getThemeColor(
                            binding.root.context,
                            android.R.attr.textColorSecondary
                        )
                    )
                binding.textTime.setTextColor(
                    ContextColors.getThemeColor(
                        binding.root.context,
                        android.R.attr.textColorSecondary
                    )
                )
            }

            // Missed and blocked rows share the red styling and differ only in the icon.
            CallLog.Calls.MISSED_TYPE, CallLog.Calls.BLOCKED_TYPE -> {
                if (item.callType == CallLog.Calls.MISSED_TYPE) {
                    binding.imageType.setImageResource(R.drawable.ic_missed_call)
                } else {
                    binding.imageType.setImageResource(R.drawable.ic_block)
                }
                binding.imageType.imageTintList =
                    ColorStateList.valueOf(ContextColors.getColor(context, R.color.red))
                binding.textType.setTextColor(ContextColors.getColor(context, R.color.red))
                binding.viewDriver.backgroundTintList =
                    ColorStateList.valueOf(ContextColors.getColor(context, R.color.red))
                binding.textTime.setTextColor(ContextColors.getColor(context, R.color.red))
            }
        }

        // The label is hidden when typeLabel returns an empty string; it is computed twice, once
        // for visibility and once for the text.
        binding.textType.visibility =
            if (item.typeLabel(context).isNotEmpty()) View.VISIBLE else View.GONE
        binding.textType.setText(
            item.typeLabel(
                context
            )
        )
        binding.textTime.setText(item.timeText())
        binding.viewOption.imageFavorite.setImageResource(
            if (item.isFavorite) R.drawable.ic_star_filled else R.drawable.ic_star
        )
        binding.viewOption.textFavorite.setText(
            binding.viewOption.root.context.getString(
                if (item.isFavorite) R.string.un_favorite else R.string.add_favorite
            )
        )
        binding.viewOption.imageBlock.setImageResource(R.drawable.ic_block)
        binding.viewOption.textBlock.setText(if (item.isBlocked) "Unblock" else "Block")
        // An open panel is restored at bind time so scrolling keeps it open; the height matches
        // the end value of expandOptions.
        binding.viewOption.root.updateLayoutParams {
            height = if (selectedPair.first == index) {
                ContextColors.getDimensionPx(context, R.dimen._120sdp).toInt()
            } else {
                0
            }
        }
        // Exactly one of viewAdd and viewFavorite shows: add for a number with no contact,
        // favorite for one that has a contact.
        binding.viewOption.viewAdd.visibility = if (item.contact == null) View.VISIBLE else View.GONE
        binding.viewOption.viewFavorite.visibility =
            if (item.contact != null) View.VISIBLE else View.GONE
        // The index captured here is the position at bind time and is not updated if items move
        // without a rebind.
        binding.viewClicks.setOnClickListener(SelectClickListener(this, index, binding))
        binding.viewOption.viewFavorite.setOnClickListener(
            FavoriteClickListener(
                item,
                this,
                binding
            )
        )
        binding.viewOption.viewBlock.setOnClickListener(BlockClickListener(item, this, binding))
        binding.viewOption.viewAdd.setOnClickListener(OptionAddClickListener(this, item, 1))
        binding.viewOption.viewMessage.setOnClickListener(OptionMessageClickListener(this, item, 1))
        binding.viewOption.viewVideoCall.setOnClickListener(ItemActionClickListener(this, item, 0))
    }

    /**
     * Creates the holder and attaches viewCall's listener once, passing the holder itself instead
     * of a bound index or item.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ItemCallLogHistoryBinding> {
        val holder = BindingViewHolder(parent, ItemCallLogHistoryBinding::inflate)
        holder.binding.viewCall.setOnClickListener(ItemClickListener(this, holder, 0))
        return holder
    }

    /**
     * Animates the panel from the expanded height down to 0. viewClicks stays unclickable until
     * the end callback runs, so a second tap cannot start an overlapping animation.
     */
    fun collapseOptions(binding: ItemCallLogHistoryBinding) {
        binding.viewClicks.isClickable = false
        AnimationUtils.animateHeight(
            context,
            ContextColors.getDimensionPx(context, R.dimen._120sdp).toInt(),
            0,
            { value ->
                val layoutParams: ViewGroup.LayoutParams =
                    binding.viewOption.root.layoutParams
                // Setting layoutParams again, not just changing height, makes the view request a
                // new layout on each animation frame.
                layoutParams.height = value
                binding.viewOption.root.layoutParams = layoutParams
            },
            { binding.viewClicks.isClickable = true })
    }

    /**
     * Mirror of collapseOptions, from 0 up to the panel height that bindItem uses for the selected
     * row.
     */
    fun expandOptions(binding: ItemCallLogHistoryBinding) {
        binding.viewClicks.isClickable = false
        AnimationUtils.animateHeight(
            context,
            0,
            ContextColors.getDimensionPx(context, R.dimen._120sdp).toInt(),
            { value ->
                val layoutParams: ViewGroup.LayoutParams =
                    binding.viewOption.root.layoutParams
                layoutParams.height = value
                binding.viewOption.root.layoutParams = layoutParams
            },
            { binding.viewClicks.isClickable = true })
    }
}
