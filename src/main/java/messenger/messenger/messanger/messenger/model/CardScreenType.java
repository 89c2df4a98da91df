/*
 * Annotation holding the screen-type string constants MAIN_SCREEN and APP_LIST.
 */
package messenger.messenger.messanger.messenger.model;

public @interface CardScreenType {
    public String MAIN_SCREEN = "MAIN_SCREEN";
    public String APP_LIST = "APP_LIST";
}
