/*
 * Base for use cases. A subclass turns params into an Observable, and execute runs it. execute
 * subscribes on the io scheduler, delivers on the main thread, attaches the completion callback as
 * the stream's completion action, subscribes an EmptyObserver and records it. One
 * CompositeDisposable holds every execution, so dispose cancels all of them together.
 */
package app.calllog2;

import java.util.Objects;

import app.mainthread.MainThreadScheduler;
import app.observers.EmptyObserver;
import app.operators.ObserveOnStream;
import app.operators.PeekStream;
import app.operators.SubscribeOnStream;
import app.streamutil.ArgChecks;
import app.streamutil.NoOps;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class UseCase<Params> implements Disposable {
   /**
    * Shared by every execution of this instance. Once disposed, RxJava's CompositeDisposable
    * disposes anything later added to it.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();

   public abstract Observable<?> buildObservable(Params params);

   @Override
   public final void dispose() {
      this.disposables.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return this.disposables.isDisposed();
   }

   // Runs the stream in the background, delivers on the main thread and calls onComplete when it completes.
   public final void execute(Params params, Function0<Unit> onComplete) {
      CompositeDisposable disposables = this.disposables;
      Observable<?> source = this.buildObservable(params);
      Scheduler background = Schedulers.io();
      Objects.requireNonNull(background, "scheduler is null");
      SubscribeOnStream subscribed = new SubscribeOnStream<>(source, background);
      Scheduler main = MainThreadScheduler.get();
      int bufferSize = Observable.bufferSize();
      // Throws when the buffer size is not positive.
      ArgChecks.requirePositive(bufferSize, "bufferSize");
      ObserveOnStream observed = new ObserveOnStream<>(subscribed, main, bufferSize);
      // The function is wrapped so that it runs as an RxJava Action. See CallbackAdapter.run.
      CallbackAdapter completion = new CallbackAdapter(onComplete);
      NoOps.EmptyConsumer emptyConsumer = NoOps.EMPTY_CONSUMER;
      // The empty consumer ignores each item. Only the completion action does any work.
      Observable withCompletion = new PeekStream<>(observed, emptyConsumer, completion);
      EmptyObserver observer = new EmptyObserver<>();
      withCompletion.subscribe(observer);
      // The observer is added after subscribing. After dispose(), a new execute still subscribes,
      // but the composite disposes the observer at once.
      disposables.add(observer);
   }

   // Always runs with the default completion callback.
   public static void executeDefault(UseCase useCase, Object params, Function0 onComplete, int mask, Object unused) {
      // The onComplete, mask and unused arguments are ignored.
      useCase.execute(params, DefaultCompletion.INSTANCE);
   }

   /**
    * Same as invoke: runs with DefaultCompletion.
    */
   public final void execute(Params params) {
      this.execute(params, DefaultCompletion.INSTANCE);
   }

   public final void invoke(Params params) {
      this.execute(params, DefaultCompletion.INSTANCE);
   }

   /**
    * Like executeDefault, this drops the given onComplete and the other extra arguments.
    */
   public static void execute$default(UseCase useCase, Object params, Object onComplete, int mask, Object unused) {
      useCase.execute(params, DefaultCompletion.INSTANCE);
   }

   /**
    * Same behaviour as execute$default. Whatever onComplete is passed never runs.
    */
   public static void executeWithDefaults(UseCase useCase, Object params, Object onComplete, int mask, Object unused) {
      useCase.execute(params, DefaultCompletion.INSTANCE);
   }
}
