package app.games.ui;

import g1.ComposableLambda;

/**
 * Shared composable lambdas created once when the class loads.
 */
public final class GameListSingletons {
    public static final ComposableLambda actionContent;
    public static final ComposableLambda bodyContent;
    public static final ComposableLambda headerContent;

    static {
        headerContent = new ComposableLambda(-225743979, new GameTitleContent(), false);
        bodyContent = new ComposableLambda(1841264081, new ScreenBackground(), false);
        actionContent = new ComposableLambda(-56382027, new TryAgainButton(), false);
    }
}
