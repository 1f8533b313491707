/*
 * Handles a tap on the favorite option of a frequent-contact row. It toggles the entry's starred
 * flag and sends all of the entry's numbers to the adapter's add or remove favorite use case. It
 * then updates the star icon and label to match the new state.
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

public final class FavoriteToggleListener
  implements View.OnClickListener
{
  public final ContactEntry item;
  public final FrequentContactsAdapter adapter;
  public final FrequentContactItemBinding binding;
  
  public FavoriteToggleListener(ContactEntry paramContactEntry, FrequentContactsAdapter paramFrequentContactsAdapter, FrequentContactItemBinding paramFrequentContactItemBinding)
  {
    this.item = paramContactEntry;
    this.adapter = paramFrequentContactsAdapter;
    this.binding = paramFrequentContactItemBinding;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    UseCase useCase;
    ArrayList arrayList;
    int i;
    // The flag is changed on the entry object itself, so any other holder of this same
    // ContactEntry sees the new value.
    if (this.item.starred ^= true)
    {
      // New value true sends the numbers to addFavorite; false sends them to removeFavorite.
      useCase = this.adapter.addFavorite;
      Iterable numbers = this.item.numbers;
      // One element per ContactNumber, in iteration order. An entry with no numbers yields an
      // empty list, which is still passed to the use case.
      arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(numbers, 10));
      for (ContactNumber contactNumber : (Iterable<ContactNumber>)numbers) {
        arrayList.add(contactNumber.number);
      }
    }
    else
    {
      useCase = this.adapter.removeFavorite;
      Iterable numbers = this.item.numbers;
      arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(numbers, 10));
      for (ContactNumber contactNumber : (Iterable<ContactNumber>)numbers) {
        arrayList.add(contactNumber.number);
      }
    }
    // Mask 2 of the Kotlin default-argument helper leaves the second parameter at its default
    // value.
    UseCase.execute$default(useCase, arrayList, null, 2, null);
    // Icon and label both read the flag after the flip. Starred shows the filled star and the
    // un-favorite text; unstarred shows the outline star and the add-favorite text.
    if (this.item.starred) {
      i = R.drawable.ic_star_filled;
    } else {
      i = R.drawable.ic_star;
    }
    this.binding.viewOption.imageFavorite.setImageResource(i);
    OptionsMenuBinding viewOption = this.binding.viewOption;
    if (this.item.starred) {
      i = R.string.un_favorite;
    } else {
      i = R.string.add_favorite;
    }
    viewOption.textFavorite.setText(viewOption.root.getContext().getString(i));
  }
}
