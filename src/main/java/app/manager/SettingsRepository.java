package app.manager;

/** Marker for the context holder (implemented by app.telephony.ContextHolder). */
public interface SettingsRepository {
}
