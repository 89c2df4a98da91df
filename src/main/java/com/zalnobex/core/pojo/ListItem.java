/*
 * Read-only accessors a list row must supply: identity, type, friend and loading flags, and two
 * text lines.
 */
package com.zalnobex.core.pojo;

/**
 * A row of the app's lists.
 */
public interface ListItem {
    String getId();

    Integer getItemType();

    boolean isFriends();

    boolean isLoading();

    String getTitle();

    String getSubtitle();

    String getIdentifier();
}
