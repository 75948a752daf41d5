/*
 * Extends s_2 with l, which is called with a t_2 owner and an n_2 event.
 */
package androidx.lifecycle;

public interface r_2 extends s_2 {
    void l(t_2 owner, n_2 event);
}
