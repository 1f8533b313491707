package app.dialer.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.LsKeypadView;

import s9.t7_2;

public final class KeypadNumberSupplier implements nf.d_2 {
    public final LsKeypadView keypad;

    public KeypadNumberSupplier(LsKeypadView keypad) {
        this.keypad = keypad;
    }

    /**
     * Each call reads the keypad's number at that moment. The input must be a kg.h_2, otherwise
     * the cast throws.
     */
    @Override
    public final Object a(Object o) {
        LsKeypadView keypad = this.keypad;
        kg.h_2 unit = (kg.h_2) o;
        t7_2.l(keypad, "$keypad");
        t7_2.l(unit, "it");
        return keypad.getNumber();
    }
}
