/*
 * Its single callback reads a static field of dd.b_2 and requests a dd.b_2 instance by class.
 */
package perf;

public final class SessionInitializer
        implements ed.a_2.a_3 {

    @Override
    public final void a() {
        hd.a_2 config = dd.b_2.e;

        dd.b_2 sessionInitializer =
                ob.d_2.c()
                        .b(dd.b_2.class);
    }
}
