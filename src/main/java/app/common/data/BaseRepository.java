package app.common.data;

/**
 * A data source that RepositoryStore hands out by key.
 */
public abstract class BaseRepository {
}
