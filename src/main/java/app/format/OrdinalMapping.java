/*
 * Builds an int table once, when the class loads, sized by the array i_2.c(9) returns, and fills
 * indices 0 to 8 with case numbers 1 to 9.
 */
package app.format;

import p.i_2;

public abstract class OrdinalMapping {
    // Maps each enum ordinal to the 1-based case number used by switch statements.
    public static final int[] switchMapping;

    static {
        int[] mapping = new int[i_2.c(9).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // The order does not follow the ordinals: index 6 takes case 3, so indices 2 to 5 move
            // up to cases 4 to 7.
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        switchMapping = mapping;
    }
}
