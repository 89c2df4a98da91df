/*
 * Carries one deep-link action string, limited by the DeepLinkAction annotation, to whatever
 * handles the event.
 */
package com.zalnobex.videous.events;

import com.zalnobex.videous.pojo.DeepLinkAction;

public class DeepLinkEvent {

    String action;

    public DeepLinkEvent(@DeepLinkAction String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
