/*
 * Builds the binding for the frequent-contacts row. It inflates item_frequent detached from the
 * parent, requires a recycler child with ID recyclerView and wraps it in a RecyclerBinding.
 * FavoritesAdapter uses the shared instance for every view type other than 0 and 1.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.binding.RecyclerBinding;

import com.basic.common.widget.scroll.LsRecyclerView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class FrequentListInflater
  extends app.crypto.FunctionReference<LayoutInflater, ViewGroup, Boolean, RecyclerBinding>
  implements kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, RecyclerBinding>
{
  public static final FrequentListInflater INSTANCE = new FrequentListInflater();
  
  public FrequentListInflater()
  {
    super(RecyclerBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lphonedialer/contacts/dialercallerid/truephonedialer/phonebygoogle/truecaller/contactsdialer/databinding/ItemFrequentBinding;");
  }
  
  @Override
  public final Object c(Object layoutInflater, Object p2)
  {
    // the view is never attached to the parent here
    Boolean attach = Boolean.FALSE;
    LayoutInflater paramLayoutInflater = (LayoutInflater)layoutInflater;
    ViewGroup parent = (ViewGroup)p2;
    boolean bool = attach;
    View view = paramLayoutInflater.inflate(R.layout.item_frequent, parent, false);
    if (bool) {
      parent.addView(view);
    }
    // recyclerView is the only child looked up; if it is absent, the NullPointerException names
    // its resource.
    LsRecyclerView lsRecyclerView = (LsRecyclerView)util.ViewBinder.findChildViewById(view, R.id.recyclerView);
    if (lsRecyclerView == null)
    {
      String resourceName = view.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    LinearLayout layout = (LinearLayout)view;
    // The root LinearLayout fills two slots of the binding next to the recycler; a root of another
    // type throws ClassCastException.
    return new RecyclerBinding(layout, lsRecyclerView, layout);
  }
}
