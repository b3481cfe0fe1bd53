/*
 * Builds the app's player and TV screens, plus standalone helpers for okio streams, index checks,
 * polynomial fitting, pointer velocity and duration text. Playback starts in PlayerScreen, which
 * collects sources from MovieRepository.players, shows one tab per labeled source and passes the
 * selected one to PlayerHost. PlayerHost first runs StreamSniffer, a WebView hidden under
 * SniffingOverlay that watches outgoing requests for a stream URL. It then plays that URL in
 * NativePlayer and switches to WebPlayer if ExoPlayer reports an error. Both WebViews get their
 * page from loadPlayer and are registered with MediaCleanup, which also destroys them on dispose;
 * playerKey is the identity that ties tab selection, state resets and disposal together. On the TV
 * side, TvApp hosts navigation starting at "tvhome", where TvHomeScreen shows nav tabs, a
 * HeroBanner and one row per home section.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)

package player.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items as gridItems
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.kino.catalog.HomeData
import app.kino.catalog.PlayerType
import com.fenbezo.kino.data.MovieRepository
import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.PlayerSource
import com.fenbezo.kino.data.PlayersResult
import kino.ui.ComposableScreen.Companion.showMessageWithAction
import kino.ui.ComposableScreen.Companion.showLoading
import kino.ui.ComposableScreen.Companion.showMessage
import kino.ui.ComposableScreen.Companion.showMovieCard
import kino.ui.ComposableScreen.Companion.ratingColor
import images.RemoteImage
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import kotlin.math.sqrt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import player.PlayerMode
import player.TvPointer
import androidx.compose.foundation.gestures.Orientation
import kino.ui.theme.accent
import kino.ui.theme.cardBackground
import theme.LocalIsTv
import kino.ui.theme.textSecondary
import kino.ui.theme.textPrimary
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider
import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.defaultBringIntoViewParent
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.unit.LayoutDirection
import androidx.emoji2.text.MetadataRepo
import app.movie.tasks.DebouncedSearch
import app.movie.tasks.TypeFilterLambdas
import androidx.compose.runtime.currentComposer
import app.navigation.kinoRoutes
import java.util.concurrent.atomic.AtomicBoolean
import kino.ui.ComposableScreen
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okio.BufferedSink
import okio.BufferedSource
import okio.InputStreamSource
import okio.OutputStreamSink
import okio.RealBufferedSink
import okio.RealBufferedSource
import okio.Sink
import okio.SocketAsyncTimeout
import okio.Source
import okio.Timeout
import player.MediaCleanup

// Referer and base URL the embedded players are loaded under.
private const val PLAYER_REFERER = "https://player-referer.example/"

// Library mirror: the members of EmojiCompat.MetadataRepoLoaderCallback and ModifierLocalMap.
abstract class ListScreen {
    abstract fun onFailure(error: Throwable)

    abstract fun accept(value: MetadataRepo)

    abstract fun contains(key: ModifierLocal<*>): Boolean

    abstract fun get(key: ModifierLocal<*>): Any?
}

/**
 * Every other method name is allowed a body, including unknown ones. The comparison is
 * case-sensitive, so "get" returns true.
 */
fun permitsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"

// Least-squares polynomial fit (degree up to 2) via QR decomposition; writes the result into coefficients.
fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    // With zero samples the degree would become -1 and the arrays would be empty, so this case is
    // rejected before any allocation.
    if (sampleCount == 0) {
        throw IllegalArgumentException("At least one point must be provided")
    }
    // The degree is capped at 2 and at sampleCount - 1: one sample gives a constant, two a line,
    // three or more a quadratic. coefficients needs at least degree + 1 slots, and x and y at
    // least sampleCount entries each.
    var degree = 2
    if (2 >= sampleCount) {
        degree = sampleCount - 1
    }
    val size = degree + 1
    // Row i holds x raised to the power i for every sample; for example, x = 2 gives 1, 2, 4 down
    // the three rows.
    val a = Array(size) { FloatArray(sampleCount) }
    for (h in 0 until sampleCount) {
        a[0][h] = 1.0f
        for (i in 1 until size) {
            a[i][h] = a[i - 1][h] * x[h]
        }
    }
    // q becomes an orthonormal basis of the power rows and r the upper-triangular factor, so the
    // fit reduces to a triangular solve.
    val q = Array(size) { FloatArray(sampleCount) }
    val r = Array(size) { FloatArray(size) }
    for (j in 0 until size) {
        val qj = q[j]
        // Each power row is copied and then stripped of its projection on every earlier basis row.
        // Because the projection uses the already-reduced qj, this is the modified Gram–Schmidt
        // order.
        a[j].copyInto(qj, 0, 0, sampleCount)
        for (i in 0 until j) {
            val qi = q[i]
            val projection = dot(qj, qi)
            for (h in 0 until sampleCount) {
                qj[h] -= qi[h] * projection
            }
        }
        var norm = sqrt(dot(qj, qj))
        // A row that depends on earlier ones, such as repeated x values, reduces to nearly zero.
        // The clamp keeps the division below finite.
        if (norm < 1e-06f) {
            norm = 1e-06f
        }
        val inverseNorm = 1.0f / norm
        for (h in 0 until sampleCount) {
            qj[h] *= inverseNorm
        }
        val rj = r[j]
        for (i in 0 until size) {
            // Entries left of the diagonal are zero; the others are the projections of the
            // original power rows onto this basis row.
            rj[i] = if (i < j) 0.0f else dot(qj, a[i])
        }
    }
    // Back substitution solves R·c = Qᵀ·y from the highest power down. Example: points (0,1) and
    // (1,3) give r00 = √2, r01 = 1/√2 and r11 = 1/√2; c1 = 1.414 / 0.707 = 2, then c0 = (2.828 −
    // 0.707·2) / 1.414 = 1, so the fit is y = 1 + 2x.
    for (i in degree downTo 0) {
        var value = dot(q[i], y)
        val ri = r[i]
        // Coefficients above i are already solved by this point, because the loop runs downward.
        for (j in degree downTo i + 1) {
            value -= ri[j] * coefficients[j]
        }
        coefficients[i] = value / ri[i]
    }
}

