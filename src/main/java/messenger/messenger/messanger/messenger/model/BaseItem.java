/*
 * Package-private base that adds nothing beyond the inherited string id.
 */
package messenger.messenger.messanger.messenger.model;

class BaseItem extends Id {
}
