/* Stand-in for Fotoapparat's lens selectors (see io.fotoapparat.Fotoapparat). */
package io.fotoapparat.selector;

public class LensPositionSelectorsKt {
    public static String front() {
        // Fotoapparat returns a selector function instead.
        return "front";
    }
}
