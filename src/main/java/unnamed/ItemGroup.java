/*
 * Holds a list of shape groups with a delimiter character, a start and end value, a title and a
 * code, and derives its hash from the delimiter, code and title only.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

public class ItemGroup {

    private final char delimiter;
    private final List<ShapeGroup> items;
    private final double startValue;
    private final double endValue;
    private final String title;
    private final String code;

    public ItemGroup(List<ShapeGroup> items, char delimiter, double startValue, double endValue,
                     String title, String code) {
        this.items = items;
        this.delimiter = delimiter;
        this.startValue = startValue;
        this.endValue = endValue;
        this.title = title;
        this.code = code;
    }

    /**
     * Combines the three inputs with the usual multiply-by-31 scheme: for delimiter ',' (44) the
     * sequence is 44, then 31*44 + start.hashCode(), then 31 times that plus end.hashCode(). Both
     * strings must be non-null, since hashCode() is called on each.
     */
    public static int computeHash(char delimiter, String start, String end) {
        int result = 0;
        result = 31 * result + delimiter;
        result = 31 * result + start.hashCode();
        result = 31 * result + end.hashCode();
        return result;
    }

    public List<ShapeGroup> getItems() {
        return items;
    }

    /**
     * Returns endValue as the ratio; startValue is stored but not read by any method here.
     */
    public double getRatio() {
        return endValue;
    }

    @Override
    public int hashCode() {
        // The code is passed as start and the title as end, so two groups with the same delimiter,
        // code and title hash equally, whatever their items or values.
        return computeHash(delimiter, code, title);
    }
}
