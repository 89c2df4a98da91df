/*
 * Listener that receives the NewsPayload of a selected edition.
 */
package com.news.shorts.callbacks;

import com.news.shorts.model.NewsPayload;

public interface EditionSelectionCallback {
    void onEditionSelected(NewsPayload session);
}
