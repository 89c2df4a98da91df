/*
 * Mutable settings holder whose fields are written only through setters; active is the only one
 * read back, through isActive.
 */
package unnamed;

public final class ServerConfig {

    private int[] sizes;

    private String author;

    /**
     * Stays at -1 until setDuration is called, as timeout, count and offset do for their setters;
     * mode and active start at Java's defaults of 0 and false.
     */
    private long duration = -1L;

    private String title;

    private long timeout = -1L;

    private String label;

    private boolean active;

    private int count = -1;

    private int offset = -1;

    private String url;

    private int mode;

    public boolean isActive() {
        return active;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Stores the caller's array reference as given, so later changes to that array show through
     * here.
     */
    @Deprecated
    public void setSizes(int[] sizes) {
        this.sizes = sizes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

}
