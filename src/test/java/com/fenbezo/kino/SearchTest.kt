/*
 * One test drives the search field through three queries in turn, replacing its text each time,
 * and checks what the screen shows for each.
 */
package com.fenbezo.kino

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search: results for 2+ characters, the no-results message, the short-query message. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    init { Stub.url }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun queries() {
        rule.tap("Поиск")
        rule.expect("Фильм, сериал…")
        val field = rule.onNode(hasSetTextAction())
        field.performTextReplacement("ветер")
        rule.expect("Северный ветер")
        // A query that matches no stub film must show the message and drop the earlier results.
        field.performTextReplacement("щщ")
        rule.expect("По запросу «щщ» ничего не найдено")
        assertFalse(rule.texts().contains("Северный ветер"))
        // A single character is under the two-character minimum, so the hint shows again instead
        // of results.
        field.performTextReplacement("в")
        rule.expect("Введи название — ищем по базе Кинопоиска")
    }
}
