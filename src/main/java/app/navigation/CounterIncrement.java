/*
 * Callback with no arguments that adds one to the int in counter, reading it through j and writing
 * it back through k.
 */
package app.navigation;

import N.f0_2;

import t3.w_2;

public final class CounterIncrement implements F3.a {
    public final f0_2 counter;
    public final int kind;

    public CounterIncrement(int kind, f0_2 counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object c() {
        // Every kind, including values past 3, runs the same increment and returns w_2.a.
        switch (kind) {
            case 0:
                counter.k(counter.j() + 1);
                return w_2.a;
            case 1:
                counter.k(counter.j() + 1);
                return w_2.a;
            case 2:
                counter.k(counter.j() + 1);
                return w_2.a;
            default:
                counter.k(counter.j() + 1);
                return w_2.a;
        }
    }
}
