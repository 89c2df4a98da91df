/* Stand-in for Fotoapparat's resolution selectors (see io.fotoapparat.Fotoapparat). */
package io.fotoapparat.selector;

public class ResolutionSelectorsKt {
    public static String highestResolution() {
        // Fotoapparat returns a selector function instead.
        return "highest";
    }
}
