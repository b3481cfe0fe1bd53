/*
 * Zero-argument callback that passes the current web view, together with two states and a context,
 * to PlayerScreens.disposeWebView.
 */
package player;

import runtime.MutableValue;

import android.content.Context;
import android.webkit.WebView;

import screens.PlayerScreens;

public final class WebViewDisposeLambda implements functions.Func0 {
    public final MutableValue webViewState;
    public final MutableValue linkedState;
    public final MutableValue activeState;
    public final Context context;

    public WebViewDisposeLambda(MutableValue webViewState, MutableValue linkedState, MutableValue activeState, Context context) {
        this.webViewState = webViewState;
        this.linkedState = linkedState;
        this.activeState = activeState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The view is read when the callback runs, not when it was created, so it is whatever the
        // state holds then. That may be null if no view was stored.
        WebView webView = (WebView) this.webViewState.getValue();
        MutableValue activeState = this.activeState;
        Context context = this.context;
        PlayerScreens.disposeWebView(this.linkedState, activeState, context, webView);
        return core.UnitValue.VALUE;
    }
}
