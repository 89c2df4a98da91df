package com.news.shorts.model;

/**
 * The key of a news feed's repository.
 */
public class NewsPayload {
}
