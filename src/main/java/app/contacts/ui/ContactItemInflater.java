/*
 * Function object with the same behaviour as ContactItemFactory: it inflates a contact row binding
 * from an inflater and parent, and ContactAdapter hands this instance to its base adapter.
 */
package app.contacts.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ContactItemBinding;

import kotlin.jvm.functions.Function3;

import app.crypto.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

public final class ContactItemInflater extends FunctionReference<LayoutInflater, ViewGroup, Boolean, ContactItemBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ContactItemBinding> {

    public static final ContactItemInflater INSTANCE = new ContactItemInflater();

    public ContactItemInflater() {
        super(ContactItemBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lphonedialer/contacts/dialercallerid/truephonedialer/phonebygoogle/truecaller/contactsdialer/databinding/ItemContactBinding;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The item is never attached to the parent on inflation.
        Boolean bool = Boolean.FALSE;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = bool;
        // A null inflater throws here; a null parent is passed on and leaves the inflated row
        // without layout params from a parent.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ContactItemBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
