/*
 * Creates the view binding for one favorite-contact cell. It inflates item_contact_favorite
 * without attaching it, looks up each required child by ID and wraps them in an
 * ItemContactFavoriteBinding. A single shared instance serves as the inflate function handed to
 * FavoriteContactBinder. If a child is absent, the first missing ID is named in a
 * NullPointerException.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.binding.ItemContactFavoriteBinding;

import com.basic.common.widget.LsTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class FavoriteContactInflater
  extends app.crypto.FunctionReference<LayoutInflater, ViewGroup, Boolean, ItemContactFavoriteBinding>
  implements kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, ItemContactFavoriteBinding>
{
  public static final FavoriteContactInflater INSTANCE = new FavoriteContactInflater();
  
  public FavoriteContactInflater()
  {
    super(ItemContactFavoriteBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lphonedialer/contacts/dialercallerid/truephonedialer/phonebygoogle/truecaller/contactsdialer/databinding/ItemContactFavoriteBinding;");
  }
  
  @Override
  public final Object c(Object p1, Object p2)
  {
    // the view is never attached to the parent here
    Boolean attach = Boolean.FALSE;
    LayoutInflater p1L = (LayoutInflater)p1;
    ViewGroup paramViewGroup = (ViewGroup)p2;
    boolean p2Bool = attach;
    View view = p1L.inflate(R.layout.item_contact_favorite, paramViewGroup, false);
    if (p2Bool) {
      paramViewGroup.addView(view);
    }
    // i tracks the ID currently being looked up, so the error message below names the child that
    // was not found.
    int i = R.id.avatar;
    CircleImageView avatar = (CircleImageView)util.ViewBinder.findChildViewById(view, R.id.avatar);
    if (avatar != null)
    {
      // The root is cast to LinearLayout and passed twice to the binding; a root of another view
      // type throws ClassCastException.
      LinearLayout linearLayout = (LinearLayout)view;
      i = R.id.textDisplay;
      LsTextView textDisplay = (LsTextView)util.ViewBinder.findChildViewById(view, R.id.textDisplay);
      if (textDisplay != null)
      {
        i = R.id.textLetter;
        LsTextView textLetter = (LsTextView)util.ViewBinder.findChildViewById(view, R.id.textLetter);
        if (textLetter != null)
        {
          i = R.id.viewAvatar;
          // viewAvatar is only checked for presence; it is not stored in the binding.
          if ((RelativeLayout)util.ViewBinder.findChildViewById(view, R.id.viewAvatar) != null) {
            return new ItemContactFavoriteBinding(linearLayout, avatar, linearLayout, textDisplay, textLetter);
          }
        }
      }
    }
    // Reached when any lookup returned null; getResourceName turns the remembered ID into its
    // resource name for the message.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
