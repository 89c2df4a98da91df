/*
 * Empty class with no fields or methods, so its instances carry only their type.
 */
package messenger.messenger.messanger.messenger.model;

public class ReloadDataEvent {

}
