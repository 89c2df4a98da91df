/*
 * A LoadableSource base that rejects every offer with UnsupportedOperationException and leaves the
 * inherited AtomicInteger value to subclasses.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferQueue<T> extends AtomicInteger implements LoadableSource<T> {

 private static final long serialVersionUID = -1001730202384742097L;

 @Override
	public final boolean offer(T e) {
		throw new UnsupportedOperationException("Should not be called");
	}
}
