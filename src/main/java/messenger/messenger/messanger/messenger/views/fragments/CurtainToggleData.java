/*
 * Holds a compound button together with an on/off flag, passing both values as one object through
 * a constructor that requires a non-null button.
 */
package messenger.messenger.messanger.messenger.views.fragments;

import android.support.annotation.NonNull;
import android.widget.CompoundButton;

public class CurtainToggleData {

    public CompoundButton compoundButton;

    public boolean turnedOn;

    public CurtainToggleData(@NonNull CompoundButton compoundButton, boolean turnedOn) {
        this.compoundButton = compoundButton;
        this.turnedOn = turnedOn;
    }
}
