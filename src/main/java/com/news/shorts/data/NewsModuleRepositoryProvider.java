/*
 * Repository provider that registers under its simple class name. It builds a new NewsRepository
 * for any NewsPayload key and a new EditionRepository for the string key "language-config". For
 * any other key it returns null, so a store can ask other providers.
 */
package com.news.shorts.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.common.data.BaseRepository;

import com.news.shorts.model.NewsPayload;

public class NewsModuleRepositoryProvider implements RepositoryProvider {
    @NonNull
    @Override
    public Object getRepositoryKey() {
        return NewsModuleRepositoryProvider.class.getSimpleName();
    }

    @Nullable
    @Override
    public BaseRepository getRepository(Object repoKey) {
        if (repoKey instanceof NewsPayload) {
            return new NewsRepository((NewsPayload) repoKey);
        } else if ("language-config".equals(repoKey)) {
            return new EditionRepository();
        }
        return null;
    }
}
