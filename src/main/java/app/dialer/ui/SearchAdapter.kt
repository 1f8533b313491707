/*
 * Binds three kinds of search result (call log entries, contacts and suggested contacts) into one
 * shared item_search layout, showing either its call log part or its contact part. Whether a row
 * shows a section header depends on the kind of item just before it. A call log row's options
 * panel animates between 0 and _120sdp, and expandedRow records which row is open, so opening
 * another row first collapses the previous one. The binding at position 0 is kept in topHolder so
 * updateTopMargin can animate or set its top margin, and bindItem reapplies the stored margin flag
 * whenever rows are rebound.
 */
package app.dialer.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isVisible
import animation.animateValue
import app.calllog2.BlockAddressesSyncUseCase
import app.calllog2.BlockNumbersUseCase
import app.calllog2.CallLogUseCase
import app.calllog2.PermissionSyncUseCase
import app.dialer.DialerIntents
import app.preferences.PreferenceStore
import app.ui2.BindingAdapter
import com.bumptech.glide.Glide
import io.reactivex.subjects.PublishSubject
import app.extensions.getColor
import app.extensions.getDimen
import app.extensions.getThemeColor
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.databinding.ItemSearchBinding
import items.ListItem
import app.contact.ContactEntry

/**
 * Adapter for search results.
 *
 * Displays call logs, contacts and suggested contacts with section headers, expandable call log options and
 * contact/call actions.
 */
