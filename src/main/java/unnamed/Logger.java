/*
 * Logging contract with five levels taking a message and arguments; only error also takes a
 * Throwable.
 */
package unnamed;

public interface Logger {

    void verbose(String message, Object... args);

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void warning(String message, Object... args);

    void error(Throwable throwable, String message, Object... args);
}
