/*
 * Holds a start and end point with a start and end range. The four references are final, set only
 * in the constructor and not checked for null.
 */
package unnamed;

public class ScalePair {

    public final PointValue startPoint;
    public final PointValue endPoint;
    public final RangeValue startRange;
    public final RangeValue endRange;

    public ScalePair(PointValue startPoint,
                     PointValue endPoint,
                     RangeValue startRange,
                     RangeValue endRange) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.startRange = startRange;
        this.endRange = endRange;
    }

}
