/*
 * Single callback with no arguments and no result, run whenever the caller asks an implementer to
 * refresh.
 */
package app.ads;

public interface Refreshable {

    void refresh();
}
