/*
 * An immutable filter selection: content type, optional genre id with its display name, optional
 * year, and sort order. type, genreName and sort must not be null. A null genreId or year leaves
 * every matching chip unselected. copy makes changed instances under a bit mask, which is how the
 * click and reset actions replace the value in a MutableState. equals and hashCode both cover all
 * five fields.
 */
package app.movie.tasks;

import kotlin.jvm.internal.Intrinsics;
import app.kino.catalog.ContentType;
import app.kino.catalog.SortOrder;

public final class FilterState {
    public final ContentType type;
    public final Integer genreId;
    public final String genreName;
    public final Integer year;
    public final SortOrder sort;

    public FilterState(ContentType type, Integer genreId, String genreName, Integer year, SortOrder sort) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(genreName, "genreName");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.type = type;
        this.genreId = genreId;
        this.genreName = genreName;
        this.year = year;
        this.sort = sort;
    }

    // Each set bit of mask keeps the source's value for that field instead of the given one.
    public static FilterState copy(FilterState source, ContentType type, Integer genreId, String genreName, Integer year, SortOrder sort, int mask) {
        // Mask 23 (16 + 4 + 2 + 1) keeps type, genreId, genreName and sort, so only year comes
        // from the arguments. Mask 25 (16 + 8 + 1) keeps type, year and sort, so genreId and
        // genreName come from the arguments.
        if ((mask & 1) != 0) {
            type = source.type;
        }
        if ((mask & 2) != 0) {
            genreId = source.genreId;
        }
        if ((mask & 4) != 0) {
            genreName = source.genreName;
        }
        if ((mask & 8) != 0) {
            year = source.year;
        }
        if ((mask & 16) != 0) {
            sort = source.sort;
        }
        // Calling getClass on a null source throws NullPointerException, even when the mask would
        // copy no field.
        source.getClass();
        // A field whose mask bit is clear takes the argument as given, so passing null for type,
        // genreName or sort without its bit fails here; null genreId and year are allowed and
        // clear those filters.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(genreName, "genreName");
        Intrinsics.checkNotNullParameter(sort, "sort");
        return new FilterState(type, genreId, genreName, year, sort);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterState)) {
            return false;
        }
        FilterState that = (FilterState) other;
        // type is compared with ==, by reference, and sort is compared the same way below.
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genreId, that.genreId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genreName, that.genreName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, that.year)) {
            return false;
        }
        if (this.sort == that.sort) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the five fields in declaration order with the multiplier 31, counting a null
        // genreId or year as 0, so equal states hash equally.
        int typeHash = this.type.hashCode() * 31;
        Integer genre = this.genreId;
        int partial = (((typeHash + (genre == null ? 0 : genre.hashCode())) * 31) + this.genreName.hashCode()) * 31;
        Integer selectedYear = this.year;
        return this.sort.hashCode() + ((partial + (selectedYear != null ? selectedYear.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Filters(type=" + this.type + ", genreId=" + this.genreId + ", genreName=" + this.genreName + ", year=" + this.year + ", sort=" + this.sort + ")";
    }
}
