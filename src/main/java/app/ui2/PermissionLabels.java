package app.ui2;

import auth.AuthViewModel;
import app.ui.support.ChoiceSection;
import base.ValuePair;
import collections.MapUtils;
import runtime.RestartScope;
import runtime.UiComposer;

public abstract class PermissionLabels {

    /**
     * Keys are action codes and values are the Persian labels shown for them; a code missing from
     * the map has no entry to look up.
     */
    public static final Object actionLabels = MapUtils.mapOf(new ValuePair("user.block", "مسدودسازی کاربر"), new ValuePair("user.unblock", "رفع مسدودی کاربر"), new ValuePair("user.create", "ساخت کاربر"), new ValuePair("kyc.approve", "تأیید احراز هویت"), new ValuePair("kyc.reject", "رد احراز هویت"), new ValuePair("withdrawal.pay", "واریز برداشت"), new ValuePair("withdrawal.reject", "رد برداشت"), new ValuePair("product.approved", "تأیید محصول"), new ValuePair("product.rejected", "رد محصول"), new ValuePair("product.pending", "بازگشت محصول به صف"), new ValuePair("product.promote", "افزودن به کاتالوگ مشترک"), new ValuePair("product.demote", "حذف از کاتالوگ مشترک"), new ValuePair("moderation.approve", "تأیید محتوا"), new ValuePair("moderation.reject", "رد محتوا"), new ValuePair("dispute.resolved", "حل اختلاف"), new ValuePair("dispute.rejected", "رد اختلاف"), new ValuePair("storefront.activate", "فعال\u200cسازی غرفه"), new ValuePair("storefront.deactivate", "غیرفعال\u200cسازی غرفه"), new ValuePair("list.close", "بستن اجباری لیست"), new ValuePair("settings.fees", "تغییر کارمزد پلتفرم"));

    public static final void renderBanner(AuthViewModel authViewModel, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-265285200);
        // If the caller has not settled the input's status in bits 1-2, it is computed here: 4
        // means changed, 2 means unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(authViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skip recomposition when the input has not changed.
        if ((i2 & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The mask 14 passes the view model's status on; 48 marks the second argument as
            // static.
            ChoiceSection.Content(authViewModel, InputTokens.errorLambda, composer, (i2 & 14) | 48);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart with kind 0 and the original flags i, not i2, so the rerun
            // recomputes the change status itself.
            scope.updateBlock = new RouteCallback(authViewModel, i, 0);
        }
    }
}
