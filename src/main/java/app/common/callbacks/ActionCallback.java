/*
 * One abstract method, so a lambda can implement it.
 */
package app.common.callbacks;

import app.common.models.Action;

/**
 * Receives the actions that view holders send.
 */
public interface ActionCallback {
    void handleAction(Action action);
}
