package app.ui.product

import A2.y_2
import C.Y_2
import C.k0_2
import androidx.compose.runtime.saveable.Saver
import F1.x_2
import G0.H
import G0.p_2
import K.C1_2
import K.D1_2
import K.I0_2
import K.O_2
import K.P0_2
import K.Q_2
import K.R0_2
import K.X0_2
import K.a1_2
import K.b1_2
import K.c
import K.d
import K.f
import K.g
import K.h
import K.i
import K.k
import K.l
import K.m
import K.n
import K.o
import K.p
import K.q
import K.s
import K.v1_2
import K.w
import L0.G_2
import androidx.compose.ui.text.font.FontWeight
import androidx.activity.result.contract.ActivityResultContracts
import N.B
import N.K
import N.O
import N.O_3
import N.P
import N.T
import N.U
import N.V
import N.W_2
import N.X
import N.c0_2
import N.d
import N.d0
import N.e
import N.emitValue
import N.f
import N.g
import N.g0
import N.g0_2
import N.h
import N.k
import N.l
import N.m
import N.p
import N.t
import androidx.compose.ui.Modifier
import android.content.Context
import android.net.Uri
import androidx.compose.ui.draw.clip
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.N_2
import androidx.lifecycle.U_2
import androidx.lifecycle.a
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.components.ImageGalleryDialog
import app.components.PriceTag
import app.components.SectionCard
import app.components.VerifiedBadge
import app.format.displayName
import app.format.formatCount
import app.format.formatPrice
import app.navigation.NavIcons
import app.navigation.NavItem
import app.repository.ShopRepository
import app.session.SessionViewModel
import app.theme.AppColors
import app.theme.Spacing
import app.ui2.F_2
import app.ui2.H4
import app.ui2.J4
import app.ui2.P2_2
import app.ui2.Q5
import app.ui2.R5
import app.ui2.S5
import app.ui2.T5
import app.ui2.W5
import app.ui2.Y2_2
import app.ui2.Z2_2
import app.ui2.e1
import app.ui2.e5
import app.ui2.f5
import app.ui2.g5
import app.ui2.h2_2
import app.ui2.v2_2
import app.ui2.w1_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import g0.K_2
import ir.velmetix.app.data.DeliveryPoint
import ir.velmetix.app.data.ProductDetail
import ir.velmetix.app.data.ProductOwner
import ir.velmetix.app.data.ReviewData
import ir.velmetix.app.data.User
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState
import u.e0_2
import u.s_2
import androidx.navigation.Navigator
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import x1.q_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

@JvmField
var cachedLayer: m0.e_2? = null

/**
 * Returns the first index in [start, end) whose character class (token character or delimiter)
 * differs from what [invert] asks to skip.
 */
fun indexOfDelimiter(input: String, start: Int, end: Int, invert: Boolean): Int {
    // Half-open scan: index start is tested, index end never is, and end comes back when no index
    // qualifies, which also covers start >= end. Example with input "a1; b", start 0, end 5:
    // invert true returns 2 (the ';'), and invert false from 2 then returns 4 (the 'b'), because
    // neither ';' nor ' ' is a token character.
    for (i in start until end) {
        val charAt = input[i]
        // Token characters are control characters other than tab, everything from DEL (0x7f)
        // upward, ASCII digits and letters, and ':'. A space is not below ' ', so space, tab and
        // all ASCII punctuation except ':' count as delimiters.
        val isTokenChar =
            (charAt < ' ' && charAt != '\t') ||
                    charAt >= '\u007f' ||
                    charAt in '0'..'9' ||
                    charAt in 'a'..'z' ||
                    charAt in 'A'..'Z' ||
                    charAt == ':'

        // With invert false the first token character ends the scan; with invert true the first
        // delimiter does.
        if (isTokenChar == !invert) {
            return i
        }
    }
    return end
}

/**
 * Loops over first's indices only. second must be at least that long or the read throws
 * ArrayIndexOutOfBoundsException, extra entries of second are ignored, and an empty first gives
 * 0.0f. Example: [1, 2] and [3, 4] give 1*3 + 2*4 = 11.
 */
fun dotProduct(first: FloatArray, second: FloatArray): Float {
    var sum = 0.0f
    for (i in first.indices) {
        sum += first[i] * second[i]
    }
    return sum
}

fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    // Identical characters match whether or not ignoreCase is set; without ignoreCase nothing else
    // matches.
    if (first == second) return true
    if (!ignoreCase) return false
    val upperFirst = first.uppercaseChar()
    val upperSecond = second.uppercaseChar()
    // The second check lowercases the two uppercase forms, so characters whose uppercase forms
    // differ but whose lowercase forms agree still match. Example: 'a' and 'A' already match on
    // the first check, since both uppercase to 'A'.
    return upperFirst == upperSecond || upperFirst.lowercaseChar() == upperSecond.lowercaseChar()
}

fun intsEqual(first: Int, second: Int): Boolean = first == second

// Cube root from a bit-level initial guess refined by two Newton steps
fun cubeRootApprox(value: Float): Float {
    val guess = Float.fromBits(
        ((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
    )
    // Each line is one Newton step for g^3 = value, written as g - (g - value/g^2)/3, which equals
    // (2g + value/g^2)/3. An exact root is a fixed point: with value 8 and g 2, 2 - (2 - 8/4)/3 =
    // 2. The multiplier 0.33333334f is the float nearest to 1/3.
    val refined = guess - (guess - (value / (guess * guess))) * 0.33333334f
    return refined - (refined - (value / (refined * refined))) * 0.33333334f
}

/**
 * Finds the run whose half-open interval [run.b, run.c) contains offset, in a list sorted by
 * position with non-overlapping runs. A hit returns its index. A miss returns -(insertion point +
 * 1), which is always negative, so callers can tell the two cases apart and still recover the
 * slot. Example with runs [0,5) and [5,9): offset 7 returns 1, offset 9 returns -3, and an empty
 * list returns -1.
 */
fun binarySearchRun(offset: Int, list: List<p_2>): Int {
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        // ushr 1 halves the sum as an unsigned value, so the midpoint is still correct when lo +
        // hi exceeds Int.MAX_VALUE.
        val mid = (lo + hi) ushr 1
        val run = list[mid]
        // cmp is 1 when the run starts after offset (search left), -1 when it ends at or before
        // offset (search right), and 0 when offset lies inside the run.
        val cmp = (if (run.b > offset) 1 else if (run.c <= offset) -1 else 0)
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    return -(lo + 1)
}

/**
 * Same search as binarySearchRun, but it tests the interval [run.d, run.e) instead of [run.b,
 * run.c), so the list must be ordered and non-overlapping by those two fields.
 */
fun binarySearchRunList(offset: Int, list: ArrayList<p_2>): Int {
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val run = list[mid]
        val cmp = (if (run.d > offset) 1 else if (run.e <= offset) -1 else 0)
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    return -(lo + 1)
}

/**
 * Maps position to the run whose [run.f, run.g) interval holds it, clamping at both ends: any
 * position at or below 0 gives index 0, and any position at or beyond the last run's g gives the
 * last index. A position that falls between runs still comes back negative, as in binarySearchRun.
 */
fun findSegmentIndex(list: ArrayList<p_2>, position: Float): Int {
    // This check runs before list.last(), so an empty list with position <= 0 returns 0, while an
    // empty list with a larger position makes last() throw NoSuchElementException.
    if (position <= 0.0f) return 0
    if (position >= (list.last() as p_2).g) return list.lastIndex

    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val run = list[mid]
        val cmp = (if (run.f > position) 1 else if (run.g <= position) -1 else 0)
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    return -(lo + 1)
}

/**
 * Iterates through the non-empty runs from the one containing the range start up to the range end.
 */
fun forEachRunInRange(list: ArrayList<p_2>, range: Long, action: (Any?) -> Any?) {
    // The start offset comes from H.e(range) and the stop bound from H.d(range). The search result
    // is used directly as an index, so the start offset must fall inside some run for the loop to
    // begin at a valid position.
    var i = binarySearchRun(H.e(range), list)
    val size = list.size

    while (i < size) {
        val run = list[i]

        // Stop once runs start at or after the range end
        if (run.b >= H.d(range)) break

        // Skip empty runs
        if (run.b != run.c) {
            // action receives the run itself as Any?, in list order, and whatever it returns is
            // discarded.
            action.invoke(run)
        }
        i++
    }
}

/**
 * Folding a single element applies operation once, with initial as the accumulator and element as
 * the item, and returns that result unchanged.
 */
fun foldContext(element: CoroutineContext.Element, initial: Any?, operation: (Any?, Any?) -> Any?): Any? {
    return operation.invoke(initial, element)
}

fun getContextElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    // Keys are compared with !=, that is by equals; on a match the element itself is returned,
    // otherwise null.
    return if (element.key != key) null else element
}

/**
 * Appends to modifier whatever androidx.compose.foundation.e_2 builds from state and four fixed
 * flags. It differs from withFocusModifier only in the last flag, which is false here and true
 * there.
 */
fun withClickable(modifier: Modifier, state: ScrollState): Modifier {
    return modifier.then(androidx.compose.foundation.e_2(state, false, null, true, false))
}

fun isWhitespaceChar(ch: Char): Boolean {
    // Character.isWhitespace leaves out no-break spaces such as U+00A0, which
    // Character.isSpaceChar accepts, so the union counts those as whitespace too.
    return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
}

fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
    // Not clamped: fraction 0 gives start, 1 gives stop, and values outside 0..1 extrapolate.
    // Example: start 10, stop 20, fraction 0.25 gives 12.5, and fraction 2 gives 30.
    return fraction * stop + (1 - fraction) * start
}

fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
    val distance = stop - start
    // Only the offset from start is rounded. Math.round on a Double rounds halves upward and
    // returns a Long, which is narrowed to Int. Example: start 0, stop 3, fraction 0.5 gives
    // round(1.5) = 2, while start 3, stop 0 gives 3 + round(-1.5) = 3 - 1 = 2.
    return start + Math.round(distance.toDouble() * fraction).toInt()
}

fun minusContextKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    // Removing an element's own key leaves EmptyCoroutineContext. Any other key leaves the element unchanged.
    return if (element.key == key) EmptyCoroutineContext else element
}

