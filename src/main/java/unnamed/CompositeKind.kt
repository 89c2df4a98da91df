/*
 * Closed set of four singleton kinds for structured values: class, list, map, object.
 */
package unnamed

public sealed class CompositeKind : DescriptorKind() {
    public object ClassKind : CompositeKind()

    public object ListKind : CompositeKind()

    public object MapKind : CompositeKind()

    public object ObjectKind : CompositeKind()
}
