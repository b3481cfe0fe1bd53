/*
 * Init empties the store and marks the device as a TV before the rule starts MainActivity, which
 * then starts the TV face.
 */
package com.fenbezo.kino

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV face: tvhome with its banner and rows, each top tab's screen, and the banner's film and player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h2000dp")
class TvNavTest {
    init {
        Stub.url
        clearStore()
        tvFace()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeShowsBannerAndRows() {
        listOf("Подробнее", "Популярное", "Лучшее", "Сериалы").forEach { rule.expect(it) }
    }

    @Test
    fun tabsOpenTheirScreens() {
        mapOf("Категории" to "мелодрама", "Каталог" to "Год: любой", "Поиск" to "Введи название",
            "Избранное" to "В избранном пока пусто").forEach { (tab, shows) ->
            rule.tap(tab)
            rule.expect(shows)
            // Each tab is left with the system back button, which must return to the home before
            // the next tab is tried.
            rule.back()
            rule.expect("Популярное")
        }
    }

    @Test
    fun bannerOpensFilmAndPlayer() {
        rule.tap("Подробнее")
        rule.expect("Жанры")
        rule.back()
        // Смотреть сериал is tapped on the home after going back, so it is the banner's button;
        // the player must open from it.
        rule.tap("Смотреть сериал")
        rule.expect("Плеер 1 · Vibix")
    }
}
