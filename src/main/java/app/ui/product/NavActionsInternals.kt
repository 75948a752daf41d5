package app.ui.product

import app.session.SessionViewModel
import H0.B_2
import V0.C_2
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.util.Log
import g0.K_2
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import g0.u_2
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import y0.O0_2
import y0.h0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.AbsoluteAlignment

fun obtainBlurLayer(drawScope: d0.c_2, radius: Float): g0.g_2 {
    // The image is a square twice the rounded-up radius. For example, a radius of 3.2 gives ceil 4
    // and an 8x8 image.
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    var image = l_2.a_3
    var canvas = l_2.b
    var canvasDrawScope = l_2.c_3

    // The cached bitmap is reused unless it is missing or too small
    if (image == null || canvas == null || size > image.a.width || size > image.a.height) {
        // The image is allocated at exactly the requested size and is never shrunk. Later calls
        // with a smaller radius reuse it, so the image can be larger than 2 * radius.
        image = K_2.f(size, size, 1)
        l_2.a_3 = image
        canvas = K_2.a(image)
        l_2.b = canvas
    }

    if (canvasDrawScope == null) {
        canvasDrawScope = i0.b_2()
        l_2.c_3 = canvasDrawScope
    }

    val layoutDirection = drawScope.c.layoutDirection
    val bitmap: Bitmap = image.a
    // The draw area is the whole cached bitmap, which may exceed the requested size.
    val imageSize = n3.i_2.l(bitmap.width, bitmap.height)
    val drawParams = canvasDrawScope.c
    // The draw scope in l_2.c_3 is shared across calls, so its four fields are saved here and
    // restored after drawing.
    val previousDensity = drawParams.a
    val previousLayoutDirection = drawParams.b
    val previousCanvas = drawParams.c
    val previousSize = drawParams.d

    drawParams.a = drawScope
    drawParams.b = layoutDirection
    drawParams.c = canvas
    drawParams.d = imageSize

    canvas.h()
    i0.d_2.n0(canvasDrawScope, u_2.b, canvasDrawScope.f(), 58)
    i0.d_2.n0(canvasDrawScope, K_2.d(4278190080L), n3.i_2.l(radius, radius), 120)
    i0.d_2.S(canvasDrawScope, K_2.d(4278190080L), radius, a.b_2.k(radius, radius), 120)

    canvas.b()
    // These restore the saved fields, so whoever held the shared scope before sees its previous
    // state.
    drawParams.a = previousDensity
    drawParams.b = previousLayoutDirection
    drawParams.c = previousCanvas
    drawParams.d = previousSize

    return image
}

// Horizontal shift for an ellipsized left-to-right line that starts before the layout's left edge
fun getEllipsisOffsetLeft(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    B_2.a
    if (layout.getEllipsisCount(line) > 0 &&
        layout.getParagraphDirection(line) == 1 &&
        lineLeft < 0.0f
    ) {
        val lineStart = layout.getLineStart(line)
        // This is the width from the line's left edge to where the ellipsis starts. Adding the
        // ellipsis glyph width below gives the width actually drawn.
        val visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val textWidth = paint.measureText("\u2026") + visibleWidth
        val paragraphAlignment = layout.getParagraphAlignment(line)
        val abs: Float
        val offset: Float
        // The alignment mapped to 1 centers the drawn text. Null and every other alignment place
        // its end at the layout's right edge.
        if ((if (paragraphAlignment == null) -1
            else J0.d_2.`$SwitchMap$android$text$Layout$Alignment`[paragraphAlignment.ordinal]) == 1
        ) {
            abs = Math.abs(lineLeft)
            offset = (layout.width - textWidth) / 2.0f
        } else {
            abs = Math.abs(lineLeft)
            offset = layout.width - textWidth
        }
        // |lineLeft| undoes the negative start. For example, with width 100, lineLeft -20 and
        // textWidth 60, the result is 40 + 20 = 60, or 20 + 20 = 40 when centered.
        return offset + abs
    }
    return 0.0f
}

