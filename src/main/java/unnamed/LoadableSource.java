package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueFuseable;

/**
 * Combines QueueFuseable and Disposable and adds no members of its own.
 */
public interface LoadableSource<T> extends QueueFuseable<T>, Disposable {
}
