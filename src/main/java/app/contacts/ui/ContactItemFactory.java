/*
 * Function object that inflates a contact row binding from a layout inflater and parent, passing
 * the binding class and a method signature string to its reference base.
 */
package app.contacts.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ContactItemBinding;

import kotlin.jvm.functions.Function3;

import app.crypto.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

public final class ContactItemFactory extends FunctionReference<LayoutInflater, ViewGroup, Boolean, ContactItemBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ContactItemBinding> {

    public static final ContactItemFactory INSTANCE = new ContactItemFactory();

    public ContactItemFactory() {
        super(ContactItemBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lphonedialer/contacts/dialercallerid/truephonedialer/phonebygoogle/truecaller/contactsdialer/databinding/ItemContactBinding;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The item is never attached to the parent on inflation.
        Boolean bool = Boolean.FALSE;
        // The inflater must be non-null or the check below throws; the parent may be null, in
        // which case the row gets no layout params from it.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = bool;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ContactItemBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
