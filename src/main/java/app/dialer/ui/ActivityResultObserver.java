package app.dialer.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import s9.t7_2;

/**
 * Serves two callbacks: a() needs function to be an sg.l_2, and c() needs a MainActivity. Using
 * the wrong one throws ClassCastException.
 */
public final class ActivityResultObserver implements nf.c_2, androidx.activity.result.b_2 {
    // Holds a result function or the main activity, depending on which callback is used
    public final Object function;

    public ActivityResultObserver(Object function) {
        this.function = function;
    }

    @Override
    public final void a(Object o) {
        sg.l_2 function = (sg.l_2) this.function;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
        t7_2.l(function, "$tmp0");
        function.i(result);
    }

    @Override
    public final void c(Object o) {
        MainActivity activity = (MainActivity) this.function;
        MenuDestination menuDestination = (MenuDestination) o;
        t7_2.l(activity, "this$0");
        // The MenuDestination value is ignored. Any emission just triggers updateMenuSize.
        activity.updateMenuSize();
    }
}
