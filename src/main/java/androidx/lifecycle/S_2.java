/*
 * Abstract callback that receives an N_2 model through d.
 */
package androidx.lifecycle;

public abstract class S_2 {
    public abstract void d(N_2 model);
}
