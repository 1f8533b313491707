/*
 * Click handler shared by two adapters and selected by kind. For a frequent contact it asks the
 * adapter host to show the contact by its number. Otherwise it hands the call-log entry to the
 * call-log adapter's updates field.
 */
package app.favorites;

import android.view.View;

import app.calllog.CallLogEntry;
import app.contact.ContactEntry;
import app.recent.CallLogAdapter;
import app.ui2.BindingAdapter;

public final class ItemClickListener
  implements View.OnClickListener
{
  // 0: item of a FrequentContactsAdapter, otherwise item of a CallLogAdapter
  public final int kind;
  public final BindingAdapter adapter;
  public final Object item;
  
  @Override
  public final void onClick(View paramView)
  {
    switch (this.kind)
    {
    case 0: 
      {
        // kind, adapter and item must agree; kind 0 with another adapter or item type fails with
        // ClassCastException on these casts.
        FrequentContactsAdapter frequentAdapter = (FrequentContactsAdapter)this.adapter;
        ContactEntry contactEntry = (ContactEntry)this.item;
        frequentAdapter.adapterHost.showContact(contactEntry.getNumber());
        return;
      }
    default: 
      {
        // Any kind other than 0 lands here, so the adapter must then be a CallLogAdapter and the
        // item a CallLogEntry.
        CallLogAdapter callLogAdapter = (CallLogAdapter)this.adapter;
        CallLogEntry callLogEntry = (CallLogEntry)this.item;
        callLogAdapter.updates.d(callLogEntry);
        return;
      }
    }
  }
  
  public ItemClickListener(BindingAdapter paramAdapter, Object paramObject, int paramInt)
  {
    this.kind = paramInt;
    this.adapter = paramAdapter;
    this.item = paramObject;
  }
}
