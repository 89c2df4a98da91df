package com.news.shorts.data;

import app.common.data.BaseRepository;

/**
 * The repository of the news editions and languages.
 */
public class EditionRepository extends BaseRepository {
}
