package app.dialer.ui;

public final class UnitLambdaTwo extends tg.i_2 implements sg.a_2 {
    /**
     * It is stateless, so one shared instance serves every caller, and a() has no side effects.
     */
    public static final UnitLambdaTwo INSTANCE = new UnitLambdaTwo();

    public UnitLambdaTwo() {
        super(0);
    }

    @Override
    public final Object a() {
        return kg.h_2.a;
    }
}
