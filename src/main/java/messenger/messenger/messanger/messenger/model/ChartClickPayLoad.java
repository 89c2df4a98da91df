/*
 * Serializable payload carrying one flag, isDurationCharts, which is set at construction and can
 * be changed afterwards. The public field, the getter and the setter all act on the same value.
 */
package messenger.messenger.messanger.messenger.model;

import java.io.Serializable;

public class ChartClickPayLoad implements Serializable {
    public boolean isDurationCharts;

    public ChartClickPayLoad(boolean isDurationCharts) {
        this.isDurationCharts = isDurationCharts;
    }

    public boolean isDurationCharts() {
        return isDurationCharts;
    }

    public void setDurationCharts(boolean durationCharts) {
        isDurationCharts = durationCharts;
    }
}
