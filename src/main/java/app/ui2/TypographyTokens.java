/*
 * Eight static lambdas, each built once when the class loads. Each wraps one shared
 * RoomLambdaSingletons or FormScreens entry under its own constant key, with the flag set to
 * false. The field names say nothing about typography: buttonLambda wraps
 * RoomLambdaSingletons.transactionsItem.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class TypographyTokens {
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda buttonLambda;
    public static final ComposableLambda captionLambda;
    public static final ComposableLambda codeLambda;
    public static final ComposableLambda headlineLambda;
    public static final ComposableLambda labelLambda;
    public static final ComposableLambda overlineLambda;
    public static final ComposableLambda titleLambda;

    static {
        headlineLambda = new ComposableLambda(false, -2008613554, RoomLambdaSingletons.increaseBalanceButton);
        titleLambda = new ComposableLambda(false, -1635144073, RoomLambdaSingletons.askReasonButton);
        // bodyLambda and labelLambda are the only two fields that wrap FormScreens entries. The
        // other six wrap RoomLambdaSingletons entries.
        bodyLambda = new ComposableLambda(false, -410868153, FormScreens.amountToman);
        labelLambda = new ComposableLambda(false, -231019344, FormScreens.amountDefault);
        captionLambda = new ComposableLambda(false, 2056936686, RoomLambdaSingletons.identityVerificationButton);
        overlineLambda = new ComposableLambda(false, 1300494693, RoomLambdaSingletons.savedRequestsItem);
        buttonLambda = new ComposableLambda(false, 102430337, RoomLambdaSingletons.transactionsItem);
        codeLambda = new ComposableLambda(false, -1117203708, RoomLambdaSingletons.defaultNoTransactionsItem);
    }
}
