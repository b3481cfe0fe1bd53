/*
 * Callable with three roles around one ExoPlayer and a state holding its view. Kind 0 creates and
 * configures the player view and registers it. Kind 1 rebinds an existing view on update. Kind 2
 * starts a disposable effect returning a PlayerDisposable. Kinds 0 and 1 both write the view into
 * the shared state that kind 2 hands on.
 */
package player;

import effects.PlayerDisposable;

import playerui.PlayerViewWidget;

import runtime.EffectScope;
import runtime.MutableValue;

import android.content.Context;

import androidx.core.view.ViewCompat;
import androidx.media3.exoplayer.ExoPlayer;

import checks.NullChecks;
import listeners.IndexedListener;

public final class PlayerViewLambda implements functions.Func1 {
    public final int kind;
    public final MutableValue state;
    public final ExoPlayer player;

    /**
     * Constructor for kind 2, the effect role.
     */
    public PlayerViewLambda(MutableValue state, ExoPlayer player) {
        this.kind = 2;
        this.state = state;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) obj;
                NullChecks.checkParameter(context, "ctx");
                PlayerViewWidget playerView = new PlayerViewWidget(context);
                ExoPlayer exoPlayer = this.player;
                playerView.setPlayer(exoPlayer);
                playerView.setUseController(true);
                // MEASURED_STATE_MASK is 0xFF000000, opaque black, so the shutter shows black
                // before the first frame.
                playerView.setShutterBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
                // Controls hide after 4500 ms without input.
                playerView.setControllerShowTimeoutMs(4500);
                playerView.setControllerVisibilityListener(new IndexedListener(15));
                this.state.setValue(playerView);
                // Both player and view are registered, so MediaCleanup.releaseAll later detaches
                // the view and releases the player.
                MediaCleanup.players.add(exoPlayer);
                MediaCleanup.playerViews.add(playerView);
                return playerView;
            }
            case 1: {
                PlayerViewWidget playerView = (PlayerViewWidget) obj;
                NullChecks.checkParameter(playerView, "view");
                // setPlayer is called only when a different player is bound, so an update with the
                // same player leaves the view as is.
                if (playerView.getPlayer() != this.player) {
                    playerView.setPlayer(this.player);
                }
                // Written on every update, so the state always points to the view currently on
                // screen.
                this.state.setValue(playerView);
                return core.UnitValue.VALUE;
            }
            default: {
                EffectScope scope = (EffectScope) obj;
                NullChecks.checkParameter(scope, "$this$DisposableEffect");
                MutableValue playerViewState = this.state;
                // Replaces UiHost's single pending action with kind 0 of ResetStateLambda, which
                // shows the controls of whatever view the state holds when it runs.
                ui.UiHost.pendingAction = new ResetStateLambda(playerViewState, 0);
                return new PlayerDisposable(scope, this.player, playerViewState);
            }
        }
    }

    /**
     * Constructor for kinds 0 and 1.
     */
    public PlayerViewLambda(ExoPlayer exoPlayer, MutableValue state, int kind) {
        this.kind = kind;
        this.player = exoPlayer;
        this.state = state;
    }
}
