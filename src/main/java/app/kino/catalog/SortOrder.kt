package app.kino.catalog

/** Catalogue order (always descending), as the API's `sortField` spells it. */
enum class SortOrder(val apiValue: String, val label: String) {
    RATING("ratings.kp", "По рейтингу"),
    VOTES("votes.kp", "По популярности"),
    YEAR("year", "По году"),
}
