/*
 * Stateless singleton action: every instance equals every other, with a fixed hash code and a
 * constant toString name.
 */
package unnamed;

public final class HideProgressDialogAction implements GenerationAction {
    public static final HideProgressDialogAction INSTANCE = new HideProgressDialogAction();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HideProgressDialogAction) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 854141680;
    }

    public final String toString() {
        return "HideProgressDialog";
    }
}
