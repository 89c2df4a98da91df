package unnamed;

/**
 * Combines ValueEmitter and Disposable and adds no members of its own.
 */
public interface LoadableSource<T> extends ValueEmitter<T>, Disposable {
}
