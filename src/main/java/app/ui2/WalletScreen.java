/*
 * Composable wallet screen that remembers thirteen state holders, loads the wallet through an
 * ApiClient inside a launched effect keyed on a retry counter, and passes that same counter to a
 * lifecycle effect. It then derives the transaction list and a minimum-balance flag from the
 * wallet and builds a LazyColumn whose content lambda captures all of that state and the onAction
 * callback. A restart scope registered at the end lets the function be recomposed on its own.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ir.velmetix.app.data.Wallet;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.api.ApiClient;
import helpers.ApiRequests;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class WalletScreen {
    // Transaction type keys mapped to their display labels
    public static final Object transactionTypes = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("topup", "شارژ"), new kotlin.Pair("refund", "بازگشت وجه"), new kotlin.Pair("payout", "تسویه"), new kotlin.Pair("withdraw", "برداشت"), new kotlin.Pair("hold", "بلوکه"), new kotlin.Pair("release", "آزادسازی"), new kotlin.Pair("adjust", "اصلاح"));

    /**
     * Follows the Compose restart-group protocol: dirty adds to changed whether onAction changed,
     * and the body is skipped when nothing did. Example: changed 0 with the same onAction gives
     * dirty 2, and dirty & 3 equals 2, so a skipping composer jumps to the group end; a new
     * onAction gives 4 and runs the body; changed 1 gives 3 and also runs it.
     */
    public static final void Content(Function0 onAction, Composer composer, int changed) {
        composer = composer.startRestartGroup(982432364);
        int dirty;
        // Bits 1 and 2 of changed, mask 6, carry onAction's status from the caller; the instance
        // itself is compared only when both are clear.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every remembered slot is compared with this marker: a match means the slot was never
            // written and its initial value must be created.
            Object emptyKey = Composer.Companion.getEmpty();
            ApiClient api = SearchScreensKt.rememberApiClient(composer, 0);
            Object scopeSlot = composer.rememberedValue();
            // The coroutine scope comes from the remembered slot, or on the first run from
            // ApiRequests.rememberScopeHolder; it is later handed to the list content.
            CoroutineScope scope = ((N.y_2) (scopeSlot == emptyKey ? ApiRequests.rememberScopeHolder(N.K_2.f(composer), composer) : scopeSlot)).c;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remembered values inside this group are matched by position, so adding, removing or
            // reordering a slot before endReplaceGroup changes which value each variable receives.
            composer.startReplaceGroup(1417456691);
            Object walletSlot = composer.rememberedValue();
            androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (walletSlot == emptyKey) {
                // The wallet starts null, which the code below reads as no transactions and a zero
                // balance.
                walletSlot = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(walletSlot);
            }
            MutableState walletState = (MutableState) walletSlot;
            // Each slot follows the same pattern: it is read through ApiRequests.nextGroupSlot
            // with its own key, its initial state is created only when the empty marker comes
            // back, and it is then stored so later runs reuse the same instance.
            Object retrySlot = ApiRequests.nextGroupSlot(composer, false, 1417458730);
            if (retrySlot == emptyKey) {
                // Starts at 0; this one instance is shared by the load effect key, the lifecycle
                // effect and the list content.
                retrySlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(retrySlot);
            }
            MutableIntState retryCounter = (MutableIntState) retrySlot;
            Object topUpOpenSlot = ApiRequests.nextGroupSlot(composer, false, 1417460523);
            if (topUpOpenSlot == emptyKey) {
                topUpOpenSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(topUpOpenSlot);
            }
            MutableState topUpOpenState = (MutableState) topUpOpenSlot;
            Object topUpAmountSlot = ApiRequests.nextGroupSlot(composer, false, 1417462312);
            if (topUpAmountSlot == emptyKey) {
                topUpAmountSlot = SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(topUpAmountSlot);
            }
            MutableState topUpAmountState = (MutableState) topUpAmountSlot;
            Object topUpLoadingSlot = ApiRequests.nextGroupSlot(composer, false, 1417464011);
            if (topUpLoadingSlot == emptyKey) {
                topUpLoadingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(topUpLoadingSlot);
            }
            MutableState topUpLoadingState = (MutableState) topUpLoadingSlot;
            Object topUpErrorSlot = ApiRequests.nextGroupSlot(composer, false, 1417465843);
            if (topUpErrorSlot == emptyKey) {
                topUpErrorSlot = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(topUpErrorSlot);
            }
            MutableState topUpErrorState = (MutableState) topUpErrorSlot;
            Object productsSlot = ApiRequests.nextGroupSlot(composer, false, 1417468003);
            // A fresh empty list is taken on every run; it seeds the products state only the first
            // time and also stands in for missing transactions further down.
            java.util.List emptyList = CollectionsKt.emptyList();
            if (productsSlot == emptyKey) {
                productsSlot = SnapshotStateKt.mutableStateOf(emptyList, policy);
                composer.updateRememberedValue(productsSlot);
            }
            MutableState productsState = (MutableState) productsSlot;
            Object showTransactionsSlot = ApiRequests.nextGroupSlot(composer, false, 1417470443);
            if (showTransactionsSlot == emptyKey) {
                showTransactionsSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(showTransactionsSlot);
            }
            MutableState showTransactionsState = (MutableState) showTransactionsSlot;
            Object typeSlot = ApiRequests.nextGroupSlot(composer, false, 1417472136);
            if (typeSlot == emptyKey) {
                typeSlot = SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(typeSlot);
            }
            MutableState typeState = (MutableState) typeSlot;
            Object selectedSlot = ApiRequests.nextGroupSlot(composer, false, 1417473739);
            if (selectedSlot == emptyKey) {
                selectedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedState = (MutableState) selectedSlot;
            Object pageSlot = ApiRequests.nextGroupSlot(composer, false, 1417475475);
            if (pageSlot == emptyKey) {
                pageSlot = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(pageSlot);
            }
            MutableState pageState = (MutableState) pageSlot;
            Object messageSlot = ApiRequests.nextGroupSlot(composer, false, 1417477395);
            if (messageSlot == emptyKey) {
                messageSlot = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(messageSlot);
            }
            MutableState messageState = (MutableState) messageSlot;
            Object filterSlot = ApiRequests.nextGroupSlot(composer, false, 1417482059);
            if (filterSlot == emptyKey) {
                filterSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(filterSlot);
            }
            MutableState filterState = (MutableState) filterSlot;
            composer.endReplaceGroup();
            // Boxed so it can serve as the effect key below.
            Integer retryValue = retryCounter.getIntValue();
            composer.startReplaceGroup(1417484282);
                        // The loader is rebuilt only on the first run or when the ApiClient
                        // instance changes, and it captures walletState and productsState.
                        boolean apiChanged = composer.changedInstance(api);
            Object effectSlot = composer.rememberedValue();
            if (apiChanged || effectSlot == emptyKey) {
                effectSlot = new LoadWalletAction(walletState, productsState, api, null);
                composer.updateRememberedValue(effectSlot);
            }
            Function2 loadEffect = (Function2) effectSlot;
            composer.endReplaceGroup();
            // Reloads the wallet whenever the retry counter changes
            runtime.Effects.launchedEffect(composer, retryValue, loadEffect);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(1417494726);
            // A new lifecycle owner builds a new observer function, and DisposableEffect keyed on
            // that owner disposes the old one and starts the new one; the observer gets the same
            // retry counter that the load effect is keyed on.
            boolean ownerChanged = composer.changedInstance(lifecycleOwner);
            Object observerSlot = composer.rememberedValue();
            if (ownerChanged || observerSlot == emptyKey) {
                observerSlot = new LifecycleEffect(lifecycleOwner, retryCounter, 1);
                composer.updateRememberedValue(observerSlot);
            }
            Function1 observer = (Function1) observerSlot;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.DisposableEffect(lifecycleOwner, observer, composer, 0);
            Wallet wallet = (Wallet) walletState.getValue();
            List transactions;
            // A null wallet and a null transaction list both fall back to the shared empty list,
            // so the list content never receives null here.
            if (wallet == null || (transactions = wallet.transactions) == null) {
                transactions = emptyList;
            }
            Wallet walletValue = (Wallet) walletState.getValue();
            boolean hasMinBalance;
            // A missing wallet counts as balance 0. Example: 99999 gives false and 100000 gives
            // true, since the test is greater than or equal.
            if ((walletValue != null ? walletValue.balance : 0L) >= 100000L) {
                hasMinBalance = true;
            } else {
                hasMinBalance = false;
            }
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.c_2.b;
            // The same 16 is used on all four sides; items in the column are spaced 12 apart.
            float padding = 16;
            androidx.compose.foundation.layout.PaddingValues paddingValues = ApiRequests.padding(padding, padding, padding, padding);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = layout.Arrangement.spacedBy(12);
            composer.startReplaceGroup(1417581886);
            // The content is rebuilt when hasMinBalance, the scope, api, context, onAction or the
            // transaction list changes; (dirty & 0xe) == 4 is the onAction bit set above, so dirty
            // 4 counts as changed and dirty 2 does not. Remembered states need no check because
            // the same instances persist across runs. The non-short-circuit | makes every changed
            // call run, which keeps the composer's comparison slots aligned.
            boolean changedAny = composer.changed(hasMinBalance) | composer.changedInstance(scope) | composer.changedInstance(api) | composer.changedInstance(context) | (dirty & 0xe) == 4 | composer.changedInstance(transactions);
            Object listSlot = composer.rememberedValue();
            if (changedAny || listSlot == emptyKey) {
                ProductListContent2 productList = new ProductListContent2(transactions, hasMinBalance, walletState, topUpOpenState, topUpErrorState, showTransactionsState, pageState, messageState, filterState, scope, api, context, topUpAmountState, topUpLoadingState, onAction, typeState, selectedState, retryCounter, productsState);
                composer.updateRememberedValue(productList);
                listSlot = productList;
            }
            Function1 productListLambda = (Function1) listSlot;
            composer.endReplaceGroup();
            lazy.LazyLayouts.LazyColumn(fillModifier, null, paddingValues, false, arrangement, null, null, false, productListLambda, composer, 24966, 234);
        }
        // Reached on both the skipped and the executed path, so the restart group opened at the
        // start is always closed.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // A null scope means there is nothing to register. Otherwise the registered lambda is
            // built from onAction and the original changed flags, not from dirty.
            recomposeScope.updateScope(new RecomposeLambda(onAction, changed, 1));
        }
    }
}
