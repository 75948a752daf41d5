/*
 * Interface whose single method e returns an I.
 */
package androidx.lifecycle;

public interface t_2 {
    I e();
}
