package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ir.velmetix.app.data.Wallet;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import api.ApiClient;
import helpers.ApiRequests;
import collections.EmptyList;
import runtime.Composer;
import runtime.ComposeUpdater;
import runtime.EmptyComposerKey;
import runtime.ComposerEmpty;
import runtime.IntState;
import runtime.MutableState;
import runtime.RecomposeScope;
import functions.Action;
import functions.Function1;
import functions.SuspendFunction2;

/**
 * Wallet screen composable and its lookup of transaction labels.
 */
public abstract class WalletScreen {
    // Transaction type keys mapped to their display labels
    public static final Object transactionTypes = collections.Maps.mapOf(new base.Pair("topup", "شارژ"), new base.Pair("refund", "بازگشت وجه"), new base.Pair("payout", "تسویه"), new base.Pair("withdraw", "برداشت"), new base.Pair("hold", "بلوکه"), new base.Pair("release", "آزادسازی"), new base.Pair("adjust", "اصلاح"));

    /**
     * Renders the wallet list. Each remembered slot below is read in a fixed order, so adding,
     * removing or reordering slots changes which stored value each one gets back.
     */
    public static final void Content(Action onAction, Composer composer, int changed) {
        composer.V(982432364);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit pattern 4 means onAction changed and 2 means it is unchanged. These bits decide
            // whether the body can be skipped.
            dirty = (composer.h(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the body only when nothing changed and the composer allows skipping.
        if ((dirty & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            EmptyComposerKey emptyKey = ComposerEmpty.EMPTY;
            state.AppState holder = providers.AppStates.rememberAppState(composer);
            Object scopeSlot = composer.K();
            // The coroutine scope is created once and then reused from the slot on later passes.
            CoroutineScope scope = ((runtime.ScopeHolder) (scopeSlot == emptyKey ? ApiRequests.rememberScopeHolder(runtime.Effects.createCompositionScope(composer), composer) : scopeSlot)).scope;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.T(1417456691);
            Object walletSlot = composer.K();
            EmptyComposerKey policy = EmptyComposerKey.STATE_POLICY;
            if (walletSlot == emptyKey) {
                walletSlot = ComposeUpdater.mutableStateOf(null, policy);
                composer.d0(walletSlot);
            }
            MutableState walletState = (MutableState) walletSlot;
            Object retrySlot = ApiRequests.nextGroupSlot(composer, false, 1417458730);
            if (retrySlot == emptyKey) {
                retrySlot = ComposeUpdater.mutableIntStateOf(0);
                composer.d0(retrySlot);
            }
            IntState retryCounter = (IntState) retrySlot;
            Object loadingSlot = ApiRequests.nextGroupSlot(composer, false, 1417460523);
            if (loadingSlot == emptyKey) {
                loadingSlot = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.d0(loadingSlot);
            }
            MutableState loadingState = (MutableState) loadingSlot;
            Object sortSlot = ApiRequests.nextGroupSlot(composer, false, 1417462312);
            if (sortSlot == emptyKey) {
                sortSlot = ComposeUpdater.mutableStateOf("", policy);
                composer.d0(sortSlot);
            }
            MutableState sortState = (MutableState) sortSlot;
            Object statusSlot = ApiRequests.nextGroupSlot(composer, false, 1417464011);
            if (statusSlot == emptyKey) {
                statusSlot = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.d0(statusSlot);
            }
            MutableState statusState = (MutableState) statusSlot;
            Object selectedTabSlot = ApiRequests.nextGroupSlot(composer, false, 1417465843);
            if (selectedTabSlot == emptyKey) {
                selectedTabSlot = ComposeUpdater.mutableStateOf(null, policy);
                composer.d0(selectedTabSlot);
            }
            MutableState selectedTabState = (MutableState) selectedTabSlot;
            Object productsSlot = ApiRequests.nextGroupSlot(composer, false, 1417468003);
            EmptyList emptyList = EmptyList.c;
            if (productsSlot == emptyKey) {
                productsSlot = ComposeUpdater.mutableStateOf(emptyList, policy);
                composer.d0(productsSlot);
            }
            MutableState productsState = (MutableState) productsSlot;
            Object showTransactionsSlot = ApiRequests.nextGroupSlot(composer, false, 1417470443);
            if (showTransactionsSlot == emptyKey) {
                showTransactionsSlot = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.d0(showTransactionsSlot);
            }
            MutableState showTransactionsState = (MutableState) showTransactionsSlot;
            Object typeSlot = ApiRequests.nextGroupSlot(composer, false, 1417472136);
            if (typeSlot == emptyKey) {
                typeSlot = ComposeUpdater.mutableStateOf("", policy);
                composer.d0(typeSlot);
            }
            MutableState typeState = (MutableState) typeSlot;
            Object selectedSlot = ApiRequests.nextGroupSlot(composer, false, 1417473739);
            if (selectedSlot == emptyKey) {
                selectedSlot = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.d0(selectedSlot);
            }
            MutableState selectedState = (MutableState) selectedSlot;
            Object pageSlot = ApiRequests.nextGroupSlot(composer, false, 1417475475);
            if (pageSlot == emptyKey) {
                pageSlot = ComposeUpdater.mutableStateOf(null, policy);
                composer.d0(pageSlot);
            }
            MutableState pageState = (MutableState) pageSlot;
            Object messageSlot = ApiRequests.nextGroupSlot(composer, false, 1417477395);
            if (messageSlot == emptyKey) {
                messageSlot = ComposeUpdater.mutableStateOf(null, policy);
                composer.d0(messageSlot);
            }
            MutableState messageState = (MutableState) messageSlot;
            Object filterSlot = ApiRequests.nextGroupSlot(composer, false, 1417482059);
            if (filterSlot == emptyKey) {
                filterSlot = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.d0(filterSlot);
            }
            MutableState filterState = (MutableState) filterSlot;
            composer.p(false);
            // Reading the counter here subscribes this composition to it. Bumping the counter
            // restarts the effect below.
            Integer retryValue = retryCounter.g();
            composer.T(1417484282);
            ApiClient api = (ApiClient) holder.api;
            boolean apiChanged = composer.h(api);
            Object effectSlot = composer.K();
            // The load effect is rebuilt when the API client instance changes, so it never calls
            // an old client.
            if (apiChanged || effectSlot == emptyKey) {
                effectSlot = new LoadWalletAction(walletState, productsState, api, null);
                composer.d0(effectSlot);
            }
            SuspendFunction2 loadEffect = (SuspendFunction2) effectSlot;
            composer.p(false);
            // Reloads the wallet whenever the retry counter changes
            runtime.Effects.launchedEffect(composer, retryValue, loadEffect);
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.k(lifecycle.LifecycleLocals.localOwner);
            composer.T(1417494726);
            boolean ownerChanged = composer.h(lifecycleOwner);
            Object observerSlot = composer.K();
            // The lifecycle observer is recreated for a new owner. The disposable effect removes
            // the old observer and adds the new one.
            if (ownerChanged || observerSlot == emptyKey) {
                observerSlot = new LifecycleEffect(lifecycleOwner, retryCounter, 1);
                composer.d0(observerSlot);
            }
            Function1 observer = (Function1) observerSlot;
            composer.p(false);
            runtime.Effects.disposableEffect(lifecycleOwner, observer, composer);
            Wallet wallet = (Wallet) walletState.getValue();
            List transactions;
            // A missing wallet or a null transaction list both fall back to the empty list.
            if (wallet == null || (transactions = wallet.transactions) == null) {
                transactions = emptyList;
            }
            Wallet walletValue = (Wallet) walletState.getValue();
            boolean hasMinBalance;
            // A null wallet counts as balance 0. A balance of exactly 100000 qualifies, 99999 does
            // not.
            if ((walletValue != null ? walletValue.balance : 0L) >= 100000L) {
                hasMinBalance = true;
            } else {
                hasMinBalance = false;
            }
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.b;
            float padding = 16;
            layout.Padding paddingValues = new layout.Padding(padding, padding, padding, padding);
            layout.RowArrangement arrangement = layout.Arrangement.g(12);
            composer.T(1417581886);
            // The list lambda is rebuilt if any captured input changes. (dirty & 0xe) == 4 means
            // onAction changed.
            boolean changedAny = composer.g(hasMinBalance) | composer.h(scope) | composer.h(api) | composer.h(context) | (dirty & 0xe) == 4 | composer.h(transactions);
            Object listSlot = composer.K();
            if (changedAny || listSlot == emptyKey) {
                ProductListContent2 productList2;
                ProductListContent2 productList = productList2 = new ProductListContent2(transactions, hasMinBalance, walletState, loadingState, selectedTabState, showTransactionsState, pageState, messageState, filterState, scope, api, context, sortState, statusState, onAction, typeState, selectedState, retryCounter, productsState);
                composer.d0(productList);
                listSlot = productList;
            }
            Function1 productListLambda = (Function1) listSlot;
            composer.p(false);
            // 24966 and 234 are change and default bitmasks for the LazyColumn call, matched to
            // the arguments passed.
            lazy.LazyLayouts.LazyColumn(fillModifier, null, paddingValues, false, arrangement, null, null, false, productListLambda, composer, 24966, 234);
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Registers a restart that recomposes this screen alone with the same arguments.
            recomposeScope.d = new RecomposeLambda(onAction, changed, 1);
        }
    }
}
