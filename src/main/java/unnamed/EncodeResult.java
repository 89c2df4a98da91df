/*
 * Holds a ZXing BitMatrix and a ResultPoint array, both set once in the constructor; the getters
 * return those same references rather than copies.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public class EncodeResult {
    private final BitMatrix matrix;
    private final ResultPoint[] points;

    public EncodeResult(BitMatrix matrix, ResultPoint[] points) {
        this.matrix = matrix;
        this.points = points;
    }

    public final BitMatrix getMatrix() {
        return this.matrix;
    }

    public final ResultPoint[] getPoints() {
        return this.points;
    }
}
