/*
 * Header view model with a title and an action list that reports view type 7; AppHeaderData
 * overrides this type.
 */
package messenger.messenger.messanger.messenger.model;

import app.common.models.TypeAwareModel;

import java.util.List;

public class HeaderData implements TypeAwareModel {
    public String headerTitle;
    public List<HeaderAction> headerActions;

    @Override
    public int getType() {
        return 7;
    }
}
