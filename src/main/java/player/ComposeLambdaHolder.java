/*
 * One callable class serving three roles, chosen by kind. Kind 0 starts a disposable effect that
 * schedules a delayed action on the main thread and returns a SnifferDisposable. Kind 1 builds a
 * hidden, script-enabled web view that loads a player source and reports through a
 * SnifferWebViewClient. Any other kind fills a lazy list with a header and the home-screen
 * sections. The four Object fields are reused with different meanings per kind, so a constructor's
 * argument order must match what its kind's branch casts them to.
 */
package player;

import playerui.DelayedAction;

import runtime.EffectScope;
import runtime.MutableValue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.O_2;

import app.kino.catalog.HomeData;
import checks.NullChecks;
import composables.ComposableFn;
import app.movie.tasks.CategoryItemContent;
import app.navigation.ScreenContentLambda;
import screens.PlayerScreens;

import com.fenbezo.kino.data.Movie;
import com.fenbezo.kino.data.PlayerSource;

public final class ComposeLambdaHolder implements functions.Func1 {
    /**
     * Role selector: 0 is the effect, 1 the hidden web view factory, and any other value the home
     * list content.
     */
    public final int kind;
    public final Object state;
    public final Object movie;
    public final Object stateA;
    public final Object stateB;

    /**
     * Constructor for kind 1 only. The source goes into stateA, the handler into stateB, the
     * player state into state, and the web view state into movie, which is where case 1 reads
     * them.
     */
    public ComposeLambdaHolder(PlayerSource source, Handler mainHandler, MutableValue playerState, MutableValue webViewState) {
        this.kind = 1;
        this.stateA = source;
        this.stateB = mainHandler;
        this.state = playerState;
        this.movie = webViewState;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0: disposable effect, kind 1: hidden web view factory, otherwise: home list content
        switch (this.kind) {
            case 0: {
                NullChecks.checkParameter((EffectScope) obj, "$this$DisposableEffect");
                // A fresh main-looper Handler is created for each effect start, so the delayed
                // action always runs on the UI thread.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                DelayedAction delayedAction = new DelayedAction(1);
                // pendingAction is a single static slot on UiHost, so each time this effect starts
                // it replaces whatever callback was stored before.
                ui.UiHost.pendingAction = new scheduling.PostedCallback(handler, 2, delayedAction);
                // The action runs 4500 ms (4.5 s) later. The same handler and action are then
                // handed to SnifferDisposable, along with the states and context this branch
                // reads.
                handler.postDelayed(delayedAction, 4500L);
                // In kind 0, stateA holds a MutableValue and stateB a Context, unlike kind 1,
                // where the same fields hold a PlayerSource and a Handler.
                MutableValue sourceState = (MutableValue) this.stateA;
                Context context = (Context) this.stateB;
                MutableValue playerState = (MutableValue) this.state;
                MutableValue webViewState = (MutableValue) this.movie;
                return new SnifferDisposable(handler, delayedAction, playerState, webViewState, sourceState, context);
            }
            case 1: {
                Context context = (Context) obj;
                NullChecks.checkParameter(context, "ctx");
                FrameLayout frameLayout = new FrameLayout(context);
                // Visibility 4 is View.INVISIBLE: the frame keeps its layout space and its web
                // view still loads, but nothing is drawn.
                frameLayout.setVisibility(4);
                WebView webView = new WebView(context);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setMediaPlaybackRequiresUserGesture(false);
                // Mode 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
                settings.setMixedContentMode(2);
                // A fixed app token is appended to the platform default user agent, so requests
                // carry the standard string plus that suffix.
                settings.setUserAgentString(WebSettings.getDefaultUserAgent(context) + " OkkoFilmApp/1.7");
                // A new flag is created for each web view and is shared only with that view's
                // client.
                checks.BooleanFlag flag = new checks.BooleanFlag();
                MutableValue playerState = (MutableValue) this.state;
                Handler mainHandler = (Handler) this.stateB;
                webView.setWebViewClient(new SnifferWebViewClient(flag, mainHandler, playerState));
                PlayerScreens.loadSource(webView, (PlayerSource) this.stateA);
                // -1 is MATCH_PARENT in both directions, so the web view fills the hidden frame.
                frameLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
                // Registering the view lets MediaCleanup pause, resume and destroy it. The set
                // holds it weakly.
                MediaCleanup.webViews.add(webView);
                ((MutableValue) this.movie).setValue(webView);
                return frameLayout;
            }
            default: {
                lazy.ListScope listScope = (lazy.ListScope) obj;
                NullChecks.checkParameter(listScope, "$this$LazyColumn");
                // The header item is added first, so it sits at the top of the list.
                ComposableFn header = new ComposableFn(241444262, new CategoryItemContent((Movie) this.movie, (functions.Func1) this.stateA, (functions.Func1) this.stateB, 4), true);
                O_2.B(listScope, header);
                HomeData homeData = (HomeData) this.state;
                // The continue-watching section is added only when that list is non-empty. The
                // four sections after it are added unconditionally, in index order 1 to 4.
                if (!homeData.continueWatching.isEmpty()) {
                    ComposableFn continueSection = new ComposableFn(-1302479935, new ScreenContentLambda(homeData, 0, (functions.Func1) this.stateB), true);
                    O_2.B(listScope, continueSection);
                }
                ScreenContentLambda screenContentLambda = new ScreenContentLambda(homeData, 1, (functions.Func1) this.stateB);
                O_2.B(listScope, new ComposableFn(-2127425379, screenContentLambda, true));
                ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(homeData, 2, (functions.Func1) this.stateB);
                O_2.B(listScope, new ComposableFn(-1951097122, screenContentLambda2, true));
                ScreenContentLambda screenContentLambda3 = new ScreenContentLambda(homeData, 3, (functions.Func1) this.stateB);
                O_2.B(listScope, new ComposableFn(-1774768865, screenContentLambda3, true));
                ScreenContentLambda screenContentLambda4 = new ScreenContentLambda(homeData, 4, (functions.Func1) this.stateB);
                O_2.B(listScope, new ComposableFn(-1598440608, screenContentLambda4, true));
                return core.UnitValue.VALUE;
            }
        }
    }

    /**
     * General constructor, used for kind 0 and the list-content kind. The values are stored under
     * the field names as given, whatever role each branch later casts them to.
     */
    public ComposeLambdaHolder(Object state, Object movie, Object stateA, Object stateB, int kind) {
        this.kind = kind;
        this.state = state;
        this.movie = movie;
        this.stateA = stateA;
        this.stateB = stateB;
    }
}
