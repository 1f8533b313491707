package app.ads3;

import kg.h_2;

import sg.l_2;

import app.crypto.i_2;

/**
 * Callback that unboxes its Boolean argument, discards the value and returns h_2.a.
 */
public final class IgnoreBooleanAction extends i_2 implements l_2 {

    public static final IgnoreBooleanAction INSTANCE;

    static {
        INSTANCE = new IgnoreBooleanAction();
    }

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        ((Boolean) obj).booleanValue();
        return h_2.a;
    }
}
