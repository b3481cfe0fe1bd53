/*
 * Supplies the composable content for a set of navigation destinations. Each instance is built
 * with a case index and a shared callback, and invoke sends the untyped Function4 arguments to one
 * of eight private renderers. Indices 0 to 3 form one set and 4 to 6 plus the default form a
 * parallel set, each showing the categories, catalog, list and composable screens. Every renderer
 * except the two categories ones wraps the callback in a RouteLambda remembered in the
 * composition. The screen therefore gets the same wrapper instance across recompositions until the
 * callback changes. The catalog renderers also read genre and name arguments from the back-stack
 * entry.
 */
package app.navigation;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.browse.ListScreen;
import app.genre.CatalogScreen;
import app.home.ComposableScreen;
import app.home.CategoriesScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The four Function4 arguments arrive as Object and are cast to scope, back-stack entry, composer
 * and a boxed change flag in invoke, so an argument of the wrong type fails there with
 * ClassCastException.
 */
public final class GenreNavContent implements Function4<Object, Object, Object, Object, Object> {

	/**
	 * Fixed at construction, so one instance always renders the same destination.
	 */
	public final int caseIndex;
	/**
	 * The categories renderers pass this straight through, while the other renderers wrap it in a
	 * remembered RouteLambda.
	 */
	public final Function1 callback;

	public GenreNavContent(int caseIndex, Function1 callback) {
		this.caseIndex = caseIndex;
		this.callback = callback;
	}

