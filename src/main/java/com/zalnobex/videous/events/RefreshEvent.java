/*
 * Carries an integer refresh type, which receivers read back through getType.
 */
package com.zalnobex.videous.events;

public class RefreshEvent {

    int type;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
