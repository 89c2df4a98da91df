/*
 * An RxJava operator that moves only the subscription to the source onto a scheduler. The
 * downstream observer gets its Disposable on the calling thread, then the scheduler runs the
 * parent, which subscribes to the source. Results pass straight through, so they arrive on
 * whatever thread the source signals from. The parent holds two handles, the upstream Disposable
 * in its AtomicReference and the scheduled work in task, and dispose() clears both.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

// Subscribes to the source through the given scheduler.
public final class SingleSubscribeOn<T> extends Single<T> {
    final SingleSource<? extends T> source;
    final Scheduler scheduler;

    public SingleSubscribeOn(SingleSource<? extends T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // The observer receives the parent before scheduling, so it can dispose even before the
        // source is subscribed.
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(observer, this.source);
        observer.onSubscribe(parent);
        // If the observer already disposed during onSubscribe, task is already disposed, so
        // replace disposes d and the scheduled subscription is cancelled.
        Disposable d = this.scheduler.scheduleDirect(parent);
        // The scheduler's handle is kept in task so that dispose() also reaches the scheduled task.
        parent.task.replace(d);
    }

    static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
        /**
         * Needed because AtomicReference is Serializable.
         */
        private static final long serialVersionUID = 7000911171163930287L;
        final SingleObserver<? super T> downstream;
        final SingleSource<? extends T> source;
        final SequentialDisposable task;

        SubscribeOnObserver(SingleObserver<? super T> downstream, SingleSource<? extends T> source) {
            this.downstream = downstream;
            this.source = source;
            this.task = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // If dispose() ran before the source subscribed, the reference is already disposed and
            // setOnce disposes the incoming upstream at once. A second onSubscribe is refused.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            // Disposes both the upstream reference and the scheduled task, whichever is live.
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Checks only the upstream reference, which dispose() always marks, so this returns
            // true as soon as dispose() has been called.
            return DisposableHelper.isDisposed(get());
        }

        // Runs on the scheduler and subscribes to the source.
        @Override
        public void run() {
            source.subscribe(this);
        }
    }
}