	// caseIndex selects which destination this composable content renders
	@Override
	public final Object invoke(Object scope, Object it, Object composer, Object changed) {
		switch (caseIndex) {
			case 0: {
				primaryListContent((AnimatedContentScope) scope, (NavBackStackEntry) it, (Composer) composer, ((Number) changed).intValue());
				// Function4 must yield an Object, so each branch returns Unit.INSTANCE after
				// rendering.
				return Unit.INSTANCE;
			}
			case 1: {
				primaryCatalogScreen((AnimatedContentScope) scope, (NavBackStackEntry) it, (Composer) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
			case 2: {
				primaryListScreen((AnimatedContentScope) scope, (NavBackStackEntry) it, (Composer) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
			case 3: {
				primaryComposableScreen((AnimatedContentScope) scope, (NavBackStackEntry) it, (Composer) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
			case 4: {
				secondaryListContent((AnimatedContentScope) scope, (NavBackStackEntry) it, (Composer) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
			case 5: {
				secondaryCatalogScreen((AnimatedContentScope) scope, (NavBackStackEntry) it, (Composer) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
			case 6: {
				secondaryListScreen((AnimatedContentScope) scope, (NavBackStackEntry) it, (Composer) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
			// Any index not matched above, for example 7 or -1, lands here.
			default: {
				secondaryComposableScreen((AnimatedContentScope) scope, (NavBackStackEntry) it, (Composer) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
		}
	}

	private final Unit primaryListContent(final AnimatedContentScope scope, NavBackStackEntry it, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(it, "it");
		// The raw callback goes to the screen without a remember group, unlike the other
		// renderers.
		CategoriesScreen.Content(callback, composer, 0);
		return Unit.INSTANCE;
	}

	private final Unit primaryCatalogScreen(final AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(entry, "entry");
		// A non-positive genre id means no genre filter; a blank name falls back to the default title
		Bundle args = entry.getArguments();
		// Bundle.getInt returns 0 for a missing key, so a missing genre ends up null just like 0
		// or a negative id; 12 stays 12, while 0 or -3 become null.
		Integer genreId = args != null ? Integer.valueOf(args.getInt("genre")) : null;
		Integer genreId2 = genreId == null || genreId.intValue() <= 0 ? null : genreId;
		Bundle args2 = entry.getArguments();
		String name = args2 != null ? args2.getString("name") : null;
		// A null name becomes an empty string, which isBlank treats as blank, so null, "" and "
		// " all get the fallback title, while "Action" passes through.
		String title = name == null ? "" : name;
		String name2 = StringsKt.isBlank(title) ? "Любой жанр" : title;

		// The key is specific to this call site, and the start must be matched by endReplaceGroup
		// before CatalogScreen is composed so the composer's groups stay balanced.
		composer.startReplaceGroup(-1600887401);
		final Function1 cb = callback;
		// True when the callback differs from the one seen last time; together with the empty slot
		// on first composition, this decides whether a new RouteLambda replaces the stored one.
		boolean invalidInstance = composer.changed(cb);
		Object remembered = composer.rememberedValue();
		if (invalidInstance || remembered == Composer.Companion.getEmpty()) {
			remembered = new RouteLambda(1, cb);
			composer.updateRememberedValue(remembered);
		}
		// The stored object is reused as is, so CatalogScreen sees a stable instance while the
		// callback is unchanged.
		Function1 onBack = (Function1)remembered;
		composer.endReplaceGroup();

		// genreId2 is null when there is no usable id, and name2 is never blank.
		CatalogScreen.Content(onBack, genreId2, name2, composer, 0);
		return Unit.INSTANCE;
	}

	private final Unit primaryListScreen(final AnimatedContentScope scope, NavBackStackEntry it, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(it, "it");

		// Same remember pattern as the catalog renderer, with its own group key and RouteLambda
		// index 2.
		composer.startReplaceGroup(-1600880681);
		final Function1 cb = callback;
		boolean invalidInstance = composer.changed(cb);
		Object remembered = composer.rememberedValue();
		if (invalidInstance || remembered == Composer.Companion.getEmpty()) {
			remembered = new RouteLambda(2, cb);
			composer.updateRememberedValue(remembered);
		}
		Function1 onBack = (Function1)remembered;
		composer.endReplaceGroup();

		ListScreen.Screen(onBack, composer, 0);
		return Unit.INSTANCE;
	}

	private final Unit primaryComposableScreen(final AnimatedContentScope scope, NavBackStackEntry it, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(it, "it");

		// Same pattern again, with its own key and RouteLambda index 3.
		composer.startReplaceGroup(-1600877033);
		final Function1 cb = callback;
		boolean invalidInstance = composer.changed(cb);
		Object remembered = composer.rememberedValue();
		if (invalidInstance || remembered == Composer.Companion.getEmpty()) {
			remembered = new RouteLambda(3, cb);
			composer.updateRememberedValue(remembered);
		}
		Function1 onBack = (Function1)remembered;
		composer.endReplaceGroup();

		ComposableScreen.Content(onBack, composer, 0);
		return Unit.INSTANCE;
	}

	private final Unit secondaryListContent(final AnimatedContentScope scope, NavBackStackEntry it, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(it, "it");
		CategoriesScreen.Content(callback, composer, 0);
		return Unit.INSTANCE;
	}

	/**
	 * Mirrors primaryCatalogScreen, including the argument defaults. Only the group key and
	 * RouteLambda index differ.
	 */
	private final Unit secondaryCatalogScreen(final AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(entry, "entry");
		Bundle args = entry.getArguments();
		Integer genreId = args != null ? Integer.valueOf(args.getInt("genre")) : null;
		Integer genreId2 = genreId == null || genreId.intValue() <= 0 ? null : genreId;
		Bundle args2 = entry.getArguments();
		String name = args2 != null ? args2.getString("name") : null;
		String title = name == null ? "" : name;
		String name2 = StringsKt.isBlank(title) ? "Любой жанр" : title;

		// Because this key differs from the one in primaryCatalogScreen, the two call sites keep
		// separate remembered slots.
		composer.startReplaceGroup(276137555);
		final Function1 cb = callback;
		boolean invalidInstance = composer.changed(cb);
		Object remembered = composer.rememberedValue();
		if (invalidInstance || remembered == Composer.Companion.getEmpty()) {
			remembered = new RouteLambda(5, cb);
			composer.updateRememberedValue(remembered);
		}
		Function1 onBack = (Function1)remembered;
		composer.endReplaceGroup();

		CatalogScreen.Content(onBack, genreId2, name2, composer, 0);
		return Unit.INSTANCE;
	}

	private final Unit secondaryListScreen(final AnimatedContentScope scope, NavBackStackEntry it, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(it, "it");

		// Mirrors primaryListScreen, with its own key and RouteLambda index 6.
		composer.startReplaceGroup(276144083);
		final Function1 cb = callback;
		boolean invalidInstance = composer.changed(cb);
		Object remembered = composer.rememberedValue();
		if (invalidInstance || remembered == Composer.Companion.getEmpty()) {
			remembered = new RouteLambda(6, cb);
			composer.updateRememberedValue(remembered);
		}
		Function1 onBack = (Function1)remembered;
		composer.endReplaceGroup();

		ListScreen.Screen(onBack, composer, 0);
		return Unit.INSTANCE;
	}

	private final Unit secondaryComposableScreen(final AnimatedContentScope scope, NavBackStackEntry it, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(it, "it");

		// Mirrors primaryComposableScreen, with its own key and RouteLambda index 7.
		composer.startReplaceGroup(276147027);
		final Function1 cb = callback;
		boolean invalidInstance = composer.changed(cb);
		Object remembered = composer.rememberedValue();
		if (invalidInstance || remembered == Composer.Companion.getEmpty()) {
			remembered = new RouteLambda(7, cb);
			composer.updateRememberedValue(remembered);
		}
		Function1 onBack = (Function1)remembered;
		composer.endReplaceGroup();

		ComposableScreen.Content(onBack, composer, 0);
		return Unit.INSTANCE;
	}
}
