package unnamed;

/** An item that has a fixed size. */
abstract class FixedSizeItem {

    /**
     * Fixed at construction and never changed.
     */
    private final int size;

    FixedSizeItem(int size) {
        this.size = size;
    }

    final int getSize() {
        return size;
    }
}
