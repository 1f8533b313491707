package app.dialer.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import s9.t7_2;

/**
 * Two callbacks: onActivityResult() needs function to be a Function1, accept() a MainActivity. Using
 * the wrong one throws ClassCastException.
 */
public final class ActivityResultObserver implements io.reactivex.functions.Consumer, androidx.activity.result.ActivityResultCallback {
    // Holds a result function or the main activity, depending on which callback is used
    public final Object function;

    public ActivityResultObserver(Object function) {
        this.function = function;
    }

    @Override
    public final void onActivityResult(Object o) {
        kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.function;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
        t7_2.l(function, "$tmp0");
        function.invoke(result);
    }

    @Override
    public final void accept(Object o) {
        MainActivity activity = (MainActivity) this.function;
        MenuDestination menuDestination = (MenuDestination) o;
        t7_2.l(activity, "this$0");
        // The MenuDestination value is ignored. Any emission just triggers updateMenuSize.
        activity.updateMenuSize();
    }
}
