/*
 * Media record whose equality and hash depend on id alone; the other fields are ignored.
 */
package unnamed;

import android.net.Uri;

public final class MediaEntry {
    private long id;
    public String address;
    public String description;
    public String name;
    public Uri uri;

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int the way Long.hashCode does: for id (1L << 32) | 5 the
        // high word 1 XOR the low word 5 gives 4.
        return (int) (this.id ^ (this.id >>> 32));
    }

    public MediaEntry(long j) {
        this.id = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (this.id != ((MediaEntry) obj).id) {
            return false;
        }
        return true;
    }
}
