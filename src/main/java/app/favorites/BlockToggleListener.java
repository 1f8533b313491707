/*
 * Handles a tap on the block option of a frequent-contact row. It toggles the entry's blocked
 * state and sends every phone number of the entry to one of the adapter's two use cases. It then
 * refreshes the option's icon and label from the new state.
 */
package app.favorites;

import android.view.View;

import app.calllog2.UseCase;
import app.contact.ContactEntry;
import app.contact.ContactNumber;
import app.ui.binding.FrequentContactItemBinding;
import app.ui.binding.OptionsMenuBinding;

import java.util.ArrayList;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

/**
 * Flips the entry's blocked flag, sends all its numbers to blockNumber or unblockNumber, then updates
 * the label.
 */
public final class BlockToggleListener
  implements View.OnClickListener
{
  public final ContactEntry item;
  public final FrequentContactsAdapter adapter;
  public final FrequentContactItemBinding binding;
  
  public BlockToggleListener(ContactEntry paramContactEntry, FrequentContactsAdapter paramFrequentContactsAdapter, FrequentContactItemBinding paramFrequentContactItemBinding)
  {
    this.item = paramContactEntry;
    this.adapter = paramFrequentContactsAdapter;
    this.binding = paramFrequentContactItemBinding;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    UseCase useCase;
    ArrayList localArrayList;
    int i;
    // ^= flips the flag first; new value true selects blockNumber, false selects unblockNumber.
    if (this.item.blocked ^= true)
    {
      useCase = this.adapter.blockNumber;
      Iterable numbers = this.item.numbers;
      // collectionSizeOrDefault presizes the list to the number count when numbers is a
      // Collection, or to 10 otherwise. The list gets the number field of each ContactNumber, in
      // iteration order.
      localArrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(numbers, 10));
      for (ContactNumber contactNumber : (Iterable<ContactNumber>)numbers) {
        localArrayList.add(contactNumber.number);
      }
    }
    else
    {
      useCase = this.adapter.unblockNumber;
      Iterable numbers = this.item.numbers;
      localArrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(numbers, 10));
      for (ContactNumber contactNumber : (Iterable<ContactNumber>)numbers) {
        localArrayList.add(contactNumber.number);
      }
    }
    // The Kotlin default-argument helper with mask 2 leaves the second parameter at its default,
    // so only the number list is passed explicitly.
    UseCase.execute$default(useCase, localArrayList, null, 2, null);
    // The icon is set to the same drawable whatever the new state; only the label below changes.
    this.binding.viewOption.imageBlock.setImageResource(R.drawable.ic_block);
    OptionsMenuBinding viewOption = this.binding.viewOption;
    // The label offers the opposite action: a newly blocked entry shows unblock, and an unblocked
    // one shows block.
    if (this.item.blocked) {
      i = R.string.unblock;
    } else {
      i = R.string.block;
    }
    viewOption.textBlock.setText(viewOption.root.getContext().getString(i));
  }
}
