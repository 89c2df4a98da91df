/*
 * Wraps the colour string that AppUtils reads from and writes to the curtain settings.
 */
package messenger.messenger.messanger.messenger.model;

/**
 * The curtain's colour as "#RRGGBB".
 */
public class CurtainConfig {
    public String curtainColor;

    public CurtainConfig(String curtainColor) {
        this.curtainColor = curtainColor;
    }
}
