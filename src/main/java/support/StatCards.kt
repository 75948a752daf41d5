package support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import screens.statCard

/** A figure card of the admin home (AdminStatsRow): [screens.statCard], which takes the value first. */
@Composable
fun StatCard(label: String, value: String, modifier: Modifier) = statCard(value, label, modifier)

/** A summary card of the seller dashboard (MyProductsSummary): the same card. */
@Composable
fun SummaryTile(label: String, value: String, modifier: Modifier) = statCard(value, label, modifier)
