/*
 * Mutable holder for an enabled flag, a label and a text; enabled starts false, label starts null
 * and text starts as an empty string.
 */
package app.ads;

public class ScreenState {
    private boolean enabled;
    private String label;
    private String text = "";

    /*
     * getter
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    public String getLabel() {
        return this.label;
    }

    public String getText() {
        return this.text;
    }

    /*
     * setter
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
