/*
 * Each test empties the store first, so the Избранное tab shows its empty message. The tests wait
 * on texts only, checking each tab by one text it shows.
 */
package com.fenbezo.kino

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone face: the home's sections from the stub and each bottom tab's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PhoneNavTest {
    init { Stub.url; clearStore() }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeShowsSections() {
        listOf("Популярное", "Лучшее", "Сериалы", "Под прикрытием").forEach { rule.expect(it) }
    }

    @Test
    fun tabsOpenTheirScreens() {
        rule.tap("Категории")
        rule.expect("мелодрама")
        rule.tap("Поиск")
        rule.expect("Введи название")
        rule.tap("Избранное")
        rule.expect("В избранном пока пусто")
        // Returning to Главная ends the round: the home must show again after the other tabs.
        rule.tap("Главная")
        rule.expect("Популярное")
    }
}
