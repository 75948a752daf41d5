/*
 * Implements a three-argument function type whose invoke picks a branch by the constructor's index
 * and makes calls that take the composer passed as the second argument. Each branch casts the
 * first argument to RowScope or LazyItemScope, the second to N.p_2 and the third to a Number read
 * as an Int. It then either calls composer.O() or makes its own call with a fixed string and that
 * composer, and every branch returns Unit. Instances hold nothing but index, and the companion
 * object prebuilds thirty of them, indexes 0 through 29, for callers to pass where a lambda is
 * expected.
 */
package app.ui2

import androidx.compose.ui.Modifier as FillElement
import app.ui.emptyStateMessage
import app.ui.support.sectionNotice as ChoiceSection
import theme.AppColors
import app.components.VerifiedBadge as verifiedBadge
import K.*
import N.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.foundation.lazy.LazyItemScope

// Composable content lambdas for buttons and list items; the index selects which one is drawn.
class ContentSlot(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * The parameters arrive untyped, so the casts in each branch set the contract. A wrong type,
     * or a null in any of the three arguments, throws before any composer call is made. The
     * declared return type is Any, but every branch returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        // index is not range-checked: any value without a case of its own, including 29 and
        // negatives, is handled by the else branch.
        when (index) {
            0 -> {
                // scope is never read again, but the cast still runs, so a caller passing a
                // LazyItemScope to a RowScope branch fails here.
                val scope = o as RowScope
                val composer = o1 as N.p_2
                // Any boxed numeric type is accepted here; a Long or Double is narrowed by toInt()
                // before the mask test.
                val changed = (o2 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0628\u0633\u062a\u0646 \u0644\u06cc\u0633\u062a", null, AppColors.Danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                // Unit is returned on both the skip path and the drawing path, so callers see no
                // difference in the result.
                return Unit
            }

            1 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // Only bits 0 and 4 of changed matter, since 17 is 0b10001. For example, changed =
                // 16 or 18 masks to 16 and may skip, while 17 masks to 17 and 0 masks to 0, and
                // both of those always reach the call. composer.B() is evaluated only when the
                // mask test passes, because && short-circuits.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else {
                    // style is the o field of what composer.k returns for K.D1_2.a, cast to
                    // K.C1_2. The lookup happens only on the drawing path.
                    val style = (composer.k(K.D1_2.a) as K.C1_2).o
                    // Compared with branch 0, this call uses AppColors.Warning, fills the style
                    // slot just before the composer, and ends with 65530 instead of 131066.
                    K.v1_2.b("\u067e\u06cc\u0627\u0645\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0634\u06a9\u0644 \u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 \u06cc\u0627 \u0622\u06cc\u062f\u06cc \u067e\u06cc\u0627\u0645\u200c\u0631\u0633\u0627\u0646 \u062f\u0627\u0631\u0646\u062f \u062e\u0648\u062f\u06a9\u0627\u0631 \u067e\u0631\u0686\u0645 \u0645\u06cc\u200c\u062e\u0648\u0631\u0646\u062f\u060c \u0627\u0645\u0627 \u0647\u0645\u0686\u0646\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.", null, AppColors.Warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530)
                }
                return Unit
            }

            2 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // ChoiceSection is app.ui.support.sectionNotice under an import alias. Branches 2,
                // 17 and 18 are the only ones that use it, each passing a string, null, the
                // composer and 6.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else ChoiceSection("\u067e\u06cc\u0627\u0645\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.", null, composer, 6)
                return Unit
            }

            3 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // Branches 3, 5, 14 and 22 share this shape: color left at 0L, the h field of the
                // K.C1_2 lookup in the style slot, and 65534 as the last argument.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(K.D1_2.a) as K.C1_2).h, composer, 6, 0, 65534)
                return Unit
            }

            4 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // Default-colored row branches (4, 6, 7, 9, 10, 12, 15, 19, 21, 25, 27 and else)
                // pass null in the style slot and end with 6, 0, 131070.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0627\u06cc\u062c\u0627\u062f \u06a9\u0627\u0631\u0628\u0631", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }

            5 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(K.D1_2.a) as K.C1_2).h, composer, 6, 0, 65534)
                return Unit
            }

            6 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // Only the string separates this call from branch 4's, so the two texts can be
                // edited independently.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u062b\u0628\u062a \u0648\u0627\u0631\u06cc\u0632", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }

            7 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0628\u06cc\u200c\u062e\u06cc\u0627\u0644", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }

            8 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // This branch follows the pattern of 0, 11, 13 and 16: AppColors.Danger as the
                // third argument, then 390, 0, 131066 after the composer.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0631\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a", null, AppColors.Danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                return Unit
            }

            9 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // Branch 9 passes exactly the same string and arguments as branches 7 and 27.
                // Because they are separate cases, changing the text in one leaves the others
                // unchanged.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0628\u06cc\u200c\u062e\u06cc\u0627\u0644", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }

            10 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // Branch 10 matches branch 15 argument for argument.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u062a\u0623\u06cc\u06cc\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }

            11 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // Branches 11, 13 and 16 pass identical arguments, so all three must be edited
                // together to keep them alike.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0631\u062f", null, AppColors.Danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                return Unit
            }

            12 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // Branch 12 uses the default-color row form with its own string, which no other
                // branch repeats.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0648\u0627\u0631\u06cc\u0632 \u0634\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }

            13 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0631\u062f", null, AppColors.Danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                return Unit
            }

            14 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0645\u062d\u0635\u0648\u0644\u0627\u062a (\u062a\u0623\u06cc\u06cc\u062f/\u0645\u062f\u06cc\u0631\u06cc\u062a)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(K.D1_2.a) as K.C1_2).h, composer, 6, 0, 65534)
                return Unit
            }

            15 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u062a\u0623\u06cc\u06cc\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }

            16 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0631\u062f", null, AppColors.Danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                return Unit
            }

            17 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // Same ChoiceSection form as branch 2, with a different message string.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else ChoiceSection("\u062a\u0633\u0648\u06cc\u0647\u200c\u0627\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647.", null, composer, 6)
                return Unit
            }

            18 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else ChoiceSection("\u0647\u0646\u0648\u0632 \u063a\u0631\u0641\u0647\u200c\u0627\u06cc \u0633\u0627\u062e\u062a\u0647 \u0646\u0634\u062f\u0647.", null, composer, 6)
                return Unit
            }

            19 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // This row text is passed with the default color and no style, like branch 4.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0646\u0642\u0634 \u0641\u0631\u0648\u0634\u0646\u062f\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }

            20 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else {
                    // Full-width row node holding the badge
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.a
                    // measurePolicy comes from u.e0_2.b, given Arrangement.End, Alignment.Top, the
                    // composer and 6.
                    val measurePolicy = u.e0_2.b(Arrangement.End, Alignment.Top, composer, 6)
                    // keyHash is captured from composer.P before composer.X() runs. The later
                    // comparison with composer.K() relies on this earlier value.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    // materialize is the Compose extension that resolves any composed elements of
                    // fillModifier against this composer. Its result is what is handed on later,
                    // not fillModifier itself.
                    val modifier = composer.materialize(fillModifier)
                    val nodeFactory = x0.j_2.b
                    composer.X()
                    // composer.O_3 chooses the path. When it is true, composer.l receives
                    // nodeFactory; otherwise composer.g0() runs without the factory.
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    // Each N.d_2.N call pairs one value with one x0.j_2 field. Together with the
                    // key-hash step, they run in a fixed order: measure policy, local map, key
                    // hash, then modifier.
                    N.d_2.N(composer, measurePolicy, x0.j_2.f)
                    N.d_2.N(composer, localMap, x0.j_2.e)
                    val setKeyHash = x0.j_2.g
                    // The key-hash call is made when O_3 is true or when composer.K() no longer
                    // equals the keyHash captured above; otherwise it is skipped.
                    if (composer.O_3 || composer.K() != keyHash) {
                        // This call receives keyHash twice, then the composer and setKeyHash,
                        // which is the x0.j_2.g field read just above.
                        io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    N.d_2.N(composer, modifier, x0.j_2.d)
                    // verifiedBadge is app.components.VerifiedBadge under an import alias. It is
                    // called with null and 0 only after all four values have been set.
                    verifiedBadge(null, composer, 0)
                    // composer.p(true) runs last. Like composer.X(), it sits only on the drawing
                    // path, so in a given invocation both run or neither does.
                    composer.p(true)
                }
                return Unit
            }

            21 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // The same "+ " phrase appears inside guillemets in branch 23's message, so
                // changing one text leaves the other out of step.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("+ \u06a9\u0627\u0644\u0627\u06cc \u062c\u062f\u06cc\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }

            22 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // Branch 22 has the same shape as branches 3, 5 and 14, using the h style field.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u06a9\u0627\u0644\u0627\u0647\u0627\u06cc \u0645\u0646", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(K.D1_2.a) as K.C1_2).h, composer, 6, 0, 65534)
                return Unit
            }

            23 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else {
                    // style is the l field of the K.C1_2 lookup. The color is the s field of
                    // composer.k(K.Q_2.a) cast to K.O_2. Both lookups happen only when the branch
                    // draws.
                    val style = (composer.k(K.D1_2.a) as K.C1_2).l
                    K.v1_2.b("\u0647\u0646\u0648\u0632 \u06a9\u0627\u0644\u0627\u06cc\u06cc \u0646\u0633\u0627\u062e\u062a\u06cc\u061b \u0628\u0627 \u00ab+ \u06a9\u0627\u0644\u0627\u06cc \u062c\u062f\u06cc\u062f\u00bb \u0634\u0631\u0648\u0639 \u06a9\u0646.", null, (composer.k(K.Q_2.a) as K.O_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530)
                }
                return Unit
            }

            24 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else {
                    val style = (composer.k(K.D1_2.a) as K.C1_2).l
                    // Branch 24 repeats branch 23's lookups and trailing arguments; only the
                    // string differs.
                    K.v1_2.b("\u06a9\u0627\u0644\u0627\u06cc\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0641\u06cc\u0644\u062a\u0631 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.", null, (composer.k(K.Q_2.a) as K.O_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530)
                }
                return Unit
            }

            25 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // Branch 25 passes the same string and arguments as the else branch, which slot29
                // reaches.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0648\u06cc\u0631\u0627\u06cc\u0634", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }

            26 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                // The Danger color is passed here with 6, 0, 131066 as the trailing numbers.
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u062d\u0630\u0641", null, AppColors.Danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                return Unit
            }

            27 -> {
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0628\u06cc\u200c\u062e\u06cc\u0627\u0644", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }

            28 -> {
                val scope = o as LazyItemScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else emptyStateMessage("\u0647\u0646\u0648\u0632 \u0646\u0642\u0637\u0647\u0654 \u062a\u062d\u0648\u06cc\u0644\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u06cc.", "📮", null, composer, 54, 4)
                return Unit
            }

            else -> {
                // The else branch handles index 29 and any index with no case above. Its RowScope
                // cast means a lazy item caller passing an unmatched index fails here.
                val scope = o as RowScope
                val composer = o1 as N.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 17) == 16 && composer.B()) composer.O()
                else K.v1_2.b("\u0648\u06cc\u0631\u0627\u06cc\u0634", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return Unit
            }
        }
    }

    /**
     * Each instance holds only its immutable index and invoke reads nothing else, so these thirty
     * objects can be reused across calls instead of building new ones.
     */
    companion object {
        /**
         * Index 0 maps to the Danger-colored row text in branch 0.
         */
        @JvmField val slot0 = ContentSlot(0)
        @JvmField val slot1 = ContentSlot(1)
        @JvmField val slot2 = ContentSlot(2)
        @JvmField val slot3 = ContentSlot(3)
        @JvmField val slot4 = ContentSlot(4)
        @JvmField val slot5 = ContentSlot(5)
        @JvmField val slot6 = ContentSlot(6)
        @JvmField val slot7 = ContentSlot(7)
        @JvmField val slot8 = ContentSlot(8)
        @JvmField val slot9 = ContentSlot(9)
        @JvmField val slot10 = ContentSlot(10)
        @JvmField val slot11 = ContentSlot(11)
        @JvmField val slot12 = ContentSlot(12)
        @JvmField val slot13 = ContentSlot(13)
        @JvmField val slot14 = ContentSlot(14)
        @JvmField val slot15 = ContentSlot(15)
        @JvmField val slot16 = ContentSlot(16)
        @JvmField val slot17 = ContentSlot(17)
        @JvmField val slot18 = ContentSlot(18)
        @JvmField val slot19 = ContentSlot(19)
        /**
         * slot20 is the only instance whose branch builds its own row node instead of making a
         * single content call.
         */
        @JvmField val slot20 = ContentSlot(20)
        @JvmField val slot21 = ContentSlot(21)
        @JvmField val slot22 = ContentSlot(22)
        @JvmField val slot23 = ContentSlot(23)
        @JvmField val slot24 = ContentSlot(24)
        @JvmField val slot25 = ContentSlot(25)
        @JvmField val slot26 = ContentSlot(26)
        @JvmField val slot27 = ContentSlot(27)
        @JvmField val slot28 = ContentSlot(28)
        /**
         * slot29 has no case of its own, so it draws through the else branch, with the same
         * arguments as slot25.
         */
        @JvmField val slot29 = ContentSlot(29)
    }
}