suspend fun bringIntoView(node: DelegatableNode, bounds: Rect?) {
    // A detached node has no layout coordinates to measure, so the request is dropped.
    if (!node.node.isAttached) return
    val coordinates = node.requireLayoutCoordinates()
    // The nearest BringIntoViewResponder ancestor handles the request; if there is none, the
    // node's default parent does.
    val parent: BringIntoViewParent? = if (!node.node.isAttached) {
        null
    } else {
        (node.findNearestAncestor(BringIntoViewResponderNode.TraverseKey) as BringIntoViewParent?) ?: node.defaultBringIntoViewParent()
    }
    // With null bounds the whole node is requested, as a rectangle in its own coordinates running
    // from the origin to its size.
    parent?.bringChildIntoView(coordinates) { bounds ?: Rect(Offset.Zero, coordinates.size.toSize()) }
}

@Throws(IOException::class)
fun socketSink(socket: Socket): Sink {
    // The same SocketAsyncTimeout wraps the stream sink through timeout.sink, so every write runs
    // under that timeout's deadline.
    val timeout = SocketAsyncTimeout(socket)
    val outputStream = socket.getOutputStream()
    val sink = OutputStreamSink(outputStream, timeout)
    return timeout.sink(sink)
}

/**
 * A fresh Timeout has no deadline, so reads from this source wait as long as the stream does.
 */
fun inputStreamSource(stream: InputStream): Source = InputStreamSource(stream, Timeout())

@Throws(IOException::class)
fun socketSource(socket: Socket): Source {
    // This mirrors socketSink for reading: the stream source is wrapped by its own timeout through
    // timeout.source.
    val timeout = SocketAsyncTimeout(socket)
    val inputStream = socket.getInputStream()
    val source = InputStreamSource(inputStream, timeout)
    return timeout.source(source)
}

// Identity of a player tab: provider, url and widget id.
fun playerKey(source: PlayerSource): String {
    // A missing widget contributes an empty segment, so key "a" with url "u" and no widget gives
    // "a|u|". Two sources that differ only in widget id still get different keys.
    val widgetId = source.widget?.id ?: ""
    return source.key + "|" + source.url + "|" + widgetId
}

@Composable
fun WebPlayer(source: PlayerSource, modifier: Modifier) {
    val context = LocalContext.current
    // These states are shared by the back handler, the chrome client and the dispose effect, so
    // any of them can leave fullscreen.
    val customViewCallback = remember { mutableStateOf<WebChromeClient.CustomViewCallback?>(null) }
    val customView = remember { mutableStateOf<View?>(null) }
    val webView = remember { mutableStateOf<WebView?>(null) }
    // Back is captured only while a custom view is showing; otherwise it passes on to navigation.
    BackHandler(enabled = customView.value != null) {
        exitFullscreen(customViewCallback, customView, context, webView.value)
    }
    AndroidView(
        factory = { viewContext ->
            WebView(viewContext).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // Lets the loaded player start playback without a tap.
                settings.mediaPlaybackRequiresUserGesture = false
                webChromeClient = object : WebChromeClient() {
                    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                        // Without an Activity the request is ignored, and no view or callback is
                        // stored.
                        val activity = context as? Activity ?: return
                        val decor = activity.window.decorView as ViewGroup
                        // The custom view covers the whole decor view while the WebView itself is
                        // hidden, and the system bars are hidden with it.
                        decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        customView.value = view
                        customViewCallback.value = callback
                        this@apply.visibility = View.GONE
                        WindowInsetsControllerCompat(activity.window, decor).hide(WindowInsetsCompat.Type.systemBars())
                        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }

                    override fun onHideCustomView() {
                        exitFullscreen(customViewCallback, customView, context, webView.value)
                    }
                }
                // Registering with MediaCleanup lets the WebView be destroyed from outside this
                // composable as well.
                webView.value = this
                MediaCleanup.webViews.add(this)
                loadPlayer(this, source)
            }
        },
        modifier = modifier
    )
    // When the key changes or the composable leaves, fullscreen is exited first so the custom view
    // is taken off the decor. Only then is the WebView destroyed.
    DisposableEffect(playerKey(source)) {
        onDispose {
            exitFullscreen(customViewCallback, customView, context, webView.value)
            MediaCleanup.destroyWebView(webView.value)
        }
    }
    TvPointer()
}

