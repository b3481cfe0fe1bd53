package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.genres.GenreItem
import app.kino.catalog.Genre
import app.movie.tasks.GenreListLoader
import kino.ui.ComposableScreen
import kino.ui.theme.textPrimary
import theme.LocalIsTv

object CategoriesScreen {
    /** The categories (route "categories"): the genres GenreListLoader loads; [onGenre] opens one's catalogue. */
    @JvmStatic
    @Composable
    fun Content(onGenre: (Genre) -> Unit) {
        val genres = remember { mutableStateOf(emptyList<Genre>()) }
        val loading = remember { mutableStateOf(true) }
        val reload = remember { mutableIntStateOf(0) }
        LaunchedEffect(reload.intValue) {
            loading.value = true
            GenreListLoader(genres)
            loading.value = false
        }
        val isTv = LocalIsTv.current
        when {
            loading.value -> ComposableScreen.showLoading()
            // GenreListLoader leaves the list empty when the load fails.
            genres.value.isEmpty() -> ComposableScreen.showMessageWithAction(
                "Не удалось загрузить жанры.\nПроверь подключение к интернету.",
                { reload.intValue++ },
            )
            else -> Column(Modifier.fillMaxSize()) {
                Text(
                    "Категории",
                    Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    color = textPrimary,
                    style = MaterialTheme.typography.headlineSmall,
                )
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp)) {
                    items(genres.value, key = { it.id }) { genre -> GenreItem(genre, isTv) { onGenre(genre) } }
                }
            }
        }
    }
}
