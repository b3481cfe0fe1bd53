/*
 * Wraps a name so that equality, hashing and text all come from that string alone.
 */
package app.format;

import G3.k_2;

public final class NamedKey {
    public final String name;

    public NamedKey(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NamedKey && k_2.a(this.name, ((NamedKey) obj).name);
    }

    public final int hashCode() {
        // Matches equals: keys with equal names share a hash.
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }
}
