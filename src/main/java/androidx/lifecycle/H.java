/*
 * Factory whose c returns a new K_2 on every call, ignoring both arguments.
 */
package androidx.lifecycle;

import creation.CreationArgs;

public final class H implements P_2 {

    @Override
    public final N_2 c(Class modelClass, CreationArgs extras) {
        return new K_2();
    }
}
