/*
 * Immutable home-screen state made of the selected tab, the update dialog and the notice. It
 * offers a mask-driven copy and value equality over all three fields.
 */
package unnamed;

/**
 * Основной стейт
 */
public final class MainHomeUiState {
    /** Текущая вкладка */
    public final HomeTab currentTab;
    /** Состояние диалога обновления */
    public final UpdateDialogState updateDialog;
    /** Состояние уведомления */
    public final NoticeState noticeState;

    public MainHomeUiState(HomeTab currentTab, UpdateDialogState updateDialog, NoticeState noticeState) {
        this.currentTab = currentTab;
        this.updateDialog = updateDialog;
        this.noticeState = noticeState;
    }

    /**
     * Копия стейта; биты маски 1, 2 и 4 сохраняют текущие значения полей.
     */
    public static MainHomeUiState copy(MainHomeUiState state, HomeTab currentTab, UpdateDialogState updateDialog, int mask) {
        // Bit 1 keeps the state's own tab, and without it the passed tab is used. For example,
        // mask 5 (1|4) keeps the tab and the notice and takes the new dialog.
        if ((mask & 1) != 0) {
            currentTab = state.currentTab;
        }
        UpdateDialogState dialog = (mask & 2) != 0 ? state.updateDialog : updateDialog;
        // Without bit 4 the notice resets to NoticeState.None rather than coming from an argument,
        // because copy has no notice parameter.
        NoticeState notice = (mask & 4) != 0 ? state.noticeState : NoticeState.None;
        return new MainHomeUiState(currentTab, dialog, notice);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MainHomeUiState) {
                MainHomeUiState other = (MainHomeUiState) o;
                // The tab and the notice are compared by reference, and the dialog by null-safe
                // equality.
                if (currentTab == other.currentTab && kotlin.jvm.internal.Intrinsics.areEqual(updateDialog, other.updateDialog) && noticeState == other.noticeState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = currentTab.hashCode() * 31;
        // updateDialog may be null and then hashes as 0. currentTab and noticeState are
        // dereferenced, so they must be non-null.
        int hash1 = (hash + (updateDialog == null ? 0 : updateDialog.hashCode())) * 31;
        return noticeState.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        return "MainHomeUiState(currentTab=" + currentTab + ", updateDialog=" + updateDialog + ", noticeState=" + noticeState + ")";
    }
}
