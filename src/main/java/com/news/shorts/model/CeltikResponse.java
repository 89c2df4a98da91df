package com.news.shorts.model;

/**
 * The answer of the news "content" call.
 */
public class CeltikResponse {
}
