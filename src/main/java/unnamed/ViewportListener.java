/*
 * Callback that receives the new chart Viewport when it changes.
 */
package unnamed;

import lecho.lib.hellocharts.model.Viewport;

public interface ViewportListener {
  public void onViewportChanged(Viewport viewport);
}
