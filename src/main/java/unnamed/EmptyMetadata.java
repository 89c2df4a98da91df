/*
 * Returns an empty immutable map and ignores the source passed in.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMetadata {
  public static Map emptyMap(com.google.android.exoplayer2.upstream.a source) {
    return Collections.emptyMap();
  }
}
