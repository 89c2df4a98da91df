/*
 * Base for banner list items: subclasses supply getType, and both URLs are public fields filled in
 * by whoever creates the banner.
 */
package messenger.messenger.messanger.messenger.model;

import app.common.models.TypeAwareModel;

/**
 * A house banner: its image and the page a click opens.
 */
public abstract class BannerAdModel implements TypeAwareModel {
    public String imageUrl;
    public String landingUrl;
}
