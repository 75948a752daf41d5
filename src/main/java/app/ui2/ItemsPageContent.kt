/*
 * Builds one page entry that draws a body inside Components.itemsSection, with two ways of passing
 * the items. Each public constructor fixes variant: 0 for a plain list, 1 for a MutableState. It
 * then hands its arguments to the private constructor, which stores them as properties. When
 * invoked with a Composer and a flag value, the object either skips its group or builds an
 * ItemsPageBody from the stored fields, wraps it with ComposableLambdas.rememberLambda and passes
 * it as the section content. The stored states are only forwarded here; invoke never reads or
 * writes them.
 */
package app.ui2

import components.Components
import components.itemsSection
import kotlinx.coroutines.CoroutineScope
import lambda.ComposableLambdas
import repository.Repository
import runtime.Composer
import runtime.MutableState
import runtime.SnapshotMutableState

/**
 * Lazy list item that wraps the page body in a full-width section. Variant 0 carries a list
 * of items, variant 1 carries a state holding them.
 */
class ItemsPageContent private constructor(
    val variant: Int,
    val scope: CoroutineScope,
    val repository: Repository,
    val items: Any?,
    val isLoading: Boolean,
    val nameState: MutableState<Any?>,
    val passwordState: MutableState<Any?>,
    val confirmState: MutableState<Any?>,
    val hintState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val helperState: MutableState<Any?>,
    val visibleState: MutableState<Any?>,
    val listState: SnapshotMutableState,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Variant 0. Items is a List, and invoke casts it back to List<*> before building the body.
     * That cast holds because this is the only constructor that sets variant to 0.
     */
    constructor(
        scope: CoroutineScope,
        repository: Repository,
        items: List<*>,
        isLoading: Boolean,
        nameState: MutableState<Any?>,
        passwordState: MutableState<Any?>,
        confirmState: MutableState<Any?>,
        hintState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        helperState: MutableState<Any?>,
        visibleState: MutableState<Any?>,
        listState: SnapshotMutableState,
    ) : this(
        0,
        scope,
        repository,
        items,
        isLoading,
        nameState,
        passwordState,
        confirmState,
        hintState,
        errorState,
        helperState,
        visibleState,
        listState,
    )

    /**
     * Variant 1. Here the state holding the items comes after visibleState, unlike in the list
     * constructor. It still lands in the same items field, and invoke casts it back to
     * MutableState.
     */
    constructor(
        scope: CoroutineScope,
        repository: Repository,
        isLoading: Boolean,
        nameState: MutableState<Any?>,
        passwordState: MutableState<Any?>,
        confirmState: MutableState<Any?>,
        hintState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        helperState: MutableState<Any?>,
        visibleState: MutableState<Any?>,
        items: MutableState<Any?>,
        listState: SnapshotMutableState,
    ) : this(
        1,
        scope,
        repository,
        items,
        isLoading,
        nameState,
        passwordState,
        confirmState,
        hintState,
        errorState,
        helperState,
        visibleState,
        listState,
    )

    /**
     * p1 is not used. p2 must be a Composer and p3 a Number, otherwise the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composable = p2 as Composer
        val intValue: Int = (p3 as Number).toInt()
        // The group is skipped only when the masked flag equals 16 and the composer reports
        // skipping. For example, p3 = 16 gives 16 and 0x11 = 16, so it may skip; p3 = 17 gives 17,
        // so the body is always composed.
        if ((intValue and 0x11) == 16 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            // Because the primary constructor is private, variant is always 0 or 1, so the else
            // branch means variant 1. Both branches pass the same section arguments. They differ
            // only in the rememberLambda key and the ItemsPageBody constructor, each matching the
            // type items holds for that variant.
            if (variant == 0) {
                Components.itemsSection(
                    fillWidth,
                    null,
                    ComposableLambdas.rememberLambda(
                        -1881688779,
                        ItemsPageBody(
                            scope,
                            repository,
                            items as List<*>,
                            isLoading,
                            nameState,
                            passwordState,
                            confirmState,
                            hintState,
                            errorState,
                            helperState,
                            visibleState,
                            listState,
                        ),
                        composable,
                    ),
                    composable,
                    390,
                    2,
                )
            } else {
                Components.itemsSection(
                    fillWidth,
                    null,
                    ComposableLambdas.rememberLambda(
                        1147661847,
                        ItemsPageBody(
                            scope,
                            repository,
                            isLoading,
                            nameState,
                            passwordState,
                            confirmState,
                            hintState,
                            errorState,
                            helperState,
                            visibleState,
                            items as MutableState<Any?>,
                            listState,
                        ),
                        composable,
                    ),
                    composable,
                    390,
                    2,
                )
            }
        }
        return Unit
    }
}
