/*
 * Drives the favorites screen as a list of sections: a header, a favorites row hosting a
 * horizontal list of starred contacts, and a frequent-contacts row hosting a vertical list.
 * getItemViewType maps each FavoritesListItem to a view type. onCreateViewHolder inflates the
 * matching binding and wires the nested recycler to one of the two shared child adapters.
 * onBindViewHolder pushes the section's contacts into that child adapter and toggles the
 * empty-state views. Taps on either add-favorite text are published through clicks.
 */
package app.favorites;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.items.FavoritesListItem;
import app.ui.binding.ItemViewFavoriteBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.TextBinding;
import app.ui2.BindingViewHolder;
import app.ui2.SimpleListAdapter;

import com.basic.common.widget.LsTextView;
import com.basic.common.widget.scroll.LsRecyclerView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class FavoritesAdapter
  extends SimpleListAdapter
{
  /**
   * Emits Unit for taps on either add-favorite text. Both listeners feed this one subject, so
   * subscribers cannot tell which text was tapped.
   */
  public final io.reactivex.subjects.PublishSubject<kotlin.Unit> clicks;
  public final Context context;
  /**
   * Shared by every favorites row; each bind replaces its items, so it shows the contacts of the
   * most recently bound favorites item.
   */
  public final FavoriteContactBinder favoriteBinder;
  public final FrequentContactsAdapter frequentAdapter;
  
  public FavoritesAdapter(Context paramContext, FavoriteContactBinder paramFavoriteContactBinder, FrequentContactsAdapter paramFrequentContactsAdapter)
  {
    this.context = paramContext;
    this.favoriteBinder = paramFavoriteContactBinder;
    this.frequentAdapter = paramFrequentContactsAdapter;
    this.clicks = io.reactivex.subjects.PublishSubject.create();
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    androidx.viewbinding.ViewBinding localObject1 = ((BindingViewHolder)paramViewHolder).binding;
    // 8 is View.GONE; the 0 used below is View.VISIBLE.
    int gone = 8;
    if (localObject1 instanceof TextBinding)
    {
      TextBinding textBinding = (TextBinding)localObject1;
      View headerView = textBinding.textHeader;
      // The header is set to GONE on every bind, while the favorites title is still written into
      // it.
      headerView.setVisibility(8);
      LsTextView textHeader = textBinding.textHeader;
      textHeader.setText(textHeader.getContext().getString(R.string.favorites));
    }
    else
    {
      FavoritesListItem.FavoritesContactsItem contactsItem = null;
      FavoritesListItem.FavoritesFrequentItem frequentItem = null;
      if (localObject1 instanceof ItemViewFavoriteBinding)
      {
        Object localObject3 = getItem(paramInt);
        // If the item at this position does not match the binding's type, the cast is skipped and
        // nothing is bound.
        if (localObject3 instanceof FavoritesListItem.FavoritesContactsItem) {
          contactsItem = (FavoritesListItem.FavoritesContactsItem)localObject3;
        }
        if (contactsItem != null)
        {
          ItemViewFavoriteBinding favoriteBinding = (ItemViewFavoriteBinding)localObject1;
          View viewContact = favoriteBinding.viewContact;
          // Exactly one of the two containers is visible. With 3 contacts viewContact shows and
          // viewEmpty is gone; with 0 contacts it is the reverse.
          viewContact.setVisibility(!contactsItem.contacts.isEmpty() ? 0 : 8);
          View viewEmpty = favoriteBinding.viewEmpty;
          viewEmpty.setVisibility(contactsItem.contacts.isEmpty() ? 0 : gone);
          this.favoriteBinder.setItems(contactsItem.contacts);
          // New listeners are created on each bind, replacing those set by earlier binds of this
          // view.
          favoriteBinding.textAddFavorite.setOnTouchListener(new FavoritesSectionClickListener(this));
          favoriteBinding.textAddFavorite2.setOnTouchListener(new FrequentSectionClickListener(this));
        }
      }
      else if (localObject1 instanceof RecyclerBinding)
      {
        Object localObject2 = getItem(paramInt);
        if (localObject2 instanceof FavoritesListItem.FavoritesFrequentItem) {
          frequentItem = (FavoritesListItem.FavoritesFrequentItem)localObject2;
        }
        if (frequentItem != null)
        {
          View root = ((RecyclerBinding)localObject1).root;
          // An empty frequent list hides the whole row rather than showing an empty state.
          root.setVisibility(!frequentItem.contacts.isEmpty() ? 0 : gone);
          this.frequentAdapter.setItems(frequentItem.contacts);
        }
      }
    }
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    BindingViewHolder localObject;
    // View type 0 gives the header, 1 the favorites row, and any other value the frequent-contacts
    // row.
    if (paramInt != 0)
    {
      if (paramInt != 1) {
        localObject = new BindingViewHolder<>(paramViewGroup, FrequentListInflater.INSTANCE);
      } else {
        localObject = new BindingViewHolder<>(paramViewGroup, FavoriteListInflater.INSTANCE);
      }
    }
    else
    {
      localObject = new BindingViewHolder<>(paramViewGroup, HeaderInflater.INSTANCE);
    }
    androidx.viewbinding.ViewBinding localViewBinding = localObject.binding;
    if (localViewBinding instanceof ItemViewFavoriteBinding)
    {
      LsRecyclerView recyclerView = ((ItemViewFavoriteBinding)localViewBinding).recyclerView;
      paramViewGroup.getContext();
      // Orientation 0 is LinearLayoutManager.HORIZONTAL, so favorites scroll sideways. The same
      // favoriteBinder is attached to every favorites row created.
      recyclerView.setLayoutManager(new LinearLayoutManager(paramViewGroup.getContext(), 0, false));
      recyclerView.setAdapter(this.favoriteBinder);
    }
    else if (localViewBinding instanceof RecyclerBinding)
    {
      paramViewGroup.getContext();
      // Orientation 1 is LinearLayoutManager.VERTICAL.
      LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(paramViewGroup.getContext(), 1, false);
      LsRecyclerView recyclerView = ((RecyclerBinding)localViewBinding).recyclerView;
      recyclerView.setLayoutManager(localLinearLayoutManager);
      FrequentContactsAdapter frequentAdapter = this.frequentAdapter;
      // The frequent adapter keeps a reference to this layout manager; each newly created frequent
      // row overwrites it with its own.
      frequentAdapter.layoutManager = localLinearLayoutManager;
      recyclerView.setAdapter(frequentAdapter);
    }
    return localObject;
  }
  
  @Override
  public final int getItemViewType(int paramInt)
  {
    // The view type comes from the item itself. Any value other than 0 or 1 produces a frequent
    // row in onCreateViewHolder.
    return ((FavoritesListItem)getItem(paramInt)).getViewType();
  }
}