// Leaves the WebView's custom (fullscreen) view and restores the system bars; the screen stays on
// while the player screen, which set that, is shown.
fun exitFullscreen(
    callbackState: MutableState<WebChromeClient.CustomViewCallback?>,
    customViewState: MutableState<View?>,
    context: Context,
    webView: WebView?
) {
    val customView = customViewState.value
    // Only an active custom view is torn down: it is removed, the WebView is shown again, the
    // callback is told, and both states are cleared.
    if (customView != null) {
        (customView.parent as? ViewGroup)?.removeView(customView)
        customViewState.value = null
        webView?.visibility = View.VISIBLE
        callbackState.value?.onCustomViewHidden()
        callbackState.value = null
    }
    // The system bars are shown again in every case, even when no custom view was up.
    val activity = context as? Activity
    if (activity != null) {
        val window: Window? = activity.window
        if (window != null) {
            WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
        }
    }
}

@Composable
fun LazyLayoutHost(
    itemProvider: () -> LazyLayoutItemProvider,
    modifier: Modifier,
    prefetchState: LazyLayoutPrefetchState?,
    measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult
) {
    val currentItemProvider = rememberUpdatedState(itemProvider)
    // Each subcomposed item's saveable state is kept by LazySaveableStateHolderProvider; measuring
    // is left to measurePolicy.
    LazySaveableStateHolderProvider { _ ->
        SubcomposeLayout(modifier, measurePolicy)
    }
}

@Composable
fun NativePlayer(url: String, isHls: Boolean, onError: () -> Unit, modifier: Modifier) {
    // Media3's HLS module isn't served by the registry this build uses: an HLS stream goes to the web player.
    if (isHls && runCatching { Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource\$Factory") }.isFailure) return LaunchedEffect(url) { onError() }
    val context = LocalContext.current
    // Stream requests carry the system WebView's default user agent.
    val userAgent = remember { WebSettings.getDefaultUserAgent(context) }
    // The player is rebuilt whenever the url changes and is kept across recompositions for the
    // same url.
    val player = remember(url) {
        // CookieManager holds the cookies the WebViews received, so they go along with the stream
        // request. A failure to read them yields no cookie.
        val cookie = runCatching { CookieManager.getInstance().getCookie(url) }.getOrNull()
        val headers = buildMap {
            put("Referer", PLAYER_REFERER)
            // A blank cookie string is left out rather than sent as an empty header.
            if (cookie != null && !cookie.isBlank()) {
                put("Cookie", cookie)
            }
        }
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setDefaultRequestProperties(headers)
            .setAllowCrossProtocolRedirects(true)
        // The MIME type taken from the flag decides whether the media source factory treats the
        // URL as HLS or as a progressive file.
        val mimeType = if (isHls) "application/x-mpegURL" else "video/mp4"
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(url)).setMimeType(mimeType).build()
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory()))
            .build()
            .also { exoPlayer ->
                exoPlayer.setMediaItems(listOf(mediaItem))
                // Any playback error calls onError; PlayerHost uses this to switch to the web
                // player.
                exoPlayer.addListener(object : Player.Listener {
                    override fun onPlayerError(error: PlaybackException) {
                        onError()
                    }
                })
                // Prepared and set to play at once, so playback starts as soon as enough data is
                // buffered.
                exoPlayer.prepare()
                exoPlayer.playWhenReady = true
                MediaCleanup.players.add(exoPlayer)
            }
    }
    val playerView = remember { mutableStateOf<PlayerView?>(null) }
    AndroidView(
        factory = { viewContext ->
            PlayerView(viewContext).also {
                // The view is bound to the remembered player here and again in update, because the
                // factory runs only once.
                it.player = player
                it.controllerShowTimeoutMs = 4500
                it.setShutterBackgroundColor(android.graphics.Color.BLACK)
                MediaCleanup.playerViews.add(it)
                playerView.value = it
            }
        },
        modifier = modifier.background(Color.Black),
        update = { it.player = player }
    )
    // On dispose, the view is detached before the player is released, and both are removed from
    // MediaCleanup's lists.
    DisposableEffect(url) {
        onDispose {
            playerView.value?.player = null
            playerView.value?.let { MediaCleanup.playerViews.remove(it) }
            player.release()
            MediaCleanup.players.remove(player)
        }
    }
}

