package unnamed;

/**
 * Declares no members of its own beyond those of CallPresenter.
 */
public interface ScopedMarker extends CallPresenter {}
