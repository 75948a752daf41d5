/*
 * Renders one product card body: a row holding a thumbnail of the first image, a weighted column
 * with the title and a subtitle, and a button wired to a ProductCardAction. The variant chooses
 * the subtitle text, the button call and the slot content, while the row and column setup is
 * identical in both branches. The click action is cached through the composer. It is rebuilt only
 * when one of the composer.h checks on scope, navigator or card returns true, or when the cached
 * value is the N.l_2.a marker.
 */
package app.ui2

import K.c
import K.f
import K.g
import K.k
import K.o
import N.B
import N.K
import N.O
import N.O_3
import N.P
import N.T
import N.X
import N.d0
import N.g0
import N.h
import N.k
import N.l
import N.m
import N.p
import app.api.ApiClient
import app.format.Formatters
import app.theme.Dimens
import app.theme.Palette
import app.widgets.ProductImages
import ir.velmetix.app.data.ProductCard
import ir.velmetix.app.data.ProductOwner
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * Row with a thumbnail, a title/subtitle column and an action button.
 * Variant 0 shows the price only; any other variant also appends the owner.
 */
class ProductCardContent(
    @JvmField val variant: Int,
    @JvmField val stateHolder: N.c0_2,
    @JvmField val navigator: ApiClient,
    @JvmField val card: ProductCard,
    @JvmField val scope: CoroutineScope,
) : Function2<N.p_2, Number, Unit> {
    override fun invoke(composer: N.p_2, changed: Number) {
        // Any variant other than 0 takes the else branch, so an unknown value renders the owner
        // layout rather than failing.
        when (variant) {
            0 -> {
                // Both branches test the low two bits of changed. For example, 6 and 3 gives 2, so
                // with composer.B() true the body is bypassed and only composer.O() runs. By
                // contrast, 7 and 3 gives 3, which always renders.
                if ((changed.toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = Modifier
                    // Dimens.cardPadding is combined with c_2.a, the same FillElement value the
                    // form fields in SettingsFormContent use.
                    val rowModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.c_2.a,
                        Dimens.cardPadding,
                    )
                    val verticalAlignment = Alignment.CenterVertically
                    // Children are spaced 10 dp apart and centered vertically, so the thumbnail,
                    // text column and button line up on their midlines whatever their heights.
                    val rowPolicy = u.e0_2.b(Arrangement.spacedBy(10f.dp), verticalAlignment, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = composer.materialize(rowModifier)
                    // This constructor and the four setter values fetched below are reused
                    // unchanged for the nested column, so both containers go through the same
                    // sequence.
                    val constructor = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = x0.j_2.f
                    N.d_2.N(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = x0.j_2.e
                    N.d_2.N(composer, rowLocals, setLocals)
                    val setHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != rowHash) {
                        io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = x0.j_2.d
                    N.d_2.N(composer, rowMaterialized, setModifier)
                    val rowScope = u.h0_2.a
                    val product = card
                    // Only the first image is shown; firstOrNull's result is cast to String?, so an
                    // empty image list passes null to the thumbnail.
                    ProductImages.thumbnail(product.images.firstOrNull() as String?, product.title, 44, null, composer, 384, 8)
                    // weight(1f, true) gives the column all the width left after the thumbnail and
                    // button and fills it. It relies on the RowScope receiver taken from u.h0_2.a.
                    val columnModifier = with(rowScope) { modifier.weight(1f, true) }
                    // Title sits above the subtitle, both aligned to the start edge, which is the
                    // right edge in right-to-left layouts.
                    val columnPolicy = u.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = composer.materialize(columnModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, columnPolicy, setMeasurePolicy)
                    N.d_2.N(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.K() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
                    }
                    N.d_2.N(composer, columnMaterialized, setModifier)
                    // The value read through typographyKey is used twice: the title takes its
                    // entry k and the subtitle its entry o.
                    val typographyKey = K.D1_2.a
                    val titleStyle = (composer.k(typographyKey) as K.C1_2).k
                    // Only the title call passes 2 as its fourteenth argument and 3072 as its
                    // second mask; the subtitle call passes Palette.secondaryText as its third
                    // argument instead.
                    K.v1_2.b(
                        product.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                        titleStyle, composer, 0, 3072, 57342,
                    )
                    // In variant 0 the subtitle is the formatted price alone; product.owner is
                    // never read in this branch.
                    val priceText = Formatters.formatPrice(product.price)
                    val subtitleStyle = (composer.k(typographyKey) as K.C1_2).o
                    K.v1_2.b(
                        priceText, null, Palette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, subtitleStyle, composer, 0, 0, 65530,
                    )
                    composer.p(true)
                    composer.T(-1922031862)
                    val currentScope = scope
                    val scopeChanged = composer.h(currentScope)
                    val api = navigator
                    // Combined with or rather than ||, so all three composer.h calls run every
                    // time, even after one of them has returned true.
                    val invalid = scopeChanged or composer.h(api) or composer.h(product)
                    var remembered = composer.K()
                    // A cached action is reused only when none of the checks fired and the slot
                    // does not hold the N.l_2.a marker. Otherwise a fresh ProductCardAction tagged
                    // 0 is built and handed to composer.d0, and later passes read it back through
                    // composer.K().
                    if (invalid || remembered == N.l_2.a) {
                        val action = ProductCardAction(0, stateHolder, api, product, currentScope)
                        composer.d0(action)
                        remembered = action
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    // Variant 0 calls K.R0_2.g with ProductCardSlots.cardButtonContent and mask
                    // 510, passing no shape argument.
                    K.R0_2.g(
                        onClick, null, false, null, null, null, null, null, null,
                        ProductCardSlots.cardButtonContent, composer, 805306368, 510,
                    )
                    composer.p(true)
                }
            }
            else -> {
                // Same low-bit bypass test as variant 0.
                if ((changed.toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.c_2.a,
                        Dimens.cardPadding,
                    )
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = u.e0_2.b(Arrangement.spacedBy(10f.dp), verticalAlignment, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = composer.materialize(rowModifier)
                    val constructor = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = x0.j_2.f
                    N.d_2.N(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = x0.j_2.e
                    N.d_2.N(composer, rowLocals, setLocals)
                    val setHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != rowHash) {
                        io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = x0.j_2.d
                    N.d_2.N(composer, rowMaterialized, setModifier)
                    val rowScope = u.h0_2.a
                    val product = card
                    // As in variant 0, only the first image is passed, and an empty image list
                    // yields null.
                    ProductImages.thumbnail(product.images.firstOrNull() as String?, product.title, 44, null, composer, 384, 8)
                    val columnModifier = with(rowScope) { modifier.weight(1f, true) }
                    val columnPolicy = u.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = composer.materialize(columnModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, columnPolicy, setMeasurePolicy)
                    N.d_2.N(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.K() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
                    }
                    N.d_2.N(composer, columnMaterialized, setModifier)
                    val typographyKey = K.D1_2.a
                    val titleStyle = (composer.k(typographyKey) as K.C1_2).k
                    K.v1_2.b(
                        product.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                        titleStyle, composer, 0, 3072, 57342,
                    )
                    val priceText = Formatters.formatPrice(product.price)
                    // owner is nullable; with no owner, both name and city reach ownerLabel as
                    // null, and its result alone decides whether a suffix is added.
                    val owner: ProductOwner? = product.owner
                    val ownerText = Formatters.ownerLabel(owner?.name, owner?.city)
                    // A null label leaves the price on its own; otherwise the label follows a
                    // spaced middle dot, so price text P and label L give "P · L".
                    val ownerSuffix = if (ownerText != null) " \u00b7 ".plus(ownerText) else ""
                    val subtitle = priceText + ownerSuffix
                    val subtitleStyle = (composer.k(typographyKey) as K.C1_2).o
                    K.v1_2.b(
                        subtitle, null, Palette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, subtitleStyle, composer, 0, 0, 65530,
                    )
                    composer.p(true)
                    // Uses its own T constant, distinct from variant 0's, and tags the action 1
                    // instead of 0; the rebuild rule is otherwise the same.
                    composer.T(-1921979269)
                    val currentScope = scope
                    val scopeChanged = composer.h(currentScope)
                    val api = navigator
                    val invalid = scopeChanged or composer.h(api) or composer.h(product)
                    var remembered = composer.K()
                    if (invalid || remembered == N.l_2.a) {
                        val action = ProductCardAction(1, stateHolder, api, product, currentScope)
                        composer.d0(action)
                        remembered = action
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    // Variant 1 calls K.R0_2.f instead of g, adds the c entry of the K.a1_2 value
                    // read through K.b1_2.a, and passes ownerCardButtonContent with mask 502
                    // instead of 510.
                    K.R0_2.f(
                        onClick, null, false, (composer.k(K.b1_2.a) as K.a1_2).c, null, null, null, null, null,
                        ProductCardSlots.ownerCardButtonContent, composer, 805306368, 502,
                    )
                    composer.p(true)
                }
            }
        }
    }
}
