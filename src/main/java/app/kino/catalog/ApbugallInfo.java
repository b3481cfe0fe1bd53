/*
 * Immutable value record for one title: name, iframe, poster, quality, translation and description
 * strings plus category, season count and last episode numbers. Equality, hash and text form cover
 * all nine fields in declaration order, so two records match only when every field matches.
 */
package app.kino.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class ApbugallInfo {
    public final String name;
    public final String iframe;
    public final String poster;
    public final String quality;
    public final String translation;
    public final String description;
    public final int category;
    public final int seasonsCount;
    public final int lastEpisode;

    /**
     * Every string except iframe is checked for null, so iframe is the only field that may be
     * absent; the three ints take any value unchecked.
     */
    public ApbugallInfo(String name, String iframe, String poster, String quality, String translation, String description, int category, int seasonsCount, int lastEpisode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.iframe = iframe;
        this.poster = poster;
        this.quality = quality;
        this.translation = translation;
        this.description = description;
        this.category = category;
        this.seasonsCount = seasonsCount;
        this.lastEpisode = lastEpisode;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApbugallInfo)) return false;
        ApbugallInfo apbugallInfo = (ApbugallInfo) other;
        if (!Intrinsics.areEqual(this.name, apbugallInfo.name)) return false;
        // iframe may be null on either side; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.iframe, apbugallInfo.iframe)) return false;
        if (!Intrinsics.areEqual(this.poster, apbugallInfo.poster)) return false;
        if (!Intrinsics.areEqual(this.quality, apbugallInfo.quality)) return false;
        if (!Intrinsics.areEqual(this.translation, apbugallInfo.translation)) return false;
        if (!Intrinsics.areEqual(this.description, apbugallInfo.description)) return false;
        if (this.category != apbugallInfo.category) return false;
        if (this.seasonsCount != apbugallInfo.seasonsCount) return false;
        return this.lastEpisode == apbugallInfo.lastEpisode;
    }

    public int hashCode() {
        // Multiplier-31 chain: each step adds the next field's hash and multiplies by 31, and the
        // last field, lastEpisode, is added without a final multiply; int overflow wraps silently.
        int hash = this.name.hashCode() * 31;
        // A null iframe contributes 0, so a record with a null iframe hashes as though that term
        // were zero.
        hash = (hash + (this.iframe == null ? 0 : this.iframe.hashCode())) * 31;
        hash = (hash + this.poster.hashCode()) * 31;
        hash = (hash + this.quality.hashCode()) * 31;
        hash = (hash + this.translation.hashCode()) * 31;
        hash = (hash + this.description.hashCode()) * 31;
        hash = (hash + this.category) * 31;
        hash = (hash + this.seasonsCount) * 31;
        hash = hash + this.lastEpisode;
        return hash;
    }

    public String toString() {
        return "ApbugallInfo(name=" + this.name + ", iframe=" + this.iframe + ", poster=" + this.poster + ", quality=" + this.quality + ", translation=" + this.translation + ", description=" + this.description + ", category=" + this.category + ", seasonsCount=" + this.seasonsCount + ", lastEpisode=" + this.lastEpisode + ")";
    }
}
