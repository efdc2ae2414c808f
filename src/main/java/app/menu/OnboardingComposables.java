package app.menu;

/**
 * Holds the two button bodies once so they are shared instead of rebuilt on every composition.
 */
public final class OnboardingComposables {

    public static final g1.f_2 skipButtonLambda;

    public static final g1.f_2 continueButtonLambda;

    static {
        // The number is the composable group key and must stay distinct from the other lambda's
        // key.
        skipButtonLambda = new g1.f_2(-1221168801, new SkipButtonContent(), false);
        continueButtonLambda = new g1.f_2(1165163154, new ContinueButtonContent(), false);
    }
}
