/*
 * Read-only view of one list entry: title, subtitle, image URL, availability, loading and friend
 * flags, identifier.
 */
package com.zalnobex.core.pojo;

public interface UserListItem extends ListItem {
    Integer getAvailability();

    String getTitle();

    String getImageUrl();

    boolean isLoading();

    String getSubtitle();

    boolean isFriendProfile();

    String getIdentifier();
}