/**
 * For a non-empty context, the fold starts from element and adds each element of context onto it
 * with +. Because + lets its right-hand side replace an element with the same key, an element
 * already in context wins over element when their keys match.
 */
fun plusContext(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
    // Adding to EmptyCoroutineContext returns the element itself without folding.
    return if (context === EmptyCoroutineContext) element else context.fold<CoroutineContext>(element) { acc, next -> acc + next } as CoroutineContext
}

/**
 * Least-squares fit of y against x by QR. The power columns are orthonormalised with Gram-Schmidt,
 * which gives Q and the upper-triangular R, and R c = Q^T y is then solved by back-substitution.
 * Results land in coefficients from the constant term upward, so coefficients needs degree + 1
 * slots, and x and y need at least sampleCount entries each.
 */
fun fitPolynomial(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    if (sampleCount == 0) {
        // A sampleCount of 0 is handed to p0.c_2.Q with this message; everything below assumes at
        // least one sample.
        p0.c_2.Q("At least one point must be provided")
    }

    var degree = 2
    // Degree is 2, lowered to sampleCount - 1 when there are fewer than three samples: one sample
    // fits a constant, two fit a straight line through both points, and three or more fit a
    // quadratic.
    if (2 >= sampleCount) {
        degree = sampleCount - 1
    }

    // 1. Create the power basis (Vandermonde matrix)
    val powers = Array(degree + 1) { FloatArray(sampleCount) }
    // powers[j][i] holds x[i] to the power j, built by repeated multiplication. Example with x =
    // [1, 2, 3] and degree 2: powers[0] = [1, 1, 1], powers[1] = [1, 2, 3], powers[2] = [1, 4, 9].
    for (i in 0 until sampleCount) {
        powers[0][i] = 1.0f
        for (j in 1..degree) {
            powers[j][i] = powers[j - 1][i] * x[i]
        }
    }

    // 2. Orthogonalize using Gram-Schmidt
    val orthonormal = Array(degree + 1) { FloatArray(sampleCount) }
    // upper becomes R: upper[i][j] = q_i · powers[j] for j >= i and 0 below the diagonal, where
    // q_i is row i of orthonormal after normalisation.
    val upper = Array(degree + 1) { FloatArray(degree + 1) }

    for (i in 0..degree) {
        val row = orthonormal[i]
        val powerRow = powers[i]
        System.arraycopy(powerRow, 0, row, 0, sampleCount)

        for (j in 0 until i) {
            val basis = orthonormal[j]
            // The projection is taken against the row as already reduced by the earlier basis
            // vectors (modified Gram-Schmidt), not against the original power column.
            val projection = dotProduct(row, basis)
            for (k in 0 until sampleCount) {
                row[k] -= basis[k] * projection
            }
        }

        val norm = Math.sqrt(dotProduct(row, row).toDouble()).toFloat()
        // The norm is floored at 1.0E-6, so a column that is linearly dependent on earlier ones,
        // such as powers[1] when all x are equal, is scaled by 1.0E6 instead of by 1/0.
        val safeNorm = if (norm < 1.0E-6f) 1.0E-6f else norm
        val inverseNorm = 1.0f / safeNorm
        for (j in 0 until sampleCount) {
            row[j] *= inverseNorm
        }

        val upperRow = upper[i]
        for (j in 0..degree) {
            upperRow[j] = if (j < i) 0.0f else dotProduct(row, powers[j])
        }
    }

    // 3. Back-substitution to solve for coefficients
    for (i in degree downTo 0) {
        // Runs from the highest degree down because row i of R only involves coefficients i and
        // above, which are already known by then. Worked example with x = [0, 1] and y = [1, 3]:
        // q0 = [0.7071, 0.7071], R row 0 = [1.4142, 0.7071], q1 = [-0.7071, 0.7071], R[1][1] =
        // 0.7071. Then c1 = 1.4142 / 0.7071 = 2 and c0 = (2.8284 - 0.7071 * 2) / 1.4142 = 1, which
        // is the line y = 1 + 2x.
        var value = dotProduct(orthonormal[i], y)
        val upperRow = upper[i]
        for (j in degree downTo (i + 1)) {
            value -= upperRow[j] * coefficients[j]
        }
        coefficients[i] = value / upperRow[i]
    }
}

fun readAllBytes(stream: InputStream): ByteArray {
    // The output starts with room for 8192 bytes or stream.available(), whichever is larger, and
    // still grows past that as needed.
    val output = ByteArrayOutputStream(Math.max(8192, stream.available()))
    val buffer = ByteArray(8192)
    var read = stream.read(buffer)
    // Reads until read returns -1, appending exactly the count each read reports. The stream is
    // not closed here, so the caller keeps ownership, and an IOException from read propagates
    // unchanged.
    while (read >= 0) {
        output.write(buffer, 0, read)
        read = stream.read(buffer)
    }
    return output.toByteArray()
}

fun rememberFocusSettings(composer: N.p_2): ScrollState {
    val inputs = arrayOfNulls<Any>(0)
    val saver = ScrollState.Saver
    val changed = composer.d(0)
    var factory = composer.K()

    // A new { ScrollState(0) } is created only when the stored value is N.l_2.a or the check reports a
    // change. Otherwise the stored one is reused.
    if (changed || factory === N.l_2.a) {
        factory = { ScrollState(0) }
        composer.d0(factory)
    }

    // An empty inputs array, ScrollState.Saver and the factory go to v2.a_2.g0, and a freshly made
    // state starts at scroll position 0. The result is cast to ScrollState, so whatever factory
    // ends up stored must produce one.
    return v2.a_2.g0(inputs, saver, factory as () -> Any?, composer, 0, 4) as ScrollState
}

fun toReadOnlyList(list: ArrayList<*>): List<*> {
    // Returns a snapshot: two or more elements are copied into a new ArrayList before wrapping, so
    // later changes to list do not show through. Example: [a] becomes singletonList(a), and [a, b]
    // becomes an unmodifiable copy.
    val size = list.size
    return if (size != 0) {
        if (size != 1) {
            Collections.unmodifiableList(ArrayList<Any?>(list))
        } else {
            Collections.singletonList(list.single())
        }
    } else {
        // An empty input returns the shared emptyList() instead of a new wrapper.
        emptyList<Nothing>()
    }
}

fun toReadOnlyMap(map: Map<*, *>): Map<*, *> {
    // Uses the same size-based choice as toReadOnlyList. The copy goes into a LinkedHashMap, so
    // the result keeps map's iteration order, and a single entry becomes singletonMap(key, value).
    val size = map.size
    return if (size != 0) {
        if (size != 1) {
            Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))
        } else {
            val entry = map.entries.first() as Map.Entry<*, *>
            Collections.singletonMap(entry.key, entry.value)
        }
    } else {
        // An empty map returns the shared emptyMap().
        emptyMap<Nothing, Nothing>()
    }
}

/**
 * Draws a coloured card holding a bold title with a message beneath it, both in contentColor;
 * AccountScreen uses it for the rejected and pending states.
 */
fun StatusText(background: Long, contentColor: Long, title: String, message: String, composer: N.p_2, changed: Int) {
    composer.V(967905877)
    // Each argument owns a three-bit group of changed: background 0xe, contentColor 0x70, title
    // 0x380, message 0x1c00. When the caller left a group's tested bits at zero, the composer
    // check picks the code that is ORed in: 4 or 2 for background, 32 or 16, 256 or 128, and 2048
    // or 1024 for the others.
    var dirty = if ((changed and 6) == 0) (if (composer.e(background)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(contentColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(message)) 2048 else 1024)
    }
    // Mask 0x493 covers bit 0 plus the low tested bit of each group. The skip path needs bit 0
    // clear and every group at its lower code, so dirty & 0x493 must equal 2 + 16 + 128 + 1024 =
    // 1170, and composer.B() must also be true. Any argument at its higher code rebuilds the card.
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.O()
    } else {
        val cardModifier = androidx.compose.foundation.layout.a_2.g(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.a.clip((composer.k(b1_2.a) as a1_2).d),
                background,
                K_2.a_3
            ),
            Spacing.lg
        )
        // Emits the column node in this order. First the layout policy from s_2.a, the current
        // locals and the materialised modifier are captured. Then composer.X() runs, and either
        // composer.l(constructor) is called when composer.O_3 is true or composer.g0() is called
        // otherwise. Next, policy, locals, hash and modifier are applied through N.d_2.N and the
        // x0.j_2 setters; the hash is applied only when O_3 is set or the stored value differs
        // from columnHash. composer.p(true) closes the node, and the screens below repeat this
        // sequence for every box, row and column.
        val columnPolicy = s_2.a(Arrangement.spacedBy(Spacing.xs.dp), Alignment.Start, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = composer.materialize(cardModifier)
        val constructor = x0.j_2.b
        composer.X()
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        N.d_2.N(composer, columnPolicy, x0.j_2.f)
        N.d_2.N(composer, columnLocals, x0.j_2.e)
        val setHash = x0.j_2.g
        if (composer.O_3 || composer.K() != columnHash) {
            io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
        }
        N.d_2.N(composer, columnModifier, x0.j_2.d)
        val typography = D1_2.a
        val titleStyle = (composer.k(typography) as C1_2).i
        val boldWeight = FontWeight.Bold
        // Shifts contentColor's group (0x70) three bits left into 0x380, the group of v1_2.b's
        // third argument, where contentColor is passed. Example: 32 becomes 256.
        val colorFlags = (dirty shl 3) and 0x380
        // The title's group 0x380 is shifted right by 6 into 0xe, the first argument's group,
        // alongside a fixed 0x30000.
        v1_2.b(title, null, contentColor, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
            ((dirty shr 6) and 0xe) or 0x30000 or colorFlags, 0, 65498)
        // The message's group 0x1c00 is shifted right by 9 into 0xe. This text gets no FontWeight
        // and uses style l instead of i.
        v1_2.b(message, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(typography) as C1_2).l,
            composer, ((dirty shr 9) and 0xe) or colorFlags, 0, 65530)
        composer.p(true)
    }
    // R5 is built from the four arguments and the caller's original changed, not from dirty.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = R5(background, contentColor, title, message, changed)
    }
}

