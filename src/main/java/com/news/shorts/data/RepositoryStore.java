/*
 * Process-wide cache of repositories keyed by arbitrary objects. getRepository returns the cached
 * instance for a key, or asks the registered providers to build one and caches it. Providers are
 * stored by their own key, so adding one whose key is already present replaces the old one. A
 * provider that handles a key must be added before that key is first requested, or the request
 * throws.
 */
package com.news.shorts.data;

import android.support.annotation.NonNull;

import app.common.data.BaseRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class RepositoryStore {
    protected static RepositoryStore instance = null;

    protected Map<Object, BaseRepository> repositories = new HashMap<>();

    private Map<Object, RepositoryProvider> repositoryProvidersMap = new Hashtable<>();

    protected RepositoryStore() {

    }

    /**
     * Creates the shared instance on first use, and the null recheck inside the lock keeps a
     * second thread from creating another.
     */
    public static RepositoryStore getInstance() {
        if (instance == null) {
            synchronized (RepositoryStore.class) {
                if (instance == null) {
                    instance = new RepositoryStore();
                }
            }
        }
        return instance;
    }

    @NonNull
    public BaseRepository getRepository(Object repoKey) {
        BaseRepository baseRepository = repositories.get(repoKey);
        if (baseRepository != null) {
            return baseRepository;
        }

        baseRepository = createRepository(repoKey);

        // After caching, equal keys (by equals and hashCode) return this same instance, and
        // providers are never asked again for that key.
        repositories.put(repoKey, baseRepository);

        return baseRepository;
    }

    @NonNull
    protected BaseRepository createRepository(Object repoKey) {
        // Iterates over a copy of the values, whose Hashtable order is unspecified, so if two
        // providers handle one key, which one wins is not fixed.
        List<RepositoryProvider> repositoryProviderList =
                new ArrayList<>(repositoryProvidersMap.values());

        // First provider that handles the key wins
        for (RepositoryProvider repositoryProvider : repositoryProviderList) {
            BaseRepository baseRepository = repositoryProvider.getRepository(repoKey);
            if (baseRepository != null) {
                return baseRepository;
            }
        }

        // The exception passes out of getRepository before anything is cached, so a later request
        // retries the providers.
        throw new IllegalArgumentException("Not handled key " + repoKey);
    }

    public void addRepositoryProvider(@NonNull RepositoryProvider repositoryProvider) {
        this.repositoryProvidersMap.put(repositoryProvider.getRepositoryKey(), repositoryProvider);
    }
}
