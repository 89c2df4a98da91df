/*
 * Action whose type is fixed to "LOCAL_APP_LAUNCH" and whose payload is the given launch count
 * model.
 */
package messenger.messenger.messanger.messenger.model;

import app.common.models.Action;

public class LocalAppLaunchPayload extends Action {

    public LocalAppLaunchPayload(AppLaunchCountModel appLaunchCountModel) {
        super("LOCAL_APP_LAUNCH", appLaunchCountModel);
    }
}