/**
 * Same chain as withClickable with the last flag true; ProductDetailContent and AccountScreen pass
 * it the ScrollState from rememberFocusSettings.
 */
fun withFocusModifier(modifier: Modifier, state: ScrollState): Modifier {
    return modifier.then(androidx.compose.foundation.e_2(state, false, null, true, true))
}

/**
 * Screen around a list of points with an entry form. It keeps the point list, a reload counter,
 * form and per-item flags and four text fields, hands them all to the list content Y2_2, and calls
 * R0_2.a for whichever DeliveryPoint is selected.
 */
fun ProductDetailScreen(changed: Int, composer: N.p_2) {
    composer.V(2041144770)
    // With no arguments of its own, only changed decides: zero together with a true composer.B()
    // takes the skip path.
    if (changed == 0 && composer.B()) {
        composer.O()
    } else {
        val container = y_2.V(composer)
        val rememberedScope = composer.K()
        val empty = N.l_2.a
        // The coroutine scope comes from the first slot. When that read returns N.l_2.a, Y_2.c
        // builds a holder from N.K_2.f(composer); either way the scope is the holder's c field.
        val scope: CoroutineScope =
            ((if (rememberedScope === empty) Y_2.c(N.K_2.f(composer), composer) else rememberedScope) as N.y_2).c
        composer.T(1723982244)
        // State holders follow in a fixed order, each built only when its read returns N.l_2.a.
        // They are the points list (emptyList()), the reload counter (0, via N.d_2.F), then form
        // error null, saving false, selected point null, item busy false, item error null and four
        // text fields set to "". All holders except the counter are created with policy W_2.h.
        var pointsValue = composer.K()
        val policy = W_2.h
        if (pointsValue === empty) {
            pointsValue = N.d_2.G(emptyList<Nothing>(), policy)
            composer.d0(pointsValue)
        }
        val pointsState = pointsValue as c0_2
        var reloadValue = Y_2.g(composer, false, 1723984776)
        if (reloadValue === empty) {
            reloadValue = N.d_2.F(0)
            composer.d0(reloadValue)
        }
        val reloadState = reloadValue as g0_2
        var formErrorValue = Y_2.g(composer, false, 1723986449)
        if (formErrorValue === empty) {
            formErrorValue = N.d_2.G(null, policy)
            composer.d0(formErrorValue)
        }
        val formErrorState = formErrorValue as c0_2
        var savingValue = Y_2.g(composer, false, 1723988329)
        if (savingValue === empty) {
            savingValue = N.d_2.G(false, policy)
            composer.d0(savingValue)
        }
        val savingState = savingValue as c0_2
        var selectedValue = Y_2.g(composer, false, 1723990232)
        if (selectedValue === empty) {
            selectedValue = N.d_2.G(null, policy)
            composer.d0(selectedValue)
        }
        val selectedPointState = selectedValue as c0_2
        var itemBusyValue = Y_2.g(composer, false, 1723992329)
        if (itemBusyValue === empty) {
            itemBusyValue = N.d_2.G(false, policy)
            composer.d0(itemBusyValue)
        }
        val itemBusyState = itemBusyValue as c0_2
        var itemErrorValue = Y_2.g(composer, false, 1723994001)
        if (itemErrorValue === empty) {
            itemErrorValue = N.d_2.G(null, policy)
            composer.d0(itemErrorValue)
        }
        val itemErrorState = itemErrorValue as c0_2
        var firstTextValue = Y_2.g(composer, false, 1723995942)
        if (firstTextValue === empty) {
            firstTextValue = N.d_2.G("", policy)
            composer.d0(firstTextValue)
        }
        val firstTextState = firstTextValue as c0_2
        var secondTextValue = Y_2.g(composer, false, 1723997574)
        if (secondTextValue === empty) {
            secondTextValue = N.d_2.G("", policy)
            composer.d0(secondTextValue)
        }
        val secondTextState = secondTextValue as c0_2
        var thirdTextValue = Y_2.g(composer, false, 1723999142)
        if (thirdTextValue === empty) {
            thirdTextValue = N.d_2.G("", policy)
            composer.d0(thirdTextValue)
        }
        val thirdTextState = thirdTextValue as c0_2
        var fourthTextValue = Y_2.g(composer, false, 1724000806)
        if (fourthTextValue === empty) {
            fourthTextValue = N.d_2.G("", policy)
            composer.d0(fourthTextValue)
        }
        val fourthTextState = fourthTextValue as c0_2
        composer.p(false)
        // The counter value is the key passed with loadBlock to N.K_2.c at the end of this block.
        // reloadState is also given to Y2_2 and w1_2, the only other code here that holds it.
        val reloadKey = reloadState.g()
        composer.T(1724002761)
        val repository = container.e as ShopRepository
        val repositoryChanged = composer.h(repository)
        var loadValue = composer.K()
        // Z2_2 is rebuilt only when composer.h(repository) is true or the slot is empty. It
        // receives pointsState, the same holder that the list content reads.
        if (repositoryChanged || loadValue === empty) {
            loadValue = Z2_2(repository, pointsState, null)
            composer.d0(loadValue)
        }
        val loadBlock = loadValue as (Any?, Any?) -> Any?
        composer.p(false)
        N.K_2.c(composer, reloadKey, loadBlock)
        // The form is valid when the first field is not blank and the second has at least 3 characters
        val formValid = !(firstTextState.value as String).trim().isBlank() &&
                (secondTextState.value as String).trim().length >= 3
        val listModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, Spacing.lg)
        val itemSpacing = Arrangement.spacedBy(Spacing.md.dp)
        composer.T(1724056197)
        // Y2_2 captures formValid as a plain value, so composer.g(formValid) is part of the
        // rebuild check. Example: with a non-blank first field, changing the second field from
        // "ab" to "abc" flips formValid to true and replaces the lambda.
        val listChanged = composer.h(scope) or composer.h(repository) or composer.g(formValid)
        var listValue = composer.K()
        if (listChanged || listValue === empty) {
            listValue = Y2_2(firstTextState, secondTextState, thirdTextState, fourthTextState, formErrorState, savingState, scope,
                repository, formValid, itemErrorState, itemBusyState, reloadState, pointsState, selectedPointState)
            composer.d0(listValue)
        }
        val listContent = listValue as (Any?) -> Any?
        composer.p(false)
        v.c_2.a(listModifier, null, null, false, itemSpacing, null, null, false, listContent, composer, 24582, 238)
        // R0_2.a is composed only while a DeliveryPoint is selected; a null value skips this whole
        // block. selectedPointState is passed to the dismiss lambda, to the w1_2 content (together
        // with scope, repository and reloadState) and to app.ui2.j_2.
        val selectedPoint = selectedPointState.value as DeliveryPoint?
        if (selectedPoint != null) {
            val shape = (composer.k(b1_2.a) as a1_2).d
            val containerColor = (composer.k(Q_2.a) as O_2).p
            composer.T(970524861)
            var dismissValue = composer.K()
            // The dismiss lambda has no key check because it captures only selectedPointState,
            // which is the same holder on every pass.
            if (dismissValue === empty) {
                dismissValue = app.session.j_2(24, selectedPointState)
                composer.d0(dismissValue)
            }
            val onDismiss = dismissValue as () -> Any?
            composer.p(false)
            R0_2.a(onDismiss, V.g_2.b(-666893551, w1_2(scope, repository, selectedPoint, selectedPointState, reloadState, 2), composer), null,
                V.g_2.b(-1356725041, app.ui2.j_2(4, selectedPointState), composer), null, v2_2.k,
                V.g_2.b(1903495020, app.navigation.k_2(8, selectedPoint), composer), shape, containerColor, 0L, 0L, 0L, 0.0f, null, composer,
                1772598, 0, 15892)
        }
    }

    // This registration runs on both the skip path and the build path; app.ui2.d_2 receives
    // changed and the constant 2.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = app.ui2.d_2(changed, 2)
    }
}

/**
 * Density 1 with font scale 1, so one dp and one sp each map to exactly one pixel.
 */
fun unitDensity(): androidx.compose.ui.unit.Density = androidx.compose.ui.unit.Density(1.0f, 1.0f)

/**
 * Labelled tile: the label text sits above a tile that shows the image at imageUrl, or a
 * one-character fallback text when the URL is blank, and onClick is attached to the tile's
 * modifier.
 */
fun ActionButton(label: String, imageUrl: String, onClick: () -> Any?, composer: N.p_2, changed: Int) {
    composer.V(-530722140)
    // Groups are label 0xe, imageUrl 0x70 and onClick 0x380. The skip test below uses mask 0x93
    // and needs 2 + 16 + 128 = 146.
    var dirty = if ((changed and 6) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(imageUrl)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        val arrangement = Arrangement.spacedBy(Spacing.xs.dp)
        val modifierCompanion = Modifier
        val columnPolicy = s_2.a(arrangement, Alignment.Start, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = composer.materialize(modifierCompanion)
        val constructor = x0.j_2.b
        composer.X()
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        val setPolicy = x0.j_2.f
        N.d_2.N(composer, columnPolicy, setPolicy)
        val setLocals = x0.j_2.e
        N.d_2.N(composer, columnLocals, setLocals)
        val setHash = x0.j_2.g
        if (composer.O_3 || composer.K() != columnHash) {
            io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
        }
        val setModifier = x0.j_2.d
        N.d_2.N(composer, columnModifier, setModifier)
        val typography = D1_2.a
        v1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(typography) as C1_2).m, composer,
            dirty and 0xe, 0, 65534)
        // The tile modifier stacks c_2.i with 96f, a 16 dp rounded clip, a_2.b with
        // AppColors.Placeholder and K_2.a_3, and a_2.e with onClick and mask 7, in that order.
        val tileModifier = androidx.compose.foundation.a_2.e(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.i(modifierCompanion, 96f).clip(RoundedCornerShape(16f.dp)),
                AppColors.Placeholder,
                K_2.a_3
            ),
            false, null, onClick, 7
        )
        val boxPolicy = u.p_2.e(Alignment.Center, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val boxModifier = composer.materialize(tileModifier)
        composer.X()
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        N.d_2.N(composer, boxPolicy, setPolicy)
        N.d_2.N(composer, boxLocals, setLocals)
        if (composer.O_3 || composer.K() != boxHash) {
            io.ktor.client.plugins.sse.c_2.p(boxHash, composer, boxHash, setHash)
        }
        N.d_2.N(composer, boxModifier, setModifier)
        // isBlank treats a whitespace-only URL like an empty one, so "  " also gets the fallback
        // text, drawn in the colour from (composer.k(Q_2.a) as O_2).s.
        if (!imageUrl.isBlank()) {
            composer.T(-635909908)
            // The flags move imageUrl's group (0x70) right into 0xe and label's group (0xe) left
            // into 0x70, matching the order imageUrl, label in this call; 0x180 is added as a
            // fixed code.
            x_2.b(imageUrl, label, androidx.compose.foundation.layout.c_2.b, null, composer,
                ((dirty shr 3) and 0xe) or 0x180 or ((dirty shl 3) and 0x70), 4088)
            composer.p(false)
        } else {
            composer.T(1761705346)
            val plusStyle = (composer.k(typography) as C1_2).f
            v1_2.b("\uff0b", null, (composer.k(Q_2.a) as O_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, plusStyle, composer, 6, 0, 65530)
            composer.p(false)
        }
        // Closes the box and then the column, the reverse of the order they were opened.
        composer.p(true)
        composer.p(true)
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = app.session.m_2(label, imageUrl, onClick, changed, 5)
    }
}

