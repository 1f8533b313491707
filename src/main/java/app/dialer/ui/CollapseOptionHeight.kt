/*
 * Animation callback that sets the options panel's height to each animated value while a call log
 * row collapses.
 */
package app.dialer.ui

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.databinding.ItemSearchBinding

class CollapseOptionHeight(private val binding: ItemSearchBinding) : (Int) -> Unit {
  override fun invoke(value: Int) {
    binding.viewOption.root
      .apply {
        layoutParams = layoutParams.apply { height = value }
      }
  }
}
