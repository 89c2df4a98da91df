/*
 * A mutable holder with public fields that CurtainPrefs fills on load and writes back whole on
 * save.
 */
package unnamed;

/**
 * How the curtain looks: its colour ("#RRGGBB"), opacity (0..1) and height as a share of the
 * screen height, and whether it is shown.
 */
public class CurtainSettings {
    public float opacity;
    public float height;
    public String color;
    public boolean active;
}
