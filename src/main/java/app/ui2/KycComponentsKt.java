package app.ui2;

public abstract class KycComponentsKt {
    public static final Object kycStatusLabels;

    static {
        // Keys for KYC states are pending, approved and rejected; the labels are Persian.
        kycStatusLabels = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("pending", "در انتظار بررسی"), new kotlin.Pair("approved", "تأییدشده"), new kotlin.Pair("rejected", "ردشده"));
    }
}
