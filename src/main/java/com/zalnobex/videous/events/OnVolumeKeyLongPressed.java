package com.zalnobex.videous.events;

/**
 * Has no fields; subscribers react to the event type alone.
 */
public class OnVolumeKeyLongPressed {

    // An indicator that the volume key has been long pressed

}
