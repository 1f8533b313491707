/*
 * Builds a NullPointerException for a failed call while reporting errors to RxJava. createNpe
 * rethrows actual if RxJava classes it as fatal, sends expected to RxJavaPlugins.onError, then
 * returns a new exception with type as its message and cause as its cause. The other three methods
 * delegate to it unchanged.
 */
package app.util;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;

public final class ExceptionHelper {
   public static NullPointerException createNpe(Throwable actual, Throwable expected, String type, Throwable cause) {
      Exceptions.throwIfFatal(actual);
      RxJavaPlugins.onError(expected);
      NullPointerException npe = new NullPointerException(type);
      npe.initCause(cause);
      return npe;
   }

   public static NullPointerException toNullPointerException(Throwable actual, Throwable expected, String type, Throwable cause) {
      return createNpe(actual, expected, type, cause);
   }

   public static NullPointerException wrap(Throwable actual, Throwable expected, String type, Throwable cause) {
      return createNpe(actual, expected, type, cause);
   }

   public static NullPointerException toSubscribeException(Throwable actual, Throwable expected, String type, Throwable cause) {
      return createNpe(actual, expected, type, cause);
   }
}
