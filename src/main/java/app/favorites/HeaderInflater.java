/*
 * Builds the section header binding. It inflates item_header detached from the parent, requires
 * the textHeader view, and returns a TextBinding over the LinearLayout root and that view.
 * FavoritesAdapter uses the shared instance for view type 0.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.binding.TextBinding;

import com.basic.common.widget.LsTextView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class HeaderInflater
  extends app.crypto.FunctionReference<LayoutInflater, ViewGroup, Boolean, TextBinding>
  implements kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, TextBinding>
{
  public static final HeaderInflater INSTANCE = new HeaderInflater();
  
  public HeaderInflater()
  {
    super(TextBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lphonedialer/contacts/dialercallerid/truephonedialer/phonebygoogle/truecaller/contactsdialer/databinding/ItemHeaderBinding;");
  }
  
  @Override
  public final Object c(Object layoutInflater, Object viewGroup)
  {
    // the view is never attached to the parent here
    Boolean attach = Boolean.FALSE;
    LayoutInflater paramLayoutInflater = (LayoutInflater)layoutInflater;
    ViewGroup parent = (ViewGroup)viewGroup;
    boolean bool = attach;
    View view = paramLayoutInflater.inflate(R.layout.item_header, parent, false);
    if (bool) {
      parent.addView(view);
    }
    // Only textHeader is required; a layout lacking it throws a NullPointerException naming that
    // resource.
    LsTextView lsTextView = (LsTextView)util.ViewBinder.findChildViewById(view, R.id.textHeader);
    if (lsTextView == null)
    {
      String resourceName = view.getResources().getResourceName(R.id.textHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new TextBinding((LinearLayout)view, lsTextView);
  }
}
