/*
 * Holds two composable lambdas built once when the class loads, one per onboarding button label,
 * each with its own fixed key and its tracked flag set to false.
 */
package app.menu;

public final class OnboardingComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda skipButtonLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda continueButtonLambda;

    static {
        skipButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1221168801, false, new SkipButtonContent());
        continueButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1165163154, false, new ContinueButtonContent());
    }
}
