package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * The form fields' labels and placeholders, selected by [index]: the product form (DarkPalette), the review
 * and question fields (LightPalette), the wallet's amount fields (TypographyTokens), the search's price
 * filter (IconTokens) and the new sale list's product search, terms and delivery fee (ScreenComposables).
 * Each companion field holds one shared instance; the holders wrap them under their keys.
 */
class FormScreens(
    @JvmField val index: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // As in the other label bodies: skipped only when the caller marks the flags unchanged and
        // the composer is skipping.
        if (((changedArg as Int) and 3) != 2 || !composer.skipping) {
            Text(
                text = label(),
                composer = composer,
                changed = 0,
                changed1 = 0,
                mask1 = 0x1FFFE,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun label(): String = when (index) {
        0 -> "عنوان محصول *"
        1 -> "توضیحات"
        2 -> "قیمت مرجع (تومان) *"
        3 -> "نام ویژگی"
        4 -> "مقدار"
        5 -> "نظرت"
        6 -> "سوالت رو بپرس"
        7, 8 -> "مبلغ (تومان)"
        9 -> "جستجوی محصول…"
        10 -> "از قیمت (تومان)"
        11 -> "تا قیمت (تومان)"
        12 -> "جستجوی کالا"
        13 -> "کد لیست"
        14 -> "مثلاً CABLE1"
        15 -> "قیمت هر عدد (تومان)"
        16 -> "حداقل تعداد"
        17 -> "سقف (اختیاری)"
        18 -> "نام محور"
        19 -> "مهلت پرداخت (دقیقه)"
        20 -> "مدت نگهداری (روز)"
        22 -> "نام"
        23 -> "نام خانوادگی"
        24 -> "درباره\u200cی من"
        25 -> "چند کلمه درباره\u200cی خودت"
        26 -> "شماره موبایل"
        else -> "هزینهٔ تحویل (تومان)"
    }

    companion object {
        @JvmField val productTitle = FormScreens(0)
        @JvmField val descriptions = FormScreens(1)
        @JvmField val referencePrice = FormScreens(2)
        @JvmField val titleField = FormScreens(3)
        @JvmField val valueField = FormScreens(4)
        @JvmField val writeOpinion = FormScreens(5)
        @JvmField val askQuestion = FormScreens(6)
        @JvmField val amountToman = FormScreens(7)
        @JvmField val amountDefault = FormScreens(8)
        @JvmField val searchProductLabel = FormScreens(9)
        @JvmField val priceFrom = FormScreens(10)
        @JvmField val priceUpTo = FormScreens(11)
        @JvmField val searchProduct = FormScreens(12)
        @JvmField val codeList = FormScreens(13)
        @JvmField val sampleCode = FormScreens(14)
        @JvmField val pricePerUnit = FormScreens(15)
        @JvmField val minimumCount = FormScreens(16)
        @JvmField val ceiling = FormScreens(17)
        @JvmField val axisName = FormScreens(18)
        @JvmField val paymentDeadline = FormScreens(19)
        @JvmField val storageDuration = FormScreens(20)
        /** The new list's courier fee field (the delivery section), drawn after the terms. */
        @JvmField val fixedRent = FormScreens(21)
        /** The profile form's (CardTokens, in its order): the names, the bio and its placeholder, the phone. */
        @JvmField val nameField = FormScreens(22)
        @JvmField val familyName = FormScreens(23)
        @JvmField val emailField = FormScreens(24)
        @JvmField val emailPlaceholder = FormScreens(25)
        @JvmField val mobileNumber = FormScreens(26)
    }
}
