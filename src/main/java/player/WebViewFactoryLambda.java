/*
 * Factory for a visible web player: it builds a black frame holding a script-enabled web view,
 * attaches a PlayerChromeClient, loads the player source, registers the view with MediaCleanup and
 * publishes it through webViewRef. It is called with the context used to create the views. The
 * chrome client instead gets the context captured at construction, so the two can differ.
 */
package player;

import runtime.MutableValue;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import checks.NullChecks;

import com.fenbezo.kino.data.PlayerSource;

import screens.PlayerScreens;

public final class WebViewFactoryLambda implements functions.Func1 {
    public final PlayerSource source;
    public final MutableValue webViewState;
    public final Context context;
    public final MutableValue playerState;
    public final MutableValue webViewRef;

    public WebViewFactoryLambda(PlayerSource playerSource, MutableValue webViewState, Context context, MutableValue playerState, MutableValue webViewRef) {
        this.source = playerSource;
        this.webViewState = webViewState;
        this.context = context;
        this.playerState = playerState;
        this.webViewRef = webViewRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        NullChecks.checkParameter(context, "ctx");
        FrameLayout frameLayout = new FrameLayout(context);
        // MEASURED_STATE_MASK is opaque black, so any area the page has not painted shows black in
        // both the frame and the web view.
        frameLayout.setBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
        WebView webView = new WebView(context);
        webView.setBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // The wide viewport and overview mode make the page lay out at its declared width and then
        // zoom out to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The same fixed token is appended to the default user agent, as in the hidden web view
        // factory.
        settings.setUserAgentString(WebSettings.getDefaultUserAgent(context) + " OkkoFilmApp/1.7");
        settings.setMixedContentMode(2);
        // The chrome client receives webViewState, which is a different state from webViewRef,
        // written below.
        webView.setWebChromeClient(new PlayerChromeClient(this.webViewState, this.playerState, this.context, webView));
        PlayerScreens.loadSource(webView, this.source);
        frameLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        // Registration lets MediaCleanup pause, resume and destroy this view along with the
        // others.
        MediaCleanup.webViews.add(webView);
        // Publishing happens after the load starts, so the stored view is already loading when
        // other code reads it.
        this.webViewRef.setValue(webView);
        return frameLayout;
    }
}
