/*
 * Builds the binding for the favorites section row. It inflates item_view_favorite detached from
 * the parent and resolves the recycler, both add-favorite texts, and the contact and empty
 * containers by ID. It returns them in an ItemViewFavoriteBinding. FavoritesAdapter uses the
 * shared instance for view type 1. Lookups run in a fixed order and stop at the first missing
 * child, which the thrown NullPointerException names.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.binding.ItemViewFavoriteBinding;

import com.basic.common.widget.LsTextView;
import com.basic.common.widget.scroll.LsRecyclerView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class FavoriteListInflater
  extends app.crypto.FunctionReference<LayoutInflater, ViewGroup, Boolean, ItemViewFavoriteBinding>
  implements kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, ItemViewFavoriteBinding>
{
  /**
   * The instance keeps no per-row state, so one object serves every favorites row that
   * FavoritesAdapter creates.
   */
  public static final FavoriteListInflater INSTANCE = new FavoriteListInflater();
  
  public FavoriteListInflater()
  {
    super(ItemViewFavoriteBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lphonedialer/contacts/dialercallerid/truephonedialer/phonebygoogle/truecaller/contactsdialer/databinding/ItemViewFavoriteBinding;");
  }
  
  @Override
  public final Object c(Object p1, Object p2)
  {
    // the view is never attached to the parent here
    Boolean attach = Boolean.FALSE;
    LayoutInflater p1L = (LayoutInflater)p1;
    ViewGroup paramViewGroup = (ViewGroup)p2;
    boolean p2Bool = attach;
    View view = p1L.inflate(R.layout.item_view_favorite, paramViewGroup, false);
    if (p2Bool) {
      paramViewGroup.addView(view);
    }
    // i is updated before each lookup, so if one fails it still holds that child's ID for the
    // message.
    int i = R.id.recyclerView;
    LsRecyclerView paramViewGroup1 = (LsRecyclerView)util.ViewBinder.findChildViewById(view, R.id.recyclerView);
    if (paramViewGroup1 != null)
    {
      i = R.id.textAddFavorite;
      LsTextView lsTextView = (LsTextView)util.ViewBinder.findChildViewById(view, R.id.textAddFavorite);
      if (lsTextView != null)
      {
        i = R.id.textAddFavorite2;
        LsTextView lsTextView2 = (LsTextView)util.ViewBinder.findChildViewById(view, R.id.textAddFavorite2);
        if (lsTextView2 != null)
        {
          i = R.id.viewContact;
          LinearLayout lsTextView3 = (LinearLayout)util.ViewBinder.findChildViewById(view, R.id.viewContact);
          if (lsTextView3 != null)
          {
            i = R.id.viewEmpty;
            LinearLayout viewEmpty = (LinearLayout)util.ViewBinder.findChildViewById(view, R.id.viewEmpty);
            if (viewEmpty != null) {
              // The root view is cast to LinearLayout; a layout with another root type fails here
              // with ClassCastException, not the NullPointerException below.
              return new ItemViewFavoriteBinding((LinearLayout)view, paramViewGroup1, lsTextView, lsTextView2, lsTextView3, viewEmpty);
            }
          }
        }
      }
    }
    // All five children are required; none of the lookups is optional.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
