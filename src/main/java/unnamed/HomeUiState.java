/*
 * Immutable snapshot of the home screen, holding a load state, an optional running action and
 * notice, four lists and an optional selected template. copyWithDefaults builds a changed copy:
 * each bit of its mask decides whether a field is kept from the source or taken from the
 * arguments. equals, hashCode and toString cover all eight fields in declaration order, so two
 * snapshots with the same contents compare equal.
 */
package unnamed;

import java.util.List;

/**
 * loadState and the four lists must be non-null. runningAction, notice and selectedTemplate may be
 * null.
 */
public final class HomeUiState {
    public final HomeLoadState loadState;
    public final HomeRunningAction runningAction;
    public final HomeNotice notice;
    public final List quickActions;
    public final List trendingTemplates;
    public final List categories;
    public final List recentTemplates;
    public final TemplateItem selectedTemplate;

    public HomeUiState(HomeLoadState loadState, HomeRunningAction runningAction, HomeNotice notice, List quickActions, List trendingTemplates, List categories, List recentTemplates, TemplateItem selectedTemplate) {
        // Each getClass() call is a null check: a null argument throws NullPointerException before
        // any field is assigned.
        loadState.getClass();
        quickActions.getClass();
        trendingTemplates.getClass();
        categories.getClass();
        recentTemplates.getClass();
        this.loadState = loadState;
        this.runningAction = runningAction;
        this.notice = notice;
        this.quickActions = quickActions;
        this.trendingTemplates = trendingTemplates;
        this.categories = categories;
        this.recentTemplates = recentTemplates;
        this.selectedTemplate = selectedTemplate;
    }

    /**
     * A set mask bit keeps the source field and a clear bit takes the matching argument. The bits
     * run 1 loadState, 2 runningAction, 4 notice, 8 quickActions, 16 trendingTemplates, 32
     * categories, 64 recentTemplates and 128 selectedTemplate. For example, mask 253 (255 minus 2)
     * keeps every field except runningAction, which becomes runningActionValue.
     */
    public static HomeUiState copyWithDefaults(HomeUiState homeUiState, HomeLoadState loadStateValue, HomeRunningAction runningActionValue, HomeNotice noticeValue, List quickActionsValue, List trendingTemplatesValue, List categoriesValue, List recentTemplatesValue, TemplateItem selectedTemplateValue, int mask) {
        HomeLoadState loadState = (mask & 1) != 0 ? homeUiState.loadState : loadStateValue;
        HomeRunningAction runningAction = (mask & 2) != 0 ? homeUiState.runningAction : runningActionValue;
        HomeNotice notice = (mask & 4) != 0 ? homeUiState.notice : noticeValue;
        List quickActions = (mask & 8) != 0 ? homeUiState.quickActions : quickActionsValue;
        List trendingTemplates = (mask & 16) != 0 ? homeUiState.trendingTemplates : trendingTemplatesValue;
        List categories = (mask & 32) != 0 ? homeUiState.categories : categoriesValue;
        List recentTemplates = (mask & 64) != 0 ? homeUiState.recentTemplates : recentTemplatesValue;
        TemplateItem selectedTemplate = (mask & 128) != 0 ? homeUiState.selectedTemplate : selectedTemplateValue;
        // A null source still throws here when mask is 0 and no source field was read. The other
        // checks reject a null in any required field after the merge.
        homeUiState.getClass();
        loadState.getClass();
        quickActions.getClass();
        trendingTemplates.getClass();
        categories.getClass();
        recentTemplates.getClass();
        return new HomeUiState(loadState, runningAction, notice, quickActions, trendingTemplates, categories, recentTemplates, selectedTemplate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeUiState)) {
            return false;
        }
        HomeUiState state = (HomeUiState) other;
        // loadState and runningAction are compared by reference. The other six fields use
        // Objects.equals, so two nulls match.
        if (this.loadState != state.loadState || this.runningAction != state.runningAction || !java.util.Objects.equals(this.notice, state.notice) || !java.util.Objects.equals(this.quickActions, state.quickActions) || !java.util.Objects.equals(this.trendingTemplates, state.trendingTemplates) || !java.util.Objects.equals(this.categories, state.categories) || !java.util.Objects.equals(this.recentTemplates, state.recentTemplates) || !java.util.Objects.equals(this.selectedTemplate, state.selectedTemplate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and the nullable ones add 0
        // when null. This keeps the result consistent with equals.
        int base = (this.loadState.hashCode() * 31) + (this.runningAction == null ? 0 : this.runningAction.hashCode());
        return (this.selectedTemplate != null ? this.selectedTemplate.hashCode() : 0) + (this.recentTemplates.hashCode() + (this.categories.hashCode() + (this.trendingTemplates.hashCode() + (this.quickActions.hashCode() + ((base * 31) + (this.notice != null ? this.notice.hashCode() : 0)) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeUiState(loadState=");
        builder.append(this.loadState);
        builder.append(", runningAction=");
        builder.append(this.runningAction);
        builder.append(", notice=");
        builder.append(this.notice);
        builder.append(", quickActions=");
        builder.append(this.quickActions);
        builder.append(", trendingTemplates=");
        builder.append(this.trendingTemplates);
        builder.append(", categories=");
        builder.append(this.categories);
        builder.append(", recentTemplates=");
        builder.append(this.recentTemplates);
        builder.append(", selectedTemplate=");
        builder.append(this.selectedTemplate);
        builder.append(')');
        return builder.toString();
    }
}
