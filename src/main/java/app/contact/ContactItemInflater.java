/*
 * Function object that inflates a contact row's view binding for BindingAdapter. A single shared
 * instance is handed to the adapter's constructor.
 */
package app.contact;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.crypto.FunctionReference;

import app.ui.binding.ContactItemBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class ContactItemInflater extends FunctionReference<android.view.LayoutInflater, android.view.ViewGroup, java.lang.Boolean, ContactItemBinding> implements Function3<android.view.LayoutInflater, android.view.ViewGroup, java.lang.Boolean, ContactItemBinding> {
    /**
     * Stateless, so one shared instance is used everywhere.
     */
    public static final ContactItemInflater INSTANCE = new ContactItemInflater();

    public ContactItemInflater() {
        // Passes the binding class and a method signature string to FunctionReference.
        super(ContactItemBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lphonedialer/contacts/dialercallerid/truephonedialer/phonebygoogle/truecaller/contactsdialer/databinding/ItemContactBinding;");
    }

    // Inflates the item without attaching it to the parent
    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        android.view.LayoutInflater p1 = (android.view.LayoutInflater) obj;
        android.view.ViewGroup p2 = (android.view.ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(p1, "p0");
        // attachToRoot false: the parent only supplies layout parameters, and the list attaches
        // the row itself.
        return ContactItemBinding.inflate(p1, p2, false);
    }
}
