package unnamed;

import io.reactivex.internal.fuseable.QueueDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferQueue<T> extends AtomicInteger implements QueueDisposable<T> {

 private static final long serialVersionUID = -1001730202384742097L;

 @Override
	public final boolean offer(T e) {
		throw new UnsupportedOperationException("Should not be called");
	}
}
