/*
 * Immutable details for one title: iframe, optional widget attributes, poster, backdrop, voiceover
 * names, quality, name, short description and optional year. Equality, hash and text form cover
 * all nine fields in declaration order.
 */
package app.kino.catalog;

import com.fenbezo.kino.data.VibixWidgetAttrs;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VibixInfo {
    public final String iframe;
    public final VibixWidgetAttrs widget;
    public final String poster;
    public final String backdrop;
    public final List<String> voiceovers;
    public final String quality;
    public final String nameRu;
    public final String descriptionShort;
    public final Integer year;

    /**
     * Six strings are checked for null. widget and year may be null and are handled as such in
     * equals and hashCode. voiceovers is unchecked, though equals and hashCode call methods on it,
     * so it must be non-null.
     */
    public VibixInfo(String iframe, VibixWidgetAttrs widget, String poster, String backdrop, List voiceovers, String quality, String nameRu, String descriptionShort, Integer year) {
        Intrinsics.checkNotNullParameter(iframe, "iframe");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(backdrop, "backdrop");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(nameRu, "nameRu");
        Intrinsics.checkNotNullParameter(descriptionShort, "descriptionShort");
        this.iframe = iframe;
        this.widget = widget;
        this.poster = poster;
        this.backdrop = backdrop;
        this.voiceovers = voiceovers;
        this.quality = quality;
        this.nameRu = nameRu;
        this.descriptionShort = descriptionShort;
        this.year = year;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VibixInfo)) return false;
        VibixInfo vibixInfo = (VibixInfo) other;
        if (!Intrinsics.areEqual(this.iframe, vibixInfo.iframe)) return false;
        if (!Intrinsics.areEqual(this.widget, vibixInfo.widget)) return false;
        if (!Intrinsics.areEqual(this.poster, vibixInfo.poster)) return false;
        if (!Intrinsics.areEqual(this.backdrop, vibixInfo.backdrop)) return false;
        // List equality is element-wise and ordered: the same voiceovers in another order make the
        // records unequal.
        if (!this.voiceovers.equals(vibixInfo.voiceovers)) return false;
        if (!Intrinsics.areEqual(this.quality, vibixInfo.quality)) return false;
        if (!Intrinsics.areEqual(this.nameRu, vibixInfo.nameRu)) return false;
        if (!Intrinsics.areEqual(this.descriptionShort, vibixInfo.descriptionShort)) return false;
        return Intrinsics.areEqual(this.year, vibixInfo.year);
    }

    public int hashCode() {
        // Multiplier-31 chain over the nine fields: each step adds a field's hash and multiplies
        // by 31, except the last field, year, which is only added.
        int result = this.iframe.hashCode() * 31;
        // A null widget counts as 0, like a null year below.
        int hashCode = this.widget == null ? 0 : this.widget.hashCode();
        result = (result + hashCode) * 31;
        result = (result + this.poster.hashCode()) * 31;
        result = (result + this.backdrop.hashCode()) * 31;
        result = (result + this.voiceovers.hashCode()) * 31;
        result = (result + this.quality.hashCode()) * 31;
        result = (result + this.nameRu.hashCode()) * 31;
        result = (result + this.descriptionShort.hashCode()) * 31;
        // An Integer's hash is its own value, so a year value n adds exactly n to the final sum.
        result = (result + (this.year == null ? 0 : this.year.hashCode()));
        return result;
    }

    public String toString() {
        return "VibixInfo(iframe=" + this.iframe + ", widget=" + this.widget + ", poster=" + this.poster + ", backdrop=" + this.backdrop + ", voiceovers=" + this.voiceovers + ", quality=" + this.quality + ", nameRu=" + this.nameRu + ", descriptionShort=" + this.descriptionShort + ", year=" + this.year + ")";
    }
}