// Horizontal shift for an ellipsized right-to-left line that ends past the layout's right edge
fun getEllipsisOffsetRight(layout: Layout, line: Int, paint: Paint): Float {
    B_2.a
    if (layout.getEllipsisCount(line) > 0) {
        // Applies only to right-to-left paragraphs whose line extends past the layout width.
        if (layout.getParagraphDirection(line) == -1 && layout.width < layout.getLineRight(line)) {
            val lineStart = layout.getLineStart(line)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            val visibleWidth = layout.getLineRight(line) - primaryHorizontal
            val textWidth = paint.measureText("\u2026") + visibleWidth

            val paragraphAlignment = layout.getParagraphAlignment(line)
            // The result is usually negative. For example, with width 100, lineRight 130 and
            // textWidth 60, it is -30 - 40 = -70, or -30 - 20 = -50 when centered.
            return if (paragraphAlignment != null && J0.d_2.`$SwitchMap$android$text$Layout$Alignment`[paragraphAlignment.ordinal] == 1) {
                ((layout.width - layout.getLineRight(line)) - (layout.width - textWidth) / 2.0f)
            } else {
                (layout.width - layout.getLineRight(line)) - (layout.width - textWidth)
            }
        }
    }
    return 0.0f
}

fun isDebugEnabled(): Boolean = e_2.d

// Parses an HTTP date by matching each token against the time, day, month and year patterns
fun parseDateTimeMillis(end: Int, input: String): Long {
    // Leading delimiters are skipped so the loop always starts on a token character.
    var pos = indexOfDelimiter(input, 0, end, false)
    val matcher: Matcher = T2.l_2.m.matcher(input)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1

    while (pos < end) {
        // pos already points at a token character, so the search for the token's end starts one
        // past it.
        val tokenEnd = indexOfDelimiter(input, pos + 1, end, true)
        // The region together with matches() requires the whole token to match, not just a prefix.
        matcher.region(pos, tokenEnd)

        // Each field is filled at most once. A token is tried against time, then day, then month,
        // then year, and that order decides which field an ambiguous token fills.
        if (hour == -1 && matcher.usePattern(T2.l_2.m).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(T2.l_2.l).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else if (month == -1 && matcher.usePattern(T2.l_2.k).matches()) {
            val monthPattern: Pattern = T2.l_2.k
            val monthName = matcher.group(1).lowercase(Locale.US)
            // The month number is the name's character offset inside the month pattern's own text
            // divided by 4, so the result depends on how the names are laid out in that pattern.
            // Reordering or reformatting the pattern shifts every month.
            month = monthPattern.pattern().indexOf(monthName) / 4
        } else if (year == -1 && matcher.usePattern(T2.l_2.j).matches()) {
            year = matcher.group(1).toInt()
        }

        pos = indexOfDelimiter(input, tokenEnd + 1, end, false)
    }

    // Two-digit year logic
    if (70 <= year && year < 100) {
        year += 1900
    }
    if (year >= 0 && year < 70) {
        year += 2000
    }

    // A missing or out-of-range field throws IllegalArgumentException. A year that was never found
    // stays -1 and fails the 1601 check.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)

    val calendar = GregorianCalendar(U2.b_2.d)
    // Non-lenient, so a day that passes the 1..31 check but does not exist in that month is
    // rejected by the calendar instead of rolling over.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    // Calendar months are 0-based, so the parsed month is shifted down by one.
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    calendar.set(Calendar.MILLISECOND, 0)

    return calendar.timeInMillis
}

fun CardContainer(
    handleState: G.m_2,
    alignment: Alignment,
    content: V.b_2,
    composer: N.p_2,
    changed: Int
) {
    composer.V(476043083)
    // Bit 8 of changed decides which of the two composer checks compares handleState.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(handleState) else composer.h(handleState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        // The position provider captures alignment and handleState and is rebuilt when either
        // changes.
        val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.f(handleState))
        var positionProvider = composer.K()
        if (invalid || positionProvider === N.l_2.a) {
            positionProvider = G.l_2(alignment, handleState)
            composer.d0(positionProvider)
        }
        V0.m_2.a(positionProvider as G.l_2, null, C_2(false, true, true, 1, true, false), content, composer,
            ((dirty shl 3) and 0x1c00) or 0x180, 2)
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = C.K_2(handleState, alignment, content, changed, 1)
    }
}

