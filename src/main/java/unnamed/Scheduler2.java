/*
 * Lets callers run a Runnable either now or after a delay.
 */
package unnamed;

public interface Scheduler2 {
    void executeDelayed(long time, Runnable runnable);

    void execute(Runnable runnable);

}
