/*
 * Value pair of a genre id and name, compared and hashed on both fields.
 */
package app.kino.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class Genre {
    public final int id;
    public final String name;

    public Genre(String name, int id) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Genre)) return false;
        Genre genre = (Genre) obj;
        if (this.id != genre.id) return false;
        return Intrinsics.areEqual(this.name, genre.name);
    }

    public int hashCode() {
        // The hash is the name's hash plus 31 times id; for example id 2 adds 62 to the name's
        // hash.
        return this.name.hashCode() + this.id * 31;
    }

    public String toString() {
        return "Genre(id=" + this.id + ", name=" + this.name + ")";
    }
}
