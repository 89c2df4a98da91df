/* Stand-in for Fotoapparat's logger (see io.fotoapparat.Fotoapparat). */
package io.fotoapparat.log;

public interface Logger {
    void log(String message);
}
