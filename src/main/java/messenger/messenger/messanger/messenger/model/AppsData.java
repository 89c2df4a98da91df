/*
 * Holds the cards of the social app row; getType always returns 6, whatever the list holds.
 */
package messenger.messenger.messanger.messenger.model;

import java.util.List;

import app.common.models.TypeAwareModel;

/**
 * The row of social app cards.
 */
public class AppsData implements TypeAwareModel {
    public List<TypeAwareModel> models;

    @Override
    public int getType() {
        return 6;
    }
}
