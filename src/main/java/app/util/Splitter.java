/*
 * Combines three roles. split returns a SplittingIterator over the given pattern and input.
 * getMainHandler returns the shared HandlerHolder.handler after passing it to Guards.checkNotNull.
 * mode is fixed at construction and defaults to 6.
 */
package app.util;

import android.os.Handler;

import java.util.Iterator;

import guards.Guards;

import shared.Component;
import shared.SplitStrategy;
import shared.SplittingIterator;
import shared.StringSplitter;

import threading.HandlerHolder;
import threading.HandlerProvider;

public class Splitter implements SplitStrategy, Component, HandlerProvider {
   public final int mode;

   public Splitter() {
      this.mode = 6;
   }

   // The marker argument is not used.
   public Splitter(int mode, ExceptionHelper marker) {
      this.mode = mode;
   }

   @Override
   public final Iterator split(StringSplitter pattern, CharSequence input) {
      return new SplittingIterator(pattern, input);
   }

   @Override
   public final Object getMainHandler() {
      Handler handler = HandlerHolder.handler;
      Guards.checkNotNull(handler);
      return handler;
   }
}