/**
 * Text field with a label lambda, a keyboard option built from the keyboard type, and the shape
 * from (composer.k(b1_2.a) as a1_2).c; bit 4 of defaults marks keyboardType as not supplied.
 */
fun LabeledTextField(label: String, value: String, keyboardType: Int, onValueChange: (Any?) -> Any?, composer: N.p_2, changed: Int, defaults: Int) {
    var type = keyboardType
    composer.V(346088595)
    var dirty = if ((changed and 6) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(value)) 32 else 16)
    }
    // When bit 4 of defaults is set, keyboardType's group is forced to 0x180 without a composer
    // check, and type is replaced by 1 before use. Example: defaults 4 with keyboardType 7 still
    // builds k0_2(1, 123).
    val typeDefaulted = defaults and 4
    if (typeDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.d(type)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onValueChange)) 2048 else 1024)
    }
    // The skip needs bit 0 clear and each of the four groups at its low code: 2, 16, 128 and 1024.
    // The 128 condition always holds when keyboardType is defaulted, since 0x180 includes 0x80.
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.O()
    } else {
        if (typeDefaulted != 0) {
            type = 1
        }
        val shape = (composer.k(b1_2.a) as a1_2).c
        val keyboardOptions = k0_2(type, 123)
        // value's group (0x70) is shifted right by 3 into 0xe, and onValueChange's group (0x1c00)
        // right by 6 into 0x70, matching the first two argument slots here. label reaches the
        // field only through app.navigation.f(label, 9).
        I0_2.a(value, onValueChange, androidx.compose.foundation.layout.c_2.a, false, false, null,
            V.g_2.b(-1094097735, app.navigation.f(label, 9), composer), null, null, null, null, null, null, false, null, keyboardOptions,
            null, true, 0, 0, null, shape, null, composer, ((dirty shr 3) and 0xe) or 0x180180 or ((dirty shr 6) and 0x70), 12582912, 0,
            6127544)
    }

    val restartScope = composer.t()
    if (restartScope != null) {
        // S5 receives the resolved type (already 1 when defaulted) together with the original
        // defaults, so the default bit is still set when S5 is used.
        restartScope.d = S5(label, value, type, onValueChange, changed, defaults)
    }
}

fun createTextStyleBundle(resId: Int, weight: L0.z_2): G_2 = G_2(resId, weight, 0, L0.y_2(), 0)

/**
 * Product page for productId. It hands g5 the product, review summary, comments and reviews
 * holders, then draws the image frame and gallery, the thumbnails, title, star rating, price,
 * description, seller row and specs, plus four section cards. Until a product is present it draws
 * only P0_2.a in a centred box.
 */
