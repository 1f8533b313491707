package a;

import app.util.ExceptionHelper;

/** R8 outline of the Rx subscribe guard: see ExceptionHelper.createNpe. */
public final class a_2 {
    private a_2() {}

    public static NullPointerException a(Throwable actual, Throwable expected, String type, Throwable cause) {
        return ExceptionHelper.createNpe(actual, expected, type, cause);
    }
}
