/*
 * RetryCase runs one test for both faces. Its init points kino.host at an address where the load
 * fails and clears the home cache, before the rule launches MainActivity. The test then restores
 * the stub host and taps Повторить.
 */
package com.fenbezo.kino

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.fenbezo.kino.data.MovieRepository
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A failed home load (server unreachable) offers a retry, and the retry loads once the server is back. */
abstract class RetryCase(tv: Boolean, private val message: String) {
    /**
     * Reading Stub.url starts the stub and keeps the address that later steps restore.
     */
    private val stub = Stub.url

    init {
        clearStore()
        if (tv) tvFace()
        System.setProperty("kino.host", "http://127.0.0.1:1")
        MovieRepository.homeCache = null
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun restore() {
        System.setProperty("kino.host", stub)
    }

    @Test
    fun retryLoads() {
        rule.expect(message)
        System.setProperty("kino.host", stub)
        rule.tap("Повторить")
        rule.expect("Популярное")
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeRetryTest : RetryCase(false, "Не удалось загрузить подборки")

@RunWith(RobolectricTestRunner::class)
class TvHomeRetryTest : RetryCase(true, "Не удалось загрузить каталог")
