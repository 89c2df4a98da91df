/*
 * Pairs an @ActionType name with an untyped payload; both fields are public and can be reassigned.
 */
package app.common.models;

/**
 * Something the user did on a list item: its type, and the data that goes with it.
 */
public class Action {
    @ActionType
    public String actionType;
    public Object data;

    public Action(@ActionType String actionType, Object data) {
        this.actionType = actionType;
        this.data = data;
    }
}