fun DirectionalBox(
    handleState: G.m_2,
    isStart: Boolean,
    direction: R0.h_2,
    crossed: Boolean,
    touchTargetSize: Long,
    modifier: Modifier,
    composer: N.p_2,
    changed: Int
) {
    var minTouchTargetSize = touchTargetSize
    composer.V(-843755800)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(handleState) else composer.h(handleState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(isStart)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(direction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(crossed)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // touchTargetSize's slot is always marked here without being compared. It is then cleared
        // from the flags below, so it never takes part in the skip decision.
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && composer.B()) {
        composer.O()
    } else {
        composer.Q()
        val flags: Int
        // The passed touchTargetSize is kept only on this path. On every other path it is replaced
        // by the fixed value below.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            flags = dirty and 0xe000.inv()
        } else {
            flags = dirty and 0xe000.inv()
            minTouchTargetSize = 9205357640488583168L
        }
        composer.q()
        val rtl = R0.h_2.Rtl
        val ltr = R0.h_2.Ltr
        val isLeft: Boolean
        if (isStart) {
            G.C_2.a
            // The start handle is on the left for LTR when not crossed, or RTL when crossed. The
            // end handle is the mirror image. For example, a start handle in RTL that is not
            // crossed sits on the right.
            isLeft = direction == ltr && !crossed || direction == rtl && crossed
        } else {
            G.C_2.a
            isLeft = !(direction == ltr && !crossed || direction == rtl && crossed)
        }
        val alignment = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
        val stateFlags = flags and 0xe
        val invalid = ((flags and 0x70) == 32) or
                (stateFlags == 4 || (flags and 8) != 0 && composer.h(handleState)) or
                // isLeft is part of the invalidation check because the cached semantics lambda
                // captures it.
                composer.g(isLeft)
        var semantics = composer.K()
        if (invalid || semantics === N.l_2.a) {
            semantics = G.e_2(handleState, isStart, isLeft)
            composer.d0(semantics)
        }
        val handleModifier = E0.k_2.a(modifier, false, semantics as (Any?) -> Any?)
        val viewConfiguration = composer.k(h0_2.q) as O0_2
        CardContainer(handleState, alignment,
            V.g_2.b(280174801, G.c_2(viewConfiguration, minTouchTargetSize, isLeft, handleModifier, handleState), composer), composer,
            stateFlags or 0x180)
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = G.d_2(handleState, isStart, direction, crossed, minTouchTargetSize, modifier, changed)
    }
}

fun ScreenTitleBar(
    modifier: Modifier,
    offsetProvider: () -> Any?,
    isStart: Boolean,
    composer: N.p_2,
    changed: Int
) {
    composer.V(2111672474)
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(offsetProvider)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(isStart)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        u.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(modifier, G.C_2.a, G.C_2.b).then(G.i_2(isStart, offsetProvider)))
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = G.f(modifier, offsetProvider, isStart, changed)
    }
}

