/*
 * Injection entry point that TutorialInjectListener casts the generated component to.
 */
package app.tutorial;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

public interface TutorialInjector {
	public abstract void inject(TutorialActivity tutorialActivity);
}