class SearchAdapter(
  private val context: Context,
  private val prefs: PreferenceStore,
  @JvmField val navigator: DialerIntents,
  @JvmField val markFavorite: CallLogUseCase,
  @JvmField val unmarkFavorite: PermissionSyncUseCase,
  @JvmField val blockNumber: BlockNumbersUseCase,
  @JvmField val unblockNumber: BlockAddressesSyncUseCase
) : BindingAdapter<ListItem, ItemSearchBinding>(SearchItemInflater) {

  /**
   * Binding bound at position 0 while it shows that row; updateTopMargin changes its top margin
   * directly.
   */
  private var topHolder: ItemSearchBinding? = null
  /**
   * first says whether row 0 should carry the _60sdp top margin; second says whether
   * updateTopMargin should animate it in rather than set it.
   */
  private var topMarginEnabled = Pair(false, false)
  @JvmField
  val clicks: PublishSubject<ContactEntry> = PublishSubject.create()

  // State and names SelectionClickListener (the Java form of the viewCallLogClicks lambda) uses.
  @JvmField
  var expandedItem: Pair<Int, ItemSearchBinding?> = Pair(-1, null)

  /**
   * Public alias for expandOptions, with the same animation and click locking.
   */
  fun expand(binding: ItemSearchBinding) = expandOptions(binding)

  /**
   * Public alias for collapseOptions, with the same animation and click locking.
   */
  fun collapse(binding: ItemSearchBinding) = collapseOptions(binding)

  // Position and binding of the call log item whose options are expanded, -1 when none is.
  private var expandedRow = Pair(-1, null as ItemSearchBinding?)

  /**
   * A binding can be reused for any item kind, so each branch sets the visibility of both
   * viewContact and viewCallLog; other item kinds return before the margin handling below.
   */
  override fun bindItem(item: ListItem, binding: ItemSearchBinding, position: Int) {
    when (item) {
      is ListItem.CallLogItem -> {
        binding.viewContact.isVisible = false
        binding.viewCallLog.isVisible = true

        // The call log header shows at the top of the list or right after a ContactItem; for
        // example, a call log at position 3 after a ContactItem at 2 gets it, but one after a
        // SuggestedItem does not.
        binding.textHeaderCallLog.isVisible =
          if (position == 0) {
            true
          } else {
            when (getItem(position - 1)) {
              is ListItem.ContactItem -> true
              else -> false
            }
          }

        item.callLog.let { callLog ->
          callLog.photo.uri?.let { uri -> Glide.with(context).load(uri).circleCrop().into(binding.avatarCallLog) }
          // Without a photo URI the avatar is hidden, leaving the initial letter, whose tint comes
          // from prefs.getColor keyed on the name.
          binding.avatarCallLog.isVisible = callLog.photo.uri != null
          binding.textLetterCallLog.text = callLog.initial()
          binding.textLetterCallLog.backgroundTintList = ColorStateList.valueOf(prefs.getColor(callLog.name()))
          binding.textDisplayCallLog.text = callLog.name()
          // Call types as in CallLog.Calls: 1 incoming, 2 outgoing, 3 missed, 6 blocked
          when (callLog.callType) {
            // Incoming calls get a green icon, and the label, divider and number use the theme's
            // secondary text color.
            1 -> {
              binding.imageType.setImageResource(R.drawable.ic_incoming_call)
              binding.imageType
                .setImageTintList(ColorStateList.valueOf(getColor(context, R.color.green)))
              binding.textType
                .setTextColor(getThemeColor(binding.root.context, android.R.attr.textColorSecondary))
              binding.viewDriver.backgroundTintList = ColorStateList.valueOf(
                getThemeColor(binding.root.context, android.R.attr.textColorSecondary)
              )
              binding.textTime
                .setTextColor(getThemeColor(binding.root.context, android.R.attr.textColorSecondary))
            }

            // Outgoing calls differ from incoming only in the icon and its blue tint.
            2 -> {
              binding.imageType.setImageResource(R.drawable.ic_outgoing_call)
              binding.imageType
                .setImageTintList(ColorStateList.valueOf(getColor(context, R.color.blue)))
              binding.textType
                .setTextColor(getThemeColor(binding.root.context, android.R.attr.textColorSecondary))
              binding.viewDriver.backgroundTintList = ColorStateList.valueOf(
                getThemeColor(binding.root.context, android.R.attr.textColorSecondary)
              )
              binding.textTime
                .setTextColor(getThemeColor(binding.root.context, android.R.attr.textColorSecondary))
            }

            // Missed calls and blocked calls (6) both turn the icon, label, divider and number
            // red.
            3 -> {
              binding.imageType.setImageResource(R.drawable.ic_missed_call)
              binding.imageType.setImageTintList(ColorStateList.valueOf(getColor(context, R.color.red)))
              binding.textType.setTextColor(getColor(context, R.color.red))
              binding.viewDriver.backgroundTintList = ColorStateList.valueOf(getColor(context, R.color.red))
              binding.textTime.setTextColor(getColor(context, R.color.red))
            }

            6 -> {
              binding.imageType.setImageResource(R.drawable.ic_block)
              binding.imageType.setImageTintList(ColorStateList.valueOf(getColor(context, R.color.red)))
              binding.textType.setTextColor(getColor(context, R.color.red))
              binding.viewDriver.backgroundTintList = ColorStateList.valueOf(getColor(context, R.color.red))
              binding.textTime.setTextColor(getColor(context, R.color.red))
            }
          }

          val callTypeText = callLog.typeLabel(context)
          // The type label is hidden when typeLabel returns an empty string.
          binding.textType.isVisible = callTypeText.isNotEmpty()
          binding.textType.text = callTypeText
          // textTime shows the number here, not a time.
          binding.textTime.text = callLog.number()
          binding.viewOption.imageFavorite.setImageResource(
            if (callLog.isFavorite) R.drawable.ic_star_filled else R.drawable.ic_star
          )
          binding.viewOption.textFavorite.text = binding.viewOption.root.context
            .getString(if (callLog.isFavorite) R.string.un_favorite else R.string.add_favorite)
          // The block icon is the same in both states; only the text switches between block and
          // unblock.
          binding.viewOption.imageBlock.setImageResource(R.drawable.ic_block)
          binding.viewOption.textBlock.text = binding.viewOption.root.context
            .getString(if (callLog.isBlocked) R.string.unblock else R.string.block)
          // Calls go out on the SIM slot the log entry recorded.
          binding.viewCallLogCall.setOnClickListener { navigator.call(callLog.number(), callLog.slotId()) }
          binding.viewCallLogClicks.setOnClickListener {
            // Uses the position captured at bind time. Example: with row 2 open, tapping row 5
            // records (5, binding), collapses row 2's binding and expands row 5; tapping row 5
            // again resets to (-1, null) and collapses it.
            if (expandedRow.first != position) {
              val previous = expandedRow.second
              // expandedRow is updated before either animation starts, so it already names the new
              // row while the animations run.
              expandedRow = Pair(position, binding)
              previous?.let { collapseOptions(it) }
              expandOptions(binding)
            } else {
              expandedRow = Pair(-1, null)
              collapseOptions(binding)
            }
          }
          // The toggle listeners get the adapter and the binding so they can act on this row after
          // a change.
          binding.viewOption.viewFavorite
            .setOnClickListener(FavoriteToggleClickListener(callLog, this, binding))
          binding.viewOption.viewBlock.setOnClickListener(BlockToggleClickListener(callLog, this, binding))
          binding.viewOption.viewAdd.setOnClickListener { navigator.add(callLog.number()) }
          binding.viewOption.viewMessage.setOnClickListener { navigator.message(callLog.number()) }
          binding.viewOption.viewVideoCall.setOnClickListener(CallLogVideoCallListener(this, callLog))
        }
      }

      is ListItem.ContactItem, is ListItem.SuggestedItem -> {
        // Both item kinds carry a contact, so the rest of this branch is shared.
        val contact = when (item) {
          is ListItem.ContactItem -> item.contact
          is ListItem.SuggestedItem -> item.contact
          else -> return
        }

        // True for the main contact list and false for suggestions; this picks the header text and
        // which neighbour ends the section.
        val isMainList = item is ListItem.ContactItem
        binding.viewContact.isVisible = true
        binding.viewCallLog.isVisible = false
        binding.textHeaderContact.text = binding.textHeaderContact.context
          .getString(if (isMainList) R.string.all_contacts else R.string.suggested)

        // A header starts each run of one kind; for example, a SuggestedItem right after a
        // ContactItem shows the suggested header, and the next SuggestedItem hides it.
        binding.textHeaderContact.isVisible =
          if (position == 0) {
            true
          } else {
            when (isMainList) {
              true -> getItem(position - 1) !is ListItem.ContactItem
              else -> getItem(position - 1) !is ListItem.SuggestedItem
            }
          }

        contact.photo.uri?.let { uri -> Glide.with(context).load(uri).circleCrop().into(binding.avatar) }
        binding.avatar.isVisible = contact.photo.uri != null
        binding.textLetter.text = contact.initial()
        binding.textLetter.backgroundTintList = ColorStateList.valueOf(prefs.getColor(contact.name()))
        binding.textDisplay.text = contact.name()
        // Type label and number are joined by one space.
        binding.textTypeAndAddress.text = "${contact.typeLabel(context)} ${contact.number()}"
        // Contact calls pass -1 as the slot, unlike call log rows, which pass the recorded slot.
        binding.viewContactCall.setOnClickListener { navigator.call(contact.number(), -1) }
        binding.viewContactClicks.setOnClickListener(ContactOpenClickListener(this, contact, 0))
      }

      else -> return
    }

    // Only row 0 can get the margin; every other row is reset to 0, so a reused binding that once
    // showed row 0 does not keep a stale gap.
    when (position == 0 && topMarginEnabled.first) {
      true -> getDimen(context, R.dimen._60sdp).toInt()
      false -> 0
    }.let { marginTop ->
      binding.root.setLayoutParams(
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
          .apply { topMargin = marginTop }
      )
    }

    // This binding is cleared from topHolder when it is rebound to another position, so
    // updateTopMargin never moves a row that is no longer first.
    if (position == 0) topHolder = binding else if (topHolder === binding) topHolder = null
  }

  /**
   * The flag is stored before anything else so later binds of row 0 follow it. When second is
   * true, the margin animates from 0 to _60sdp whatever first is; otherwise it jumps to the value
   * first selects. With no top binding held, only the stored flag changes.
   */
  fun updateTopMargin(enabled: Pair<Boolean, Boolean>) {
    topMarginEnabled = enabled
    if (enabled.second) {
      context.animateValue(
        startHeight = 0,
        endHeight = getDimen(context, R.dimen._60sdp).toInt(),
        onUpdate = { height ->
          topHolder?.root?.let {
            // On each frame, the margin is set to the current animated value.
            it.setLayoutParams((it.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = height })
          }
        })
    } else {
      topHolder?.root?.let {
        it.setLayoutParams(
          (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = when (enabled.first) {
              true -> getDimen(context, R.dimen._60sdp).toInt()
              false -> 0
            }
          }
        )
      }
    }
  }

  /**
   * Clicks on the row are blocked until the animation's onEnd restores them. The height always
   * starts from the full _120sdp, not from the panel's current height.
   */
  fun collapseOptions(binding: ItemSearchBinding) {
    binding.viewCallLogClicks.isClickable = false
    context.animateValue(
      startHeight = getDimen(context, R.dimen._120sdp).toInt(),
      endHeight = 0,
      onUpdate = CollapseOptionHeight(binding),
      onEnd = EnableOptionClickOnCollapse(binding)
    )
  }

  /**
   * Mirrors collapseOptions, growing the panel from 0 to _120sdp with clicks blocked until the
   * animation ends.
   */
  fun expandOptions(binding: ItemSearchBinding) {
    binding.viewCallLogClicks.isClickable = false
    context.animateValue(
      startHeight = 0,
      endHeight = getDimen(context, R.dimen._120sdp).toInt(),
      onUpdate = ExpandOptionHeight(binding),
      onEnd = EnableOptionClickOnExpand(binding)
    )
  }
}
