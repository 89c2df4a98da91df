/*
 * Adds no members to Glide's LifecycleListener callbacks; it only names the type.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public interface TaskRunner extends LifecycleListener {
}
