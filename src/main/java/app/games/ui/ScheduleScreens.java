/*
 * Three composable functions make up the games screens. GamesTabContent uses the passed
 * SportsViewModel or resolves one through Koin, collects its state flow and wraps its content in
 * MaterialTheme. HomeScreenContent builds a scaffold around a pager and starts effects that show
 * error snackbars and keep the pager and selected tab in step. DayContent turns one day's state
 * into a string key that AnimatedContent fades between. When its restart group ends, each function
 * gives the composer an object built from its own arguments and flags, so the group can be run
 * again.
 */
package app.games.ui;

import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import br.com.drarafen.sports.presentation.model.GameVO;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

import app.sports.viewmodel.DayState;
import app.sports.viewmodel.GamesUiState;
import app.sports.viewmodel.SportsViewModel;

public final class ScheduleScreens {
    /**
     * The key only chooses which branch is shown. The content lambda always gets the full dayState
     * and every callback.
     */
    public static final void DayContent(DayState dayState, Function1<? super String, Boolean> isSubscribed, Set<String> gameIds,
            Function0<Unit> onRetry, Function1<? super String, Unit> onToggleSubscription,
            Function1<? super GameVO, Unit> onGameClick, Composer composer, int changed) {
        boolean loading = dayState.isLoading;
        Composer composerImpl = composer.startRestartGroup(-1437859188);
        // Every argument is compared here, whatever the caller's flags say, and the results are
        // ORed over the flags passed in.
        int dirty = changed | (composerImpl.changedInstance(dayState) ? 4 : 2)
                | (composerImpl.changedInstance(isSubscribed) ? 32 : 16)
                | (composerImpl.changedInstance(gameIds) ? 256 : 128)
                | (composerImpl.changedInstance(onRetry) ? 2048 : 1024)
                | (composerImpl.changedInstance(onToggleSubscription) ? 16384 : 8192)
                | (composerImpl.changedInstance(onGameClick) ? 131072 : 65536);
        // The body is skipped only when all six slots read unchanged under the mask and bit 1 is
        // clear.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            List<GameVO> games = dayState.games;
            String error = dayState.error;
            // The key is worked out again only when loading, error or the games list changes.
            // Otherwise the string in the slot is reused.
            boolean stateChanged = composerImpl.changed(loading) | composerImpl.changed(error) | composerImpl.changed(games);
            Object stateKey = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged || stateKey == empty) {
                // Key that selects which content the transition shows
                if (loading) {
                    // The checks go in priority order. With isLoading true and an error set, the
                    // key is "loading". With no loading, no error and no games, the key is
                    // "empty".
                    stateKey = "loading";
                } else if (error != null) {
                    stateKey = "error";
                } else if (games.isEmpty()) {
                    stateKey = "empty";
                } else {
                    // Reached only with a non-null games list that has at least one game.
                    stateKey = "content";
                }
                composerImpl.updateRememberedValue(stateKey);
            }
            String state = (String) stateKey;
            Object transitionSpec = composerImpl.rememberedValue();
            // The fade spec takes no arguments, so it is created once for this slot and never
            // rebuilt.
            if (transitionSpec == empty) {
                transitionSpec = new FadeTransitionSpec();
                composerImpl.updateRememberedValue(transitionSpec);
            }
            // AnimatedContent compares the key strings, so a transition runs only when the key
            // changes, for example from "loading" to "content".
            AnimatedContentKt.AnimatedContent(state, null, (Function1) transitionSpec, null, "tab_state_transition", null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(1602663202, true,
                            new GamesStateContent(dayState, gameIds, isSubscribed, onGameClick, onToggleSubscription, onRetry),
                            composerImpl, 54),
                    composerImpl, 1597824, 42);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read no observable state. Otherwise the
        // object below, built from the same arguments and the original flags, is what the composer
        // runs to restart the group.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new GamesScreenContent(dayState, isSubscribed, gameIds, onRetry, onToggleSubscription,
                    onGameClick, changed));
        }
    }

    /**
     * The non-null checks run before the group opens, so a null argument fails even when the body
     * would be skipped.
     */
    public static final void HomeScreenContent(GamesUiState uiState, Function1 onGameClick, Function1 onToggleSubscription,
            Function1 isSubscribedToGame, Function1 onTabSelected, Function1 onRetryDate, Function0 onClearSubscriptionError,
            Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        int currentTabIndex = uiState.selectedTab;
        Intrinsics.checkNotNullParameter(onGameClick, "onGameClick");
        Intrinsics.checkNotNullParameter(onToggleSubscription, "onToggleSubscription");
        Intrinsics.checkNotNullParameter(isSubscribedToGame, "isSubscribedToGame");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        Intrinsics.checkNotNullParameter(onRetryDate, "onRetryDate");
        Intrinsics.checkNotNullParameter(onClearSubscriptionError, "onClearSubscriptionError");
        Composer composerImpl = composer.startRestartGroup(-155279851);
        // uiState is always compared. Each other argument is compared only when the caller's slot
        // for it is empty; otherwise the caller's bits are used.
        int dirty = (composerImpl.changedInstance(uiState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onGameClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onToggleSubscription) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(isSubscribedToGame) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onTabSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onRetryDate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClearSubscriptionError) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // modifier is compared with changed, which uses equality, while the callbacks use
            // changedInstance.
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        // The body is skipped only when all eight slots read unchanged under the mask and bit 1 is
        // clear.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object rememberedHostState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The host state is created once, so the snackbar on screen survives recomposition.
            if (rememberedHostState == empty) {
                rememberedHostState = new SnackbarHostState();
                composerImpl.updateRememberedValue(rememberedHostState);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedHostState;
            String error = uiState.errorMessage;
            // The task is rebuilt when uiState is a different instance or when the
            // onClearSubscriptionError slot reads changed. Masking with 0x380000 and comparing to
            // 1048576 tests that slot alone, matching the bit set above.
            boolean snackbarTaskChanged = composerImpl.changedInstance(uiState) | (dirty & 0x380000) == 1048576;
            Object snackbarTask = composerImpl.rememberedValue();
            if (snackbarTaskChanged || snackbarTask == empty) {
                snackbarTask = new SnackbarShowTask(uiState, snackbarHostState, onClearSubscriptionError, null);
                composerImpl.updateRememberedValue(snackbarTask);
            }
            // The effect is keyed on the error message. A new message cancels the running task and
            // starts the newest one. The same message, or a rebuilt task alone, leaves the running
            // one in place.
            EffectsKt.LaunchedEffect(error, (Function2) snackbarTask, composerImpl, 0);
            boolean statsChanged = composerImpl.changedInstance(uiState);
            Object statsSupplier = composerImpl.rememberedValue();
            // The supplier is rebuilt when uiState changes, so the pager reads its page count from
            // the current state.
            if (statsChanged || statsSupplier == empty) {
                statsSupplier = new GamesStatsSupplier(uiState, 0);
                composerImpl.updateRememberedValue(statsSupplier);
            }
            Function0 pageCount = (Function0) statsSupplier;
            // rememberPagerState: the saved pager is restored across configuration changes, and
            // currentTabIndex only seeds the first page; the page count is set on every pass.
            PagerState pagerState = PagerStateKt.rememberPagerState(currentTabIndex, 0.0F, pageCount, composerImpl, 0, 0);
            Object rememberedScope = composerImpl.rememberedValue();
            // The coroutine scope is created once and reused. It is handed to the scaffold content
            // together with the pager state.
            if (rememberedScope == empty) {
                CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        composerImpl);
                composerImpl.updateRememberedValue(scope);
                rememberedScope = scope;
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Integer tabIndex = currentTabIndex;
            // The task is rebuilt when the pager state object or uiState changes. The effect
            // restarts only when selectedTab changes, for example from 0 to 2, and then the newest
            // task runs.
            boolean resyncChanged = composerImpl.changed(pagerState) | composerImpl.changedInstance(uiState);
            Object resyncTask = composerImpl.rememberedValue();
            if (resyncChanged || resyncTask == empty) {
                resyncTask = new PagerResyncTask(pagerState, uiState, null);
                composerImpl.updateRememberedValue(resyncTask);
            }
            EffectsKt.LaunchedEffect(tabIndex, (Function2) resyncTask, composerImpl, 0);
            Unit unit = Unit.INSTANCE;
            // The third term reads the onTabSelected slot. (dirty & 57344) equals 16384 only when
            // that callback was found changed.
            boolean pagerSyncChanged = composerImpl.changed(pagerState) | composerImpl.changedInstance(uiState)
                    | ((57344 & dirty) == 16384);
            Object pagerSync = composerImpl.rememberedValue();
            if (pagerSyncChanged || pagerSync == empty) {
                pagerSync = new SportsPagerSync(pagerState, uiState, onTabSelected, null);
                composerImpl.updateRememberedValue(pagerSync);
            }
            // Keyed on the constant Unit, this effect starts on first composition and keeps
            // running until the composable leaves. Blocks rebuilt later are stored but never
            // launched.
            EffectsKt.LaunchedEffect(unit, (Function2) pagerSync, composerImpl, 0);
            // The snackbar host lambda captures the same remembered host state that the error
            // effect shows messages on.
            ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(1593295887, true,
                    new ScaffoldContent(snackbarHostState), composerImpl, 54);
            long containerColor;
            // Each theme branch opens a replace group with its own key, so the composer keeps the
            // slot layouts of the two branches apart. The dark branch reads a fixed value; the
            // light branch reads a value provided through the composition.
            if (DarkThemeKt.isSystemInDarkTheme(composerImpl, 0)) {
                composerImpl.startReplaceGroup(-260287190);
                composerImpl.endReplaceGroup();
                containerColor = t1.w0_2.b;
            } else {
                composerImpl.startReplaceGroup(-260245743);
                containerColor = ((v0.u_2) composerImpl.consume(v0.v_2.a)).n;
                composerImpl.endReplaceGroup();
            }
            // The content lambda gets the pager, the scope and four of the callbacks.
            // onTabSelected and onClearSubscriptionError are not passed to it and reach only the
            // effects above.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(768046950, true,
                    new HomeScreenContent(modifier, uiState, pagerState, coroutineScope, isSubscribedToGame, onRetryDate,
                            onToggleSubscription, onGameClick),
                    composerImpl, 54);
            // The second argument is a static field, so it needs no remembered slot.
            v0.ShimsKt.scaffold(null, GameListSingletons.bodyContent, null, snackbarHost, null, 0, containerColor, 0L, null, content,
                    composerImpl, 805309488);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // As in DayContent, a non-null scope gets an object holding every argument and the
        // original flags for restarting this group.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DelegatingContent(uiState, onGameClick, onToggleSubscription, isSubscribedToGame,
                    onTabSelected, onRetryDate, onClearSubscriptionError, modifier, changed));
        }
    }

    /**
     * Uses a passed view model or resolves one, collects its UI state, and themes its content with
     * a color scheme chosen by the system dark setting.
     */
    public static final void GamesTabContent(SportsViewModel viewModel, Function1 onGameClick, Modifier modifier,
            Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-608890490);
        // The view model slot is fixed at 2 (unchanged) because it is resolved inside the defaults
        // block. modifier is never compared here, so a change to it is seen only through the
        // caller's flags.
        int dirty = changed | 2 | (composerImpl.changedInstance(onGameClick) ? 32 : 16);
        SportsViewModel sportsViewModel;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // When the caller set bit 1 and the stored defaults are still valid, the defaults
            // block is skipped and the passed viewModel is used as is.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                sportsViewModel = viewModel;
            } else if (viewModel != null) {
                sportsViewModel = viewModel;
            } else {
                // A null viewModel is looked up in the nearest ViewModelStoreOwner through Koin,
                // so repeated lookups against the same store return the stored instance.
                composerImpl.startReplaceGroup(-1614864554);
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (storeOwner == null) {
                    // Without an owner in the composition there is no store to hold the view
                    // model, so resolution stops with an exception.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The owner's default creation extras are used when it provides them; otherwise
                // the empty extras are used.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                ViewModel resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SportsViewModel.class),
                        storeOwner.getViewModelStore(), null, extras, null, koinScope, null);
                composerImpl.endReplaceGroup();
                sportsViewModel = (SportsViewModel) resolved;
            }
            composerImpl.endDefaults();
            // collectAsState subscribes to the flow, and the readers of the returned State
            // recompose when it emits. The State object itself is passed to the themed content, so
            // the value is read there.
            State uiState = SnapshotStateKt.collectAsState(sportsViewModel.getUiStateFlow(), null, composerImpl, 0, 1);
            ColorScheme colorScheme;
            if (DarkThemeKt.isSystemInDarkTheme(composerImpl, 0)) {
                // Dark scheme built from the dark color tokens
                long primary = ColorDarkTokens.Primary;
                long onPrimary = ColorDarkTokens.OnPrimary;
                long primaryContainer = ColorDarkTokens.PrimaryContainer;
                long onPrimaryContainer = ColorDarkTokens.OnPrimaryContainer;
                long inversePrimary = ColorDarkTokens.InversePrimary;
                long secondary = ColorDarkTokens.Secondary;
                long onSecondary = ColorDarkTokens.OnSecondary;
                long secondaryContainer = ColorDarkTokens.SecondaryContainer;
                long onSecondaryContainer = ColorDarkTokens.OnSecondaryContainer;
                long tertiary = ColorDarkTokens.Tertiary;
                long onTertiary = ColorDarkTokens.OnTertiary;
                long tertiaryContainer = ColorDarkTokens.TertiaryContainer;
                long onTertiaryContainer = ColorDarkTokens.OnTertiaryContainer;
                long background = ColorDarkTokens.Background;
                long onBackground = ColorDarkTokens.OnBackground;
                long surface = ColorDarkTokens.Surface;
                long onSurface = ColorDarkTokens.OnSurface;
                long surfaceVariant = ColorDarkTokens.SurfaceVariant;
                long onSurfaceVariant = ColorDarkTokens.OnSurfaceVariant;
                long inverseSurface = ColorDarkTokens.InverseSurface;
                long inverseOnSurface = ColorDarkTokens.InverseOnSurface;
                long errorColor = ColorDarkTokens.Error;
                long onError = ColorDarkTokens.OnError;
                long errorContainer = ColorDarkTokens.ErrorContainer;
                long onErrorContainer = ColorDarkTokens.OnErrorContainer;
                long outline = ColorDarkTokens.Outline;
                long outlineVariant = ColorDarkTokens.OutlineVariant;
                long scrim = ColorDarkTokens.Scrim;
                long surfaceBright = ColorDarkTokens.SurfaceBright;
                long surfaceContainer = ColorDarkTokens.SurfaceContainer;
                long surfaceContainerHigh = ColorDarkTokens.SurfaceContainerHigh;
                long surfaceContainerHighest = ColorDarkTokens.SurfaceContainerHighest;
                long surfaceContainerLow = ColorDarkTokens.SurfaceContainerLow;
                long surfaceContainerLowest = ColorDarkTokens.SurfaceContainerLowest;
                long surfaceDim = ColorDarkTokens.SurfaceDim;
                long primaryFixed = ColorDarkTokens.PrimaryFixed;
                long primaryFixedDim = ColorDarkTokens.PrimaryFixedDim;
                long onPrimaryFixed = ColorDarkTokens.OnPrimaryFixed;
                long onPrimaryFixedVariant = ColorDarkTokens.OnPrimaryFixedVariant;
                long secondaryFixed = ColorDarkTokens.SecondaryFixed;
                long secondaryFixedDim = ColorDarkTokens.SecondaryFixedDim;
                long onSecondaryFixed = ColorDarkTokens.OnSecondaryFixed;
                long onSecondaryFixedVariant = ColorDarkTokens.OnSecondaryFixedVariant;
                long tertiaryFixed = ColorDarkTokens.TertiaryFixed;
                long tertiaryFixedDim = ColorDarkTokens.TertiaryFixedDim;
                long onTertiaryFixed = ColorDarkTokens.OnTertiaryFixed;
                long onTertiaryFixedVariant = ColorDarkTokens.OnTertiaryFixedVariant;
                // Every token is a long passed by position, so the order must follow the
                // parameters of colorScheme. A swap would still compile but would give the wrong
                // colors.
                colorScheme = v0.ShimsKt.colorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                        onSurfaceVariant, primary, inverseSurface, inverseOnSurface, errorColor, onError, errorContainer,
                        onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer,
                        surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                        primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed,
                        secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim,
                        onTertiaryFixed, onTertiaryFixedVariant, null);
            } else {
                colorScheme = v0.ShimsKt.lightScheme();
            }
            // The themed content gets the resolved view model, never the parameter that may be
            // null.
            MaterialThemeKt.MaterialTheme(colorScheme, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1006511054, true,
                            new SubscriptionBar(onGameClick, sportsViewModel, modifier, uiState), composerImpl, 54),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the incoming parameter is kept for the restart object. If
            // it is null, it is resolved again on the next run.
            sportsViewModel = viewModel;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // After a run that resolved a view model, the restart object holds that instance
            // instead of null, so a restart does not look it up again.
            recomposeScope.updateScope(new GamesTabContent(sportsViewModel, onGameClick, modifier, changed));
        }
    }
}
