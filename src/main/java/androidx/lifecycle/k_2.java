/*
 * Empty Hook implementation that declares no members of its own.
 */
package androidx.lifecycle;

import hooks.Hook;

public final class k_2 implements Hook {
}
