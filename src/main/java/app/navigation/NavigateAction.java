/*
 * A no-argument action, chosen by kind, that performs one move on the held NavController and
 * returns Unit. The move is either navigateUp, a navigateRoute$default call to a fixed route
 * string, or a navigate to "home" with built options. Several kinds share a target: 0, 4, 17 and
 * 18 all go up; 3, 7 and 15 all open "verify"; 19 and 20 both open "admin". Every kind outside 0
 * to 28, negatives included, opens "admin/categories".
 */
package app.navigation;

import kotlin.Unit;

import functions.Action;

import nav.NavController;

import navoptions.NavOptionsBuilder;

public final class NavigateAction implements Action {
    /**
     * Fixed at construction, so each instance always performs the same navigation no matter how
     * many times it is invoked.
     */
    public final int kind;
    /**
     * Used on every invoke without a null check, so the controller must be set when the action
     * runs.
     */
    public final NavController navigator;

    public NavigateAction(NavController navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            // Branches 0, 4, 17 and 18 pop back one destination instead of naming a route.
            case 0:
                this.navigator.navigateUp();
                break;
            case 1:
                // Route strings must match the destinations the controller knows; the same null
                // and 6 arguments follow every route in this switch.
                NavController.navigateRoute$default(this.navigator, "addresses", null, 6);
                break;
            case 2:
                NavController.navigateRoute$default(this.navigator, "delivery-points", null, 6);
                break;
            case 3:
                NavController.navigateRoute$default(this.navigator, "verify", null, 6);
                break;
            case 4:
                this.navigator.navigateUp();
                break;
            case 5:
                // The only branch that builds explicit options and calls navigate directly rather
                // than navigateRoute$default.
                NavOptionsBuilder options = new NavOptionsBuilder(29);
                this.navigator.navigate("home", options);
                break;
            case 6:
                NavController.navigateRoute$default(this.navigator, "account", null, 6);
                break;
            case 7:
                NavController.navigateRoute$default(this.navigator, "verify", null, 6);
                break;
            case 8:
                NavController.navigateRoute$default(this.navigator, "profile", null, 6);
                break;
            case 9:
                NavController.navigateRoute$default(this.navigator, "transactions", null, 6);
                break;
            case 10:
                NavController.navigateRoute$default(this.navigator, "notifications", null, 6);
                break;
            case 11:
                NavController.navigateRoute$default(this.navigator, "referrals", null, 6);
                break;
            case 12:
                NavController.navigateRoute$default(this.navigator, "storefront", null, 6);
                break;
            case 13:
                NavController.navigateRoute$default(this.navigator, "support", null, 6);
                break;
            case 14:
                NavController.navigateRoute$default(this.navigator, "product/new", null, 6);
                break;
            case 15:
                NavController.navigateRoute$default(this.navigator, "verify", null, 6);
                break;
            case 16:
                NavController.navigateRoute$default(this.navigator, "dashboard", null, 6);
                break;
            case 17:
                this.navigator.navigateUp();
                break;
            case 18:
                this.navigator.navigateUp();
                break;
            case 19:
                NavController.navigateRoute$default(this.navigator, "admin", null, 6);
                break;
            case 20:
                NavController.navigateRoute$default(this.navigator, "admin", null, 6);
                break;
            case 21:
                NavController.navigateRoute$default(this.navigator, "admin/kyc", null, 6);
                break;
            case 22:
                NavController.navigateRoute$default(this.navigator, "admin/disputes", null, 6);
                break;
            case 23:
                NavController.navigateRoute$default(this.navigator, "admin/storefronts", null, 6);
                break;
            case 24:
                NavController.navigateRoute$default(this.navigator, "admin/lists", null, 6);
                break;
            case 25:
                NavController.navigateRoute$default(this.navigator, "admin/settlements", null, 6);
                break;
            case 26:
                NavController.navigateRoute$default(this.navigator, "admin/reports", null, 6);
                break;
            case 27:
                NavController.navigateRoute$default(this.navigator, "admin/messages", null, 6);
                break;
            case 28:
                NavController.navigateRoute$default(this.navigator, "admin/canned-messages", null, 6);
                break;
            // Catches every value not listed above, so an unexpected kind still navigates rather
            // than doing nothing.
            default:
                NavController.navigateRoute$default(this.navigator, "admin/categories", null, 6);
        }
        return unitValue;
    }
}
