@file:Suppress("FunctionName", "ClassName", "UNCHECKED_CAST")
package app.navigation


import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.session.SessionViewModel
import app.ui.product.AccountScreen
import app.ui.product.BottomNavigation
import app.ui.product.ProductDetailScreen
import app.ui.product.navigateIfLoggedIn
import app.ui.product.navigateToSearch
import app.ui.support.SupportUiUtils
import screens.ProfileScreens
import app.ui2.SellerProfileScreen
import orders.OrderScreens
import androidx.navigation.NavType
import androidx.navigation.navArgument
import shop.ShopScreens
import admin.AdminForms
import seller.SellerScreens
import auth.savePendingRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// The pieces of the app shell that BottomNavigation (app/ui/product/NavActions.kt) builds its Scaffold from.

/**
 * The deep-link effect: a referral [ref] is kept for the next login, a sponsor's storefront
 * ([sponsorSlug], from /s/<slug>) or a shared sale list ([sharedListId], from /lists/<id>) is opened.
 */
fun e_2(
    ref: String?,
    viewModel: SessionViewModel,
    sponsorSlug: String?,
    navController: NavHostController,
    sharedListId: String?,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    if (!ref.isNullOrBlank()) viewModel.savePendingRef(ref)
    if (!sponsorSlug.isNullOrBlank()) {
        navController.navigateIfRegistered("shop/{slug}", "shop/$sponsorSlug")
    } else if (!sharedListId.isNullOrBlank()) {
        navController.navigateIfRegistered("lists/{id}", "lists/$sharedListId")
    }
}

/**
 * Opens [route], once the NavHost has set its graph, when the graph has a destination for [pattern];
 * a link to a page not built yet is ignored.
 */
private suspend fun NavHostController.navigateIfRegistered(pattern: String, route: String) {
    currentBackStackEntryFlow.first()
    if (graph.findNode(pattern) != null) navigate(route)
}

