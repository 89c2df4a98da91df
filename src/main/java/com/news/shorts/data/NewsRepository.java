/*
 * Stores the NewsPayload given to the constructor in a final field, fixed for the repository's
 * life.
 */
package com.news.shorts.data;

import app.common.data.BaseRepository;

import com.news.shorts.model.NewsPayload;

/**
 * The repository of one news feed.
 */
public class NewsRepository extends BaseRepository {
    private final NewsPayload payload;

    public NewsRepository(NewsPayload payload) {
        this.payload = payload;
    }
}
