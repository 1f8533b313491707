/*
 * A component type with a single method that injects a ContactsFragment's fields.
 */
package app.contacts.ui;

/** HiltFragmentBase casts its component to this to inject the contacts fragment once. */
public interface ContactsFragmentInjector {
    void inject(ContactsFragment fragment);
}
