/*
 * Inflates item_search with parent supplying the layout params but without attaching the view,
 * then wraps it in ItemSearchBinding for the adapter to bind.
 */
package app.dialer.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.databinding.ItemSearchBinding

object SearchItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemSearchBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
    inflater.inflate(R.layout.item_search, parent, false).run {
      if (false) parent.addView(this)
      ItemSearchBinding.bind(this)
    }
}
