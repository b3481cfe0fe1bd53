/*
 * Provides Compose building blocks for a film catalogue: centered status messages, a loading
 * spinner, poster cards, titled horizontal rows and a favorites grid fed by the repository's
 * favorites flow. Alongside them are lower-level helpers that rebuild pieces of Compose Foundation
 * and UI internals, which the file-level suppression makes reachable. Everything lives in the
 * companion of an abstract screen class and is marked @JvmStatic, so Java and Kotlin callers reach
 * it as statics, while subclasses only add search and refresh. The favorites grid and the movie
 * row both draw each Movie through showMovieCard and forward clicks with the tapped Movie.
 * applyPathData turns a PathNode list into Path commands and hands arcs to arcToBezier, which
 * splits them into cubic curves; the rest are standalone array, arithmetic, constraint and state
 * utilities.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kino.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridBeyondBoundsState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridSemanticState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridMeasurePolicy
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.scrollingContainer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Precision
import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository
import kino.ui.theme.accent
import kino.ui.theme.cardBackground
import kino.ui.theme.ratingHigh
import kino.ui.theme.ratingLow
import kino.ui.theme.ratingMid
import kino.ui.theme.textPrimary
import kino.ui.theme.textSecondary
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Abstract base with no state of its own: subclasses implement search and refresh, and the
 * companion holds the shared composables and helpers.
 */
abstract class ComposableScreen {

    /**
     * Takes an untyped item list and a query string and returns a list; this class neither
     * implements nor calls it.
     */
    abstract fun search(items: List<Any?>, query: String): List<Any?>

    abstract fun refresh()

