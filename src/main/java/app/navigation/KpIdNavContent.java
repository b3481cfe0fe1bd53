/*
 * Supplies composable content for movie-detail and start destinations. invoke dispatches on the
 * case index to one of three static renderers and passes along the callback and NavController held
 * by the instance. The detail renderers parse a kpId string argument and hand MovieDetails the
 * callback plus an ActionLambda over the controller, remembered so it is rebuilt only when a
 * different controller instance arrives. The start renderer remembers three wrappers, a
 * RouteLambda over the callback and two ActionLambdas over the controller, each in its own replace
 * group, and passes them to PhoneHomeScreen.
 */
package app.navigation;

import app.home.PhoneHomeScreen;
import app.moviedetail.MovieCardKt;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KpIdNavContent implements Function4<Object, Object, Object, Object, Object> {

	public final int caseIndex;
	public final Function1 callback;
	public final NavController navController;

	/**
	 * Here the index comes last, after the callback and the controller.
	 */
	public KpIdNavContent(Function1 callback, NavController navController, int caseIndex) {
		this.caseIndex = caseIndex;
		this.callback = callback;
		this.navController = navController;
	}

	@Override
	public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
		// 0 selects primaryMovieDetails, 1 the start screen, and every other value, for example 2
		// or -1, selects secondaryMovieDetails.
		switch (caseIndex) {
			case 0: {
				primaryMovieDetails(callback, navController, (AnimatedContentScope)scope, (NavBackStackEntry)entry, (Composer) composer, ((Number)changed).intValue());
				return Unit.INSTANCE;
			}
			case 1: {
				startScreen(callback, navController, (AnimatedContentScope)scope, (NavBackStackEntry)entry, (Composer) composer, ((Number)changed).intValue());
				return Unit.INSTANCE;
			}
			default: {
				secondaryMovieDetails(callback, navController, (AnimatedContentScope)scope, (NavBackStackEntry)entry, (Composer) composer, ((Number)changed).intValue());
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Static, so all state arrives through parameters; back goes to MovieDetails unchanged.
	 */
	private static final Unit primaryMovieDetails(final Function1 back, final NavController navController, final AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(entry, "entry");
		// kpId arrives as a string argument; 0 when it is missing or not a number
		Bundle bundle = entry.getArguments();
		String it = bundle != null ? bundle.getString("kpId") : null;
		// "12345" gives 12345, while "abc", a value beyond the Long range, a missing key or a
		// missing bundle all leave kpId at 0.
		Long parsed = it != null ? StringsKt.toLongOrNull(it) : null;
		long kpId = parsed != null ? parsed.longValue() : 0L;
		composer.startReplaceGroup(-1600869288);
		// changedInstance compares by reference, so a new NavController object brings a fresh
		// ActionLambda even if it is equal to the old one.
		boolean invalidInstance = composer.changedInstance(navController);
		Object remembered = composer.rememberedValue();
		if (invalidInstance || remembered == Composer.Companion.getEmpty()) {
			remembered = new ActionLambda(navController, 5);
			composer.updateRememberedValue(remembered);
		}
		Function0 onBack = (Function0)remembered;
		composer.endReplaceGroup();
		// kpId 0 is passed through as is; MovieDetails gets the raw callback and the remembered
		// back action.
		MovieCardKt.MovieDetails(kpId, back, onBack, composer, 0);
		return Unit.INSTANCE;
	}

	private static final Unit startScreen(final Function1 onGenre, final NavController navController, final AnimatedContentScope scope, NavBackStackEntry it, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(it, "it");

		// There are three consecutive groups, each with its own key, and their start and end calls
		// must stay paired and in this order so the remembered slots line up on recomposition.
		composer.startReplaceGroup(276110387);
		// The callback is checked with changed, while the controller below is checked with
		// changedInstance.
		boolean invalidInstance = composer.changed(onGenre);
		Object remembered = composer.rememberedValue();
		if (invalidInstance || remembered == Composer.Companion.getEmpty()) {
			remembered = new RouteLambda(4, onGenre);
			composer.updateRememberedValue(remembered);
		}
		Function1 onGenre2 = (Function1)remembered;
		composer.endReplaceGroup();

		composer.startReplaceGroup(276112281);
		boolean invalidInstance2 = composer.changedInstance(navController);
		Object remembered2 = composer.rememberedValue();
		if (invalidInstance2 || remembered2 == Composer.Companion.getEmpty()) {
			// Indices 6 and 7 over the same controller give two separate wrappers, each remembered
			// in its own group.
			remembered2 = new ActionLambda(navController, 6);
			composer.updateRememberedValue(remembered2);
		}
		Function0 onHistory = (Function0)remembered2;
		composer.endReplaceGroup();

		composer.startReplaceGroup(276114328);
		boolean invalidInstance3 = composer.changedInstance(navController);
		Object remembered3 = composer.rememberedValue();
		if (invalidInstance3 || remembered3 == Composer.Companion.getEmpty()) {
			remembered3 = new ActionLambda(navController, 7);
			composer.updateRememberedValue(remembered3);
		}
		Function0 onFavorites = (Function0)remembered3;
		composer.endReplaceGroup();

		// Arguments go in the order genre handler, history action, favorites action.
		PhoneHomeScreen.Content(onGenre2, onHistory, onFavorites, composer, 0);
		return Unit.INSTANCE;
	}

	private static final Unit secondaryMovieDetails(final Function1 back, final NavController navController, final AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(entry, "entry");
		Bundle bundle = entry.getArguments();
		String it = bundle != null ? bundle.getString("kpId") : null;
		Long parsed = it != null ? StringsKt.toLongOrNull(it) : null;
		long kpId = parsed != null ? parsed.longValue() : 0L;
		// Differs from primaryMovieDetails only in the group key and ActionLambda index 9.
		composer.startReplaceGroup(276154324);
		boolean invalidInstance = composer.changedInstance(navController);
		Object remembered = composer.rememberedValue();
		if (invalidInstance || remembered == Composer.Companion.getEmpty()) {
			remembered = new ActionLambda(navController, 9);
			composer.updateRememberedValue(remembered);
		}
		Function0 onBack = (Function0)remembered;
		composer.endReplaceGroup();
		MovieCardKt.MovieDetails(kpId, back, onBack, composer, 0);
		return Unit.INSTANCE;
	}
}
