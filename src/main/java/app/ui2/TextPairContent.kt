/*
 * Lays out a title string and a subtitle string in a column and renders them through the composer
 * passed to invoke. The column's arrangement, alignment and text styling depend on variant. Both
 * branches run the same node-setup sequence against the composer before emitting the two strings,
 * then call composer.p(true).
 */
package app.ui2

import K.*
import androidx.compose.ui.text.font.FontWeight
import N.*
import androidx.compose.ui.text.style.TextAlign
import theme.AppColors
import theme.Dimens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/** Title/subtitle slot content. */
class TextPairContent(
    @JvmField val title: String,
    /** 0 for a padded column, any other value for a full-width column with spaced items. */
    @JvmField val variant: Int,
    @JvmField val subtitle: String,
) : Function2<N.p_2, Int, Unit> {

    /**
     * Reads only the low two bits of changed. For changed = 6, 6 and 3 = 2, so composer.O() runs
     * when composer.B() is true. For changed = 0 the result is 0, so the variant branch always
     * runs.
     */
    override fun invoke(composer: N.p_2, changed: Int) {
        if ((changed and 3) == 2 && composer.B()) {
            composer.O()
        } else when (variant) {
            // Only an exact 0 reaches this branch. The column is padded by Dimens.contentPadding
            // and uses top arrangement with start alignment.
            0 -> {
                val modifier = androidx.compose.foundation.layout.a_2.g(Modifier, Dimens.contentPadding)
                val policy = u.s_2.a(
                    Arrangement.Top,
                    Alignment.Start,
                    composer,
                    0,
                )
                // This setup sequence is identical in both branches, so a change to one should be
                // copied to the other. It reads hash, scope and node before composer.X(). It then
                // passes policy, scope and node to N.d_2.N with x0.j_2 fields f, e and d, in that
                // order.
                val hash = composer.P
                val scope = composer.m()
                val node = composer.materialize(modifier)
                val factory = x0.j_2.b
                composer.X()
                if (composer.O_3) composer.l(factory)
                else composer.g0()
                N.d_2.N(
                    composer,
                    policy,
                    x0.j_2.f,
                )
                N.d_2.N(
                    composer,
                    scope,
                    x0.j_2.e,
                )
                val update = x0.j_2.g
                // The captured hash feeds c_2.p in two cases: when composer.O_3 is set, or when
                // composer.K() no longer matches it.
                if (composer.O_3 ||
                    composer.K() != hash
                ) {
                    io.ktor.client.plugins.sse.c_2.p(
                        hash,
                        composer,
                        hash,
                        update,
                    )
                }
                N.d_2.N(
                    composer,
                    node,
                    x0.j_2.d,
                )
                val typography = K.D1_2.a
                // The variant-0 title takes field o of the typography value and field s of the
                // K.Q_2.a value for its colour.
                val titleStyle = (composer.k(
                    typography,
                ) as K.C1_2).o
                val titleColor = (composer.k(
                    K.Q_2.a,
                ) as K.O_2).s
                K.v1_2.b(
                    title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle,
                    composer,
                    0,
                    0,
                    65530,
                )
                val subtitleStyle = (composer.k(
                    typography,
                ) as K.C1_2).i
                // The subtitle gets bold weight, AppColors.secondaryText and typography field i.
                // Its padding mask 13 is binary 1101, which leaves only the second argument,
                // Dimens.spacing, marked as supplied.
                val fontWeight = FontWeight.Bold
                val subtitleColor = AppColors.secondaryText
                // Top padding only; the mask marks the other sides as defaults.
                val subtitleModifier = androidx.compose.foundation.layout.a_2.k(
                    Modifier,
                    0.0f,
                    Dimens.spacing,
                    0.0f,
                    0.0f,
                    13,
                )
                K.v1_2.b(
                    subtitle, subtitleModifier, subtitleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null,
                    subtitleStyle,
                    composer,
                    197040,
                    3120,
                    55256,
                )
                // Each branch calls composer.X() before its content and composer.p(true) after it.
                // Removing either call leaves the pair unbalanced.
                composer.p(true)
            }

            else -> {
                // Every nonzero variant, negative values included, lands here. The base modifier
                // is c_2.a with Dimens.spacing and Dimens.contentPadding. Children are centred
                // horizontally and separated by Dimens.spacing.
                val modifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.c_2.a,
                    Dimens.spacing,
                    Dimens.contentPadding,
                )
                val policy = u.s_2.a(
                    Arrangement.spacedBy(Dimens.spacing.dp),
                    Alignment.CenterHorizontally,
                    composer,
                    54,
                )
                val hash = composer.P
                val scope = composer.m()
                val node = composer.materialize(modifier)
                val factory = x0.j_2.b
                composer.X()
                if (composer.O_3) composer.l(factory)
                else composer.g0()
                N.d_2.N(
                    composer,
                    policy,
                    x0.j_2.f,
                )
                N.d_2.N(
                    composer,
                    scope,
                    x0.j_2.e,
                )
                val update = x0.j_2.g
                if (composer.O_3 ||
                    composer.K() != hash
                ) {
                    io.ktor.client.plugins.sse.c_2.p(
                        hash,
                        composer,
                        hash,
                        update,
                    )
                }
                N.d_2.N(
                    composer,
                    node,
                    x0.j_2.d,
                )
                val typography = K.D1_2.a
                // The title here uses typography field h and passes 0L instead of an explicit
                // colour. Field o, which the variant-0 title uses, goes to the subtitle instead.
                val titleStyle = (composer.k(
                    typography,
                ) as K.C1_2).h
                K.v1_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle,
                    composer,
                    0,
                    0,
                    65534,
                )
                val subtitleStyle = (composer.k(
                    typography,
                ) as K.C1_2).o
                // Only this branch centres the subtitle. It also passes 2 where variant 0 passes 1
                // in the matching argument slot.
                val textAlign = TextAlign.Center
                K.v1_2.b(
                    subtitle, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 2, 0, null,
                    subtitleStyle,
                    composer,
                    0,
                    3120,
                    54782,
                )
                // Closes the column opened by composer.X() in this branch.
                composer.p(true)
            }
        }
    }
}
