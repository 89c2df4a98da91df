package unnamed;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

/**
 * A set of URIs, each annotated with a boolean flag.
 */
public final class UriSet {

    /**
     * Duplicates are judged by UriEntry equality, so the same URI added with the other flag value
     * becomes a second entry.
     */
    private final Set<UriEntry> uris = new HashSet<>();

    /**
     * Adds a {@link Uri} to the set of configured URIs.
     *
     * @param uri A {@link Uri} to add.
     * @param recursive The flag stored with the URI.
     */
    public void add(Uri uri, boolean recursive) {
        UriEntry entry = new UriEntry(uri, recursive);
        uris.add(entry);
    }

    /**
     * Returns the entries in the set.
     *
     * @return A set of all {@link UriEntry} objects.
     */
    public Set<UriEntry> getEntries() {
        // This returns the backing set itself, so changes made through it change this UriSet.
        return uris;
    }

    /**
     * Returns the size of the set.
     *
     * @return An integer representing the size of the {@link UriEntry} set.
     */
    public int getSize() {
        return uris.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UriSet other = (UriSet) o;

        // Equal when both hold the same entries, in any order.
        return uris.equals(other.uris);
    }

    @Override
    public int hashCode() {
        return uris.hashCode();
    }

    /**
     * Represents an entry in the set of URIs.
     */
    public static final class UriEntry {

        private final Uri uri;
        private final boolean recursive;

        UriEntry(final Uri uri, final boolean recursive) {
            this.uri = uri;
            this.recursive = recursive;
        }

        /**
         * Returns the URI.
         *
         * @return The {@link Uri} of the entry.
         */
        public Uri getUri() {
            return uri;
        }

        /**
         * Returns the flag stored with {@link #getUri()}.
         *
         * @return Whether the entry is recursive.
         */
        public boolean isRecursive() {
            return recursive;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            UriEntry entry = (UriEntry) o;

            return recursive == entry.recursive && uri.equals(entry.uri);
        }

        @Override
        public int hashCode() {
            int result = uri.hashCode();
            // Combines the URI hash and the flag, matching the fields that equals compares.
            result = 31 * result + (recursive ? 1 : 0);
            return result;
        }
    }
}
