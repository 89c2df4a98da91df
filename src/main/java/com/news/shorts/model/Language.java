package com.news.shorts.model;

/**
 * A language the news can be read in.
 */
public class Language {
}
