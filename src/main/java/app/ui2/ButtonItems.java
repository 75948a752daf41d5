/*
 * Holds two ComposableBlock constants that wrap PlaceholderContent's previous-page and next-page
 * link lambdas, built once when the class initializes.
 */
package app.ui2;

import composable.ComposableBlock;

public abstract class ButtonItems {
    public static final ComposableBlock previousPageLink = new ComposableBlock(false, -690032481, PlaceholderContent.PreviousPageLink);
    public static final ComposableBlock nextPageLink = new ComposableBlock(false, -2003342826, PlaceholderContent.NextPageLink);
}