// Feeds the pointer history into both axis trackers, resetting them on press or after a long pause
fun updateTrail(tracker: s0.c_2, change: r0.r_2) {
    val pressed = r0.p_2.a(change)
    val yTracker = tracker.b
    val xTracker = tracker.a
    // On this condition both trackers and the stored time are reset, so samples from an earlier
    // gesture are not mixed in.
    if (pressed) {
        f2.l_2.r0(xTracker.d, null)
        xTracker.e = 0
        f2.l_2.r0(yTracker.d, null)
        yTracker.e = 0
        tracker.c = 0L
    }

    val released = r0.p_2.c(change)
    val uptime = change.b
    if (!released) {
        var history = change.k
        if (history == null) {
            history = emptyList()
        }
        val size = history.size
        // Historical samples are fed oldest first, and the current position comes last.
        for (i in 0 until size) {
            val historical = history[i] as r0.d_2
            val historicalUptime = historical.a
            val historicalPosition = historical.c
            xTracker.a(unpackFloat1(historicalPosition), historicalUptime)
            yTracker.a(unpackFloat2(historicalPosition), historicalUptime)
        }
        val position = change.l
        xTracker.a(unpackFloat1(position), uptime)
        yTracker.a(unpackFloat2(position), uptime)
    }

    // A gap of more than 40 ms since the previous event also resets the trackers. For example, an
    // event at 150 after one at 100 triggers a reset.
    if (r0.p_2.c(change) && (uptime - tracker.c) > 40L) {
        f2.l_2.r0(xTracker.d, null)
        xTracker.e = 0
        f2.l_2.r0(yTracker.d, null)
        yTracker.e = 0
        tracker.c = 0L
    }
    // The time is recorded even after a reset, so the next gap is measured from this event.
    tracker.c = uptime
}

fun findEmojiFontProvider(context: Context): o1.r_2? {
    // The helper used to read package signatures depends on whether the API level is at least 28.
    val helper: L0.F_2 = if (Build.VERSION.SDK_INT >= 28) {
        o1.c_2(29)
    } else {
        L0.F_2(29)
    }

    val packageManager = context.packageManager
    requireNotNullArg(
        "Package manager required to locate emoji font provider",
        packageManager
    )

    var info: ProviderInfo? = null
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    var index = 0
    val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()

    // Picks the first provider that belongs to a system app
    while (iterator.hasNext()) {
        val next = iterator.next()
        info = next.providerInfo
        if (info != null) {
            val applicationInfo: ApplicationInfo? = info.applicationInfo
            // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM. If no provider has it, info ends as null
            // and no font request is made.
            if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                break
            }
        }
        // This is cleared so that a non-system provider seen last is not used after the loop.
        info = null
    }
    val fontRequest: d1.e_2?
    if (info != null) {
        fontRequest = try {
            val authority = info.authority
            val packageName = info.packageName
            val signatures: Array<Signature> = helper.t(packageManager, packageName)
            val certificates = ArrayList<ByteArray>()
            val length = signatures.size
            while (index < length) {
                certificates.add(signatures[index].toByteArray())
                index++
            }

            // All signer certificates of the provider go into a single set.
            val certificateSets = Collections.singletonList(certificates)
            d1.e_2(authority, packageName, "emojicompat-emoji-font", certificateSets)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        fontRequest = null
    }

    if (fontRequest != null) {
        return o1.r_2(o1.q_2(context, fontRequest))
    }
    return null
}

fun SectionWithContent(viewModel: SessionViewModel, action: (Any?) -> Any?, composer: N.p_2, changed: Int) {
    composer.V(-846852867)
    // Each parameter uses a 3-bit slot in the mask: viewModel takes bits 0-2 and action takes bits
    // 3-5. A value of 4 or 32 marks the argument as changed and 2 or 16 as unchanged. A slot that
    // the caller already filled in changed is kept as given.
    var dirty = if ((changed and 6) == 0) (if (composer.h(viewModel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(action)) 32 else 16)
    }
    // 0x13 keeps bits 0, 1 and 4. The result equals 18 only when both slots read unchanged and bit
    // 0 is clear. Only then may the body be skipped.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        // (dirty and 0xe) forwards viewModel's own slot unchanged to the call.
        a.b_2.c(viewModel, V.g_2.b(1828813391, app.navigation.k_2(2, action), composer), composer, (dirty and 0xe) or 0x30)
    }

    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = app.session.l_2(changed, 4, viewModel, action)
    }
}