@Composable
fun SniffingOverlay(title: String, poster: String, sourceName: String, modifier: Modifier) {
    // An opaque background, so the sniffing WebView beneath this overlay stays covered.
    Box(modifier.background(Color(0xFF08080C))) {
        RemoteImage(if (poster.isBlank()) null else poster, null, Modifier.matchParentSize(), 0.22f)
        // Fades toward the background colour at the bottom, over the poster.
        Box(
            Modifier.matchParentSize().background(
                Brush.verticalGradient(0.0f to Color(0x6608080C), 1.0f to Color(0xF208080C))
            )
        )
        Column(
            Modifier.align(Alignment.Center).fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(Modifier.size(44.dp), color = accent, strokeWidth = 3.dp)
            Spacer(Modifier.height(16.dp))
            // A blank title leaves out both the title line and its spacer.
            if (!title.isBlank()) {
                Text(title, color = textPrimary, maxLines = 1, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(4.dp))
            }
            // Names the source whose stream is being searched for.
            Text("Захватываем поток ($sourceName)…", color = textSecondary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
fun PlayerScreen(movieId: Long, title: String, poster: String, onBack: () -> Unit) {
    val context = LocalContext.current
    // The players flow is created once per movie id and collected starting from an empty
    // PlayersResult.
    val playersFlow = remember(movieId) { MovieRepository.players(movieId) }
    val result by playersFlow.collectAsState(PlayersResult())
    // Holds the playerKey of the chosen tab, not an index.
    val selected = remember { mutableStateOf<String?>(null) }
    // With a Unit key, the movie is added to history once each time this screen enters
    // composition.
    LaunchedEffect(Unit) {
        MovieRepository.addToHistory(movieId, title, poster)
    }
    // The screen is kept on while this screen is shown. Clearing the flag on dispose also removes
    // the flag that WebPlayer sets on entering fullscreen.
    DisposableEffect(Unit) {
        val window = (context as? Activity)?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
    Column(Modifier.fillMaxSize().background(Color(0xFF08080C))) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBack,
                modifier = Modifier.size(40.dp).clip(CircleShape).background(cardBackground)
            ) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null, tint = textPrimary)
            }
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    if (title.isBlank()) "Смотр онлайн" else title,
                    color = textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
                if (!result.status.isBlank()) {
                    Text(result.status, color = textSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        val finished = result.done
        // Three states: no sources while loading shows the spinner, no sources after loading shows
        // "not found", and any source shows tabs even while loaders still run.
        if (!finished && result.labeledSources().isEmpty()) {
            showLoading("Ищем плееры у балансеров…")
        } else if (finished && result.labeledSources().isEmpty()) {
            Column(Modifier.fillMaxSize().padding(24.dp)) {
                Text("Плееры не найдены", color = textSecondary, style = MaterialTheme.typography.titleMedium)
                Text("Попробуй позже или другой фильм.", color = textSecondary, style = MaterialTheme.typography.bodyMedium)
            }
        } else {
            val list = result.labeledSources()
            // The tab is held by its source, so a source that comes in later leaves it in place.
            val index = list.indexOfFirst { playerKey(it) == selected.value }.coerceAtLeast(0)
            // The state is written only when it differs, so recomposition doesn't keep rewriting
            // it.
            if (selected.value != playerKey(list[index])) {
                selected.value = playerKey(list[index])
            }
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                list.forEachIndexed { i, source ->
                    val active = index == i
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(if (active) accent else Color(0xFF15151C))
                            .border(1.dp, if (active) accent else Color(0xFF2A2A38), RoundedCornerShape(12.dp))
                            .clickable { selected.value = playerKey(source) }
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                    ) {
                        Text(
                            source.label,
                            color = if (active) Color(0xFF1A1300) else textSecondary,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }
            // A thin bar stays visible until result.done, because more tabs may still arrive.
            if (!finished) {
                LinearProgressIndicator(
                    Modifier.fillMaxWidth().height(2.dp),
                    color = accent,
                    trackColor = Color(0xFF26262F)
                )
            }
            val current = list.getOrNull(index)
            if (current != null) {
                // Keying by playerKey gives each tab a fresh PlayerHost, so switching tabs
                // restarts sniffing instead of keeping the old mode and URL.
                key(playerKey(current)) {
                    PlayerHost(current, title, poster, Modifier.fillMaxWidth().weight(1f))
                }
            }
            Text(
                "Видео играет в нашем плеере. Если картинка не появилась — переключи вкладку сверху",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                color = textSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

// What the loaders found besides the sources: quality, seasons and voiceovers ("" when none).
private val PlayersResult.status: String
    get() = listOfNotNull(
        quality.takeIf { it.isNotBlank() },
        seasons.takeIf { it > 0 }?.let { "Сезонов: $it" },
        voiceovers.takeIf { it.isNotEmpty() }?.joinToString(", "),
    ).joinToString(" · ")

@Composable
fun SearchScreen(onOpenFilm: (Movie) -> Unit) {
    val isTv = LocalIsTv.current
    // The query survives configuration changes; results and loading start over.
    val query = rememberSaveable { mutableStateOf("") }
    val results = remember { mutableStateOf<List<Movie>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    LaunchedEffect(Unit) {
        // Started once per screen and given the query, results and loading states; the branches
        // below read only these states.
        DebouncedSearch(isTv, query, keyboard, focusManager, results, loading)
    }
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp).focusRequester(focusRequester),
            placeholder = { TypeFilterLambdas.TYPE_FILTER_LAMBDA(currentComposer, 0) },
            leadingIcon = { TypeFilterLambdas.SEARCH_ICON_LAMBDA(currentComposer, 0) },
            trailingIcon = {
                if (query.value.isNotEmpty()) {
                    // Clearing empties the query, which brings the hint message back below.
                    IconButton(onClick = { query.value = "" }) {
                        TypeFilterLambdas.CLEAR_LAMBDA(currentComposer, 0)
                    }
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                keyboard?.hide()
                focusManager.clearFocus()
            }),
            singleLine = true,
            shape = RoundedCornerShape(14.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = textPrimary,
                unfocusedTextColor = textPrimary,
                cursorColor = accent,
                focusedBorderColor = accent,
                unfocusedBorderColor = Color(0xFF2A2A38)
            )
        )
        // Loading wins over every message. A query such as " a " trims to one character and shows
        // the hint rather than an empty result.
        if (loading.value) {
            showLoading("Ищем…")
        } else if (query.value.trim().length < 2) {
            showMessage("Введи название — ищем по базе Кинопоиска")
        } else if (results.value.isEmpty()) {
            showMessage("По запросу «${query.value.trim()}» ничего не найдено")
        } else {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(110.dp),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                gridItems(results.value) { movie ->
                    showMovieCard(movie, onClick = { onOpenFilm(movie) })
                }
            }
        }
    }
    // Focus goes to the field automatically only on non-TV devices.
    LaunchedEffect(isTv) {
        if (!isTv) {
            focusRequester.requestFocus()
        }
    }
}

// Tries to capture a direct stream first, then plays it natively, and falls back to the web player.
@Composable
fun PlayerHost(source: PlayerSource, title: String, poster: String, modifier: Modifier) {
    // This state is per host, and PlayerScreen keys the host by playerKey, so each tab starts from
    // SNIFFING.
    val mode = remember { mutableStateOf(PlayerMode.SNIFFING) }
    val streamUrl = remember { mutableStateOf<String?>(null) }
    // Holds the HLS flag that arrives with a found stream, and that flag is passed to
    // NativePlayer.
    val isHls = remember { mutableStateOf(true) }
    // Resets to sniffing whenever this host is given a source with a different key.
    LaunchedEffect(playerKey(source)) {
        mode.value = PlayerMode.SNIFFING
    }
    Box(modifier) {
        when (mode.value) {
            PlayerMode.SNIFFING -> {
                StreamSniffer(
                    source,
                    onStreamFound = { url, hls -> if (mode.value == PlayerMode.SNIFFING) {
                        streamUrl.value = url
                        isHls.value = hls
                        mode.value = PlayerMode.NATIVE
                    }},
                    Modifier.matchParentSize()
                )
                // Drawn after the sniffer in the same Box, so it covers the sniffing WebView.
                SniffingOverlay(title, poster, source.label, Modifier.matchParentSize())
            }
            PlayerMode.NATIVE -> {
                val url = streamUrl.value
                if (url != null) {
                    // Any native playback error moves to WEB, which loads the source again in a
                    // visible WebView.
                    NativePlayer(url, isHls.value, onError = { mode.value = PlayerMode.WEB }, Modifier.matchParentSize())
                }
            }
            PlayerMode.WEB -> WebPlayer(source, Modifier.matchParentSize())
        }
    }
}

@Composable
fun StreamSniffer(source: PlayerSource, onStreamFound: (String, Boolean) -> Unit, modifier: Modifier) {
    // shouldInterceptRequest runs off the main thread, so the report is posted to the main looper.
    val handler = remember { Handler(Looper.getMainLooper()) }
    val webView = remember { mutableStateOf<WebView?>(null) }
    // The posted call reads the latest lambda rather than the one captured when the WebView was
    // built.
    val currentOnStreamFound = rememberUpdatedState(onStreamFound)
    // Only the first stream URL is reported.
    val reported = remember(playerKey(source)) { AtomicBoolean(false) }
    AndroidView(
        factory = { viewContext ->
            WebView(viewContext).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                webViewClient = object : WebViewClient() {
                    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                        val url = request.url.toString()
                        // This is a plain substring match, so a URL with ".m3u8" or ".mp4"
                        // anywhere counts, including in its query.
                        val hls = url.contains(".m3u8")
                        // compareAndSet lets only one of several racing requests post a report.
                        if ((hls || url.contains(".mp4")) && reported.compareAndSet(false, true)) {
                            handler.post { currentOnStreamFound.value(url, hls) }
                        }
                        // Returning null lets the WebView fetch every request normally; the
                        // sniffer only observes.
                        return null
                    }
                }
                webView.value = this
                MediaCleanup.webViews.add(this)
                loadPlayer(this, source)
            }
        },
        modifier = modifier
    )
    DisposableEffect(playerKey(source)) {
        // The sniffing WebView is destroyed when the key changes or when PlayerHost leaves
        // SNIFFING.
        onDispose { MediaCleanup.destroyWebView(webView.value) }
    }
}

@Composable
fun HeroBanner(movie: Movie, onWatch: (Movie) -> Unit, onOpenDetails: (Movie) -> Unit) {
    val scope = rememberCoroutineScope()
    Box(Modifier.fillMaxWidth().height(320.dp)) {
        // The backdrop is used first, then the poster, and no image when both are blank.
        var image: String? = movie.backdrop
        if (image!!.isBlank()) {
            image = movie.poster
            if (image.isBlank()) {
                image = null
            }
        }
        RemoteImage(image, null, Modifier.fillMaxSize())
        Box(
            Modifier.fillMaxSize().background(
                Brush.horizontalGradient(
                    0.0f to Color(0xE60B0B10),
                    0.6f to Color(0x990B0B10),
                    1.0f to Color(0x400B0B10)
                )
            )
        )
        Column(Modifier.align(Alignment.BottomStart).padding(32.dp).fillMaxWidth(0.62f)) {
            Text(
                movie.title,
                color = textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.headlineLarge
            )
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                val rating = movie.ratingKp
                if (rating != null) {
                    // 9.44 is shown as "★ 9.4", while 10.0 or more is shown as "10". String.format
                    // uses the default locale, so the decimal separator can be a comma.
                    val value = rating.toDouble()
                    Text(
                        "★ ".plus(if (value >= 10.0) "10" else String.format("%.1f", value)),
                        color = ratingColor(value),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                // A missing year becomes "" and then null, so no year text is shown.
                var year: String? = movie.year?.toString() ?: ""
                if (year!!.isBlank()) {
                    year = null
                }
                if (year != null) {
                    Text(year, color = textSecondary, style = MaterialTheme.typography.titleMedium)
                }
                Text(
                    if (movie.isSeries) "сериал" else "фильм",
                    color = textSecondary,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Spacer(Modifier.height(10.dp))
            // The description falls back to the short description, and to fixed text if both are
            // blank.
            var description = movie.description
            if (description.isBlank()) {
                description = movie.shortDescription
            }
            Text(
                if (description.isBlank()) "Смотрите онлайн в хорошем качестве." else description,
                color = textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.height(18.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // onWatch runs inside a coroutine of the banner's scope.
                Button(
                    onClick = { scope.launch { onWatch(movie) } },
                    colors = ButtonDefaults.buttonColors(containerColor = accent, contentColor = Color(0xFF1A1300)),
                    contentPadding = PaddingValues(28.dp, 12.dp, 28.dp, 12.dp)
                ) {
                    Icon(Icons.Rounded.PlayArrow, contentDescription = null)
                    Spacer(Modifier.width(8.dp))
                    Text(if (movie.isSeries) "Смотреть сериал" else "Смотреть", style = MaterialTheme.typography.titleMedium)
                }
                OutlinedButton(
                    onClick = { onOpenDetails(movie) },
                    contentPadding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp)
                ) {
                    Icon(Icons.Rounded.Info, contentDescription = null)
                    Spacer(Modifier.width(8.dp))
                    Text("Подробнее", color = accent, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}

@Composable
fun TvHomeScreen(
    onOpenFilm: (Movie) -> Unit,
    onCatalog: () -> Unit,
    onCategories: () -> Unit,
    onSearch: () -> Unit,
    onFavorites: () -> Unit,
    onPlayFilm: (Movie) -> Unit
) {
    // Raising this counter restarts the loader below.
    val reload = remember { mutableIntStateOf(0) }
    // The cached home data is the initial value, so a cached home shows at once while a fresh load
    // runs.
    val cached: HomeData? = MovieRepository.homeCache?.second
    val feedState = produceState(cached, reload.intValue) {
        // A failed load becomes an empty HomeData, whose empty movie list leads to the retry
        // message.
        value = runCatching { MovieRepository.loadHome() }.getOrElse { HomeData() }
    }
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Кино", color = accent, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.width(32.dp))
            TvNavTab("Главная", true, {})
            TvNavTab("Категории", false, onCategories)
            TvNavTab("Каталог", false, onCatalog)
            TvNavTab("Поиск", false, onSearch)
            TvNavTab("Избранное", false, onFavorites)
        }
        val feed = feedState.value
        // The value is null only when nothing was cached and the first load hasn't finished.
        if (feed == null) {
            showLoading()
        } else {
            val movies = feed.movies
            if (!movies.isEmpty()) {
                // The first film with a backdrop is featured, or else the first film.
                val featured = movies.firstOrNull { !it.backdrop.isBlank() } ?: movies.first()
                LazyColumn(Modifier.fillMaxSize()) {
                    item { HeroBanner(featured, onWatch = onPlayFilm, onOpenDetails = onOpenFilm) }
                    // Each non-empty section becomes one lazy item holding a title and a
                    // horizontal row.
                    for ((name, section) in feed.sections) item {
                        Column {
                        Text(name, Modifier.padding(start = 32.dp, top = 16.dp, bottom = 8.dp), color = textPrimary, style = MaterialTheme.typography.titleLarge)
                        LazyRow(
                            contentPadding = PaddingValues(horizontal = 32.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            items(section) { movie ->
                                showMovieCard(movie, onClick = { onOpenFilm(movie) })
                            }
                        }
                        }
                    }
                }
            } else {
                // Retry drops the cache and bumps the counter, which relaunches the producer.
                showMessageWithAction(
                    "Не удалось загрузить каталог.\nПроверь подключение к интернету.",
                    action = { MovieRepository.homeCache = null; reload.intValue++ }
                )
            }
        }
    }
}

// The TV home's rows: the HomeData sections that hold films, titled as on the phone home.
private val HomeData.sections: List<Pair<String, List<Movie>>>
    get() = listOf(
        "Продолжить просмотр" to continueWatching,
        "Популярное" to popular,
        "Лучшее" to best,
        "Сериалы" to serials,
        "Новинки" to premieres,
    ).map { (name, list) -> name to list.filterIsInstance<Movie>() }.filter { it.second.isNotEmpty() }

// Every film of the home sections once; the hero banner is picked from these.
private val HomeData.movies: List<Movie>
    get() = sections.flatMap { it.second }.distinctBy { it.kpId }

@Composable
fun TvNavTab(label: String, selected: Boolean, onClick: () -> Unit) {
    val focused = remember { mutableStateOf(false) }
    // Focus takes precedence over selection, so the focused tab is accent-coloured even when it
    // isn't the current one.
    val color = if (focused.value) accent else if (selected) textPrimary else textSecondary
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .padding(end = 8.dp)
            .focusable(true)
            .onFocusChanged { focused.value = it.isFocused },
        colors = ButtonDefaults.textButtonColors(contentColor = color)
    ) {
        Text(label)
    }
}

@Composable
fun TvApp() {
    val navController = rememberNavController()
    val context = LocalContext.current
    val entry by navController.currentBackStackEntryAsState()
    // Back on the home route closes the Activity; on other routes the NavHost's own back handling
    // applies.
    val isHome = entry?.destination?.route == "tvhome"
    BackHandler(enabled = isHome) {
        (context as? Activity)?.finish()
    }
    // Every transition is None, so destinations switch without animation.
    NavHost(
        navController,
        startDestination = "tvhome",
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        kinoRoutes(navController, tv = true)
    }
}

fun logTask(task: Task, queue: TaskQueue, message: String) {
    // The message is left-padded to 22 characters so task names line up; the line is emitted only
    // when the logger's level admits fine.
    TaskRunner.logger.fine("${queue.name} ${String.format("%-22s", message)}: ${task.name}")
}

fun addPointerInputChange(tracker: VelocityTracker, change: PointerInputChange) {
    // A new press discards earlier samples, so one gesture's velocity doesn't mix with another's.
    if (change.changedToDownIgnoreConsumed()) {
        tracker.resetTracking()
    }
    val uptime = change.uptimeMillis
    // The up event adds no position; for other events the historical samples go in first, oldest
    // to newest, and then the current one.
    if (!change.changedToUpIgnoreConsumed()) {
        val historical = change.historical
        for (i in 0 until historical.size) {
            val point = historical[i] as HistoricalChange
            tracker.addPosition(point.uptimeMillis, point.position)
        }
        tracker.addPosition(uptime, change.position)
    }
    // A long pause before the pointer went up means no fling.
    if (change.changedToUpIgnoreConsumed() && uptime - tracker.lastMoveEventTimeStamp > 40L) {
        tracker.resetTracking()
    }
    // The timestamp is updated for every change, including downs and ups.
    tracker.lastMoveEventTimeStamp = uptime
}

fun bufferedSink(sink: Sink): BufferedSink = RealBufferedSink(sink)

fun bufferedSource(source: Source): BufferedSource = RealBufferedSource(source)

fun checkRangeIndexes(startIndex: Int, endIndex: Int, size: Int) {
    // Bounds are checked before order: (-1, 2, 4) or (0, 5, 4) throws IndexOutOfBounds, while (3,
    // 2, 4) passes here and fails below. endIndex may equal size because it is exclusive.
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    // An equal start and end is allowed and denotes an empty range.
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

fun checkBoundsIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    // Same rules as checkRangeIndexes under from/to names: out-of-bounds indexes are reported
    // before a reversed range.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * The length comes from a, so b must be at least as long and its extra entries are ignored.
 * polyFitLeastSquares relies on this when passing y.
 */
fun dot(a: FloatArray, b: FloatArray): Float {
    val length = a.size
    var sum = 0.0f
    for (i in 0 until length) {
        sum += a[i] * b[i]
    }
    return sum
}

// Formats nanoseconds rounded to s, ms or µs, right-aligned to six characters.
fun formatDuration(ns: Long): String {
    // Integer division truncates toward zero, so adding half a unit, or subtracting it for
    // negatives, rounds half away from zero. Example: 1_234_567 ns gives (1_234_567 + 500_000) /
    // 1_000_000 = 1, shown as "  1 ms". 999_600 ns is already past the µs limit and shows "1 ms".
    val text = when {
        ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
        ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
        ns <= 0L -> "${(ns - 500) / 1_000} µs"
        ns < 999_500L -> "${(ns + 500) / 1_000} µs"
        ns < 999_500_000L -> "${(ns + 500_000) / 1_000_000} ms"
        else -> "${(ns + 500_000_000) / 1_000_000_000} s "
    }
    // Shorter strings are padded on the left to six characters; longer ones are not cut.
    return String.format("%6s", text)
}

fun isAndroidGetsocknameError(error: AssertionError): Boolean {
    var result = false
    // An error without a cause returns false whatever its message says.
    if (error.cause != null) {
        val message = error.message
        // The match is case-sensitive, and a null message counts as no match.
        if (if (message != null) message.contains("getsockname failed", false) else false) {
            result = true
        }
    }
    return result
}

// Library mirror of lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation, enabled).
@Suppress("EXPOSED_PARAMETER_TYPE")
@Composable
fun Modifier.lazyLayoutBeyondBoundsModifier(
    state: LazyLayoutBeyondBoundsState,
    beyondBoundsInfo: LazyLayoutBeyondBoundsInfo,
    reverseLayout: Boolean,
    layoutDirection: LayoutDirection,
    orientation: Orientation,
    enabled: Boolean
): Modifier {
    var modifier = this
    // When disabled, the receiver is returned unchanged.
    if (enabled) {
        modifier = modifier.then(
            remember(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation) {
                LazyLayoutBeyondBoundsModifierLocal(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
            }
        )
    }
    return modifier
}

private fun escapeHtmlAttribute(value: String): String =
    value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")

// Loads the source into the WebView: the widget page, an iframe page for the known providers, or the plain url.
fun loadPlayer(view: WebView, source: PlayerSource) {
    // The widget kind with a null widget falls through to the url handling below.
    if (source.kind == PlayerType.VIBIX_WIDGET) {
        val widget = source.widget
        if (widget != null) {
            // The page is loaded under PLAYER_REFERER as its base URL, so its relative loads and
            // its origin resolve against that address.
            view.loadDataWithBaseURL(
                PLAYER_REFERER,
                """
            <!doctype html>
            <html>
            <head>
            <meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <style>
              html, body { margin: 0; padding: 0; height: 100%; background: #000; overflow: hidden; }
              ins { display: block; width: 100%; height: 100%; min-height: 100vh; }
            </style>
            </head>
            <body>
            <ins data-publisher-id="${escapeHtmlAttribute(widget.publisherId.toString())}" data-type="${escapeHtmlAttribute(widget.type.toString())}" data-id="${escapeHtmlAttribute(widget.id.toString())}"
                 data-design="2"
                 data-color1="#0B0B10" data-color2="#1C1C26" data-color3="#9C9CA8"
                 data-color4="#F5C518" data-color5="#F2F2F7"></ins>
            <script src="https://graphicslab.io/sdk/v2/rendex-sdk.min.js" defer></script>
            </body>
            </html>
        """.trimIndent(),
                "text/html",
                "UTF-8",
                null
            )
            return
        }
    }
    val provider = source.key
    val isKnownProvider = provider == "apbugall"
    val url = source.url
    // This reads as (not either of the two listed providers) or a blank url. A blank url loads
    // nothing, another provider's url is loaded directly with a Referer header, and either listed
    // provider gets the iframe page.
    if (!isKnownProvider && provider != "veoveo" || url.isBlank()) {
        if (!url.isBlank()) {
            view.loadUrl(url, mapOf("Referer" to PLAYER_REFERER))
        }
    } else {
        // The url is escaped before it goes into the iframe's src attribute.
        val escapedUrl = escapeHtmlAttribute(url)
        // The iframe fills the page, is allowed autoplay and fullscreen, and is followed by an
        // external script. Only the second listed provider gets the extra data attribute.
        view.loadDataWithBaseURL(
            PLAYER_REFERER,
            """
            <!doctype html>
            <html>
            <head>
            <meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <style>
              html, body { margin: 0; padding: 0; height: 100%; background: #000; overflow: hidden; }
              iframe { display: block; border: 0; width: 100%; height: 100%; }
            </style>
            </head>
            <body>
            <iframe${if (provider == "veoveo") " data-player=\"vv\"" else ""} src="$escapedUrl" allow="autoplay; fullscreen; encrypted-media" allowfullscreen></iframe>
            <script src="https://super-puper.che-bur-net.cc/vv.js"></script>
            </body>
            </html>
        """.trimIndent(),
            "text/html",
            "UTF-8",
            null
        )
    }
}
