package productform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui2.LabelFunction
import theme.Palette

/**
 * The labels, placeholders and button contents of the sale-terms section, in the order
 * [SaleTermsContent] reads them (the first commit's ScreenComposables holds the same blocks; it
 * waits for RoomLambdaSingletons and its FormScreens holder). The count and notes labels are
 * LabelFunction's.
 */
object SaleTermsSlots {
    val descriptionLabel: Any = @Composable { Text("کد لیست") }
    val descriptionPlaceholder: Any = @Composable { Text("مثلاً CABLE1") }
    val unitPriceLabel: Any = @Composable { Text("قیمت هر عدد (تومان)") }
    val minQuantityLabel: Any = @Composable { Text("حداقل تعداد") }
    val stockLabel: Any = @Composable { Text("سقف (اختیاری)") }
    val addAxisContent: Any = @Composable { _: RowScope -> Text("+ افزودن محور") }
    val axisNamePlaceholder: Any = @Composable { Text("نام محور") }
    val removeAxisContent: Any = @Composable { _: RowScope -> Text("حذف", color = Palette.danger) }
    val perCombinationLabel: Any = LabelFunction.combinationCountLabel
    val totalBundleLabel: Any = LabelFunction.totalItemCountLabel
    val addRandomLineContent: Any = @Composable { _: RowScope -> Text("+ افزودن") }
    val randomLinePlaceholder: Any = LabelFunction.optionalDescriptionLabel
    val removeRandomLineContent: Any = @Composable { _: RowScope -> Text("حذف", color = Palette.danger) }
    val notesLabel: Any = LabelFunction.colorExampleLabel
    val notesPlaceholder: Any = LabelFunction.itemCountLabel
    val startAmountLabel: Any = @Composable { Text("مهلت پرداخت (دقیقه)") }
    val endAmountLabel: Any = @Composable { Text("مدت نگهداری (روز)") }
}
