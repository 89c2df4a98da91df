/*
 * Adds no members to java.util.Observable; all behaviour is inherited.
 */
package app.ads;

import java.util.Observable;

public class ObservableModel extends Observable {

}
