/*
 * Text bodies for composable lambdas, chosen by kind, that each show the captured string through
 * AppText.Text with different styling. Kind 0 turns a navigation route into a display title
 * through an ordered chain of exact and prefix matches. It uses one fallback title for null,
 * "home" and any unmatched route. The other kinds show the string as given, some with theme
 * typography, color, padding or alignment. Kind 7 swaps in a fixed message for null or blank text.
 * Every branch skips when the composer allows.
 */
package app.navigation;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.Typography;
import app.compose.ui.TypographyLocal;
import app.compose.ui.AppText;

import androidx.compose.runtime.Composer;

import strings.StringUtils;

import style.TextAlign;

import theme.AppColors;
import theme.Dimens;

import androidx.compose.ui.Modifier;

public final class RouteTitle implements Function2 {
    /**
     * Only kind 0 reads $route as a route to translate; the other kinds treat it as text to show.
     */
    public final int $kind;
    public final String $route;

    public RouteTitle(String route, int kind) {
        $kind = kind;
        $route = route;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer h = (Composer) p1;
        int i = ((Number) p2).intValue();
        Unit unitValue = Unit.INSTANCE;
        // A local copy so kind 0 can overwrite it with the title without touching the field.
        String route = $route;
        switch ($kind) {
            case 0:
                // Skips only when the low two bits of i equal 2 and the composer allows skipping;
                // the same test guards every branch below.
                if ((i & 3) != 2 || !h.getSkipping()) {
                    // Order decides overlapping prefixes: "product/new" is an exact match,
                    // "product/edit" is checked next as a prefix, and only then the general
                    // "product/" prefix. For example, "product/42" fails the first two and gets
                    // the product title. In the same way, "lists/new" is tested before "lists/".
                    // All prefix checks pass false for ignoreCase, so "Product/42" would fall
                    // through to the fallback.
                    if (route != null && !route.equals("home")) {
                        if (route.equals("account")) {
                            route = "\u062d\u0633\u0627\u0628 \u0645\u0646";
                        } else if (route.equals("profile")) {
                            route = "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644";
                        } else if (route.equals("transactions")) {
                            route = "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627";
                        } else if (route.equals("storefront")) {
                            route = "\u063a\u0631\u0641\u0647\u200c\u06cc \u0645\u0646";
                        } else if (StringsKt.startsWith(route, "shop/", false)) {
                            route = "\u063a\u0631\u0641\u0647";
                        } else if (route.equals("notifications")) {
                            route = "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627";
                        } else if (route.equals("referrals")) {
                            route = "\u062f\u0639\u0648\u062a \u062f\u0648\u0633\u062a\u0627\u0646";
                        } else if (route.equals("dashboard")) {
                            route = "\u067e\u06cc\u0634\u062e\u0648\u0627\u0646 \u0641\u0631\u0648\u0634\u0646\u062f\u0647";
                        } else if (route.equals("wallet")) {
                            route = "\u06a9\u06cc\u0641 \u067e\u0648\u0644";
                        } else if (route.equals("admin")) {
                            route = "\u067e\u0646\u0644 \u0645\u062f\u06cc\u0631\u06cc\u062a";
                        } else if (route.equals("login")) {
                            route = "\u0648\u0631\u0648\u062f";
                        } else if (route.equals("product/new")) {
                            route = "\u0645\u062d\u0635\u0648\u0644 \u062c\u062f\u06cc\u062f";
                        } else if (StringsKt.startsWith(route, "product/edit", false)) {
                            route = "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u062d\u0635\u0648\u0644";
                        } else if (StringsKt.startsWith(route, "search", false)) {
                            route = "\u062c\u0633\u062a\u062c\u0648";
                        } else if (route.equals("categories")) {
                            route = "\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc\u200c\u0647\u0627";
                        } else if (route.equals("addresses")) {
                            route = "\u0622\u062f\u0631\u0633\u200c\u0647\u0627\u06cc \u0645\u0646";
                        } else if (route.equals("delivery-points")) {
                            route = "\u0646\u0642\u0627\u0637 \u062a\u062d\u0648\u06cc\u0644";
                        } else if (route.equals("verify")) {
                            route = "\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a";
                        } else if (route.equals("support")) {
                            route = "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
                        } else if (StringsKt.startsWith(route, "adminSupport/", false)) {
                            route = "\u06af\u0641\u062a\u06af\u0648\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
                        } else if (StringsKt.startsWith(route, "product/", false)) {
                            route = "\u0645\u062d\u0635\u0648\u0644";
                        } else if (StringsKt.startsWith(route, "seller/", false)) {
                            route = "\u0641\u0631\u0648\u0634\u0646\u062f\u0647";
                        } else if (route.equals("orders/mine")) {
                            route = "\u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627\u06cc \u0645\u0646";
                        } else if (route.equals("lists/mine")) {
                            route = "\u0644\u06cc\u0633\u062a\u200c\u0647\u0627\u06cc \u0641\u0631\u0648\u0634 \u0645\u0646";
                        } else if (StringsKt.startsWith(route, "lists/new", false)) {
                            route = "\u0644\u06cc\u0633\u062a \u0641\u0631\u0648\u0634 \u062c\u062f\u06cc\u062f";
                        } else if (StringsKt.startsWith(route, "lists/", false)) {
                            route = "\u0644\u06cc\u0633\u062a \u0641\u0631\u0648\u0634";
                        } else {
                            // Same string as the null or "home" fallback below, so an unknown
                            // route looks the same as the home screen's title.
                            route = "\u0632\u0646\u0628\u06cc\u0644\u0627";
                        }
                    } else {
                        route = "\u0632\u0646\u0628\u06cc\u0644\u0627";
                    }
                    // The title uses the titleLarge style read from the Typography composition
                    // local; the kinds that pass no style leave it to AppText.Text's default.
                    AppText.Text(route, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) h.consume(TypographyLocal.LOCAL)).getTitleLarge(), h, 0, 0, 65534);
                } else {
                    h.skipToGroupEnd();
                }
                break;
            case 1:
                if ((i & 3) != 2 || !h.getSkipping())
                    AppText.Text(this.$route, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, h, 0, 0, 131070);
                else 
                    h.skipToGroupEnd();
                break;
            case 2:
                if ((i & 3) != 2 || !h.getSkipping()) {
                    // Kinds 2 and 4 render the same way, both with bodyMedium.
                    String str = this.$route;
                    TextStyle style = ((Typography) h.consume(TypographyLocal.LOCAL)).getBodyMedium();
                    AppText.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, h, 0, 0, 65534);
                } else {
                    h.skipToGroupEnd();
                }
                break;
            case 3:
                // Only kind 0 reassigns route, so here it still equals $route.
                if ((i & 3) != 2 || !h.getSkipping())
                    AppText.Text(route, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, h, 0, 0, 131070);
                else 
                    h.skipToGroupEnd();
                break;
            case 4:
                if ((i & 3) != 2 || !h.getSkipping())
                    AppText.Text(this.$route, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) h.consume(TypographyLocal.LOCAL)).getBodyMedium(), h, 0, 0, 65534);
                else 
                    h.skipToGroupEnd();
                break;
            case 5:
                if ((i & 3) != 2 || !h.getSkipping())
                    AppText.Text(this.$route, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, h, 0, 0, 131070);
                else 
                    h.skipToGroupEnd();
                break;
            case 6:
                // The only branch that sets a modifier, the theme text color and a TextAlign
                // together.
                if ((i & 3) != 2 || !h.getSkipping()) {
                    TextStyle style = ((Typography) h.consume(TypographyLocal.LOCAL)).getBodyMedium();
                    long color = AppColors.textColor;
                    Modifier modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a,
                            Dimens.SCREEN_PADDING);
                    TextAlign textAlign = new TextAlign(3);
                    AppText.Text(route, modifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style, h, 432, 0, 65016);
                } else {
                    h.skipToGroupEnd();
                }
                break;
            case 7:
                if ((i & 3) != 2 || !h.getSkipping()) {
                    String receiver = this.$route;
                    // Null, empty and whitespace-only input all show the fixed message, so the
                    // text never renders blank.
                    String text = StringUtils.isNullOrBlank(receiver) ? "این فروشنده قوانینی ثبت نکرده." : receiver;
                    AppText.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, h, 0, 0, 131070);
                } else {
                    h.skipToGroupEnd();
                }
                break;
            case 8:
                if ((i & 3) != 2 || !h.getSkipping()) {
                    String str = this.$route;
                    TextStyle style = ((Typography) h.consume(TypographyLocal.LOCAL)).getLabelMedium();
                    // Pairs labelMedium with the theme text color, passed positionally as the
                    // third argument.
                    long color = AppColors.textColor;
                    AppText.Text(str, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, h, 0, 0, 65530);
                } else {
                    h.skipToGroupEnd();
                }
                break;
            default:
                if ((i & 3) != 2 || !h.getSkipping()) {
                    // Reassigns route from the field, which has the same value as the local
                    // already holds in this branch.
                    route = $route;
                    AppText.Text(route, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, h, 0, 0, 131070);
                } else 
                    h.skipToGroupEnd();
                break;
        }
        return unitValue;
    }
}
