/*
 * Contract for a repository source: a non-null key identifying the provider, and a factory that
 * returns null for keys it does not handle.
 */
package com.news.shorts.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.common.data.BaseRepository;

public interface RepositoryProvider {

    @NonNull
    Object getRepositoryKey();

    @Nullable
    BaseRepository getRepository(Object repoKey);
}
