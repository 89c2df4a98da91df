/*
 * Serializable package-private base holding a public string id field.
 */
package messenger.messenger.messanger.messenger.model;

import java.io.Serializable;

class Id implements Serializable {
    public String id;
}
