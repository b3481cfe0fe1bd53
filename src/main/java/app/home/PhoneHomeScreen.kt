package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.kino.catalog.HomeData
import app.movie.tasks.CategoryItemContent
import app.movie.tasks.FilterScreenContent
import app.movie.tasks.RecommendationLoader
import app.movie.tasks.SearchLambdas
import app.ui.common.ShowContent
import app.ui.common.ShowScoped
import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository
import kino.ui.ComposableScreen
import kino.ui.theme.accent

object PhoneHomeScreen {
    /**
     * The phone home (route "home"): the sections RecommendationLoader loads, under a hero banner;
     * [onMovie] opens a film, [onCatalog] the catalogue ("Все ›"), [onSearch] the search.
     */
    @JvmStatic
    @Composable
    fun Content(onMovie: (Movie) -> Unit, onCatalog: () -> Unit, onSearch: () -> Unit) {
        val home = remember { mutableStateOf<HomeData?>(null) }
        val reload = remember { mutableIntStateOf(0) }
        LaunchedEffect(reload.intValue) { RecommendationLoader(home) }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Кино", Modifier.weight(1f), color = accent, style = MaterialTheme.typography.headlineSmall)
                IconButton(onClick = onSearch) { ShowContent(SearchLambdas.SEARCH_LAMBDA) }
            }
            val data = home.value
            val sections = data?.let { listOf(it.continueWatching, it.popular, it.best, it.premieres, it.serials) }
            when {
                data == null -> ComposableScreen.showLoading()
                // RecommendationLoader leaves an empty HomeData when the load fails; HomeLoader
                // caches it too, so the retry drops the cache first.
                sections!!.all { it.isEmpty() } -> ComposableScreen.showMessageWithAction(
                    "Не удалось загрузить подборки.\nПроверь подключение к интернету.",
                    { MovieRepository.homeCache = null; home.value = null; reload.intValue++ },
                )
                else -> {
                    val hero = sections.drop(1).flatMap { it.filterIsInstance<Movie>() }.firstOrNull { it.backdrop.isNotBlank() }
                    LazyColumn(Modifier.fillMaxSize()) {
                        // CategoryItemContent kind 4 is the hero banner (its watch and details both open the film).
                        if (hero != null) item { ShowScoped(CategoryItemContent(hero, onMovie, onMovie, 4), this) }
                        // The default kind: continue watching, then popular, best, serials and premieres.
                        FilterScreenContent(data, onMovie, onCatalog, 3).invoke(this)
                    }
                }
            }
        }
    }
}
