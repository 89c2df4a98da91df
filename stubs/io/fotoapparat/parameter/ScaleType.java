/* Stand-in for Fotoapparat's preview scale type (see io.fotoapparat.Fotoapparat). */
package io.fotoapparat.parameter;

public enum ScaleType {
    /**
     * Fotoapparat also has CenterInside.
     */
    CenterCrop
}
