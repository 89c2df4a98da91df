/*
 * Package-private IOException subclass that carries only a message.
 */
package unnamed;

import java.io.IOException;

final class ParseFailure extends IOException {
    ParseFailure(String message) {
        super(message);
    }
}
