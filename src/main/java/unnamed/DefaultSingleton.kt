/*
 * Declares a public singleton object that has no members.
 */
package unnamed

public object DefaultSingleton
