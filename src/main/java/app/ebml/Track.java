/*
 * Immutable pair of a track number and a long time value.
 */
package app.ebml;

public final class Track {
    public final int track;
    public final long timeUs;

    public Track(long timeUs, int track) {
        this.track = track;
        this.timeUs = timeUs;
    }
}
