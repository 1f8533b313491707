/*
 * Inflater reference for contact list rows. One shared instance turns a layout inflater and a
 * parent into a ContactItemBinding through the static inflate method, and the base class routes
 * the three-argument call here.
 */
package app.contact;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.crypto.FunctionReference;

import app.ui.binding.ContactItemBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

/**
 * Same inflate reference as ContactItemInflater, used by onCreateViewHolder; both yield the same
 * binding type.
 */
public final class ContactHolderInflater extends FunctionReference<android.view.LayoutInflater, android.view.ViewGroup, java.lang.Boolean, ContactItemBinding> implements Function3<android.view.LayoutInflater, android.view.ViewGroup, java.lang.Boolean, ContactItemBinding> {
    /**
     * The class holds no state of its own, so this single instance serves every call.
     */
    public static final ContactHolderInflater INSTANCE = new ContactHolderInflater();

    public ContactHolderInflater() {
        super(ContactItemBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lphonedialer/contacts/dialercallerid/truephonedialer/phonebygoogle/truecaller/contactsdialer/databinding/ItemContactBinding;");
    }

    // Inflates the item without attaching it to the parent
    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // The casts take the first two arguments of the three-argument call unchanged. A null
        // inflater is then rejected by the check below, with "p0" as the reported parameter name,
        // before any inflation.
        android.view.LayoutInflater p1 = (android.view.LayoutInflater) obj;
        android.view.ViewGroup p2 = (android.view.ViewGroup) obj2;
        // The parent is not null-checked here.
        Intrinsics.checkNotNullParameter(p1, "p0");
        // The Boolean argument is ignored and attachToParent is always false, because RecyclerView
        // attaches rows itself.
        return ContactItemBinding.inflate(p1, p2, false);
    }
}
