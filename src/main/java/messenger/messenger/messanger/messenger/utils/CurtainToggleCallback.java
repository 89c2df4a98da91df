/*
 * Callback that receives a compound button's new checked state.
 */
package messenger.messenger.messanger.messenger.utils;

import android.widget.CompoundButton;

public interface CurtainToggleCallback {

    void handleCurtainToggle(CompoundButton buttonView, boolean isChecked);
}
