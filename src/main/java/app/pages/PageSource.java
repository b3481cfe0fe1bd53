/*
 * Contract for paged reading: fetching a page or a range through a continuation, direct reads, and
 * seeks between two bounds.
 */
package app.pages;

public interface PageSource {
    Object fetchPage(long position, x3.d_2 continuation);
    Object fetchRange(long offset, long length, x3.d_2 continuation);
    long readAt(long position, int length);
    long seekTo(int start, long minTarget, long maxTarget);
}
