package app.util;

import shared.ThrowableHandler;

import failures.CauseHandler;

public final class ExceptionHelper {
   /**
    * Both handlers run before the exception is built; type becomes its message and cause its
    * cause.
    */
   public static NullPointerException createNpe(Throwable actual, Throwable expected, String type, Throwable cause) {
      ThrowableHandler.handle(actual);
      CauseHandler.handleCause(expected);
      NullPointerException npe = new NullPointerException(type);
      npe.initCause(cause);
      return npe;
   }
}
