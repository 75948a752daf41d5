package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object AdminComposables {
    val logoutConfirmTitle: @Composable () -> Unit = {
        Text("\u0627\u0632 \u062d\u0633\u0627\u0628\u062a \u062e\u0627\u0631\u062c \u0628\u0634\u06cc\u061f")
    }

    val reloginMessage: @Composable () -> Unit = {
        Text("\u0628\u0631\u0627\u06cc \u062f\u06cc\u062f\u0646 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627 \u0648 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u062a \u0628\u0627\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0628\u0634\u06cc.")
    }

    val addressTitleLabel: @Composable () -> Unit = {
        Text("\u0639\u0646\u0648\u0627\u0646")
    }

    val receiverNameLabel: @Composable () -> Unit = {
        Text("\u0646\u0627\u0645 \u06af\u06cc\u0631\u0646\u062f\u0647")
    }

    val mobileLabel: @Composable () -> Unit = {
        Text("\u0645\u0648\u0628\u0627\u06cc\u0644")
    }

    val postalCodeLabel: @Composable () -> Unit = {
        Text("\u06a9\u062f \u067e\u0633\u062a\u06cc")
    }

    val provinceLabel: @Composable () -> Unit = {
        Text("\u0627\u0633\u062a\u0627\u0646")
    }

    val cityLabel: @Composable () -> Unit = {
        Text("\u0634\u0647\u0631")
    }

    val fullAddressLabel: @Composable () -> Unit = {
        Text("\u0646\u0634\u0627\u0646\u06cc \u06a9\u0627\u0645\u0644")
    }

    val bannerTitleLabel: @Composable () -> Unit = {
        Text("\u0639\u0646\u0648\u0627\u0646")
    }

    val imageUrlLabel: @Composable () -> Unit = {
        Text("\u0622\u062f\u0631\u0633 \u062a\u0635\u0648\u06cc\u0631 (URL)")
    }

    val targetLinkLabel: @Composable () -> Unit = {
        Text("\u0644\u06cc\u0646\u06a9 \u0645\u0642\u0635\u062f (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)")
    }

    val bannerOrderLabel: @Composable () -> Unit = {
        Text("\u062a\u0631\u062a\u06cc\u0628")
    }

    val zeroPlaceholder: @Composable () -> Unit = {
        Text("\u06f0")
    }

    val messageTextLabel: @Composable () -> Unit = {
        Text("\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645")
    }

    val editCannedMessageTitle: @Composable () -> Unit = {
        Text("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u067e\u06cc\u0627\u0645 \u0622\u0645\u0627\u062f\u0647")
    }

    val editedMessageTextLabel: @Composable () -> Unit = {
        Text("\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645")
    }

    val choicesLabel: @Composable () -> Unit = {
        Text("\u06af\u0632\u06cc\u0646\u0647\u200c\u0647\u0627")
    }

    val messageOrderLabel: @Composable () -> Unit = {
        Text("\u062a\u0631\u062a\u06cc\u0628")
    }

    val editedChoicesLabel: @Composable () -> Unit = {
        Text("\u06af\u0632\u06cc\u0646\u0647\u200c\u0647\u0627")
    }

    val carrierPlaceholder: @Composable () -> Unit = {
        Text("\u0645\u062b\u0644\u0627\u064b: \u067e\u0633\u062a\u060c \u062a\u06cc\u067e\u0627\u06a9\u0633")
    }

    val orderLabel: @Composable () -> Unit = {
        Text("\u062a\u0631\u062a\u06cc\u0628")
    }

    val categoryNameLabel: @Composable () -> Unit = {
        Text("\u0646\u0627\u0645 \u062f\u0633\u062a\u0647")
    }

    val editCategoryTitle: @Composable () -> Unit = {
        Text("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062f\u0633\u062a\u0647")
    }

    val nameLabel: @Composable () -> Unit = {
        Text("\u0646\u0627\u0645")
    }
}
