/*
 * End-of-animation callback that makes a call log row clickable again once its options have
 * expanded.
 */
package app.dialer.ui

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.databinding.ItemSearchBinding

class EnableOptionClickOnExpand(private val binding: ItemSearchBinding) : () -> Unit {
  override fun invoke() {
    binding.viewCallLogClicks.isClickable = true
  }
}
