/*
 * Binds one favorite contact per cell, showing either the photo or a tinted letter badge plus the
 * display name. It publishes the tapped entry through its clicks subject. The cell layout comes
 * from FavoriteContactInflater, which is passed to the base adapter.
 */
package app.favorites;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.contact.ContactEntry;
import app.preferences.PreferenceStore;
import app.ui.binding.ItemContactFavoriteBinding;
import app.ui2.BindingAdapter;

import com.bumptech.glide.Glide;

public final class FavoriteContactBinder
extends BindingAdapter
{
  public final Context context;
  /**
   * Stream of tapped entries, created in the constructor and fed by FavoriteContactClickListener;
   * only subscribers present at tap time receive a click.
   */
  public final io.reactivex.subjects.PublishSubject<ContactEntry> clicks;
  public final PreferenceStore prefs;
  
  public FavoriteContactBinder(Context paramContext, PreferenceStore paramPreferenceStore)
  {
    super(FavoriteContactInflater.INSTANCE);
    this.context = paramContext;
    this.prefs = paramPreferenceStore;
    this.clicks = io.reactivex.subjects.PublishSubject.create();
  }
  
  @Override
  public final void bindItem(Object data, androidx.viewbinding.ViewBinding viewBinding, int position)
  {
    ContactEntry data1 = (ContactEntry)data;
    ItemContactFavoriteBinding binding = (ItemContactFavoriteBinding)viewBinding;
    String photoUri = data1.contact.photoUri;
    // Without a photo URI no image load is started, and the avatar is hidden below instead.
    if (photoUri != null) {
      Glide.with(this.context).load(photoUri).circleCrop().into(binding.avatar);
    }
    View avatar = binding.avatar;
    boolean bool = false;
    if (data1.contact.photoUri != null) {
      bool = true;
    }
    // 8 is View.GONE and 0 is View.VISIBLE, so the avatar shows only when a photo URI exists.
    avatar.setVisibility(!bool ? 8 : 0);
    binding.textLetter.setText(data1.getLetter());
    View textLetter = binding.textLetter;
    // The badge tint is looked up from the preference store by display name.
    int color = this.prefs.getColor(data1.getDisplayName());
    textLetter.setBackgroundTintList(ColorStateList.valueOf(color));
    binding.textDisplay.setText(data1.getDisplayName());
    // A new touch listener is attached on every bind, replacing the one from the cell's previous
    // item.
    binding.layoutItem.setOnTouchListener(new FavoriteContactClickListener(this, data1));
  }
}
