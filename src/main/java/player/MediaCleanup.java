/*
 * Keeps weak registries of the web views, media players and player views created elsewhere, and
 * applies pause, resume or full teardown to every registered item. Each item is handled inside its
 * own try block, and failures are wrapped and dropped, so one broken item never stops the rest or
 * throws to the caller. Every loop walks a copy of its set, because teardown changes the live sets
 * while it runs.
 */
package player;


import androidx.media3.ui.PlayerView;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks live web views, players and player views so they can be paused,
 * resumed and released together.
 */
public abstract class MediaCleanup {
    /**
     * Backed by a WeakHashMap, so an entry disappears once nothing else references the object.
     * Registration alone does not keep a view or player alive.
     */
    public static final Set<WebView> webViews = Collections.newSetFromMap(new WeakHashMap());
    public static final Set<ExoPlayer> players = Collections.newSetFromMap(new WeakHashMap());
    public static final Set<PlayerView> playerViews = Collections.newSetFromMap(new WeakHashMap());

    /**
     * Null is ignored. Otherwise the view is removed from the registry first, then stopped, its
     * clients detached, blanked, unparented and destroyed.
     */
    public static final void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webViews.remove(webView);
        try {
            webView.stopLoading();
            webView.setWebChromeClient(null);
            // A plain default client replaces the custom one, so the about:blank load below no
            // longer reaches the old client's callbacks.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl("about:blank");
            ViewParent parent = webView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                // The view is detached from its parent before destroy, so the hierarchy no longer
                // holds a view that has been destroyed.
                viewGroup.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        } catch (Throwable e) {
            // The failure is wrapped into a result value that is discarded, so teardown errors are
            // swallowed.
            ResultKt.createFailure(e);
        }
    }

    public static final void pauseAll() {
        Intrinsics.checkNotNullExpressionValue(players, "players");
        // Iterating a snapshot keeps the loop stable if the set changes during it.
        Iterator it = new ArrayList<>(players).iterator();
        while (it.hasNext()) {
            try {
                ((ExoPlayer) it.next()).setPlayWhenReady(false);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        Intrinsics.checkNotNullExpressionValue(webViews, "webViews");
        Iterator it2 = new ArrayList<>(webViews).iterator();
        while (it2.hasNext()) {
            try {
                ((WebView) it2.next()).onPause();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
    }

    /**
     * Teardown order: player views are detached from their players first, then players are paused,
     * stopped and released, then web views are destroyed. Each set is cleared after its loop.
     */
    public static final void releaseAll() {
        Intrinsics.checkNotNullExpressionValue(playerViews, "playerViews");
        Iterator it = new ArrayList<>(playerViews).iterator();
        while (it.hasNext()) {
            try {
                ((PlayerView) it.next()).setPlayer(null);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        playerViews.clear();
        Intrinsics.checkNotNullExpressionValue(players, "players");
        Iterator it2 = new ArrayList<>(players).iterator();
        while (it2.hasNext()) {
            try {
                ExoPlayer player = (ExoPlayer) it2.next();
                player.setPlayWhenReady(false);
                player.stop();
                player.release();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        // Clearing after the loop also drops any player whose release threw, so a failed item
        // leaves no registry entry.
        players.clear();
        Intrinsics.checkNotNullExpressionValue(webViews, "webViews");
        // A copy is required here because destroyWebView removes each view from webViews while
        // this loop runs.
        Iterator it3 = new ArrayList<>(webViews).iterator();
        while (it3.hasNext()) {
            destroyWebView((WebView) it3.next());
        }
        webViews.clear();
    }

    /**
     * Web views resume before players. This is the reverse of pauseAll, which pauses players
     * first.
     */
    public static final void resumeAll() {
        Intrinsics.checkNotNullExpressionValue(webViews, "webViews");
        Iterator it = new ArrayList<>(webViews).iterator();
        while (it.hasNext()) {
            try {
                ((WebView) it.next()).onResume();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        Intrinsics.checkNotNullExpressionValue(players, "players");
        Iterator it2 = new ArrayList<>(players).iterator();
        while (it2.hasNext()) {
            try {
                ((ExoPlayer) it2.next()).setPlayWhenReady(true);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
    }
}