fun ProductDetailContent(
    productId: String,
    viewModel: SessionViewModel,
    onOpenSeller: (Any?) -> Any?,
    onRequireLogin: () -> Any?,
    onReviewAction: (Any?) -> Any?,
    onReviewNavigate: (Any?) -> Any?,
    composer: N.p_2,
    changed: Int
) {
    composer.V(971884214)
    var dirty = if ((changed and 6) == 0) (if (composer.f(productId)) 4 else 2) or changed else changed
    // viewModel's group is 0x70, and bit 0x40 of changed selects composer.h instead of composer.f
    // for its check. The remaining groups are onOpenSeller 0x380, onRequireLogin 0x1c00,
    // onReviewAction 0xe000 and onReviewNavigate 0x70000.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(viewModel) else composer.h(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onOpenSeller)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onRequireLogin)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onReviewAction)) 16384 else 8192)
    }
    val dirtyFlags = if ((0x30000 and changed) == 0) dirty or (if (composer.h(onReviewNavigate)) 131072 else 65536) else dirty
    // The skip needs bit 0 clear and every group at its low code: 2 + 16 + 128 + 1024 + 8192 +
    // 65536 = 74898 under mask 0x12493.
    if ((0x12493 and dirtyFlags) == 74898 && composer.B()) {
        composer.O()
    } else {
        val empty = N.l_2.a
        val container = y_2.V(composer)
        val rememberedScope = composer.K()
        val scope: CoroutineScope =
            ((if (rememberedScope === empty) Y_2.c(N.K_2.f(composer), composer) else rememberedScope) as N.y_2).c
        composer.T(74511496)
        // Holders in slot order: product null, review summary null, comments and reviews (both the
        // same emptyList() instance), rating input 5, review text "", comment text "", reply
        // target null, reply text "", message null and reload counter 0.
        var productValue = composer.K()
        val policy = W_2.h
        if (productValue === empty) {
            productValue = N.d_2.G(null, policy)
            composer.d0(productValue)
        }
        val productState = productValue as c0_2
        var summaryValue = Y_2.g(composer, false, 74513733)
        if (summaryValue === empty) {
            summaryValue = N.d_2.G(null, policy)
            composer.d0(summaryValue)
        }
        val reviewSummaryState = summaryValue as c0_2
        var commentsValue = Y_2.g(composer, false, 74515923)
        val emptyList = emptyList<Nothing>()
        if (commentsValue === empty) {
            commentsValue = N.d_2.G(emptyList, policy)
            composer.d0(commentsValue)
        }
        val commentsState = commentsValue as c0_2
        var reviewsValue = Y_2.g(composer, false, 74518546)
        if (reviewsValue === empty) {
            reviewsValue = N.d_2.G(emptyList, policy)
            composer.d0(reviewsValue)
        }
        val reviewsState = reviewsValue as c0_2
        var ratingValue = Y_2.g(composer, false, 74520984)
        if (ratingValue === empty) {
            ratingValue = N.d_2.F(5)
            composer.d0(ratingValue)
        }
        val ratingInputState = ratingValue as g0_2
        var reviewTextValue = Y_2.g(composer, false, 74522678)
        if (reviewTextValue === empty) {
            reviewTextValue = N.d_2.G("", policy)
            composer.d0(reviewTextValue)
        }
        val reviewTextState = reviewTextValue as c0_2
        var commentTextValue = Y_2.g(composer, false, 74524470)
        if (commentTextValue === empty) {
            commentTextValue = N.d_2.G("", policy)
            composer.d0(commentTextValue)
        }
        val commentTextState = commentTextValue as c0_2
        var replyTargetValue = Y_2.g(composer, false, 74526177)
        if (replyTargetValue === empty) {
            replyTargetValue = N.d_2.G(null, policy)
            composer.d0(replyTargetValue)
        }
        val replyTargetState = replyTargetValue as c0_2
        var replyTextValue = Y_2.g(composer, false, 74528246)
        if (replyTextValue === empty) {
            replyTextValue = N.d_2.G("", policy)
            composer.d0(replyTextValue)
        }
        val replyTextState = replyTextValue as c0_2
        var messageValue = Y_2.g(composer, false, 74529761)
        if (messageValue === empty) {
            messageValue = N.d_2.G(null, policy)
            composer.d0(messageValue)
        }
        val messageState = messageValue as c0_2
        var reloadValue = Y_2.g(composer, false, 74531704)
        if (reloadValue === empty) {
            reloadValue = N.d_2.F(0)
            composer.d0(reloadValue)
        }
        val reloadState = reloadValue as g0_2
        composer.p(false)
        val reloadKey = reloadState.g()
        composer.T(74533997)
        val repository = container.e as ShopRepository
        // (dirtyFlags and 0xe) == 4 means productId's group holds its high code, so either a new
        // productId or a new repository rebuilds g5 with the current id.
        val loadChanged = composer.h(repository) or ((dirtyFlags and 0xe) == 4)
        var loadValue = composer.K()
        if (loadChanged || loadValue === empty) {
            val loader = g5(repository, productId, productState, reviewSummaryState, commentsState, reviewsState, null)
            composer.d0(loader)
            loadValue = loader
        }
        val loadBlock = loadValue as (Any?, Any?) -> Any?
        composer.p(false)
        // reloadState is shared with the review and comment sections through h2_2 and e1, and its
        // counter value is the key passed to N.K_2.c along with g5.
        N.K_2.c(composer, reloadKey, loadBlock)
        val product = productState.value as ProductDetail?
        composer.T(74545554)
        val center = Alignment.Center
        // With no product yet, a centred box with P0_2.a is drawn and the function returns early.
        // That return skips the registration at the end, so this branch closes the box and the
        // enclosing T(74545554) group itself and registers e5 with final argument 0 instead of 1.
        if (product == null) {
            val fillMaxSize = androidx.compose.foundation.layout.c_2.b
            val boxPolicy = u.p_2.e(center, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = composer.materialize(fillMaxSize)
            val constructor = x0.j_2.b
            composer.X()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, boxPolicy, x0.j_2.f)
            N.d_2.N(composer, boxLocals, x0.j_2.e)
            val setHash = x0.j_2.g
            if (composer.O_3 || composer.K() != boxHash) {
                io.ktor.client.plugins.sse.c_2.p(boxHash, composer, boxHash, setHash)
            }
            N.d_2.N(composer, boxModifier, x0.j_2.d)
            P0_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            composer.p(true)
            composer.p(false)
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = e5(productId, viewModel, onOpenSeller, onRequireLogin, onReviewAction, onReviewNavigate, changed, 0)
            }
            return
        }
        // The loaded path closes the same T(74545554) group, so each path calls composer.p(false)
        // exactly once for it.
        composer.p(false)
        val user: User? = viewModel.currentUser()
        val userId = user?.id
        val ownerId = product.ownerId
        // isOwner is false whenever there is no user or the user's id is null. Otherwise it
        // compares the id from a fresh currentUser() call with ownerId, so equal ids give true and
        // a null ownerId gives false.
        val isOwner = userId != null && viewModel.currentUser()?.id == ownerId
        val modifierCompanion = Modifier
        val fillMaxSize = androidx.compose.foundation.layout.c_2.b
        // The page modifier chains withFocusModifier, using the ScrollState from
        // rememberFocusSettings, and then a_2.g with Spacing.lg; the same Spacing.lg also spaces
        // the column's children.
        val scrolled = withFocusModifier(fillMaxSize, rememberFocusSettings(composer))
        val pagePadding = Spacing.lg
        val padded = androidx.compose.foundation.layout.a_2.g(scrolled, pagePadding)
        val pageArrangement = Arrangement.spacedBy(pagePadding.dp)
        val start = Alignment.Start
        val columnPolicy = s_2.a(pageArrangement, start, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = composer.materialize(padded)
        val constructor = x0.j_2.b
        composer.X()
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        val setPolicy = x0.j_2.f
        N.d_2.N(composer, columnPolicy, setPolicy)
        val setLocals = x0.j_2.e
        N.d_2.N(composer, columnLocals, setLocals)
        val setHash = x0.j_2.g
        if (composer.O_3 || composer.K() != columnHash) {
            io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
        }
        val setModifier = x0.j_2.d
        N.d_2.N(composer, columnModifier, setModifier)
        composer.T(-1193416425)
        // The image index (0) and the gallery flag (false) occupy slots that are read only on the
        // loaded path, after the product check.
        var indexValue = composer.K()
        if (indexValue === empty) {
            indexValue = N.d_2.F(0)
            composer.d0(indexValue)
        }
        val imageIndexState = indexValue as g0_2
        var galleryValue = Y_2.g(composer, false, -1193414440)
        if (galleryValue === empty) {
            galleryValue = N.d_2.G(false, policy)
            composer.d0(galleryValue)
        }
        val galleryOpenState = galleryValue as c0_2
        composer.p(false)
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val imageFrame = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.c(fillMaxWidth, 1.7777778f).clip(RoundedCornerShape(20f.dp)),
            AppColors.Placeholder,
            K_2.a_3
        )
        val images = product.images
        val hasImages = !images.isEmpty()
        composer.T(-1193405107)
        var openValue = composer.K()
        if (openValue === empty) {
            openValue = H4(3, galleryOpenState)
            composer.d0(openValue)
        }
        val openGallery = openValue as () -> Any?
        composer.p(false)
        // The frame receives hasImages together with openGallery (H4 with tag 3), so its click
        // setup depends on there being at least one image.
        val clickableFrame = androidx.compose.foundation.a_2.e(imageFrame, hasImages, null, openGallery, 6)
        val boxPolicy = u.p_2.e(center, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val boxModifier = composer.materialize(clickableFrame)
        composer.X()
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        N.d_2.N(composer, boxPolicy, setPolicy)
        N.d_2.N(composer, boxLocals, setLocals)
        if (composer.O_3 || composer.K() != boxHash) {
            io.ktor.client.plugins.sse.c_2.p(boxHash, composer, boxHash, setHash)
        }
        N.d_2.N(composer, boxModifier, setModifier)
        val selectedIndex = imageIndexState.g()
        val lastIndex = images.size - 1
        // The stored index is clamped into the list's bounds before the lookup. Example: with 3
        // images, index 5 reads image 2. An empty list clamps into 0..0, getOrNull(0) gives null,
        // and the fallback text is drawn instead of x_2.b.
        val imageUrl = images.getOrNull(selectedIndex.coerceIn(0, if (lastIndex < 0) 0 else lastIndex)) as String?
        if (imageUrl != null) {
            composer.T(941633743)
            val crop = androidx.compose.ui.layout.ContentScale.Crop
            x_2.b(imageUrl, product.title, fillMaxSize, crop, composer, 1573248, 4024)
            composer.p(false)
        } else {
            composer.T(941855796)
            v1_2.b("\ud83e\uddfa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(D1_2.a) as C1_2).c, composer, 6, 0, 65534)
            composer.p(false)
        }
        composer.p(true)
        composer.T(-1193387461)
        // The gallery starts from the raw stored index and closes through H4 with tag 4, which
        // acts on galleryOpenState.
        if (galleryOpenState.value as Boolean) {
            val startIndex = imageIndexState.g()
            composer.T(-1193384434)
            var closeValue = composer.K()
            if (closeValue === empty) {
                closeValue = H4(4, galleryOpenState)
                composer.d0(closeValue)
            }
            val closeGallery = closeValue as () -> Any?
            composer.p(false)
            ImageGalleryDialog(images, startIndex, closeGallery, composer, 384)
        }
        composer.p(false)
        composer.T(-1193382111)
        // The thumbnail strip appears only with two or more images. Its content, app.common.a_2,
        // is rebuilt when the product changes and receives imageIndexState, the same index the
        // frame and gallery read.
        if (images.size > 1) {
            val thumbnailSpacing = Arrangement.spacedBy(Spacing.sm.dp)
            composer.T(-1193378928)
            val productChanged = composer.h(product)
            var thumbnailsValue = composer.K()
            if (productChanged || thumbnailsValue === empty) {
                thumbnailsValue = app.common.a_2(8, product, imageIndexState)
                composer.d0(thumbnailsValue)
            }
            val thumbnails = thumbnailsValue as (Any?) -> Any?
            composer.p(false)
            v.c_2.b(null, null, null, false, thumbnailSpacing, null, null, false, thumbnails, composer, 0, 239)
        }
        composer.p(false)
        val infoPolicy = s_2.a(Arrangement.spacedBy(Spacing.sm.dp), start, composer, 0)
        val infoHash = composer.P
        val infoLocals = composer.m()
        val infoModifier = composer.materialize(modifierCompanion)
        composer.X()
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        N.d_2.N(composer, infoPolicy, setPolicy)
        N.d_2.N(composer, infoLocals, setLocals)
        if (composer.O_3 || composer.K() != infoHash) {
            io.ktor.client.plugins.sse.c_2.p(infoHash, composer, infoHash, setHash)
        }
        N.d_2.N(composer, infoModifier, setModifier)
        val titleStyle = R0_2.j(composer).g
        v1_2.b(product.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
            65534)
        val centerVertically = Alignment.CenterVertically
        val rowGap = Spacing.xs
        val ratingRowPolicy = e0_2.b(Arrangement.spacedBy(rowGap.dp), centerVertically, composer, 48)
        val ratingRowHash = composer.P
        val ratingRowLocals = composer.m()
        val ratingRowModifier = composer.materialize(modifierCompanion)
        composer.X()
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        N.d_2.N(composer, ratingRowPolicy, setPolicy)
        N.d_2.N(composer, ratingRowLocals, setLocals)
        if (composer.O_3 || composer.K() != ratingRowHash) {
            io.ktor.client.plugins.sse.c_2.p(ratingRowHash, composer, ratingRowHash, setHash)
        }
        N.d_2.N(composer, ratingRowModifier, setModifier)
        // The stars use the average with its fraction dropped by toInt, so an average of 4.7 shows
        // four stars, and a missing summary or average shows none.
        val ratingData = reviewSummaryState.value as ReviewData?
        val roundedRating = ratingData?.summary?.average?.toInt() ?: 0
        StarRating(roundedRating, null, composer, 0, 2)
        // The caption prints averageRating through string templating, falling back to the Int 0;
        // the count goes through formatCount and also falls back to 0.
        val averageData = reviewSummaryState.value as ReviewData?
        val averageRating: Number = averageData?.summary?.average ?: 0
        val countData = reviewSummaryState.value as ReviewData?
        val reviewCount = countData?.summary?.count ?: 0
        val countText = formatCount(reviewCount)
        val ratingText = "$averageRating ($countText \u0646\u0638\u0631)"
        val captionStyle = R0_2.j(composer).o
        v1_2.b(ratingText, null, R0_2.h(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
            0, 0, 65530)
        composer.p(true)
        val bottomAligned = Alignment.Bottom
        val priceRowPolicy = e0_2.b(Arrangement.spacedBy(rowGap.dp), bottomAligned, composer, 48)
        val priceRowHash = composer.P
        val priceRowLocals = composer.m()
        val priceRowModifier = composer.materialize(modifierCompanion)
        composer.X()
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        N.d_2.N(composer, priceRowPolicy, setPolicy)
        N.d_2.N(composer, priceRowLocals, setLocals)
        if (composer.O_3 || composer.K() != priceRowHash) {
            io.ktor.client.plugins.sse.c_2.p(priceRowHash, composer, priceRowHash, setHash)
        }
        N.d_2.N(composer, priceRowModifier, setModifier)
        PriceTag(formatPrice(product.price), null, true, composer, 384, 2)
        val referenceStyle = R0_2.j(composer).o
        val referenceColor = R0_2.h(composer).s
        v1_2.b("\u0642\u06cc\u0645\u062a \u0645\u0631\u062c\u0639",
            androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, 2f, 7), referenceColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, referenceStyle, composer, 54, 0, 65528)
        composer.p(true)
        val noteStyle = R0_2.j(composer).l
        v1_2.b("\u0627\u06cc\u0646 \u0639\u062f\u062f \u0641\u0642\u0637 \u0645\u0631\u062c\u0639\u0647 \u0648 \u0642\u0637\u0639\u06cc \u0646\u06cc\u0633\u062a\u061b \u0641\u0639\u0644\u0627\u064b \u0627\u0645\u06a9\u0627\u0646 \u0633\u0641\u0627\u0631\u0634 \u0627\u06cc\u0646 \u06a9\u0627\u0644\u0627 \u0627\u0632 \u0627\u067e \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u0647.",
            null, R0_2.h(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0,
            65530)
        composer.T(1138843046)
        val description = product.description
        // Only a null description is skipped; an empty string still emits a text.
        if (description != null) {
            val bodyStyle = R0_2.j(composer).k
            v1_2.b(description, null, R0_2.h(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                composer, 0, 0, 65530)
        }
        composer.p(false)
        composer.T(1138847910)
        // The seller row exists only when there is an ownerId. ownerName comes from displayName of
        // the owner's first and last names, with a fixed fallback text when it is null, and the
        // row's modifier carries F_2 built from ownerId and onOpenSeller.
        if (ownerId != null) {
            val sellerRowPolicy = e0_2.b(Arrangement.spacedBy(rowGap.dp), centerVertically, composer, 48)
            val sellerRowHash = composer.P
            val sellerRowLocals = composer.m()
            val sellerRowModifier = composer.materialize(modifierCompanion)
            composer.X()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, sellerRowPolicy, setPolicy)
            N.d_2.N(composer, sellerRowLocals, setLocals)
            if (composer.O_3 || composer.K() != sellerRowHash) {
                io.ktor.client.plugins.sse.c_2.p(sellerRowHash, composer, sellerRowHash, setHash)
            }
            N.d_2.N(composer, sellerRowModifier, setModifier)
            val owner: ProductOwner? = product.owner
            val ownerName = displayName(owner?.firstName, owner?.lastName)
            val sellerText = "\u0641\u0631\u0648\u0634\u0646\u062f\u0647: " +
                    (ownerName ?: "\u06a9\u0627\u0631\u0628\u0631 \u0646\u0645\u0648\u0646\u0647")
            val sellerStyle = R0_2.j(composer).m
            val linkColor = AppColors.Link
            composer.T(568161320)
            // F_2 is rebuilt when onOpenSeller's group holds its high code 256 or
            // composer.f(ownerId) is true.
            val sellerChanged = ((dirtyFlags and 0x380) == 256) or composer.f(ownerId)
            var sellerClickValue = composer.K()
            if (sellerChanged || sellerClickValue === empty) {
                sellerClickValue = F_2(4, ownerId, onOpenSeller)
                composer.d0(sellerClickValue)
            }
            val openSeller = sellerClickValue as () -> Any?
            composer.p(false)
            v1_2.b(sellerText, androidx.compose.foundation.a_2.e(modifierCompanion, false, null, openSeller, 7), linkColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, sellerStyle, composer, 0, 0, 65528)
            composer.T(568163433)
            // VerifiedBadge needs both a loaded owner and owner.isVerified; an ownerId without an
            // owner object shows the fallback name and no badge.
            if (owner != null && owner.isVerified) {
                VerifiedBadge(null, composer, 0)
            }
            composer.p(false)
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)
        // The first card receives reviewsState together with onReviewAction and onReviewNavigate;
        // the rating row above reads reviewSummaryState, which is a separate holder.
        SectionCard(fillMaxWidth, null,
            V.g_2.b(-230438894, w1_2(viewModel, onReviewNavigate, productId, reviewsState, onReviewAction, 6), composer), composer, 390, 2)
        var features = product.specs
        // An empty specs collection is treated the same as null, so neither one draws the specs
        // card.
        if (features == null || features.isEmpty()) {
            features = null
        }
        composer.T(-1193168850)
        if (features != null) {
            SectionCard(fillMaxWidth, null, V.g_2.b(1596748053, app.ui2.e_2(2, features), composer), composer, 390, 2)
        }
        composer.p(false)
        val message = messageState.value as String?
        composer.T(-1193144734)
        // The message text is read here and drawn in AppColors.Highlight; messageState is also
        // handed to both h2_2 and e1 below.
        if (message != null) {
            v1_2.b(message, null, AppColors.Highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                R0_2.j(composer).l, composer, 0, 0, 65530)
        }
        composer.p(false)
        // The review section gets the rating input (initially 5), review text, message, reload
        // counter and review summary. The comment section gets the comment text, comments list,
        // isOwner, reply target and reply text. Both sections also receive viewModel,
        // onRequireLogin, scope, repository and productId.
        SectionCard(fillMaxWidth, null,
            V.g_2.b(-478793335, h2_2(viewModel, onRequireLogin, scope, repository, productId, ratingInputState, reviewTextState,
                messageState, reloadState, reviewSummaryState), composer), composer, 390, 2)
        SectionCard(fillMaxWidth, null,
            V.g_2.b(1730331146, e1(viewModel, onRequireLogin, scope, repository, productId, commentTextState, messageState, reloadState,
                commentsState, isOwner, replyTargetState, replyTextState), composer), composer, 390, 2)
        composer.p(true)
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = e5(productId, viewModel, onOpenSeller, onRequireLogin, onReviewAction, onReviewNavigate, changed, 1)
    }
}

/**
 * offset and size are packed float pairs, and right and bottom add the size to the offset.
 * Example: offset (10, 20) and size (30, 40) give Rect(10, 20, 40, 60).
 */
fun rectFromOffsetSize(offset: Long, size: Long): Rect {
    return Rect(
        unpackFloat1(offset),
        unpackFloat2(offset),
        (unpackFloat1(size) + unpackFloat1(offset)),
        (unpackFloat2(size) + unpackFloat2(offset))
    )
}

/**
 * Row of five star glyphs: the first rating stars use AppColors.Highlight and the rest
 * AppColors.Inactive. When onSelect is present, each star's modifier carries a J4 built from that
 * star's number.
 */
fun StarRating(rating: Int, onSelect: ((Any?) -> Any?)?, composer: N.p_2, changed: Int, defaults: Int) {
    composer.V(1747257758)
    // rating's group is 0xe and onSelect's is 0x70. Bit 2 of defaults marks onSelect as not
    // supplied, which forces its group to 0x30 and sets the callback to null.
    var dirty = if ((changed and 6) == 0) (if (composer.d(rating)) 4 else 2) or changed else changed
    val selectDefaulted = defaults and 2
    var onStarSelect = onSelect
    if (selectDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onSelect)) 32 else 16)
    }
    // The skip requires bit 0 clear and both groups at their low code: 2 + 16 = 18 under mask
    // 0x13.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        if (selectDefaulted != 0) {
            onStarSelect = null
        }
        val modifierCompanion = Modifier
        val rowPolicy = e0_2.b(Arrangement.Start, Alignment.Top, composer, 0)
        val rowHash = composer.P
        val rowLocals = composer.m()
        val rowModifier = composer.materialize(modifierCompanion)
        val constructor = x0.j_2.b
        composer.X()
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        N.d_2.N(composer, rowPolicy, x0.j_2.f)
        N.d_2.N(composer, rowLocals, x0.j_2.e)
        val setHash = x0.j_2.g
        if (composer.O_3 || composer.K() != rowHash) {
            io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setHash)
        }
        N.d_2.N(composer, rowModifier, x0.j_2.d)
        composer.T(249418491)
        val stars: IntIterator = (1..5).iterator()
        while (stars.hasNext()) {
            val star = stars.nextInt()
            // rating is not clamped: 0 highlights no star and anything above 5 highlights all
            // five. Example: rating 3 highlights stars 1 to 3.
            val color = if (star <= rating) AppColors.Highlight else AppColors.Inactive
            val starStyle = (composer.k(D1_2.a) as C1_2).h
            composer.T(249424728)
            val starModifier: Modifier
            if (onStarSelect != null) {
                composer.T(453343242)
                // J4 captures both onStarSelect and star, so it is rebuilt when onSelect's group
                // holds 32 or composer.d(star) is true; each star uses its own slot inside group
                // 453343242.
                val starChanged = ((dirty and 0x70) == 32) or composer.d(star)
                var clickValue = composer.K()
                if (starChanged || clickValue === N.l_2.a) {
                    clickValue = J4(star, 3, onStarSelect)
                    composer.d0(clickValue)
                }
                val onClick = clickValue as () -> Any?
                composer.p(false)
                starModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.a_2.e(modifierCompanion, false, null, onClick, 7), 1f, 0.0f, 2)
            } else {
                starModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 1f, 0.0f, 2)
            }
            composer.p(false)
            v1_2.b("\u2605", starModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, starStyle, composer, 6, 0,
                65528)
        }
        composer.p(false)
        composer.p(true)
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        // f5 receives onStarSelect after defaulting (null when bit 2 of defaults is set), plus the
        // original changed and defaults.
        restartScope.d = f5(rating, onStarSelect, changed, defaults)
    }
}

