package unnamed;

/**
 * Asks the call screen to hang up: posted by the call service for its notification's hang-up action.
 */
public class EndCallEvent {
}
