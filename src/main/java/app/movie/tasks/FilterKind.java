/*
 * A two-value enum that separates a genre filter from a year filter.
 */
package app.movie.tasks;

public enum FilterKind {
    Genre,
    Year;

    FilterKind() {
    }
}
