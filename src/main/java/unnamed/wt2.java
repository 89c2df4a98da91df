package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Subscribes to the source through the given scheduler.
public final class wt2<T> extends gt2<T> {
    final vt2<? extends T> a;
    final gl2 b;

    public wt2(vt2<? extends T> source, gl2 scheduler) {
        this.a = source;
        this.b = scheduler;
    }

    @Override
    protected void m(ot2<? super T> observer) {
        // The observer receives the parent before scheduling, so it can dispose even before the
        // source is subscribed.
        a<T> parent = new a<>(observer, this.a);
        observer.a(parent);
        lg0 d = this.b.c(parent);
        // The scheduler's handle is kept in b so that dispose() also reaches the scheduled task.
        parent.b.a(d);
    }

    static final class a<T> extends AtomicReference<lg0> implements ot2<T>, lg0, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;
        final ot2<? super T> a;
        final vt2<? extends T> c;
        final un2 b;

        a(ot2<? super T> downstream, vt2<? extends T> source) {
            this.a = downstream;
            this.c = source;
            this.b = new un2();
        }

        @Override
        public void a(lg0 d) {
            og0.setOnce(this, d);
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
            og0.dispose(this);
            b.dispose();
        }

        @Override
        public boolean isDisposed() {
            return og0.isDisposed((lg0) get());
        }

        // Runs on the scheduler and subscribes to the source.
        @Override
        public void run() {
            c.a(this);
        }
    }
}
