package app.kino.catalog

/** Kind of title, as the catalogue API's `type` spells it. */
enum class ContentType(val apiValue: String, val label: String) {
    FILM("movie", "Фильмы"),
    SERIES("tv-series", "Сериалы"),
    CARTOON("cartoon", "Мультфильмы"),
    ANIME("anime", "Аниме"),
}
