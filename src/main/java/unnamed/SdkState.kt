/*
 * Top-level mutable state: a flag that starts false and a count that starts at 100.
 */
package unnamed

var isEnabled = false
var maxCount = 100