    companion object {
        @JvmStatic
        @Composable
        fun showMessage(text: String, modifier: Modifier = Modifier) {
            // Fills all the space it gets and centers the text inside a 24dp inset, so a short
            // message sits in the middle of the area rather than at its top.
            Box(modifier = modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                Text(
                    text,
                    color = textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }

        // Shows an accent-colored spinner with a caption 12dp below it, both centered in the
        // available space; callers that pass no text get the default caption.
        @JvmStatic
        @Composable
        fun showLoading(text: String = "Загрузка…", modifier: Modifier = Modifier) {
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = accent)
                    Spacer(Modifier.height(12.dp))
                    Text(text, color = textSecondary, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }

        // Same layout as showMessage, plus a button under the text that runs action; with a null
        // action only the text is drawn, so one function serves both retryable and final messages.
        @JvmStatic
        @Composable
        fun showMessageWithAction(text: String, action: (() -> Unit)?, modifier: Modifier = Modifier) {
            Box(modifier = modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text,
                        color = textSecondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    if (action != null) {
                        Spacer(Modifier.height(12.dp))
                        Button(onClick = action) { Text("Повторить") }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun showFavorites(onOpenFilm: (Movie) -> Unit) {
            // The initial empty list means the empty-favorites message is shown until the flow's
            // first emission arrives; every later emission recomposes with the new list.
            val favorites by MovieRepository.store().favorites.collectAsState(initial = emptyList())
            // Returns early, so neither the heading nor the grid is composed for an empty list.
            if (favorites.isEmpty()) {
                showMessage("В избранном пока пусто.\nОткрой фильм и нажми ♥")
                return
            }
            Column(modifier = Modifier.fillMaxSize()) {
                Text(
                    "Избранное",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    color = textPrimary,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // Adaptive(110.dp) fits as many columns of at least 110dp as the width allows: on
                // a 360dp screen, 328dp remain after the 16dp padding on each side, and with 10dp
                // gaps that gives (328 + 10) / (110 + 10) = 2 columns.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(110.dp),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Each card's click passes its own Movie to onOpenFilm; the card keeps its
                    // default 110dp width inside the cell.
                    items(favorites) { movie -> showMovieCard(movie, onClick = { onOpenFilm(movie) }) }
                }
            }
        }

        @JvmStatic
        @Composable
        fun showMovieCard(movie: Movie, onClick: () -> Unit, modifier: Modifier = Modifier, width: Dp = 110.dp) {
            // Modifier order matters: width fixes the card size first, clip rounds the corners,
            // and clickable comes after clip so its press indication is drawn inside the rounded
            // shape.
            Box(modifier = modifier.width(width).clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick)) {
                // aspectRatio derives the height from the width, so a 110dp card gets a 165dp
                // poster area; the cardBackground fill shows wherever the image doesn't draw.
                Box(modifier = Modifier.aspectRatio(2f / 3f).background(cardBackground)) {
                    // A blank poster string becomes null data instead of being sent as an address;
                    // EXACT precision asks Coil for an image decoded at the measured size, and
                    // allowHardware(true) permits hardware bitmaps. Crop fills the 2:3 box and
                    // cuts off whatever overflows.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(movie.poster.takeIf { it.isNotBlank() })
                            .precision(Precision.EXACT)
                            .allowHardware(true)
                            .build(),
                        contentDescription = movie.title,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // darkens the lower part of the poster so the text stays readable
                    Box(
                        Modifier.fillMaxSize().background(
                            Brush.verticalGradient(0.55f to Color.Transparent, 1f to Color(0xEE000000))
                        )
                    )
                    // Drawn last, so it sits above the image and the gradient, pinned to the
                    // bottom-left corner with a 6dp inset.
                    Column(modifier = Modifier.align(Alignment.BottomStart).padding(6.dp)) {
                        // With a null ratingKp there is no rating line at all. A rating of 10 or
                        // more prints as "10" instead of "10.0"; otherwise one decimal is kept,
                        // e.g. 7.46 becomes "7.5". format uses the default locale, so the decimal
                        // separator may be a comma.
                        movie.ratingKp?.let { r ->
                            val s = if (r >= 10.0) "10" else "%.1f".format(r)
                            Text(
                                s,
                                color = ratingColor(r),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                        // The title is limited to two lines and ends with an ellipsis when longer.
                        Text(
                            movie.title,
                            color = textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun showSectionHeader(title: String, onMore: (() -> Unit)?) {
            // The title takes weight 1f, so it absorbs all leftover width and the optional link
            // stays at the right edge.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    title,
                    modifier = Modifier.weight(1f),
                    color = textPrimary,
                    style = MaterialTheme.typography.titleLarge,
                )
                // The link appears only for a non-null onMore; clickable is applied before
                // padding, so the 4dp padding is part of the tappable area.
                onMore?.let {
                    Text(
                        "Все ›",
                        modifier = Modifier.clickable(onClick = it).padding(4.dp),
                        color = accent,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }

        // Thresholds are checked from the top: 7.0 and above is high, 5.0 up to just below 7.0 is
        // mid, and anything lower is low, e.g. 6.99 gives mid. NaN fails both comparisons and also
        // lands on low.
        @JvmStatic
        @Composable
        fun ratingColor(rating: Double): Color = when {
            rating >= 7.0 -> ratingHigh
            rating >= 5.0 -> ratingMid
            else          -> ratingLow
        }

        @JvmStatic
        @JvmName("showMovieRow") // Java (CategoryItemContent) calls it; cardWidth is a float there
        @Composable
        fun showMovieRow(
            title: String,
            movies: List<Movie>,
            onMovie: (Movie) -> Unit,
            onMore: (() -> Unit)? = null,
            cardWidth: Dp = 110.dp,
        ) {
            // An empty list draws nothing, not even the header. Otherwise the result is a header,
            // a horizontally scrolling row of cards of cardWidth each spaced 10dp apart, and an
            // 8dp gap below.
            if (movies.isEmpty()) return
            Column {
                showSectionHeader(title, onMore)
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Each card's click reports its own Movie through onMovie.
                    items(movies) { movie ->
                        showMovieCard(movie, onClick = { onMovie(movie) }, width = cardWidth)
                    }
                }
                Spacer(Modifier.height(8.dp))
            }
        }

        // Builds a vertical lazy grid directly from Foundation's grid parts instead of
        // LazyVerticalGrid, so the caller supplies the LazyGridSlotsProvider that decides the
        // column sizes. The orientation is fixed: the measure policy gets isVertical true and all
        // modifiers get Orientation.Vertical.
        @Suppress("EXPOSED_PARAMETER_TYPE")
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun showLazyGrid(
            modifier: Modifier,
            state: LazyGridState,
            slots: LazyGridSlotsProvider,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            content: LazyGridScope.() -> Unit,
        ) {
            // the item provider follows the latest content lambda
            val latestContent = rememberUpdatedState(content)
            // Keyed on state, so a new LazyGridState rebuilds the provider chain, while new
            // content lambdas reach it through latestContent without rebuilding. The returned
            // function reference reads itemProviderState on each call, so layout and semantics
            // that call it observe changes to the derived states.
            val itemProviderLambda = remember(state) {
                // Recomputed only when latestContent.value changes; referential equality counts
                // any new lambda instance as a change and produces new interval content, even when
                // it would emit the same items.
                val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
                    LazyGridIntervalContent(latestContent.value)
                }
                // Reads both the interval content and state.nearestRange, so a content change, or
                // scrolling far enough to move the nearest range, rebuilds the key-to-index map
                // over that window and a new provider.
                val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
                    val intervalContent = intervalContentState.value
                    val map = NearestRangeKeyIndexMap(state.nearestRange, intervalContent)
                    LazyGridItemProviderImpl(state, intervalContent, map)
                }
                itemProviderState::value
            }
            // Semantics state for accessibility scrolling, bound to the same grid state and
            // reverseLayout flag as the layout.
            val semanticState = rememberLazyGridSemanticState(state, reverseLayout)
            val coroutineScope = rememberCoroutineScope()
            val graphicsContext = LocalGraphicsContext.current
            // Arguments follow the private wrapper's parameter order below: horizontal arrangement
            // before vertical, with isVertical passed as true.
            val measurePolicy = rememberLazyGridMeasurePolicy(
                itemProviderLambda,
                state,
                slots,
                contentPadding,
                reverseLayout,
                true,
                horizontalArrangement,
                verticalArrangement,
                coroutineScope,
                graphicsContext,
            )
            val orientation = Orientation.Vertical
            // The grid state's own modifiers are attached before semantics, all on top of the
            // caller's modifier, so the state is linked to this layout node.
            val semanticsModifier = modifier
                .then(state.remeasurementModifier)
                .then(state.awaitLayoutModifier)
                .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout)
            // Remembered per state, so beyond-bounds layout requests, such as focus moving past
            // the visible items, work on this grid's layout info.
            val beyondBoundsState = remember(state) { LazyGridBeyondBoundsState(state) }
            val layoutDirection = LocalLayoutDirection.current
            // After semantics come beyond-bounds handling, then the item animator's modifier, then
            // scrollingContainer, which wires scrolling, fling and the interaction source to the
            // same state; prefetching uses the state's own prefetch state.
            LazyLayout(
                itemProvider = itemProviderLambda,
                modifier = semanticsModifier
                    .lazyLayoutBeyondBoundsModifier(
                        beyondBoundsState,
                        state.beyondBoundsInfo,
                        reverseLayout,
                        layoutDirection,
                        orientation,
                        userScrollEnabled,
                    )
                    .then(state.itemAnimator.modifier)
                    .scrollingContainer(
                        state,
                        orientation,
                        userScrollEnabled,
                        reverseLayout,
                        flingBehavior,
                        state.internalInteractionSource,
                    ),
                prefetchState = state.prefetchState,
                measurePolicy = measurePolicy,
            )
        }

        // Foundation's rememberLazyGridMeasurePolicy (LazyGrid.kt) is private, so showLazyGrid reaches
        // it by reflection with the same arguments.
        @OptIn(ExperimentalFoundationApi::class)
        @Suppress("UNCHECKED_CAST")
        @Composable
        private fun rememberLazyGridMeasurePolicy(
            itemProviderLambda: () -> LazyGridItemProvider,
            state: LazyGridState,
            slots: LazyGridSlotsProvider,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            isVertical: Boolean,
            horizontalArrangement: Arrangement.Horizontal?,
            verticalArrangement: Arrangement.Vertical?,
            coroutineScope: CoroutineScope,
            graphicsContext: GraphicsContext,
        ): LazyLayoutMeasureScope.(Constraints) -> MeasureResult {
            // The key-less remember runs the lookup once per call site: the first declared method
            // named rememberLazyGridMeasurePolicy in LazyGridKt, with its access check turned off.
            // Overloads are not told apart by parameters. A missing class throws
            // ClassNotFoundException, and a missing method throws NoSuchElementException from
            // first.
            val method = remember {
                Class.forName("androidx.compose.foundation.lazy.grid.LazyGridKt").declaredMethods
                    .first { it.name == "rememberLazyGridMeasurePolicy" }
                    .apply { isAccessible = true }
            }
            // Static call, so the receiver is null. The untyped result is cast to the measure
            // lambda type, but at runtime the cast checks only that it is a two-argument function;
            // a different return type would surface only when measuring.
            return method.invoke(
                null, itemProviderLambda, state, slots, contentPadding, reverseLayout, isVertical,
                horizontalArrangement, verticalArrangement, coroutineScope, graphicsContext, currentComposer, 0,
            ) as LazyLayoutMeasureScope.(Constraints) -> MeasureResult
        }

        // waits until every pointer went down with the secondary button pressed
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitSecondaryDown(): PointerInputChange {
            // Keeps awaiting events. An event counts only if the secondary button is held and
            // every change in it is a fresh press, so moves and mixes with already-pressed
            // pointers are skipped. The first change is returned without being consumed, which
            // leaves consumption to the caller.
            while (true) {
                val event = awaitPointerEvent()
                if (event.buttons.isSecondaryPressed && event.changes.fastAll { it.changedToDown() }) {
                    return event.changes[0]
                }
            }
        }

        // Compares the n elements starting at arr[offset] with other using ==, so equals() decides
        // and two nulls match. A size mismatch returns false before any element is read; offset +
        // n beyond arr.size throws. Example: arr = [a, b, c, d], offset 1, n 2 and other [b, c]
        // gives true, while other [b] gives false at once.
        @JvmStatic
        fun rangeEquals(arr: Array<Any?>, offset: Int, n: Int, other: List<*>): Boolean {
            if (n != other.size) {
                return false
            }
            for (i in 0 until n) {
                if (arr[offset + i] != other[i]) {
                    return false
                }
            }
            return true
        }

        // Formats arr[offset .. offset + n - 1] like a list: offset 1 and n 2 over [x, 1, 2] give
        // "[1, 2]". For n = 0, last is offset - 1, the loop is empty and the result is "[]". The
        // capacity 2 + 3n covers the brackets plus a short element and separator each, and the
        // builder grows past it as needed.
        @JvmStatic
        fun rangeToString(arr: Array<Any?>, offset: Int, n: Int, self: Collection<*>) =
            buildString(2 + 3 * n) {
                append('[')
                val last = offset + n - 1
                for (i in offset..last) {
                    if (i > offset) {
                        append(", ")
                    }

                    val e = arr[i]
                    // The identity check against self stops a collection that contains itself from
                    // recursing into its own string form.
                    if (e === self) {
                        append("(this Collection)")
                    } else {
                        // A null element is appended as "null".
                        append(e)
                    }
                }

                append(']')
            }

        // Fails fast with IllegalStateException when the scrolling axis has an unbounded maximum:
        // height for Vertical, width for any other orientation. Only Infinity is rejected, so a
        // large finite maximum passes.
        @JvmStatic
        fun checkScrollableContainerConstraints(
            constraints: Constraints,
            orientation: Orientation
        ) {
            if (orientation == Orientation.Vertical) {
                if (constraints.maxHeight == Constraints.Infinity) {
                    error(
                        "Vertically scrollable component was measured with an infinity maximum " +
                                "height constraints, which is disallowed. One of the common reasons " +
                                "is nesting layouts like LazyColumn and Column(Modifier.verticalScroll())." +
                                " If you want to add a header before the list of items please add a " +
                                "header as a separate item() before the main items() inside the " +
                                "LazyColumn scope. There are could be other reasons for this to happen: " +
                                "your ComposeView was added into a LinearLayout with some weight, you " +
                                "applied Modifier.wrapContentSize(unbounded = true) or wrote a custom " +
                                "layout. Please try to remove the source of infinite constraints in " +
                                "the hierarchy above the scrolling container."
                    )
                }
            } else {
                if (constraints.maxWidth == Constraints.Infinity) {
                    error(
                        "Horizontally scrollable component was measured with an infinity maximum " +
                                "width constraints, which is disallowed. One of the common reasons " +
                                "is nesting layouts like LazyRow and Row(Modifier.horizontalScroll())." +
                                " If you want to add a header before the list of items please add a " +
                                "header as a separate item() before the main items() inside the " +
                                "LazyRow scope. There are could be other reasons for this to happen: " +
                                "your ComposeView was added into a LinearLayout with some weight, you " +
                                "applied Modifier.wrapContentSize(unbounded = true) or wrote a custom " +
                                "layout. Please try to remove the source of infinite constraints in " +
                                "the hierarchy above the scrolling container."
                    )
                }
            }
        }

        @JvmStatic
        fun checkedAdd(a: Int, b: Int): Int {
            // Adding as Long can't overflow for two Ints, so the sum is exact, and narrowing it
            // shows whether the Int sum overflowed. Example: Int.MAX_VALUE + 1 is 2147483648 as
            // Long, which narrows to -2147483648, so the call throws; 2 + 3 returns 5.
            val sum = a.toLong() + b
            val result = sum.toInt()
            return if (sum == result.toLong()) result else throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }

        // neverEqualPolicy makes every write count as a change, so assigning Unit again
        // invalidates all readers each time; under the default structural policy a repeated Unit
        // would be ignored.
        @JvmStatic
        fun newTriggerState(): MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

        // approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic segments
        @JvmStatic
        fun arcToBezier(
            path: Path,
            x0: Double,
            y0: Double,
            x1: Double,
            y1: Double,
            a: Double,
            b: Double,
            theta: Double,
            isMoreThanHalf: Boolean,
            isPositiveArc: Boolean,
        ) {
            // theta arrives in degrees and is converted to radians once; the same rotation maps
            // points into the ellipse's frame and back out of it.
            val thetaRadians = theta / 180 * PI
            val cosTheta = cos(thetaRadians)
            val sinTheta = sin(thetaRadians)
            // end points in the ellipse's unit-circle space
            val x0p = (y0 * sinTheta + x0 * cosTheta) / a
            val y0p = (y0 * cosTheta + -x0 * sinTheta) / b
            val x1p = (y1 * sinTheta + x1 * cosTheta) / a
            val y1p = (y1 * cosTheta + -x1 * sinTheta) / b
            // dx, dy is the chord between the mapped end points, xm, ym its midpoint, and dsq its
            // squared length.
            val dx = x0p - x1p
            val dy = y0p - y1p
            val xm = (x0p + x1p) / 2
            val ym = (y0p + y1p) / 2
            val dsq = dy * dy + dx * dx
            // Equal end points give no arc, and the path is left unchanged.
            if (dsq == 0.0) {
                return
            }
            // disc = 1/dsq - 1/4 is non-negative exactly when the chord is at most 2, the unit
            // circle's diameter: dsq = 4 gives 0, and dsq = 1 gives 0.75.
            val disc = 1.0 / dsq - 0.25
            if (disc < 0.0) {
                // radii too small to reach the end point: enlarge them and retry
                val adjust = (sqrt(dsq) / 1.99999).toFloat()
                arcToBezier(path, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc)
                return
            }
            // s times sqrt(dsq) equals sqrt(1 - dsq/4), the distance from the chord's midpoint to
            // the center, so stepping s times the chord vector turned a quarter turn lands on a
            // center.
            val s = sqrt(disc)
            // For end points (1, 0) and (-1, 0), dx = 2, dy = 0, dsq = 4, disc = 0, s = 0, so the
            // center is (0, 0).
            // Of the two centers, the flags pick the one on the arc's side.
            val cx = if (isMoreThanHalf == isPositiveArc) xm - s * dy else xm + s * dy
            val cy = if (isMoreThanHalf == isPositiveArc) ym + dx * s else ym - dx * s
            // eta0 is the start angle around the unit-space center, and sweep starts as the raw
            // angle difference to the end point, which lies between -2π and 2π.
            val eta0 = atan2(y0p - cy, x0p - cx)
            var sweep = atan2(y1p - cy, x1p - cx) - eta0
            // Forces the sign of the sweep to match the direction flag by going the other way
            // round: a raw sweep of -π/2 with isPositiveArc true becomes 3π/2.
            if (isPositiveArc != (sweep >= 0.0)) {
                if (sweep > 0.0) {
                    sweep -= 2 * PI
                } else {
                    sweep += 2 * PI
                }
            }
            // Maps the center back to path space by scaling with the radii and then rotating by
            // +theta.
            val centerX = cx * a
            val centerY = cy * b
            val ellipseCenterX = centerX * cosTheta - centerY * sinTheta
            val ellipseCenterY = centerY * cosTheta + centerX * sinTheta

            // Each cubic segment covers at most 45 degrees: a sweep of 3π/2 gives 6 segments of
            // π/4, and a sweep of 0.1 rad gives 1.
            val segments = ceil(abs(sweep * 4 / PI)).toInt()
            val cosT = cos(thetaRadians)
            val sinT = sin(thetaRadians)
            val cosEta0 = cos(eta0)
            val sinEta0 = sin(eta0)
            val negACosT = -a * cosT
            val bSinT = b * sinT
            val negASinT = -a * sinT
            val bCosT = b * cosT
            val anglePerSegment = sweep / segments
            var startX = x0
            var startY = y0
            var eta1 = eta0
            // derivX, derivY is the ellipse's tangent with respect to the angle at eta0, used to
            // place the first control point.
            var derivY = cosEta0 * bCosT + sinEta0 * negASinT
            var derivX = negACosT * sinEta0 - bSinT * cosEta0
            // Each step evaluates the ellipse point center + a·cos(eta)·(cosθ, sinθ) +
            // b·sin(eta)·(-sinθ, cosθ) and its tangent at the segment's end angle.
            repeat(segments) {
                val eta2 = eta1 + anglePerSegment
                val sinEta2 = sin(eta2)
                val cosEta2 = cos(eta2)
                val endX = a * cosT * cosEta2 + ellipseCenterX - bSinT * sinEta2
                val endY = bCosT * sinEta2 + (a * sinT * cosEta2 + ellipseCenterY)
                val endDerivX = negACosT * sinEta2 - bSinT * cosEta2
                val endDerivY = cosEta2 * bCosT + sinEta2 * negASinT
                val delta = eta2 - eta1
                val tanHalf = tan(delta / 2)
                // alpha turns the tangents into control-point offsets. For a π/4 segment,
                // tan(π/8)² ≈ 0.1716, so alpha = (sqrt(4.5147) - 1)·0.7071/3 ≈ 0.2651.
                val alpha = (sqrt(3.0 * tanHalf * tanHalf + 4) - 1) * sin(delta) / 3
                // The first control point lies alpha along the start tangent from the segment
                // start, and the second lies alpha back along the end tangent from the segment
                // end. No moveTo is issued, so the path's current point must already be at (x0,
                // y0).
                path.cubicTo(
                    (derivX * alpha + startX).toFloat(),
                    (derivY * alpha + startY).toFloat(),
                    (endX - alpha * endDerivX).toFloat(),
                    (endY - alpha * endDerivY).toFloat(),
                    endX.toFloat(),
                    endY.toFloat()
                )
                // Carries the end point, angle and tangent forward, so each segment starts exactly
                // where the previous one ended, with a matching tangent.
                startX = endX
                startY = endY
                eta1 = eta2
                derivY = endDerivY
                derivX = endDerivX
            }
        }

        @JvmStatic
        fun resetRange(arr: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // Nulls arr[fromIndex] up to but excluding arr[toIndex]; fromIndex >= toIndex changes
            // nothing, and an index outside the array throws.
            for (i in fromIndex until toIndex) {
                arr[i] = null
            }
        }

        @JvmStatic
        fun List<PathNode>.applyPathData(path: Path) {
            // Reads the fill type before rewind and sets it again afterwards, so the rebuilt path
            // keeps the caller's fill rule whatever rewind does to it.
            val fillType = path.fillType
            path.rewind()
            path.fillType = fillType
            // previousNode holds the node handled in the prior iteration, for the reflective
            // commands; before the first iteration it holds the first node itself, or Close for an
            // empty list.
            var previousNode: PathNode = if (isEmpty()) PathNode.Close else this[0]
            var currentX = 0f
            var currentY = 0f
            var ctrlX = 0f
            var ctrlY = 0f
            var segmentStartX = 0f
            var segmentStartY = 0f
            for (index in 0 until size) {
                val node = this[index]
                when (node) {
                    is PathNode.Close -> {
                        // Closing returns the current point to the subpath's start, and the
                        // control point goes with it.
                        path.close()
                        currentX = segmentStartX
                        ctrlX = currentX
                        currentY = segmentStartY
                        ctrlY = currentY
                    }
                    is PathNode.RelativeMoveTo -> {
                        currentX += node.dx
                        currentY += node.dy
                        path.relativeMoveTo(node.dx, node.dy)
                        // A move starts a new subpath, so its resulting point is where a later
                        // Close returns to.
                        segmentStartX = currentX
                        segmentStartY = currentY
                    }
                    is PathNode.MoveTo -> {
                        currentX = node.x
                        currentY = node.y
                        path.moveTo(currentX, currentY)
                        segmentStartY = currentY
                        segmentStartX = currentX
                    }
                    is PathNode.RelativeLineTo -> {
                        // Line commands leave ctrlX and ctrlY alone; the reflective cases read
                        // them only when the previous node was a curve or quad.
                        path.relativeLineTo(node.dx, node.dy)
                        currentX += node.dx
                        currentY += node.dy
                    }
                    is PathNode.LineTo -> {
                        currentY = node.y
                        path.lineTo(node.x, currentY)
                        currentX = node.x
                    }
                    is PathNode.RelativeHorizontalTo -> {
                        path.relativeLineTo(node.dx, 0f)
                        currentX += node.dx
                    }
                    is PathNode.HorizontalTo -> {
                        path.lineTo(node.x, currentY)
                        currentX = node.x
                    }
                    is PathNode.RelativeVerticalTo -> {
                        path.relativeLineTo(0f, node.dy)
                        currentY += node.dy
                    }
                    is PathNode.VerticalTo -> {
                        path.lineTo(currentX, node.y)
                        currentY = node.y
                    }
                    is PathNode.RelativeCurveTo -> {
                        path.relativeCubicTo(node.dx1, node.dy1, node.dx2, node.dy2, node.dx3, node.dy3)
                        // Stores the second control point in absolute terms, e.g. current (10, 10)
                        // with dx2 = -4 gives ctrlX 6, for a following reflective curve.
                        ctrlX = node.dx2 + currentX
                        ctrlY = node.dy2 + currentY
                        currentX += node.dx3
                        currentY += node.dy3
                    }
                    is PathNode.CurveTo -> {
                        path.cubicTo(node.x1, node.y1, node.x2, node.y2, node.x3, node.y3)
                        ctrlX = node.x2
                        ctrlY = node.y2
                        currentX = node.x3
                        currentY = node.y3
                    }
                    is PathNode.RelativeReflectiveCurveTo -> {
                        // as below, relative to the current point
                        val reflectX = if (previousNode.isCurve) currentX - ctrlX else 0f
                        val reflectY = if (previousNode.isCurve) currentY - ctrlY else 0f
                        path.relativeCubicTo(reflectX, reflectY, node.dx1, node.dy1, node.dx2, node.dy2)
                        ctrlX = node.dx1 + currentX
                        ctrlY = node.dy1 + currentY
                        currentX += node.dx2
                        currentY += node.dy2
                    }
                    is PathNode.ReflectiveCurveTo -> {
                        // the first control point mirrors the previous curve's last one
                        if (previousNode.isCurve) {
                            // currentX and currentY briefly hold the mirrored control point,
                            // 2·current - ctrl, before being reset to the end point below.
                            currentX = currentX * 2 - ctrlX
                            currentY = 2 * currentY - ctrlY
                        }
                        path.cubicTo(currentX, currentY, node.x1, node.y1, node.x2, node.y2)
                        ctrlX = node.x1
                        ctrlY = node.y1
                        currentX = node.x2
                        currentY = node.y2
                    }
                    is PathNode.RelativeQuadTo -> {
                        path.relativeQuadraticTo(node.dx1, node.dy1, node.dx2, node.dy2)
                        ctrlX = node.dx1 + currentX
                        ctrlY = node.dy1 + currentY
                        currentX += node.dx2
                        currentY += node.dy2
                    }
                    is PathNode.QuadTo -> {
                        path.quadraticTo(node.x1, node.y1, node.x2, node.y2)
                        ctrlX = node.x1
                        ctrlY = node.y1
                        currentX = node.x2
                        currentY = node.y2
                    }
                    is PathNode.RelativeReflectiveQuadTo -> {
                        // the control point mirrors the previous quadratic's one
                        val reflectX = if (previousNode.isQuad) currentX - ctrlX else 0f
                        val reflectY = if (previousNode.isQuad) currentY - ctrlY else 0f
                        path.relativeQuadraticTo(reflectX, reflectY, node.dx, node.dy)
                        // Keeps the control point in absolute terms, so a chain of reflective
                        // quads keeps mirroring from the right point.
                        ctrlX = reflectX + currentX
                        ctrlY = reflectY + currentY
                        currentX += node.dx
                        currentY += node.dy
                    }
                    is PathNode.ReflectiveQuadTo -> {
                        // Mirrors the previous quad's control point, or uses the current point
                        // after any other node, and keeps the result as the new control point for
                        // the next reflection.
                        ctrlX = if (previousNode.isQuad) currentX * 2 - ctrlX else currentX
                        ctrlY = if (previousNode.isQuad) currentY * 2 - ctrlY else currentY
                        path.quadraticTo(ctrlX, ctrlY, node.x, node.y)
                        currentX = node.x
                        currentY = node.y
                    }
                    is PathNode.RelativeArcTo -> {
                        // arcStartDx and arcStartDy are added to the current point to give the
                        // arc's absolute end point.
                        val arcEndX = node.arcStartDx + currentX
                        val arcEndY = node.arcStartDy + currentY
                        arcToBezier(
                            path,
                            currentX.toDouble(),
                            currentY.toDouble(),
                            arcEndX.toDouble(),
                            arcEndY.toDouble(),
                            node.horizontalEllipseRadius.toDouble(),
                            node.verticalEllipseRadius.toDouble(),
                            node.theta.toDouble(),
                            node.isMoreThanHalf,
                            node.isPositiveArc
                        )
                        // After an arc, the control point is reset to the end point.
                        currentX = arcEndX
                        ctrlX = currentX
                        currentY = arcEndY
                        ctrlY = currentY
                    }
                    is PathNode.ArcTo -> {
                        // arcStartX and arcStartY are passed as the arc's end point; the path must
                        // already sit at the current point, since arcToBezier issues no moveTo.
                        arcToBezier(
                            path,
                            currentX.toDouble(),
                            currentY.toDouble(),
                            node.arcStartX.toDouble(),
                            node.arcStartY.toDouble(),
                            node.horizontalEllipseRadius.toDouble(),
                            node.verticalEllipseRadius.toDouble(),
                            node.theta.toDouble(),
                            node.isMoreThanHalf,
                            node.isPositiveArc
                        )
                        currentX = node.arcStartX
                        ctrlX = currentX
                        currentY = node.arcStartY
                        ctrlY = currentY
                    }
                    else -> Unit
                }
                // Recorded after the node is drawn, so the reflection checks in the next iteration
                // see it.
                previousNode = node
            }
        }
    }
}
