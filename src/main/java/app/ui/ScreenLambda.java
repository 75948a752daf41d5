/*
 * Provides ten stateless composable bodies, one per kind from 0 to 9, each kept as a shared static
 * instance that other classes wrap in b_2 slots. invoke takes a Composer and a changed int. When
 * the low two bits show nothing changed and the composer is skipping, it skips the group.
 * Otherwise it emits its fixed content. Kinds 0 to 7 and kind 9 pass a constant string to v1_2.b.
 * Kind 8 draws a vector that is built once and cached in a static field.
 */
package app.ui;

import androidx.compose.material3.Typography;
import K.D1_2;
import K.j0_2;
import K.v1_2;
import N.U0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import g0.S_2;
import g0.u_2;

// Each instance renders one fixed label or icon, selected by kind.
public final class ScreenLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Each constant's constructor argument selects its case in invoke, so renumbering one changes
     * what it draws.
     */
    public static final ScreenLambda titleLambda = new ScreenLambda(0);
    public static final ScreenLambda nameLambda = new ScreenLambda(1);
    public static final ScreenLambda mobileLambda = new ScreenLambda(2);
    public static final ScreenLambda provinceLambda = new ScreenLambda(3);
    public static final ScreenLambda cityLambda = new ScreenLambda(4);
    public static final ScreenLambda fullAddressLambda = new ScreenLambda(5);
    public static final ScreenLambda searchHintLambda = new ScreenLambda(6);
    public static final ScreenLambda searchIconLambda = new ScreenLambda(7);
    public static final ScreenLambda clearIconLambda = new ScreenLambda(8);
    public static final ScreenLambda messageHintLambda = new ScreenLambda(9);
    /**
     * Set at construction and never changed. Every value above 8 falls to the default branch.
     */
    public final int kind;

    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) obj;
                // With a changed value of 6, 6 & 3 is 2, so a skipping composer only calls
                // skipToGroupEnd. With a value of 1, 1 & 3 is 1, so the content is always emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The text cases differ only in the string passed. Every other argument is the
                    // same constant set, except in kind 6.
                    v1_2.b("عنوان", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                break;
            }
            case 1: {
                Composer c2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c2.getSkipping()) {
                    c2.skipToGroupEnd();
                } else {
                    v1_2.b("نام گیرنده", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 6, 0, 131070);
                }
                break;
            }
            case 2: {
                Composer c3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c3.getSkipping()) {
                    c3.skipToGroupEnd();
                } else {
                    v1_2.b("موبایل گیرنده", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c3, 6, 0, 131070);
                }
                break;
            }
            case 3: {
                Composer c4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c4.getSkipping()) {
                    c4.skipToGroupEnd();
                } else {
                    v1_2.b("استان", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c4, 6, 0, 131070);
                }
                break;
            }
            case 4: {
                Composer c5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c5.getSkipping()) {
                    c5.skipToGroupEnd();
                } else {
                    v1_2.b("شهر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c5, 6, 0, 131070);
                }
                break;
            }
            case 5: {
                Composer c6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c6.getSkipping()) {
                    c6.skipToGroupEnd();
                } else {
                    v1_2.b("نشانی کامل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c6, 6, 0, 131070);
                }
                break;
            }
            case 6: {
                Composer c7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c7.getSkipping()) {
                    c7.skipToGroupEnd();
                } else {
                    // Kind 6 alone supplies a text style: the bodySmall of the Typography read
                    // through c7.consume(D1_2.a). It also passes 65534 instead of 131070 as the
                    // last int.
                    v1_2.b("جستجو در همه\u200cی دسته\u200cها…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) c7.consume(D1_2.a)).getBodySmall(), c7, 6, 0, 65534);
                }
                break;
            }
            case 7: {
                Composer c8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c8.getSkipping()) {
                    c8.skipToGroupEnd();
                } else {
                    v1_2.b("🔍", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c8, 6, 0, 131070);
                }
                break;
            }
            case 8: {
                Composer c9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c9.getSkipping()) {
                    c9.skipToGroupEnd();
                } else {
                    // The vector lives in the static b3.d_2.a_3. The first kind 8 call from any
                    // instance builds it, and later calls reuse it.
                    androidx.compose.ui.graphics.vector.ImageVector v = b3.d_2.a_3;
                    if (v == null) {
                        // Builds the filled close icon once and caches it.
                        m0.d_2 v1 = new m0.d_2("Filled.Close", false);
                        int s = m0.x_2.a;
                        S_2 d = new S_2(u_2.b);
                        // The calls below list twelve points that are symmetric about (12, 12).
                        // They are applied in order, so reordering them changes the shape.
                        U0 b = new U0(2);
                        b.h(19.0f, 6.41f);
                        b.f(17.59f, 5.0f);
                        b.f(12.0f, 10.59f);
                        b.f(6.41f, 5.0f);
                        b.f(5.0f, 6.41f);
                        b.f(10.59f, 12.0f);
                        b.f(5.0f, 17.59f);
                        b.f(6.41f, 19.0f);
                        b.f(12.0f, 13.41f);
                        b.f(17.59f, 19.0f);
                        b.f(19.0f, 17.59f);
                        b.f(13.41f, 12.0f);
                        b.d();
                        // Attaches b.c and d to v1 before v1.b() produces the ImageVector that
                        // gets cached.
                        m0.d_2.a(v1, b.c, 0, d);
                        v = v1.b();
                        b3.d_2.a_3 = v;
                    }
                    // The cached vector is drawn through j0_2.a with a fixed string and u_2.c.
                    j0_2.a(v, "بستن", null, u_2.c, c9, 3120, 4);
                }
                break;
            }
            default: {
                // Kind 9 lands here, as would any value above 9.
                Composer c10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c10.getSkipping()) {
                    c10.skipToGroupEnd();
                } else {
                    v1_2.b("پیامت رو بنویس…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c10, 6, 0, 131070);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
