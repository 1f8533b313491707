/*
 * A RecyclerView adapter binds frequent-contact rows with an avatar, a name, a type-and-address
 * subtitle and an options panel, and tracks one expanded row. expandedItem holds the open row's
 * position and binding. bindItem reads it to give each rebound row its panel height, and
 * updateSelection changes it while expandItem and collapseItem animate heights. Those two methods
 * keep the row's tap area disabled until their animation ends.
 */
package app.favorites

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.calllog2.BlockAddressesSyncUseCase
import app.calllog2.BlockNumbersUseCase
import app.calllog2.CallLogUseCase
import app.calllog2.PermissionSyncUseCase
import app.dialer.DialerIntents
import app.dialer.ui.CallRowClickListener
import app.preferences.PreferenceStore
import app.ui.HolderClickListener
import app.ui2.BindingAdapter
import app.ui2.BindingViewHolder
import app.contact.ContactEntry
import animation.AnimationUtils
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import app.ui.binding.FrequentContactItemBinding as ItemContactFrequentBinding
import theme.ContextColors
import com.bumptech.glide.Glide
import io.reactivex.subjects.PublishSubject

class FrequentContactsAdapter(
    val context: Context,
    val prefs: PreferenceStore,
    @JvmField
    val adapterHost: DialerIntents,
    @JvmField
    val addFavorite: CallLogUseCase,
    @JvmField
    val removeFavorite: PermissionSyncUseCase,
    @JvmField
    val blockNumber: BlockNumbersUseCase,
    @JvmField
    val unblockNumber: BlockAddressesSyncUseCase
) : BindingAdapter<ContactEntry, ItemContactFrequentBinding>(
    ItemContactFrequentBinding::inflate
) {
    /**
     * Set from outside. updateSelection uses it only to check whether the previously expanded row
     * is on screen, and treats null as off screen.
     */
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    /**
     * A PublishSubject, so subscribers receive only entries emitted after they subscribe.
     */
    @JvmField
    val callClicks = PublishSubject.create<ContactEntry>()
    /**
     * The position and binding of the row whose options panel is open; position -1 with a null
     * binding means none is open.
     */
    var expandedItem = Pair<Int, ItemContactFrequentBinding?>(-1, null)

    @Override
    override fun bindItem(contactEntry: ContactEntry, binding: ItemContactFrequentBinding, position: Int) {
        // Glide loads only for a non-null photo URI; without one, the avatar view is hidden just
        // below.
        val photoUri = contactEntry.info.photoUri
        if (photoUri != null) {
            Glide.with(context)
                .load(photoUri)
                .circleCrop()
                .into(binding.avatar)
        }
        val avatarView = binding.avatar
        val hasPhoto = contactEntry.info.photoUri != null
        avatarView.visibility = if (hasPhoto) View.VISIBLE else View.GONE
        binding.textLetter.text = contactEntry.letter()
        // The letter's tint is the color prefs returns for the display name.
        val avatarColor = prefs.getColor(contactEntry.displayName())
        binding.textLetter.backgroundTintList = ColorStateList.valueOf(avatarColor)
        binding.textDisplay.text = contactEntry.displayName()
        val typeLabel = contactEntry.typeLabel(context)
        val address = contactEntry.address()
        val subtitle = "$typeLabel $address"
        // The template always inserts a space, so an empty label and address give " ", which trims
        // to empty and hides the subtitle.
        if (subtitle.trim().isEmpty()) {
            binding.textTypeAndAddress.visibility = View.GONE
        } else {
            binding.textTypeAndAddress.visibility = View.VISIBLE
            binding.textTypeAndAddress.text = subtitle
        }
        val optionRoot = binding.viewOption.root
        val layoutParams = optionRoot.layoutParams
        // The panel is restored only for the row matching expandedItem, so a recycled view showing
        // another row opens collapsed at height 0.
        layoutParams.height = if (expandedItem.first == position) {
            ContextColors.dimen(context, R.dimen._120sdp).toInt()
        } else {
            0
        }
        optionRoot.layoutParams = layoutParams
        binding.viewOption.imageFavorite.setImageResource(
            if (contactEntry.isFavorite) R.drawable.ic_star_filled else R.drawable.ic_star
        )
        binding.viewOption.textFavorite.text = binding.viewOption.root.context.getString(
            if (contactEntry.isFavorite) R.string.un_favorite else R.string.add_favorite
        )
        binding.viewOption.imageBlock.setImageResource(R.drawable.ic_block)
        val blockTextView = binding.viewOption.textBlock
        val context = binding.viewOption.root.context
        blockTextView.text = context.getString(
            if (contactEntry.isBlocked) R.string.unblock else R.string.block
        )
        binding.viewOption.viewAdd.visibility = View.GONE
        binding.viewOption.viewFavorite.visibility = View.VISIBLE
        // Listeners are rebuilt on every bind, so they carry this row's position, entry and
        // binding.
        binding.viewClicks.setOnClickListener(PositionClickListener(this, position, binding))
        binding.viewOption.viewFavorite.setOnClickListener(FavoriteToggleListener(contactEntry, this, binding))
        binding.viewOption.viewBlock.setOnClickListener(BlockToggleListener(contactEntry, this, binding))
        binding.viewOption.viewAdd.setOnClickListener(ItemClickListener(this, contactEntry, 0))
        binding.viewOption.viewMessage.setOnClickListener(ContactClickListener(this, contactEntry))
        binding.viewOption.viewVideoCall.setOnClickListener(CallRowClickListener(this, contactEntry, 1))
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemContactFrequentBinding> {
        val holder = BindingViewHolder(parent, ItemContactFrequentBinding::inflate)
        // Set once per holder and given the holder itself rather than a bound position.
        holder.binding.viewCall.setOnClickListener(HolderClickListener(this, holder, 2))
        return holder
    }

    /**
     * Handle item selection and animate expand/collapse transitions.
     */
    fun updateSelection(newItem: Pair<Int, ItemContactFrequentBinding?>) {
        var result = newItem
        val currentPos = expandedItem.first
        // No row is open yet, so only the new row expands.
        if (currentPos == -1) {
            val item = newItem.second
            if (item != null) {
                expandItem(item)
            }
        } else if (currentPos == newItem.first) {
            // The same row was tapped again: collapse it and record that no row is open.
            val item = newItem.second
            if (item != null) {
                collapseItem(item)
            }
            result = Pair(-1, null)
        } else {
            // Another row was open. Its stored binding is animated closed only if its position
            // lies in the visible range. For example, with row 3 open and rows 5 to 10 visible, it
            // is skipped, and bindItem later gives row 3 height 0.
            val previous = expandedItem.second
            if (previous != null) {
                val lm = layoutManager
                val visible = if (lm != null) {
                    val first = lm.findFirstVisibleItemPosition()
                    val last = lm.findLastVisibleItemPosition()
                    currentPos <= last && first <= currentPos
                } else {
                    false
                }
                if (visible) {
                    collapseItem(previous)
                }
            }
            val item = newItem.second
            if (item != null) {
                expandItem(item)
            }
        }
        expandedItem = result
    }

    fun collapseItem(binding: ItemContactFrequentBinding) {
        // The tap area stays unclickable until the end callback, so taps during the animation are
        // ignored.
        binding.viewClicks.isClickable = false
        val expandedHeight = ContextColors.dimen(context, R.dimen._120sdp).toInt()
        // Animates the panel height from the _120sdp dimension down to 0, writing layoutParams
        // back on each update so the new height is applied.
        AnimationUtils.animateValue(context, expandedHeight, 0, { animatedValue ->
            val optionRoot = binding.viewOption.root
            val layoutParams = optionRoot.layoutParams
            layoutParams.height = animatedValue
            optionRoot.layoutParams = layoutParams
        }, {
            binding.viewClicks.isClickable = true
        })
    }

    fun expandItem(binding: ItemContactFrequentBinding) {
        binding.viewClicks.isClickable = false
        val expandedHeight = ContextColors.dimen(context, R.dimen._120sdp).toInt()
        // Same as collapseItem in reverse: height grows from 0 to the same dimension, with the
        // same click lock.
        AnimationUtils.animateValue(context, 0, expandedHeight, { animatedValue ->
            val optionRoot = binding.viewOption.root
            val layoutParams = optionRoot.layoutParams
            layoutParams.height = animatedValue
            optionRoot.layoutParams = layoutParams
        }, {
            binding.viewClicks.isClickable = true
        })
    }
}
