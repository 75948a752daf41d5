/*
 * Immutable holder of a start int and an end int, both set in the constructor.
 */
package app.core;

import functions.Action1;

public final class Bounds {
    public final int start;
    public final int end;

    public Bounds(int i, int i2, Action1 callback) {
        this.start = i;
        this.end = i2;
    }
}
