/*
 * A list row that always reports the HEADER type and carries a section index and a header count
 * fixed at construction.
 */
package unnamed;

public class HeaderRow implements ListItem2 {

    private final int sectionIndex;
    private final int headerCount;

    public HeaderRow(int position, int headerCount) {
        this.sectionIndex = position;
        this.headerCount = headerCount;
    }

    @Override
    public Type getType() {
        return Type.HEADER;
    }

    public int getHeaderCount() {
        return headerCount;
    }
}
