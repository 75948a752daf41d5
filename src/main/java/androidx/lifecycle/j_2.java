/*
 * Supplies CreationArgs through a and a P_2 factory through f.
 */
package androidx.lifecycle;

import creation.CreationArgs;

public interface j_2 {
    CreationArgs a();

    P_2 f();
}
