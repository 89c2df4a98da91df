/*
 * List that forwards every List method to an unmodifiable view of the given list. Reads therefore
 * reflect later changes to the source, while every mutator throws UnsupportedOperationException.
 * wrap shares the caller's list, and of wraps Arrays.asList over the varargs array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList<E> implements List<E>, RandomAccess {

    public static <E> ReadOnlyList<E> wrap(List<E> list) {
        return new ReadOnlyList<>(list);
    }

    /**
     * Arrays.asList is backed by the array, so later writes to that array show through this list.
     */
    public static <E> ReadOnlyList<E> of(E... arr){
        return new ReadOnlyList<>(Arrays.asList(arr));
    }

    private final List<E> delegate;

    private ReadOnlyList(List<E> list) {
        // This wrapping is what makes every mutator below throw; the field never holds the raw
        // list.
        this.delegate = Collections.unmodifiableList(list);
    }

    /**
     * Each add, addAll, clear, remove, removeAll, retainAll and set simply delegates, so the
     * unmodifiable view throws UnsupportedOperationException and nothing changes.
     */
    public void add(int index, E element) {
        delegate.add(index, element);
    }

    public boolean add(E object) {
        return delegate.add(object);
    }

    public boolean addAll(int index, Collection<? extends E> collection) {
        return delegate.addAll(index, collection);
    }

    public boolean addAll(Collection<? extends E> collection) {
        return delegate.addAll(collection);
    }

    public void clear() {
        delegate.clear();
    }

    public boolean contains(Object object) {
        return delegate.contains(object);
    }

    public boolean containsAll(Collection<?> collection) {
        return delegate.containsAll(collection);
    }

    /**
     * equals and hashCode follow the List contract through the delegate, so this is equal to any
     * list with the same elements in the same order.
     */
    public boolean equals(Object object) {
        return delegate.equals(object);
    }

    public E get(int location) {
        return delegate.get(location);
    }

    public int hashCode() {
        return delegate.hashCode();
    }

    public int indexOf(Object object) {
        return delegate.indexOf(object);
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    /**
     * Iterators, list iterators and subList come from the unmodifiable view, so calling remove,
     * set or add on them also throws.
     */
    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    public int lastIndexOf(Object object) {
        return delegate.lastIndexOf(object);
    }

    public ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    public ListIterator<E> listIterator(int location) {
        return delegate.listIterator(location);
    }

    public E remove(int location) {
        return delegate.remove(location);
    }

    public boolean remove(Object object) {
        return delegate.remove(object);
    }

    public boolean removeAll(Collection<?> collection) {
        return delegate.removeAll(collection);
    }

    public boolean retainAll(Collection<?> collection) {
        return delegate.retainAll(collection);
    }

    public E set(int location, E object) {
        return delegate.set(location, object);
    }

    public int size() {
        return delegate.size();
    }

    public List<E> subList(int start, int end) {
        return delegate.subList(start, end);
    }

    public Object[] toArray() {
        return delegate.toArray();
    }

    public <T> T[] toArray(T[] array) {
        return delegate.toArray(array);
    }

}
