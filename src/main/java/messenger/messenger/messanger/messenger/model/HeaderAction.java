/*
 * Action that adds an integer icon field; the action type and payload go straight to the Action
 * constructor.
 */
package messenger.messenger.messanger.messenger.model;

import app.common.models.Action;
import app.common.models.ActionType;

public class HeaderAction extends Action {
    public int actionIcon;

    public HeaderAction(@ActionType String actionType, Object payload) {
        super(actionType, payload);
    }
}
