package app.games.ui;

import ao.h0_2;

import g6.r0_2;
import g6.v0_2;

import i6.p0_2;

import app.sports.viewmodel.GamesUiState;

/**
 * A single restart lambda shared by two composables. The kind field, set by each constructor,
 * selects which call is replayed. The state, extra and options fields hold different types
 * depending on the kind.
 */
public final class DelegatingContent implements po.p_2 {
    public final int kind;
    public final Object state;
    public final Object extra;
    public final m1.h_2 modifier;
    public final Object options;
    public final po.l_2 content;
    public final po.l_2 onPageChange;
    public final po.l_2 onBack;
    public final po.l_2 onSelect;
    public final int changed;

    /**
     * Kind 0 replays the games screen. The title-click callback is stored in extra and the last
     * callback in options.
     */
    public DelegatingContent(GamesUiState state, po.l_2 content, po.l_2 onPageChange, po.l_2 onBack, po.l_2 onSelect, po.l_2 extra, po.a_2 options, m1.h_2 modifier, int changed) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.onPageChange = onPageChange;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.extra = extra;
        this.options = options;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object z(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    GamesUiState uiState = (GamesUiState) this.state;
                    po.l_2 ontitleclick = (po.l_2) this.extra;
                    po.a_2 callback = (po.a_2) this.options;
                    y0.q_2 composer = (y0.q_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The low bit is set on the stored flags before forwarding them, so the
                    // restarted call always recomposes rather than reusing the caller's skip
                    // state.
                    int updatedFlags = kf.c_2.g(this.changed | 1);
                    ScheduleScreens.GamesScreen(uiState, this.content, this.onPageChange, this.onBack, this.onSelect, ontitleclick, callback, this.modifier, composer, updatedFlags);
                    return h0_2.a;
                }
            // Any kind other than 0 is handled as the tab composable. Only the second constructor
            // produces this branch.
            default:
                {
                    v0_2 tab = (v0_2) this.state;
                    r0_2 tabState = (r0_2) this.extra;
                    m1.c_2 alignment = (m1.c_2) this.options;
                    y0.q_2 composer = (y0.q_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = kf.c_2.g(this.changed | 1);
                    p0_2.a(tab, tabState, this.modifier, alignment, this.content, this.onPageChange, this.onBack, this.onSelect, composer, updatedFlags);
                    return h0_2.a;
                }
        }
    }

    /**
     * Kind 1 stores the tab in state, the tab state in extra and the alignment in options. The
     * casts in the default branch rely on this layout.
     */
    public DelegatingContent(v0_2 tab, r0_2 tabState, m1.h_2 modifier, m1.c_2 alignment, po.l_2 content, po.l_2 onPageChange, po.l_2 onBack, po.l_2 onSelect, int changed) {
        this.kind = 1;
        this.state = tab;
        this.extra = tabState;
        this.modifier = modifier;
        this.options = alignment;
        this.content = content;
        this.onPageChange = onPageChange;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.changed = changed;
    }
}