/** The top bar: the current route's title, and a back arrow on a nested route. */
fun i_2(kind: Int, currentRoute: String?, navController: NavHostController, isNestedRoute: Boolean): @Composable () -> Unit = {
    TopBar(currentRoute, navController, isNestedRoute)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(currentRoute: String?, navController: NavHostController, isNestedRoute: Boolean) {
    TopAppBar(
        title = RouteTitle(currentRoute, 0) as @Composable () -> Unit,
        navigationIcon = {
            if (isNestedRoute) {
                IconButton(onClick = { navController.popBackStack() }) { NavIcons.Back() }
            }
        },
    )
}

/** The bottom bar: one item per top-level route; an item that requires login asks a guest to log in. */
fun m_2(navItems: List<NavItem>, currentRoute: String?, viewModel: SessionViewModel, navController: NavHostController, kind: Int): @Composable () -> Unit = {
    BottomBar(navItems, currentRoute, viewModel, navController)
}

@Composable
fun BottomBar(navItems: List<NavItem>, currentRoute: String?, viewModel: SessionViewModel, navController: NavHostController) {
    NavigationBar {
        for (item in navItems) {
            NavigationBarItem(
                selected = currentRoute == item.route,
                onClick = { navigateIfLoggedIn(viewModel, navController, item.route, item.requiresLogin) },
                icon = item.icon,
                label = { Text(item.label) },
            )
        }
    }
}

/** The Scaffold's content: the NavHost with the app's routes, inside the Scaffold's padding. */
fun w_2(navController: NavHostController, viewModel: SessionViewModel, topRoutes: List<Any?>, kind: Int): @Composable (PaddingValues) -> Unit = { padding ->
    AppNavHost(navController, viewModel, topRoutes.first() as String, Modifier.padding(padding))
}

@Composable
fun AppNavHost(navController: NavHostController, viewModel: SessionViewModel, startRoute: String, modifier: Modifier) {
    NavHost(navController, startDestination = startRoute, modifier = modifier) {
        composable("home", content = routeBody(RouteComposableLambda(2, navController)))
        composable("categories") {
            SupportUiUtils.CategoryList({ id -> navigateToSearch(navController, null, id) }, currentComposer, 0)
        }
        composable(
            "search?q={q}&cat={cat}",
            arguments = listOf(
                navArgument("q") { type = NavType.StringType; nullable = true },
                navArgument("cat") { type = NavType.StringType; nullable = true },
            ),
            content = routeBody(RouteComposableLambda(1, navController)),
        )
        composable("seller/{id}") { entry ->
            SellerProfileScreen(entry.arguments?.getString("id").orEmpty()) { navController.navigate(it) }
        }
        composable("shop/{slug}", content = routeBody(RouteComposableLambda(0, navController)))
        composable("account", content = routeBody(ConditionalComposableLambda(viewModel, navController, 0)))
        composable("profile") { ProfileScreens.profileForm { route -> navController.navigate(route) } }
        composable("referrals") { ProfileScreens.summaryScreen() }
        composable("login") {
            ShopScreens.authScreen(
                viewModel,
                { navController.navigate("account") { popUpTo("login") { inclusive = true } } },
                { route -> navController.navigate(route) },
                currentComposer,
                0,
            )
        }
        composable("product/{id}", content = routeBody(ConditionalComposableLambda(viewModel, navController, 3)))
        composable("lists/{id}", content = routeBody(ConditionalComposableLambda(viewModel, navController, 1)))
        composable("lists/mine") { app.ui2.MyListsScreen({ navController.navigate("lists/new") }) { id -> navController.navigate("lists/$id") } }
        composable("lists/new?productId={productId}", listOf(navArgument("productId") { defaultValue = "" })) { entry ->
            app.ui2.shippingForm(entry.arguments?.getString("productId").orEmpty()) { id ->
                navController.navigate("lists/$id") { popUpTo("lists/new?productId={productId}") { inclusive = true } }
            }
        }
        composable("orders/mine") {
            OrderScreens.orderScreen(0, currentComposer, viewModel, { navController.navigate("login") }) { id -> navController.navigate("lists/$id") }
        }
        composable("delivery-points") { ProductDetailScreen(0, currentComposer) }
        composable("storefront") { app.ui2.MyStorefrontScreen(viewModel) { navController.navigate("product/$it") } }
        composable("verify") { AccountScreen(viewModel, currentComposer, 0) }
        composable("notifications") { SupportUiUtils.notificationList(0, currentComposer) }
        composable("support") { SupportUiUtils.ownSupportChatScreen(0, currentComposer) }
        // The admin home; a shortcut whose screen is not built yet does nothing.
        composable("admin") { app.ui2.AdminHomeScreen { route -> if (navController.graph.findNode(route) != null) navController.navigate(route) } }
        // The support inbox (ConditionalComposableLambda case 2) under the admin home's "پشتیبانی" shortcut.
        composable("admin/support", content = routeBody(ConditionalComposableLambda(viewModel, navController, 2)))
        composable("admin/kyc") { app.ui2.AdminKycScreen() }
        // The admin's disputes, storefronts, sale lists, settlements, sales report, chat monitor.
        composable("admin/disputes") { app.ui2.AdminDisputesScreen() }
        composable("admin/storefronts") { app.ui2.AdminStorefrontsScreen() }
        composable("admin/lists") { app.ui2.AdminListsScreen { navController.navigate("lists/${it.id}") } }
        composable("admin/settlements") { app.ui2.AdminSettlementsScreen() }
        composable("admin/reports") { app.ui2.AdminReportsScreen() }
        composable("admin/messages") { app.ui2.AdminMessagesScreen() }
        // The admin's canned messages and categories.
        composable("admin/canned-messages") { app.ui2.AdminComposables.cannedMessagesScreen() }
        composable("admin/categories") { app.ui2.AdminComposables.categoriesScreen() }
        composable("admin/settings") { app.ui2.AdminSettingsScreen() }
        composable("admin/audit") { app.ui2.AdminAuditScreen() }
        composable("adminSupport/{id}", content = routeBody(RouteComposableLambda(3, navController)))
        composable("dashboard") { AdminForms.dashboard { route -> navController.navigate(route) } }
        composable("product/new") { SellerScreens.productForm({ _: Any? -> navController.popBackStack() }, currentComposer, 0) }
        composable("product/edit/{id}") { entry ->
            SellerScreens.productField(entry.arguments?.getString("id").orEmpty(), { _: Any? -> navController.popBackStack() }, currentComposer, 0)
        }
        composable("addresses") { app.ui2.AddressScreens.addressScreen() }
        composable("transactions") { app.ui2.PaymentHistory.paymentScreen() }
        composable("wallet") { app.ui2.WalletScreen.Content({ navController.navigate("verify") }, currentComposer, 0) }
    }
}

/** A route body lambda class (ConditionalComposableLambda, RouteComposableLambda) as a NavHost destination's content. */
private fun routeBody(body: (Any?, Any?, Any?, Any?) -> Any?): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry -> body(this, entry, currentComposer, 0) }

/** BottomNavigation's restart lambda: ParamContent (kind 0). */
typealias d_2 = ParamContent
