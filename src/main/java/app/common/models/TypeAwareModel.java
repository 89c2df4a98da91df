/*
 * One abstract method returning an int, so a lambda fits.
 */
package app.common.models;

/**
 * A list item that names its own view type, by which the lists pick the view holder that shows it.
 */
public interface TypeAwareModel {
    int getType();
}
