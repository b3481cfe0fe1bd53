/*
 * MovieDetails loads one film by id through MovieLoader into a state holder and then picks one of
 * three views: the film page, the loading indicator, or an error message with a retry and a back
 * button. FilmContent lays the page out from top to bottom: the backdrop header with the back
 * button, the poster beside the title and tags, the watch and favourite buttons, and then genres,
 * countries and the description. The heart reads its state from a store flow and writes through
 * MovieAction, so the icon changes only after the stored list changes. Label and Info are small
 * text helpers, and Info draws nothing for a blank value.
 */
package app.moviedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.movie.tasks.MovieLoader
import app.movie.tasks.NavigationLambdas
import app.navigation.ButtonLambda
import app.navigation.MovieAction
import app.ui.common.ShowContent
import app.ui.common.ShowScoped
import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository
import images.RemoteImage
import kino.ui.ComposableScreen
import kino.ui.theme.accent
import kino.ui.theme.background
import kino.ui.theme.cardBackground
import kino.ui.theme.textPrimary
import kino.ui.theme.textSecondary

/**
 * The film screen (route film/{kpId}): MovieLoader loads film [kpId]; it shows the backdrop, poster,
 * title, year, kind, rating, genres, countries and description, the watch button ([onPlay]) and the
 * ♥ favourite toggle; a film that can't be loaded gets a retry.
 */
@Composable
fun MovieDetails(kpId: Long, onPlay: (Movie) -> Unit, onBack: () -> Unit) {
    // The film and the loading flag are keyed on kpId, so opening another id starts from an empty,
    // loading state and never shows the previous film.
    val movie = remember(kpId) { mutableStateOf<Movie?>(null) }
    val loading = remember(kpId) { mutableStateOf(true) }
    // This counter is not keyed on kpId. Bumping it is the only way the retry can re-run the
    // effect for the same id.
    val reload = remember { mutableIntStateOf(0) }
    // The effect restarts when kpId changes or reload goes up. Compose cancels the running load
    // before it starts the new one.
    LaunchedEffect(kpId, reload.intValue) {
        loading.value = true
        // The flag is cleared only after MovieLoader returns, so the loading view stays up for the
        // whole call.
        MovieLoader(kpId, movie)
        loading.value = false
    }
    val film = movie.value
    // The order of these cases matters. A loaded film is shown whenever there is one; otherwise a
    // load in progress shows the loading view; otherwise the error shows. For example, after a
    // failure (movie null, loading false) a tap on retry raises reload from 0 to 1, the effect
    // sets loading to true, and the loading view replaces the error.
    when {
        film != null -> FilmContent(film, onPlay, onBack)
        loading.value -> ComposableScreen.showLoading()
        else -> Box(Modifier.fillMaxSize()) {
            ComposableScreen.showMessageWithAction("Не удалось загрузить фильм.", { reload.intValue++ })
            // The back button is drawn over the error box, so the user can leave even when no film
            // was loaded.
            IconButton(onClick = onBack, modifier = Modifier.padding(8.dp)) { ShowContent(NavigationLambdas.BACK_LAMBDA) }
        }
    }
}

/** A small framed tag: [text] in [color]. */
@JvmName("Label")
@Composable
fun Label(text: String, color: Color) {
    // The clip comes before the background, so the card colour fills only the rounded 6dp shape.
    Text(
        text,
        modifier = Modifier.clip(RoundedCornerShape(6.dp)).background(cardBackground).padding(horizontal = 8.dp, vertical = 3.dp),
        color = color,
        style = MaterialTheme.typography.labelLarge,
    )
}

@Composable
private fun FilmContent(movie: Movie, onPlay: (Movie) -> Unit, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Keying remember on kpId builds the flow once per film rather than on every recomposition.
    // collectAsState starts at false, so the heart is outlined until the store first emits.
    val favorite by remember(movie.kpId) { MovieRepository.store().isFavorite(movie.kpId) }.collectAsState(false)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Box(Modifier.fillMaxWidth().height(220.dp)) {
            // When the film has no backdrop, the poster fills the header instead.
            RemoteImage(movie.backdrop.ifBlank { movie.poster }, null, Modifier.fillMaxSize(), 0.7f)
            // The gradient stays transparent down to 40% of the header height and then fades to
            // the screen background, so the image blends into the page below it.
            Box(Modifier.fillMaxSize().background(Brush.verticalGradient(0.4f to Color.Transparent, 1f to background)))
            IconButton(onClick = onBack, modifier = Modifier.padding(8.dp)) { ShowContent(NavigationLambdas.BACK_LAMBDA) }
        }
        Row(Modifier.padding(16.dp)) {
            // A width of 110dp at a 2:3 ratio makes the poster box 165dp tall. The card colour
            // shows behind the image.
            Box(Modifier.width(110.dp).aspectRatio(2f / 3f).clip(RoundedCornerShape(10.dp)).background(cardBackground)) {
                RemoteImage(movie.poster, movie.title, Modifier.fillMaxSize())
            }
            Column(Modifier.padding(start = 16.dp).weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(movie.title, color = textPrimary, style = MaterialTheme.typography.headlineSmall)
                // The English title appears only when it is present and differs from the main
                // title.
                if (movie.titleEn.isNotBlank() && movie.titleEn != movie.title) {
                    Text(movie.titleEn, color = textSecondary, style = MaterialTheme.typography.bodyMedium)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    movie.year?.let { Label(it.toString(), textSecondary) }
                    Label(if (movie.isSeries) "Сериал" else "Фильм", textSecondary)
                    // A rating of 10.0 or more prints as "10", and any other rating prints with
                    // one decimal (7.456 becomes "7.5"). format follows the default locale, so the
                    // separator can be a comma.
                    movie.ratingKp?.let { Label("★ " + if (it >= 10.0) "10" else "%.1f".format(it), ComposableScreen.ratingColor(it)) }
                }
            }
        }
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Button(
                onClick = { onPlay(movie) },
                colors = ButtonDefaults.buttonColors(containerColor = accent, contentColor = Color(0xFF1A1300)),
            ) { ShowScoped(ButtonLambda(1, movie), this) }
            Spacer(Modifier.width(8.dp))
            // MovieAction kind 0 saves the film, kind 1 removes it; the heart follows the stored list.
            IconButton(onClick = { MovieAction(scope, { _: Movie -> }, movie, if (favorite) 1 else 0).invoke() }) {
                // The icon, its description and its tint all switch together on the same favourite
                // value.
                Icon(
                    if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = if (favorite) "Убрать из избранного" else "В избранное",
                    tint = if (favorite) accent else textSecondary,
                )
            }
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Info skips blank values, so a film with no genres shows no "Жанры" heading at all.
            Info("Жанры", movie.genres.joinToString(", "))
            Info("Страны", movie.countries.joinToString(", "))
            // When the full description is blank, the short description is shown instead.
            Text(movie.description.ifBlank { movie.shortDescription }, color = textPrimary, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

@Composable
private fun Info(title: String, value: String) {
    // For a blank value the function returns before emitting anything, so it takes no space in the
    // spaced column.
    if (value.isBlank()) return
    Column {
        Text(title, color = textSecondary, style = MaterialTheme.typography.labelMedium)
        Text(value, color = textPrimary, style = MaterialTheme.typography.bodyMedium)
    }
}
