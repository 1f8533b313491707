package app.splash;

import app.crypto.i_2;

/**
 * An adapter that runs the wrapped callback and returns Unit.
 */
public final class AfterAdCallback extends i_2 implements sg.a_2 {
    public final sg.a_2<kg.h_2> callback;

    public AfterAdCallback(sg.a_2<kg.h_2> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object a() {
        this.callback.a();
        return kg.h_2.a;
    }
}