/**
 * Account screen driven by a status string. T5 is given the repository, the status, the rejection
 * reason, six input holders, six upload holders and the loading flag. A file-picker launcher feeds
 * the Q5 callback, and a status card plus the W5 form section are chosen from the status value.
 */
fun AccountScreen(viewModel: SessionViewModel, composer: N.p_2, changed: Int) {
    composer.V(1848092752)
    // viewModel's group is 0xe, and bit 8 of changed selects composer.h over composer.f; the skip
    // path needs (dirty and 3) == 2.
    val dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(viewModel) else composer.h(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composer.B()) {
        composer.O()
    } else {
        val container = y_2.V(composer)
        val rememberedScope = composer.K()
        val empty = N.l_2.a
        val scope: CoroutineScope =
            ((if (rememberedScope === empty) Y_2.c(N.K_2.f(composer), composer) else rememberedScope) as N.y_2).c
        val context = composer.k(LocalContext) as Context
        // isSeller is read from viewModel.hasRole("seller") on every pass and passed to the W5
        // form section.
        val isSeller = viewModel.hasRole("seller")
        composer.T(1975896435)
        // Slots in order: status null, rejection reason null, loading true, two inputs, four
        // uploads, four inputs and two uploads (all ""), then sending, uploading and confirm
        // false, error null and pick target "". Because loading starts true, the first pass draws
        // only the centred P0_2.a box.
        var statusValue = composer.K()
        val policy = W_2.h
        if (statusValue === empty) {
            statusValue = N.d_2.G(null, policy)
            composer.d0(statusValue)
        }
        val statusState = statusValue as c0_2
        var reasonValue = Y_2.g(composer, false, 1975899955)
        if (reasonValue === empty) {
            reasonValue = N.d_2.G(null, policy)
            composer.d0(reasonValue)
        }
        val rejectionReasonState = reasonValue as c0_2
        var loadingValue = Y_2.g(composer, false, 1975901930)
        if (loadingValue === empty) {
            loadingValue = N.d_2.G(true, policy)
            composer.d0(loadingValue)
        }
        val loadingState = loadingValue as c0_2
        var input1Value = Y_2.g(composer, false, 1975903720)
        if (input1Value === empty) {
            input1Value = N.d_2.G("", policy)
            composer.d0(input1Value)
        }
        val inputState1 = input1Value as c0_2
        var input2Value = Y_2.g(composer, false, 1975905448)
        if (input2Value === empty) {
            input2Value = N.d_2.G("", policy)
            composer.d0(input2Value)
        }
        val inputState2 = input2Value as c0_2
        var upload1Value = Y_2.g(composer, false, 1975916936)
        if (upload1Value === empty) {
            upload1Value = N.d_2.G("", policy)
            composer.d0(upload1Value)
        }
        val uploadState1 = upload1Value as c0_2
        var upload2Value = Y_2.g(composer, false, 1975918696)
        if (upload2Value === empty) {
            upload2Value = N.d_2.G("", policy)
            composer.d0(upload2Value)
        }
        val uploadState2 = upload2Value as c0_2
        var upload3Value = Y_2.g(composer, false, 1975920392)
        if (upload3Value === empty) {
            upload3Value = N.d_2.G("", policy)
            composer.d0(upload3Value)
        }
        val uploadState3 = upload3Value as c0_2
        var upload4Value = Y_2.g(composer, false, 1975922216)
        if (upload4Value === empty) {
            upload4Value = N.d_2.G("", policy)
            composer.d0(upload4Value)
        }
        val uploadState4 = upload4Value as c0_2
        var input3Value = Y_2.g(composer, false, 1975923752)
        if (input3Value === empty) {
            input3Value = N.d_2.G("", policy)
            composer.d0(input3Value)
        }
        val inputState3 = input3Value as c0_2
        var input4Value = Y_2.g(composer, false, 1975925416)
        if (input4Value === empty) {
            input4Value = N.d_2.G("", policy)
            composer.d0(input4Value)
        }
        val inputState4 = input4Value as c0_2
        var input5Value = Y_2.g(composer, false, 1975927208)
        if (input5Value === empty) {
            input5Value = N.d_2.G("", policy)
            composer.d0(input5Value)
        }
        val inputState5 = input5Value as c0_2
        var input6Value = Y_2.g(composer, false, 1975928904)
        if (input6Value === empty) {
            input6Value = N.d_2.G("", policy)
            composer.d0(input6Value)
        }
        val inputState6 = input6Value as c0_2
        var upload5Value = Y_2.g(composer, false, 1975930632)
        if (upload5Value === empty) {
            upload5Value = N.d_2.G("", policy)
            composer.d0(upload5Value)
        }
        val uploadState5 = upload5Value as c0_2
        var upload6Value = Y_2.g(composer, false, 1975932488)
        if (upload6Value === empty) {
            upload6Value = N.d_2.G("", policy)
            composer.d0(upload6Value)
        }
        val uploadState6 = upload6Value as c0_2
        var sendingValue = Y_2.g(composer, false, 1975934347)
        if (sendingValue === empty) {
            sendingValue = N.d_2.G(false, policy)
            composer.d0(sendingValue)
        }
        val sendingState = sendingValue as c0_2
        var uploadingValue = Y_2.g(composer, false, 1975936171)
        if (uploadingValue === empty) {
            uploadingValue = N.d_2.G(false, policy)
            composer.d0(uploadingValue)
        }
        val uploadingState = uploadingValue as c0_2
        var confirmValue = Y_2.g(composer, false, 1975937867)
        if (confirmValue === empty) {
            confirmValue = N.d_2.G(false, policy)
            composer.d0(confirmValue)
        }
        val confirmState = confirmValue as c0_2
        var errorValue = Y_2.g(composer, false, 1975939539)
        if (errorValue === empty) {
            errorValue = N.d_2.G(null, policy)
            composer.d0(errorValue)
        }
        val errorState = errorValue as c0_2
        var pickTargetValue = Y_2.g(composer, false, 1975941480)
        if (pickTargetValue === empty) {
            pickTargetValue = N.d_2.G("", policy)
            composer.d0(pickTargetValue)
        }
        val pickTargetState = pickTargetValue as c0_2
        composer.p(false)
        // The key is Unit, which never changes, so unlike the product screens there is no counter
        // feeding it; the block itself is replaced only when the repository changes.
        val launchKey = Unit
        composer.T(1975944037)
        val repository = container.e as ShopRepository
        val repositoryChanged = composer.h(repository)
        var loadValue = composer.K()
        if (repositoryChanged || loadValue === empty) {
            loadValue = T5(repository, statusState, rejectionReasonState, inputState1, inputState2, uploadState1, uploadState2, uploadState3,
                uploadState4, inputState3, inputState4, inputState5, inputState6, uploadState5, uploadState6, loadingState, null)
            composer.d0(loadValue)
        }
        val loadBlock = loadValue as (Any?, Any?) -> Any?
        composer.p(false)
        N.K_2.c(composer, launchKey, loadBlock)
        // GetContent takes a MIME type string as its launch input and returns a nullable Uri. Q5
        // is the result callback and receives scope, context, repository, pickTargetState,
        // uploadingState, all six upload holders and errorState.
        val pickContract = ActivityResultContracts.GetContent()
        composer.T(1975970838)
        val pickChanged = composer.h(scope) or composer.h(context) or composer.h(repository)
        var resultValue = composer.K()
        if (pickChanged || resultValue === empty) {
            resultValue = Q5(scope, pickTargetState, uploadingState, context, repository, uploadState1, uploadState2, uploadState3,
                uploadState4, uploadState5, uploadState6, errorState)
            composer.d0(resultValue)
        }
        val onPicked = resultValue as (Any?) -> Any?
        composer.p(false)
        val launcher: ManagedActivityResultLauncher<String, Uri?> = l_2.J(pickContract, onPicked, composer)
        composer.T(1976054530)
        // While loading is true, a centred box with P0_2.a replaces the page and the function
        // returns early, registering app.ui2.w_2 with 11 instead of the 12 used at the end.
        if (loadingState.value as Boolean) {
            val fillMaxSize = androidx.compose.foundation.layout.c_2.b
            val boxPolicy = u.p_2.e(Alignment.Center, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = composer.materialize(fillMaxSize)
            val constructor = x0.j_2.b
            composer.X()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, boxPolicy, x0.j_2.f)
            N.d_2.N(composer, boxLocals, x0.j_2.e)
            val setHash = x0.j_2.g
            if (composer.O_3 || composer.K() != boxHash) {
                io.ktor.client.plugins.sse.c_2.p(boxHash, composer, boxHash, setHash)
            }
            N.d_2.N(composer, boxModifier, x0.j_2.d)
            P0_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            composer.p(true)
            composer.p(false)
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = app.ui2.w_2(viewModel, changed, 11)
            }
            return
        }
        composer.p(false)
        val modifierCompanion = Modifier
        val scrolled = withFocusModifier(androidx.compose.foundation.layout.c_2.b, rememberFocusSettings(composer))
        val pagePadding = Spacing.lg
        val padded = androidx.compose.foundation.layout.a_2.g(scrolled, pagePadding)
        val pageArrangement = Arrangement.spacedBy(pagePadding.dp)
        val start = Alignment.Start
        val columnPolicy = s_2.a(pageArrangement, start, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = composer.materialize(padded)
        val constructor = x0.j_2.b
        composer.X()
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        val setPolicy = x0.j_2.f
        N.d_2.N(composer, columnPolicy, setPolicy)
        val setLocals = x0.j_2.e
        N.d_2.N(composer, columnLocals, setLocals)
        val setHash = x0.j_2.g
        if (composer.O_3 || composer.K() != columnHash) {
            io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
        }
        val setModifier = x0.j_2.d
        N.d_2.N(composer, columnModifier, setModifier)
        val headerPolicy = s_2.a(Arrangement.spacedBy(Spacing.xs.dp), start, composer, 0)
        val headerHash = composer.P
        val headerLocals = composer.m()
        val headerModifier = composer.materialize(modifierCompanion)
        composer.X()
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        N.d_2.N(composer, headerPolicy, setPolicy)
        N.d_2.N(composer, headerLocals, setLocals)
        if (composer.O_3 || composer.K() != headerHash) {
            io.ktor.client.plugins.sse.c_2.p(headerHash, composer, headerHash, setHash)
        }
        N.d_2.N(composer, headerModifier, setModifier)
        val typography = D1_2.a
        v1_2.b("\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a", null, 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, (composer.k(typography) as C1_2).f, composer, 6, 0, 65534)
        val noteStyle = (composer.k(typography) as C1_2).l
        v1_2.b("\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u0648\u0644\u0650 \u06a9\u0645\u067e\u06cc\u0646\u200c\u0647\u0627\u06cc \u0645\u0648\u0641\u0642\u060c \u0628\u0627\u06cc\u062f \u0647\u0648\u06cc\u062a\u062a \u062a\u0627\u06cc\u06cc\u062f \u0628\u0634\u0647. \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u062a \u0645\u062d\u0631\u0645\u0627\u0646\u0647 \u0645\u06cc\u200c\u0645\u0648\u0646\u0647.",
            null, (composer.k(Q_2.a) as O_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer,
            6, 0, 65530)
        composer.p(true)
        // The status picks at most one card: "approved" shows the fixed P2_2.a content, "rejected"
        // and "pending" each show StatusText with their own colours, and null or any other string
        // shows nothing.
        val status = statusState.value as String?
        when (status) {
            "approved" -> {
                composer.T(-991723337)
                SectionCard(androidx.compose.foundation.layout.c_2.a, null, P2_2.a, composer, 390, 2)
                composer.p(false)
            }
            "rejected" -> {
                composer.T(-991706727)
                val rejectedBackground = AppColors.RejectedBackground
                val rejectedContent = AppColors.RejectedContent
                // A null reason is replaced by a fixed text, and c_2.k joins the three pieces into
                // the message. Only the title is a literal in this call, so the flags are 384
                // (title group 0x180); the pending call adds 0xc00 for its literal message, giving
                // 3456.
                val reason = rejectionReasonState.value as String?
                StatusText(rejectedBackground, rejectedContent, "\u0631\u062f \u0634\u062f",
                    io.ktor.client.plugins.sse.c_2.k("\u062f\u0644\u06cc\u0644: ",
                        reason ?: "\u0646\u0627\u0645\u0634\u062e\u0635",
                        " \u2014 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0648 \u0627\u0635\u0644\u0627\u062d \u06a9\u0646 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0641\u0631\u0633\u062a."),
                    composer, 384)
                composer.p(false)
            }
            "pending" -> {
                composer.T(-991711021)
                StatusText(AppColors.PendingBackground, AppColors.PendingContent, "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc",
                    "\u0627\u0637\u0644\u0627\u0639\u0627\u062a\u062a \u062b\u0628\u062a \u0634\u062f \u0648 \u062a\u0648\u06cc \u0635\u0641 \u0628\u0631\u0631\u0633\u06cc\u0647. \u0646\u062a\u06cc\u062c\u0647 \u0631\u0648 \u0627\u0632 \u0647\u0645\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0628\u0647\u062a \u0645\u06cc\u06af\u06cc\u0645.",
                    composer, 3456)
                composer.p(false)
            }
            else -> {
                composer.T(-678018950)
                composer.p(false)
            }
        }
        composer.T(-991700214)
        // The form section is shown for every status except "approved", including null, "pending"
        // and "rejected". W5 and the Q5 callback share scope, repository, pickTargetState,
        // uploadingState, errorState and all six upload holders.
        if ((statusState.value as String?) != "approved") {
            SectionCard(androidx.compose.foundation.layout.c_2.a, null,
                V.g_2.b(1637831033,
                    W5(launcher, isSeller, scope, repository, viewModel, inputState1, inputState2, uploadState2, pickTargetState,
                        uploadState4, inputState3, inputState4, inputState5, inputState6, uploadState6, sendingState, uploadingState,
                        errorState, statusState, confirmState, uploadState1, uploadState3, uploadState5), composer), composer, 390, 2)
        }
        composer.p(false)
        composer.p(true)
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = app.ui2.w_2(viewModel, changed, 12)
    }
}

/**
 * Root scaffold: builds a saveable NavHostController and a SessionViewModel, passes the three
 * string arguments to app.navigation.e_2 through N.K_2.c, and hands X0_2.a three lambdas built
 * from the current route.
 */
fun BottomNavigation(
    routeArg: String,
    queryArg: String,
    extraArg: String,
    composer: N.p_2,
    changed: Int
) {
    composer.V(-241592745)
    // Groups are routeArg 0xe, queryArg 0x70 and extraArg 0x380; the skip needs 146 under mask
    // 0x93.
    var dirty = if ((changed and 6) == 0) (if (composer.f(routeArg)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(queryArg)) 32 else 16)
    }
    val dirtyFlags = if ((changed and 0x180) == 0) dirty or (if (composer.f(extraArg)) 256 else 128) else dirty
    if ((dirtyFlags and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        val navigators = arrayOf<Navigator<*>>()
        val context = composer.k(LocalContext) as Context
        // The input array is a zero-length copy of an empty array, so only the Saver (q_2.d to
        // save, r.f0_2 with context to restore) and the factory reach v2.a_2.g0.
        val inputs = Arrays.copyOf(navigators, 0)
        val saveState = q_2.d
        val restoreState = r.f0_2(9, context)
        androidx.compose.runtime.saveable.autoSaver<Any?>()
        val saver = Saver(saveState, restoreState)
        val contextChanged = composer.h(context)
        var factory = composer.K()
        val empty = N.l_2.a
        // q0.f(11, context) is rebuilt when context changes, and the result of v2.a_2.g0 is cast
        // to NavHostController.
        if (contextChanged || factory === empty) {
            factory = q0.f(11, context)
            composer.d0(factory)
        }
        val navController = v2.a_2.g0(inputs, saver, factory as () -> Any?, composer, 0, 4) as NavHostController
        composer.U(1729797275)
        // Without a ViewModelStoreOwner the screen throws IllegalStateException. With one, the
        // creation extras come from owner.a() when the owner is an androidx.lifecycle.j_2, and
        // CreationExtras.Empty otherwise.
        val owner: U_2? = composer.emitValue { LocalViewModelStoreOwner.current }
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val extras = if (owner is androidx.lifecycle.j_2) owner.a() else CreationExtras.Empty
        val viewModelValue: N_2 = v2.a_2.q0(SessionViewModel::class, owner, extras, composer)
        composer.p(false)
        val viewModel = viewModelValue as SessionViewModel
        val launchKey = Unit
        composer.T(1226755932)
        // The effect lambda is rebuilt when any string argument's group holds its high code (4, 32
        // or 256) or composer.h reports true for viewModel or navController; the key itself is
        // always Unit.
        val effectChanged = ((dirtyFlags and 0xe) == 4) or composer.h(viewModel) or ((dirtyFlags and 0x70) == 32) or
                composer.h(navController) or ((dirtyFlags and 0x380) == 256)
        var effectValue = composer.K()
        if (effectChanged || effectValue === empty) {
            effectValue = app.navigation.e_2(routeArg, viewModel, queryArg, navController, extraArg, null)
            composer.d0(effectValue)
        }
        val effect = effectValue as (Any?, Any?) -> Any?
        composer.p(false)
        N.K_2.c(composer, launchKey, effect)
        // Only the account item carries true as its last argument, and the route list keeps the
        // item order: home, categories, account.
        val navItems = listOf(
            NavItem("home", "\u062e\u0627\u0646\u0647", NavIcons.Home, false),
            NavItem("categories", "\u062f\u0633\u062a\u0647\u200c\u0647\u0627", NavIcons.Categories, false),
            NavItem("account", "\u062d\u0633\u0627\u0628 \u0645\u0646", NavIcons.Account, true)
        )
        val topRoutes = ArrayList<Any?>(f2.o_2.Z(navItems, 10))
        for (item in navItems) {
            topRoutes.add((item as NavItem).route)
        }
        // currentRoute follows the latest entry collected from
        // navController.currentBackStackEntryFlow, starting from null.
        val currentEntry = N.d_2.p(navController.currentBackStackEntryFlow, null, null, composer, 48, 2).value as NavBackStackEntry?
        val currentRoute: String? = currentEntry?.destination?.route
        // A route counts as nested only when it is known and outside the top-level list. Example:
        // "login" gives true, "home" gives false, and a null route before the first entry gives
        // false.
        val isNestedRoute = currentRoute != null && !topRoutes.contains(currentRoute)
        val barColor = (composer.k(Q_2.a) as O_2).n
        X0_2.a(null, V.g_2.b(1316094747, app.navigation.i_2(0, currentRoute, navController, isNestedRoute), composer),
            V.g_2.b(2116630300, app.navigation.m_2(navItems, currentRoute, viewModel, navController, 0), composer), null, null, 0,
            barColor, 0L, null, V.g_2.b(-346045466, app.navigation.w_2(navController, viewModel, topRoutes, 0), composer), composer,
            805306800)
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = app.navigation.d_2(
            changed,
            0,
            routeArg,
            queryArg,
            extraArg
        )
    }
}

fun navigateIfLoggedIn(viewModel: SessionViewModel, navController: NavHostController, route: String, requiresLogin: Boolean) {
    // With requiresLogin false, this navigates to route even when logged out. With requiresLogin
    // true and no login, it goes to "login" and route is dropped. The options from B2.q_2(28)
    // apply only to the route branch.
    if (requiresLogin && !viewModel.isLoggedIn()) {
        navController.navigate("login")
    } else {
        navController.navigate(route, B2.q_2(28))
    }
}

fun navigateToSearch(navController: NavHostController, query: String?, category: String?) {
    val params = ArrayList<Any?>(10)
    // A null or blank value adds no parameter. Example: query "red shoes" and category "12" build
    // "search?q=red%20shoes&cat=12", with only the query passing through Uri.encode; when both are
    // blank, this navigates to plain "search".
    if (query != null && !query.isBlank()) params.add("q=" + Uri.encode(query))
    if (category != null && !category.isBlank()) params.add("cat=" + category)
    val builtParams = l_2.m(params)
    navController.navigate(
        "search" + (if (builtParams.isEmpty()) "" else io.ktor.client.plugins.sse.c_2.j("?", builtParams.joinToString(
            "&"
        )))
    )
}

fun createCoroutineStackFrame(exception: Exception, name: String): StackTraceElement {
    // Takes the file name and line from the first frame of exception's trace and uses
    // "_COROUTINE." + name as the class and "_" as the method; an empty trace makes stackTrace[0]
    // throw ArrayIndexOutOfBoundsException.
    val element = exception.stackTrace[0]
    return StackTraceElement(
        "_COROUTINE." + name,
        "_", element.fileName,
        element.lineNumber
    )
}

fun requireNotNullArg(message: String, value: Any?) {
    if (value == null) throw NullPointerException(message)
}

fun checkRadix(radix: Int) {
    // Accepts 2 through 36 inclusive, so 1 and 37 both throw; the message appends the range as
    // "2..36" after the prefix built by c_2.m.
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException(
            io.ktor.client.plugins.sse.c_2.m("radix ", radix, " was not in valid range ").append(2..36).toString()
        )
    }
}

fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
    // Identical references, including two nulls, compare as equal. Otherwise null sorts before any
    // value, and two non-null values use first.compareTo(second).
    if (first === second) return 0
    if (first === null) return -1
    if (second === null) return 1

    return first.compareTo(second)
}

fun isPointInRect(rect: Rect, x: Float, y: Float): Boolean {
    val left = rect.left
    // All four edges are inclusive: with Rect(0, 0, 10, 10), the points (10, 10) and (0, 5) are
    // inside, while (10.1, 5) is not.
    return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
}

fun isPointInRectAlt(rect: Rect, x: Float, y: Float): Boolean {
    // Same inclusive test as isPointInRect, giving the same result for every input.
    val left = rect.left
    return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
}

fun checkToIndex(toIndex: Int, size: Int) {
    // A toIndex equal to size passes, since it is an exclusive end; only larger values throw, and
    // negative values are not checked here.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
