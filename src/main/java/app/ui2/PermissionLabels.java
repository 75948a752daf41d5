/*
 * Maps dotted admin action codes to Persian display labels, held in one static constant.
 */
package app.ui2;

public abstract class PermissionLabels {

    /**
     * Built once by Kotlin's mapOf from twenty pairs, so iteration follows the listed order. It is
     * typed as Object, so callers must cast it to Map before a lookup, and Map.get returns null
     * for any code not listed. Codes share prefixes such as user., kyc., product. and dispute.
     */
    public static final Object actionLabels = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("user.block", "مسدودسازی کاربر"), new kotlin.Pair("user.unblock", "رفع مسدودی کاربر"), new kotlin.Pair("user.create", "ساخت کاربر"), new kotlin.Pair("kyc.approve", "تأیید احراز هویت"), new kotlin.Pair("kyc.reject", "رد احراز هویت"), new kotlin.Pair("withdrawal.pay", "واریز برداشت"), new kotlin.Pair("withdrawal.reject", "رد برداشت"), new kotlin.Pair("product.approved", "تأیید محصول"), new kotlin.Pair("product.rejected", "رد محصول"), new kotlin.Pair("product.pending", "بازگشت محصول به صف"), new kotlin.Pair("product.promote", "افزودن به کاتالوگ مشترک"), new kotlin.Pair("product.demote", "حذف از کاتالوگ مشترک"), new kotlin.Pair("moderation.approve", "تأیید محتوا"), new kotlin.Pair("moderation.reject", "رد محتوا"), new kotlin.Pair("dispute.resolved", "حل اختلاف"), new kotlin.Pair("dispute.rejected", "رد اختلاف"), new kotlin.Pair("storefront.activate", "فعال\u200cسازی غرفه"), new kotlin.Pair("storefront.deactivate", "غیرفعال\u200cسازی غرفه"), new kotlin.Pair("list.close", "بستن اجباری لیست"), new kotlin.Pair("settings.fees", "تغییر کارمزد پلتفرم"));

    /** RouteCallback kind 0 restarts it; nothing calls it and its pending body is out (PermissionLabelsPending.java): it draws nothing. */
    public static void renderBanner(auth.AuthViewModel model, androidx.compose.runtime.Composer composer, int changed) {
    }
}
