// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package y9;

import mb.g_2;

/** Loads the built form and hands it to the launcher; the stand-in's forms show and dismiss at once. */
public final class k_2 {
    public void b(m8.l1_2 launcher, h2.i_2 onFailure) {
        launcher.launch();
    }
}
