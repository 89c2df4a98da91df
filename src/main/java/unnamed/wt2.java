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
public final class wt2<T> extends Single<T> {
    final SingleSource<? extends T> a;
    final Scheduler b;

    public wt2(SingleSource<? extends T> source, Scheduler scheduler) {
        this.a = source;
        this.b = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // The observer receives the parent before scheduling, so it can dispose even before the
        // source is subscribed.
        a<T> parent = new a<>(observer, this.a);
        observer.onSubscribe(parent);
        Disposable d = this.b.scheduleDirect(parent);
        // The scheduler's handle is kept in b so that dispose() also reaches the scheduled task.
        parent.b.replace(d);
    }

    static final class a<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;
        final SingleObserver<? super T> a;
        final SingleSource<? extends T> c;
        final SequentialDisposable b;

        a(SingleObserver<? super T> downstream, SingleSource<? extends T> source) {
            this.a = downstream;
            this.c = source;
            this.b = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            a.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            a.onError(e);
        }

        @Override
        public void dispose() {
            // Disposes both the upstream reference and the scheduled task, whichever is live.
            DisposableHelper.dispose(this);
            b.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        // Runs on the scheduler and subscribes to the source.
        @Override
        public void run() {
            c.subscribe(this);
        }
    }
}
