/*
 * Holds the five movie lists shown together: continue watching, popular, best, premieres and
 * serials. Instances hold final references to the given lists, with value equality, hash and text
 * form built over all five in that order.
 */
package app.kino.catalog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeData {
    public final List continueWatching;
    public final List popular;
    public final List best;
    public final List premieres;
    public final List serials;

    /**
     * All five lists must be non-null; each check throws on null, naming its parameter.
     */
    public HomeData(List continueWatching, List popular, List best, List premieres, List serials) {
        Intrinsics.checkNotNullParameter(continueWatching, "continueWatching");
        Intrinsics.checkNotNullParameter(popular, "popular");
        Intrinsics.checkNotNullParameter(best, "best");
        Intrinsics.checkNotNullParameter(premieres, "premieres");
        Intrinsics.checkNotNullParameter(serials, "serials");
        this.continueWatching = continueWatching;
        this.popular = popular;
        this.best = best;
        this.premieres = premieres;
        this.serials = serials;
    }

    /**
     * Starting state with all five lists empty; two such instances are equal because empty lists
     * compare equal.
     */
    public HomeData() {
        this(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeData)) return false;
        HomeData homeData = (HomeData) other;
        // List equality is element-wise, so lists of different implementations holding the same
        // movies in the same order still compare equal.
        if (!Intrinsics.areEqual(this.continueWatching, homeData.continueWatching)) return false;
        if (!Intrinsics.areEqual(this.popular, homeData.popular)) return false;
        if (!Intrinsics.areEqual(this.best, homeData.best)) return false;
        if (!Intrinsics.areEqual(this.premieres, homeData.premieres)) return false;
        return Intrinsics.areEqual(this.serials, homeData.serials);
    }

    public int hashCode() {
        // The hash folds the five list hashes with multiplier 31, continueWatching first, so
        // swapping the same lists between fields changes it.
        int result = this.continueWatching.hashCode();
        result = (result * 31 + this.popular.hashCode());
        result = (result * 31 + this.best.hashCode());
        result = (result * 31 + this.premieres.hashCode());
        result = (result * 31 + this.serials.hashCode());
        return result;
    }

    public String toString() {
        return "HomeData(continueWatching=" + this.continueWatching + ", popular=" + this.popular + ", best=" + this.best + ", premieres=" + this.premieres + ", serials=" + this.serials + ")";
    }
}
