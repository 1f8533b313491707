package app.tutorial;

/** The activity component's name for the tutorial injector. */
public interface TutorialActivityInjector extends TutorialInjector {
}
