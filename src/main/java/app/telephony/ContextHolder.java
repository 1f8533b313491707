/*
 * Holds the given Context as its only state and adds no members of its own to SettingsRepository.
 */
package app.telephony;

import android.content.Context;

import app.manager.SettingsRepository;

import s9.t7_2;

public final class ContextHolder implements SettingsRepository {
    public final Context context;

    public ContextHolder(Context context) {
        t7_2.l(context, "context");
        this.context = context;
    }
}
