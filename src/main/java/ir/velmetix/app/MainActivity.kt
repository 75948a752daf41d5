/*
 * Reads the launching intent's URI in onCreate, extracts up to three optional deep-link values,
 * and passes them to the VelmetixApp composable, each null when the link lacks it.
 */
package ir.velmetix.app

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

/**
 * Hosts the app's Compose content.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Deep-link parameters: the "ref" query value and the path segments that follow "s" and "lists".
        val data: Uri? = intent?.data
        val refMerchantSlug = data?.getQueryParameter("ref")
        // Uses only the first "s" segment, so path s/acme/x gives "acme", while an "s" in last
        // place gives null.
        val sponsorSlug = data?.pathSegments
            ?.let { seg -> seg.indexOf("s").takeIf { it >= 0 && it + 1 < seg.size }?.let { seg[it + 1] } }
        // The same rule applies to "lists", so lists/42 gives "42".
        val sharedListId = data?.pathSegments
            ?.let { seg -> seg.indexOf("lists").takeIf { it >= 0 && it + 1 < seg.size }?.let { seg[it + 1] } }

        setContent {
            VelmetixApp(
                refMerchantSlug = refMerchantSlug,
                sponsorSlug = sponsorSlug,
                sharedListId = sharedListId,
            )
        }
    }
}
