/*
 * Annotation holding string constants for the notification kinds: app open, app update, deep link
 * and web open.
 */
package messenger.messenger.messanger.messenger.model;

public @interface NotificationType {
    public String APP_OPEN = "appOpen";
    public String APP_UPDATE = "appUpdate";
    public String DEEPLINK = "deepLink";
    public String WEB_OPEN = "webOpen";
}
