/*
 * Package-private contract for objects that expose a string id.
 */
package messenger.messenger.messanger.messenger.model;

interface UniqueEntity {
    String getId();
}
