/*
 * Holds one stats event as read from or written to the events table: its name, epoch timestamp, ad
 * unit and cdo version, plus the table row id.
 */
package app.ads;

public class StatModel {

    private String event;
    private String adUnit;
    private String cdoVersion;

    private long rowId;
    private long timestamp;

    public StatModel(long rowId, String event, long timestamp, String adUnit, String cdoVersion) {
        this.rowId = rowId;
        this.event = event;
        this.timestamp = timestamp;
        this.adUnit = adUnit;
        this.cdoVersion = cdoVersion;
    }

    /**
     * For events not yet stored, rowId -1 marks the missing key. insertEvent ignores it because
     * the table assigns _id itself.
     */
    public StatModel(String event, long timestamp, String adUnit, String cdoVersion) {
        this(-1, event, timestamp, adUnit, cdoVersion);
    }

    public String getEvent() {
        return event;
    }

    public long getRowId() {
        return rowId;
    }

    public String getCdoVersion() {
        return cdoVersion;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "StatModel{" +
                "rowId=" + rowId +
                ", event='" + event + '\'' +
                ", timestamp=" + timestamp +
                ", adUnit='" + adUnit + '\'' +
                ", cdoVersion='" + cdoVersion + '\'' +
                '}';
    }

    public String getAdUnit() {
        return adUnit;
    }
}
