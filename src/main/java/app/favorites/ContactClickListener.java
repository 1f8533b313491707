/*
 * Click handler that asks the frequent-contacts adapter's host to send an SMS to the entry's
 * number, read through getNumber at click time rather than at construction.
 */
package app.favorites;

import android.view.View;

import app.contact.ContactEntry;

public final class ContactClickListener
  implements View.OnClickListener
{
  public final FrequentContactsAdapter adapter;
  public final ContactEntry item;
  
  public ContactClickListener(FrequentContactsAdapter paramFrequentContactsAdapter, ContactEntry paramContactEntry)
  {
    this.adapter = paramFrequentContactsAdapter;
    this.item = paramContactEntry;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.adapter.adapterHost.sendSms(this.item.getNumber());
  }
}
