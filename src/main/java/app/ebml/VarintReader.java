/*
 * Reads variable-length integers whose byte count, one to eight, is set by the first set bit of
 * the first byte, scanning down from the top. bytesRead and varintLength carry the first byte's
 * parse between calls to readVarint, and parseVarint then assembles the value.
 */
package app.ebml;

import Y1.k_2;

public final class VarintReader {
    public static final long[] lengthMasks = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int bytesRead = 0;
    public int varintLength = 0;

    public static long parseVarint(int length, boolean stripMask, byte[] bytes) {
        long value = bytes[0] & 255;
        // With stripMask the length bit is cleared: length 2 with bytes 40 05 gives 5, or 16389
        // unmasked.
        if (stripMask) {
            value &= ~lengthMasks[length - 1];
        }
        for (int index = 1; index < length; index++) {
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }

    /**
     * Scans from the top bit down: 0x40 gives 2, 0x01 gives 8, and 0 gives -1.
     */
    public static int findLengthMask(int firstByte) {
        for (int index = 0; index < 8; index++) {
            if ((lengthMasks[index] & firstByte) != 0) {
                return index + 1;
            }
        }
        return -1;
    }

    // Returns -1 when the input ends before the first byte and -2 when the varint is longer than maxLength.
    public final long readVarint(k_2 input, boolean allowEnd, boolean stripMask, int maxLength) {
        if (this.bytesRead == 0) {
            if (!input.c(this.buffer, 0, 1, allowEnd)) {
                return -1;
            }
            int length = findLengthMask(this.buffer[0] & 255);
            this.varintLength = length;
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.bytesRead = 1;
        }
        int length = this.varintLength;
        // The first byte has already been consumed when -2 is returned.
        if (length > maxLength) {
            this.bytesRead = 0;
            return -2;
        }
        if (length != 1) {
            // If this read throws, bytesRead stays 1, so a later call reuses the stored first
            // byte.
            input.c(this.buffer, 1, length - 1, false);
        }
        this.bytesRead = 0;
        return parseVarint(this.varintLength, stripMask, this.buffer);
    }
}
