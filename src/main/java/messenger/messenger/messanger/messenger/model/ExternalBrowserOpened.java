/*
 * Empty class with no fields, so its instances carry only their type.
 */
package messenger.messenger.messanger.messenger.model;

public class ExternalBrowserOpened {

    public ExternalBrowserOpened() {
    }
}
