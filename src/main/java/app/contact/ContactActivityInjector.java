package app.contact;

/** The activity component's name for the contact picker injector. */
public interface ContactActivityInjector extends ContactInjector {
}
