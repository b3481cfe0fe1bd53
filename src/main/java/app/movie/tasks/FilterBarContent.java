/*
 * Supplies receiverless composable bodies, each taking only a composer and change flags: genre and
 * year labels with their any-value variants, two bodies that draw nothing, back, search and clear
 * icons, and a type-filter text label. Each branch of invoke casts its arguments, returns early
 * when the flags and composer allow skipping, then emits one text or icon, or nothing. The clear
 * icon is built from path data on first draw and kept in a static field shared by every instance,
 * so later draws reuse it. The shared instances are wrapped as composable lambdas in the other
 * classes of this package.
 */
package app.movie.tasks;

import app.ui.AppColors;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import material.IconViews;
import material.Texts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.Unit;

import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

// Two-argument composable content; the kind picks which label or icon is drawn.
public final class FilterBarContent implements Function2 {
    /**
     * Any int is accepted; invoke gives 0 to 9 their own branches and sends 10 and every other
     * value to the clear-icon branch.
     */
    public FilterBarContent(int kind) {
        this.kind = kind;
    }

    /**
     * Emits no content whether or not it skips; FilterBarLambdas wraps it under its own key.
     */
    public static final FilterBarContent EMPTY_GENRE_SLOT = new FilterBarContent(0);
    public static final FilterBarContent GENRE_LABEL = new FilterBarContent(1);
    public static final FilterBarContent ANY_GENRE_LABEL = new FilterBarContent(2);
    /**
     * Like EMPTY_GENRE_SLOT it emits nothing, but its branch returns early on skip instead of
     * falling through.
     */
    public static final FilterBarContent EMPTY_YEAR_SLOT = new FilterBarContent(3);
    public static final FilterBarContent YEAR_LABEL = new FilterBarContent(4);
    public static final FilterBarContent ANY_YEAR_LABEL = new FilterBarContent(5);
    public static final FilterBarContent BACK_BUTTON = new FilterBarContent(6);
    public static final FilterBarContent SEARCH_BUTTON = new FilterBarContent(7);
    public static final FilterBarContent TYPE_FILTER_LABEL = new FilterBarContent(8);
    public static final FilterBarContent SEARCH_ICON = new FilterBarContent(9);
    public static final FilterBarContent CLEAR_BUTTON = new FilterBarContent(10);

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg is the composer and changedArg the changed-flags int; these lambdas take no
        // receiver.
        switch (this.kind) {
            // The skip test here has no return, so both paths fall through to the same return and
            // nothing is drawn either way.
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Nothing changed and skipping is allowed: jump to the end of the group.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // For example changed = 2 gives 2 & 3 = 2, so the label is skipped when the
                // composer is skipping; changed = 3 gives 3 and changed = 0 gives 0, so both draw
                // it.
                if ((changed & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Жанр", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Любой жанр", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Год", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Любой год", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The auto-mirrored back arrow is drawn with a content description, sized through
                // TasksUi.size with 22 and tinted with the primary text colour.
                ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                long tint = AppColors.textPrimary;
                IconViews.icon(backIcon, "Назад", TasksUi.size(Modifier.Companion, 22), tint, composer7, 3504, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Unlike the search icon in kind 9, this one carries a description and the primary
                // text tint, and passes no modifier.
                ImageVector searchIcon = SearchKt.getSearch(Icons.Filled.INSTANCE);
                String description = "Поиск";
                long tint = AppColors.textPrimary;
                IconViews.icon(searchIcon, description, null, tint, composer8, 3120, 4);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Фильм, сериал…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer10 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same glyph as kind 7 but with no description, no modifier and a tint of 0L, and
                // with different trailing int arguments.
                ImageVector searchIcon = SearchKt.getSearch(Icons.Filled.INSTANCE);
                IconViews.icon(searchIcon, null, null, 0L, composer10, 48, 12);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer11 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The cache is a static field, so the first call to reach this branch builds the
                // icon and any later call, from any instance, reuses that object.
                ImageVector closeIcon = closeIconCache;
                // Build the close icon once and cache it.
                if (closeIcon == null) {
                    ImageVector.Builder builder = TasksUi.iconBuilder("Filled.Close", false);
                    int defaultBlend = TasksUi.defaultFillType();
                    Brush fill = TasksUi.solidColor(0xFF000000L);
                    PathBuilder path = new PathBuilder();
                    // The twelve points trace an X centred at (12, 12) with arms running corner to
                    // corner; the notches at (12, 10.59), (10.59, 12), (12, 13.41) and (13.41, 12)
                    // lie 1.41 units from the centre along each axis, which sets the thickness of
                    // the arms.
                    path.moveTo(19.0f, 6.41f);
                    path.lineTo(17.59f, 5.0f);
                    path.lineTo(12.0f, 10.59f);
                    path.lineTo(6.41f, 5.0f);
                    path.lineTo(5.0f, 6.41f);
                    path.lineTo(10.59f, 12.0f);
                    path.lineTo(5.0f, 17.59f);
                    path.lineTo(6.41f, 19.0f);
                    path.lineTo(12.0f, 13.41f);
                    path.lineTo(17.59f, 19.0f);
                    path.lineTo(19.0f, 17.59f);
                    path.lineTo(13.41f, 12.0f);
                    path.close();
                    // The finished path nodes are added with the default fill type and a solid
                    // brush, and builder.build then yields the ImageVector that is cached.
                    TasksUi.addPath(builder, path.getNodes(), defaultBlend, fill);
                    closeIcon = builder.build();
                    closeIconCache = closeIcon;
                }
                // The clear icon carries a description but no modifier and a tint of 0L.
                IconViews.icon(closeIcon, "Очистить", null, 0L, composer11, 48, 12);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixed per instance and only read by invoke.
     */
    public final int kind;

    /** The close icon, built on first use. */
    private static ImageVector closeIconCache;
}
