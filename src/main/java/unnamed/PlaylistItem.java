package unnamed;

/**
 * One entry of the /api/catalogue list of gem rewards; nothing reads its fields yet.
 */
public class PlaylistItem {
}
