/*
 * Keeps the caller's list itself in a public field; nothing is copied.
 */
package app.common.models.local;

import java.util.List;

/**
 * A new list of app cards for a list to show.
 */
public class AppListUpdate<T> {
    public List<T> appCards;

    public AppListUpdate(List<T> appCards) {
        this.appCards = appCards;
    }
}
