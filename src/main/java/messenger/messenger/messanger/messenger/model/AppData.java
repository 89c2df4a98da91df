/*
 * Plain holder pairing a view order with a color string.
 */
package messenger.messenger.messanger.messenger.model;

public class AppData {

    public int viewOrder;
    public String color;
}
