/*
 * Listener that receives a selected Language.
 */
package com.news.shorts.callbacks;

import com.news.shorts.model.Language;

public interface LanguageItemSelectionCallback {
    void onLanguageSelected(Language language);
}
