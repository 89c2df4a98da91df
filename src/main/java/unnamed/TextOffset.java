/*
 * Value object pairing an index with x and y offsets, all final and set once in the constructor.
 */
package unnamed;

public class TextOffset {
    public final int index;
    public final float offsetX;
    public final float offsetY;

    public TextOffset(int index, float offsetX, float offsetY) {
        this.index = index;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
