package unnamed;

/**
 * One entry of the /api/catalogue list of gem rewards.
 */
public class PlaylistItem {
}
