/*
 * Declares an empty singleton object with no members.
 */
package app.common

public object AdConstants {
}
