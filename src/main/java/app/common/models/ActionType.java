package app.common.models;

/**
 * Marks a String that names an action, such as "CHART_STATUS_CLICK".
 */
public @interface ActionType {
}
