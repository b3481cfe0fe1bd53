/*
 * Reads fixed-width big-endian unsigned fields into a long through an eight-byte scratch buffer,
 * next to fields for an output, a position, an element stack and a VarintReader.
 */
package app.ebml;

import Y1.k_2;

import java.util.ArrayDeque;

public final class ElementReader {
    public c0.a output;
    public long position = 0;
    public int elementSize = 0;

    public final byte[] scratch = new byte[8];
    public final ArrayDeque stack = new ArrayDeque();
    public final VarintReader varintReader = new VarintReader();
    public int elementId;

    // Reads the given number of bytes as a big-endian unsigned value.
    public final long readBytesAsLong(k_2 input, int length) {
        // Length must be at most 8, the scratch size; bytes 01 02 yield 258.
        input.c(this.scratch, 0, length, false);
        long value = 0;
        for (int index = 0; index < length; index++) {
            value = (value << 8) | (this.scratch[index] & 255);
        }
        return value;
    }
}
