/*
 * Holds one int resource id, set once in the static initializer.
 */
package unnamed;

public final class ResourceIds {
  public static final int RESOURCE_ID;

  static {
    RESOURCE_ID = 2131099812;
  }
}
