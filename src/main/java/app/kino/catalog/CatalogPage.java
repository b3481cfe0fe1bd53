/*
 * One page of catalog results: the movies on it, its page number and the total page count, with
 * value-based equality, hash and text form.
 */
package app.kino.catalog;

import com.fenbezo.kino.data.Movie;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CatalogPage {
    /**
     * Shared empty page, numbered page 1 of 1 with no items.
     */
    public static final CatalogPage EMPTY = new CatalogPage(1, 1, CollectionsKt.emptyList());

    public final List<Movie> items;
    public final int page;
    public final int totalPages;

    /**
     * items is not null-checked, yet equals and hashCode call methods on it, so a null list makes
     * them throw.
     */
    public CatalogPage(int page, int totalPages, List items) {
        this.items = items;
        this.page = page;
        this.totalPages = totalPages;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CatalogPage)) return false;
        CatalogPage catalogPage = (CatalogPage) other;
        if (!this.items.equals(catalogPage.items)) return false;
        if (this.page != catalogPage.page) return false;
        return this.totalPages == catalogPage.totalPages;
    }

    public int hashCode() {
        int result = this.items.hashCode();
        result = (result * 31 + this.page);
        result = (result * 31 + this.totalPages);
        return result;
    }

    public String toString() {
        return "CatalogPage(items=" + this.items + ", page=" + this.page + ", totalPages=" + this.totalPages + ")";
    }
}
