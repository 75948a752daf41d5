/*
 * Supplies fixed composable bodies, each either a text label or an empty-list notice, through one
 * Function3 type so a single class can back many slots. A caller passes an instance where a
 * three-argument composable lambda is expected. invoke casts the second argument to p_2 and the
 * third to a Number of change flags, then dispatches on the index fixed at construction. Every
 * branch has the same shape: test the flags and composer.B(), then either draw its content or call
 * composer.O(), and return Unit. Nothing changes after construction, so the shared companion
 * instances can be reused by any number of callers.
 */
package app.ui2

import K.C1_2
import K.D1_2
import K.O_2
import K.Q_2
import K.o
import K.v1_2
import K.w
import N.B
import N.O
import N.k
import N.p_2
import app.compose.theme.AppColors
import app.ui.emptyStateMessage
import app.ui.support.sectionNotice

/** Composable slot bodies for buttons and empty-list items; [index] selects which one is drawn. */
class PlaceholderContent(private val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    // Each branch draws its content unless the changed flags allow the composer to skip the group.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Dispatch uses only the constructor index, and scope is never read. Indexes 0 to 28 each
        // have their own branch. Index 29, and any other value including negatives, falls to the
        // else branch.
        when (index) {
            0 -> {
                val composer = composerArg as p_2
                // The mask keeps bits 0x10 and 0x01 of the flags. With flags 16 the result is 16,
                // so drawing depends on composer.B() returning false. Flags 17 give 17 and flags 0
                // give 0; neither equals 16, so the label is drawn without consulting B(). A null
                // or non-numeric third argument fails the cast before either path runs.
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Draws "Yes, exit". Only this branch reads its third argument from the
                    // composer, via k(Q_2.a) cast to O_2. The other branches pass 0L or a fixed
                    // AppColors value there. The read happens only on the drawing path.
                    v1_2.b("بله، خارج شو", null, (composer.k(Q_2.a) as O_2).w, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                } else {
                    // Reached only when the masked flags equal exactly 16 and composer.B() returns
                    // true; nothing is drawn on this path.
                    composer.O()
                }
                // Unit is returned on both paths, which satisfies the Any? return type of
                // Function3.
                return Unit
            }
            1 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Draws "Never mind". Branches 9 and 15 pass identical arguments, so a change
                    // here does not carry over to them.
                    v1_2.b("بی\u200cخیال", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                } else {
                    composer.O()
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Draws "Delete" in AppColors.error, and branches 8, 12 and 18 are exact
                    // copies. Labels that pass a color here end with 390 and 131066, while plain
                    // labels end with 6 and 131070. Keep the trailing integers matched to the
                    // arguments a branch fills in, copying them from a branch with the same shape.
                    v1_2.b("حذف", null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 390, 0, 131066)
                } else {
                    composer.O()
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Unlike the label branches, this calls emptyStateMessage with "You haven't
                    // registered an address yet." and a pin emoji. It passes its own trailing
                    // integers, 54 and 4.
                    emptyStateMessage("هنوز آدرسی ثبت نکردی.", "📍", null, composer, 54, 4)
                } else {
                    composer.O()
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Draws "Edit"; branches 11 and 17 repeat it exactly.
                    v1_2.b("ویرایش", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                } else {
                    composer.O()
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // The lookup through D1_2.a runs only on the drawing path, so a skipped call
                    // never performs it. Its o member fills the slot just before the composer.
                    val typography = composer.k(D1_2.a) as C1_2
                    // The text says every sensitive admin action (blocking, identity verification,
                    // deposit and the like) is recorded here and cannot be edited. It is drawn in
                    // AppColors.muted and exposed as PrivacyWarning.
                    v1_2.b(
                        "هر اقدام حساس ادمین (مسدودسازی، تأیید هویت، واریز و…) این\u200cجا غیرقابل\u200cویرایش ثبت می\u200cشود.",
                        null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, typography.o, composer, 390, 0, 65530
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // sectionNotice gets the message, null and the composer. This one reads "No
                    // action recorded yet." and is exposed as NoStepNotice.
                    sectionNotice("هنوز اقدامی ثبت نشده.", null, composer, 6)
                } else {
                    composer.O()
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Reads "No banner added yet."
                    sectionNotice("هنوز بنری اضافه نشده.", null, composer, 6)
                } else {
                    composer.O()
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    v1_2.b("حذف", null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 390, 0, 131066)
                } else {
                    composer.O()
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    v1_2.b("بی\u200cخیال", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                } else {
                    composer.O()
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Reads "No message defined for this party yet."
                    sectionNotice("هنوز پیامی برای این طرف تعریف نشده.", null, composer, 6)
                } else {
                    composer.O()
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    v1_2.b("ویرایش", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                } else {
                    composer.O()
                }
                return Unit
            }
            12 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    v1_2.b("حذف", null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 390, 0, 131066)
                } else {
                    composer.O()
                }
                return Unit
            }
            13 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Draws "Save". Branch 14 is identical and exposed as OtherTextButton, while
                    // this one is OtherButton.
                    v1_2.b("ذخیره", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                } else {
                    composer.O()
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    v1_2.b("ذخیره", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                } else {
                    composer.O()
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    v1_2.b("بی\u200cخیال", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                } else {
                    composer.O()
                }
                return Unit
            }
            16 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Reads "No category found."
                    sectionNotice("دسته\u200cای پیدا نشد.", null, composer, 6)
                } else {
                    composer.O()
                }
                return Unit
            }
            17 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    v1_2.b("ویرایش", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                } else {
                    composer.O()
                }
                return Unit
            }
            18 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    v1_2.b("حذف", null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 390, 0, 131066)
                } else {
                    composer.O()
                }
                return Unit
            }
            19 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    val typography = composer.k(D1_2.a) as C1_2
                    // Tells the user that only the first 200 results are shown and asks for a
                    // narrower search. The 200 appears only in the text; nothing in this class
                    // limits a list.
                    v1_2.b(
                        "فقط ۲۰۰ نتیجه\u200cی اول نشان داده می\u200cشود — جستجو را دقیق\u200cتر کن.",
                        null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, typography.o, composer, 390, 0, 65530
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            20 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    val typography = composer.k(D1_2.a) as C1_2
                    // Draws "→ Previous page" with the arrow leading the string; branch 21 puts
                    // its arrow at the end and points it the other way. Both pass the o member and
                    // end with 6 and 65534, unlike the muted notices, which end with 390 and
                    // 65530.
                    v1_2.b("→ صفحه قبل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, typography.o, composer, 6, 0, 65534)
                } else {
                    composer.O()
                }
                return Unit
            }
            21 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    val typography = composer.k(D1_2.a) as C1_2
                    v1_2.b("صفحه بعد ←", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, typography.o, composer, 6, 0, 65534)
                } else {
                    composer.O()
                }
                return Unit
            }
            22 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Reads "No dispute recorded."
                    sectionNotice("اختلافی ثبت نشده.", null, composer, 6)
                } else {
                    composer.O()
                }
                return Unit
            }
            23 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Draws "Resolved" in the default color.
                    v1_2.b("حل شد", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                } else {
                    composer.O()
                }
                return Unit
            }
            24 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Draws "Reject" in AppColors.error; branch 27 passes the same arguments.
                    v1_2.b("رد", null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 390, 0, 131066)
                } else {
                    composer.O()
                }
                return Unit
            }
            25 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Reads "No request to review."
                    sectionNotice("درخواستی برای بررسی نیست.", null, composer, 6)
                } else {
                    composer.O()
                }
                return Unit
            }
            26 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Draws "Approve" in the default color.
                    v1_2.b("تأیید", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                } else {
                    composer.O()
                }
                return Unit
            }
            27 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    v1_2.b("رد", null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 390, 0, 131066)
                } else {
                    composer.O()
                }
                return Unit
            }
            28 -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Draws "Close".
                    v1_2.b("بستن", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                } else {
                    composer.O()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as p_2
                if ((((changedArg as Number).toInt() and 0x11) != 16) || !composer.B()) {
                    // Reads "No list found." Besides index 29, this catches every index not listed
                    // above, so an out-of-range index shows this notice instead of failing.
                    sectionNotice("لیستی پیدا نشد.", null, composer, 6)
                } else {
                    composer.O()
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField val ExitConfirmButton: PlaceholderContent = PlaceholderContent(0)
        @JvmField val DismissButton: PlaceholderContent = PlaceholderContent(1)
        @JvmField val DeleteButton: PlaceholderContent = PlaceholderContent(2)
        @JvmField val NoAddressNotice: PlaceholderContent = PlaceholderContent(3)
        @JvmField val EditButton: PlaceholderContent = PlaceholderContent(4)
        @JvmField val PrivacyWarning: PlaceholderContent = PlaceholderContent(5)
        @JvmField val NoStepNotice: PlaceholderContent = PlaceholderContent(6)
        @JvmField val NoBannerNotice: PlaceholderContent = PlaceholderContent(7)
        @JvmField val DeleteTextButton: PlaceholderContent = PlaceholderContent(8)
        @JvmField val CancelButton: PlaceholderContent = PlaceholderContent(9)
        @JvmField val NoMessageNotice: PlaceholderContent = PlaceholderContent(10)
        @JvmField val EditOutlinedButton: PlaceholderContent = PlaceholderContent(11)
        @JvmField val DeleteOutlinedButton: PlaceholderContent = PlaceholderContent(12)
        /**
         * Draws "Save", the same as OtherTextButton below, through a separate but identical
         * branch.
         */
        @JvmField val OtherButton: PlaceholderContent = PlaceholderContent(13)
        @JvmField val OtherTextButton: PlaceholderContent = PlaceholderContent(14)
        @JvmField val CancelTextButton: PlaceholderContent = PlaceholderContent(15)
        @JvmField val CategoryNotFoundNotice: PlaceholderContent = PlaceholderContent(16)
        @JvmField val EditAltButton: PlaceholderContent = PlaceholderContent(17)
        @JvmField val DeleteAltButton: PlaceholderContent = PlaceholderContent(18)
        /**
         * Index 19 draws the notice that only the first 200 results are shown.
         */
        @JvmField val FirstResultNotice: PlaceholderContent = PlaceholderContent(19)
        @JvmField val PreviousPageLink: PlaceholderContent = PlaceholderContent(20)
        @JvmField val NextPageLink: PlaceholderContent = PlaceholderContent(21)
        @JvmField val NoDisputeNotice: PlaceholderContent = PlaceholderContent(22)
        @JvmField val ResolvedButton: PlaceholderContent = PlaceholderContent(23)
        @JvmField val RejectButton: PlaceholderContent = PlaceholderContent(24)
        @JvmField val NoReviewNotice: PlaceholderContent = PlaceholderContent(25)
        @JvmField val ApproveButton: PlaceholderContent = PlaceholderContent(26)
        @JvmField val RejectAltButton: PlaceholderContent = PlaceholderContent(27)
        @JvmField val CloseButton: PlaceholderContent = PlaceholderContent(28)
        /**
         * Index 29 has no branch of its own, so the else branch draws it.
         */
        @JvmField val NoListNotice: PlaceholderContent = PlaceholderContent(29)
    }
}
