package app.dialer.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.LsKeypadView;

import s9.t7_2;

public final class KeypadNumberSupplier implements io.reactivex.functions.Function {
    public final LsKeypadView keypad;

    public KeypadNumberSupplier(LsKeypadView keypad) {
        this.keypad = keypad;
    }

    /**
     * Each call reads the keypad's number at that moment. The input must be a kotlin.Unit, otherwise
     * the cast throws.
     */
    @Override
    public final Object apply(Object o) {
        LsKeypadView keypad = this.keypad;
        kotlin.Unit unit = (kotlin.Unit) o;
        t7_2.l(keypad, "$keypad");
        t7_2.l(unit, "it");
        return keypad.getNumber();
    }
}
