package app.movie.tasks;

import common.AppColors;

import functions.TwoArgFunction;

import graphics.ColorValues;
import graphics.SolidFill;

import icons.AppIcons;

import material.IconViews;
import material.Texts;

import modifier.ModifierRoot;

import runtime.ComposeTracker;
import runtime.PathRecorder;

import units.UnitValue;

import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorImageBuilder;

// Two-argument composable content; the kind picks which label or icon is drawn.
public final class FilterBarContent implements TwoArgFunction {
    /**
     * The kind is fixed at construction; kinds above 9 all reach the clear button branch.
     */
    public FilterBarContent(int i) {
        this.kind = i;
    }

    /**
     * Empty slots 0 and 3 draw nothing and serve as blank content.
     */
    public static final FilterBarContent EMPTY_GENRE_SLOT = new FilterBarContent(0);
    public static final FilterBarContent GENRE_LABEL = new FilterBarContent(1);
    public static final FilterBarContent ANY_GENRE_LABEL = new FilterBarContent(2);
    public static final FilterBarContent EMPTY_YEAR_SLOT = new FilterBarContent(3);
    public static final FilterBarContent YEAR_LABEL = new FilterBarContent(4);
    public static final FilterBarContent ANY_YEAR_LABEL = new FilterBarContent(5);
    public static final FilterBarContent BACK_BUTTON = new FilterBarContent(6);
    public static final FilterBarContent SEARCH_BUTTON = new FilterBarContent(7);
    public static final FilterBarContent TYPE_FILTER_LABEL = new FilterBarContent(8);
    public static final FilterBarContent SEARCH_ICON = new FilterBarContent(9);
    public static final FilterBarContent CLEAR_BUTTON = new FilterBarContent(10);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the composer and p2 the changed-flags int; these lambdas take no receiver.
        switch (this.kind) {
            case 0: {
                ComposeTracker $composer = (ComposeTracker) p1;
                // Here the mask is 3: a value of 2 means unchanged inputs, so the group may be
                // skipped.
                int i = ((Number) p2).intValue();
                // Nothing changed and skipping is allowed: jump to the end of the group.
                if ((i & 3) == 2 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposeTracker $composer2 = (ComposeTracker) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) == 2 && $composer2.isSkipping()) {
                    $composer2.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                Texts.text("Жанр", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 131070);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ComposeTracker $composer3 = (ComposeTracker) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) == 2 && $composer3.isSkipping()) {
                    $composer3.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                Texts.text("Любой жанр", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 6, 0, 131070);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ComposeTracker $composer4 = (ComposeTracker) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) == 2 && $composer4.isSkipping()) {
                    $composer4.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ComposeTracker $composer5 = (ComposeTracker) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) == 2 && $composer5.isSkipping()) {
                    $composer5.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                Texts.text("Год", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 6, 0, 131070);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ComposeTracker $composer6 = (ComposeTracker) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) == 2 && $composer6.isSkipping()) {
                    $composer6.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                Texts.text("Любой год", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 6, 0, 131070);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ComposeTracker $composer7 = (ComposeTracker) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) == 2 && $composer7.isSkipping()) {
                    $composer7.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                VectorImage backIcon = AppIcons.back();
                long tint = AppColors.iconColor;
                // The back icon has a fixed size of 22 and a description so accessibility services
                // can announce it.
                IconViews.icon(backIcon, "Назад", androidx.compose.foundation.layout.c_2.g(ModifierRoot.EMPTY, 22), tint, $composer7, 3504, 0);
                return UnitValue.INSTANCE;
            }
            case 7: {
                ComposeTracker $composer8 = (ComposeTracker) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) == 2 && $composer8.isSkipping()) {
                    $composer8.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                VectorImage searchIcon = android.support.v4.media.session.b_2.F();
                String description = "Поиск";
                long tint = AppColors.iconColor;
                // Mask 4 leaves the modifier at its default, which is why null is passed for it.
                IconViews.icon(searchIcon, description, null, tint, $composer8, 3120, 4);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ComposeTracker $composer9 = (ComposeTracker) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) == 2 && $composer9.isSkipping()) {
                    $composer9.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                Texts.text("Фильм, сериал…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 6, 0, 131070);
                return UnitValue.INSTANCE;
            }
            case 9: {
                ComposeTracker $composer10 = (ComposeTracker) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) == 2 && $composer10.isSkipping()) {
                    $composer10.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                VectorImage searchIcon = android.support.v4.media.session.b_2.F();
                // No description and default tint; masks 48 and 12 let the description and tint
                // take their defaults.
                IconViews.icon(searchIcon, null, null, 0L, $composer10, 48, 12);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeTracker $composer11 = (ComposeTracker) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) == 2 && $composer11.isSkipping()) {
                    $composer11.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Cached in a shared static field, so every kind that draws this icon reuses one
                // image.
                VectorImage closeIcon = android.support.v4.media.session.b_2.b;
                // Build the close icon once and cache it.
                if (closeIcon == null) {
                    VectorImageBuilder builder = new VectorImageBuilder("Filled.Close", false);
                    int defaultBlend = VectorDefaults.fillType;
                    SolidFill fill = new SolidFill(ColorValues.BLACK);
                    // The points trace an X on a 24-unit grid: two diagonals, each 1.41 units
                    // thick.
                    PathRecorder path = new PathRecorder(3);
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
                    // The path is added as a filled shape in black.
                    VectorImageBuilder.addPath(builder, path.nodes, 0, fill);
                    closeIcon = builder.build();
                    android.support.v4.media.session.b_2.b = closeIcon;
                }
                IconViews.icon(closeIcon, "Очистить", null, 0L, $composer11, 48, 12);
                return UnitValue.INSTANCE;
            }
        }
    }

    public final int kind;
}
