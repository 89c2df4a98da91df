package com.zalnobex.videous.events;

/**
 * Has no fields; subscribers react to the event type alone.
 */
public class PagerEvent {

    // An indicator that there is an update in pager

}
