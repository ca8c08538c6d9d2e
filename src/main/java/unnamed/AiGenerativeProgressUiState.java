/*
 * Holds an immutable snapshot of a progress display: percent, status and detail ids with optional
 * texts, a start time, and flags for failed, completed and retry. The two-int constructor starts a
 * fresh state, while copy derives later states from an existing one and always keeps its start
 * time. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

public final class AiGenerativeProgressUiState {
    public final boolean canRetry;
    public final String detailText;
    public final int detailRes;
    public final boolean isCompleted;
    public final boolean isFailed;
    public final float percent;
    public final long startedAtMillis;
    public final String statusText;
    public final int statusRes;

    public AiGenerativeProgressUiState(float percent, int statusRes, int detailRes, long startedAtMillis, String statusText, String detailText, boolean isFailed, boolean isCompleted, boolean canRetry) {
        this.percent = percent;
        this.statusRes = statusRes;
        this.detailRes = detailRes;
        this.startedAtMillis = startedAtMillis;
        this.statusText = statusText;
        this.detailText = detailText;
        this.isFailed = isFailed;
        this.isCompleted = isCompleted;
        this.canRetry = canRetry;
    }

    /**
     * Each bit in mask makes copy ignore an argument and keep the state's value: 1 for percent,
     * 0x20 for detail text, 0x100 for canRetry. Example: mask 0x21 keeps the old percent and
     * detail text and takes every other value from the arguments. statusRes, detailRes, isFailed
     * and isCompleted always come from the arguments.
     */
    public static AiGenerativeProgressUiState copy(AiGenerativeProgressUiState state, float percent, int statusRes, int detailRes, String detailText, boolean isFailed, boolean isCompleted, boolean canRetry, int mask) {
        if ((mask & 1) != 0) {
            percent = state.percent;
        }
        // The start time has no parameter, so every state copied from another keeps the first
        // timestamp.
        long startedAt = state.startedAtMillis;
        // Status text also has no parameter: it survives only when bit 0x10 is set and is
        // otherwise cleared to null.
        String newStatusText = (mask & 0x10) != 0 ? state.statusText : null;
        String newDetailText = (mask & 0x20) != 0 ? state.detailText : detailText;
        boolean newCanRetry = (mask & 0x100) != 0 ? state.canRetry : canRetry;
        state.getClass();
        return new AiGenerativeProgressUiState(percent, statusRes, detailRes, startedAt, newStatusText, newDetailText, isFailed, isCompleted, newCanRetry);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiGenerativeProgressUiState)) {
            return false;
        }
        AiGenerativeProgressUiState other = (AiGenerativeProgressUiState) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.percent, other.percent) == 0 && this.statusRes == other.statusRes && this.detailRes == other.detailRes && this.startedAtMillis == other.startedAtMillis && java.util.Objects.equals(this.statusText, other.statusText) && java.util.Objects.equals(this.detailText, other.detailText) && this.isFailed == other.isFailed && this.isCompleted == other.isCompleted && this.canRetry == other.canRetry;
    }

    public final int hashCode() {
        int g = (((Float.hashCode(this.percent) * 31 + Integer.hashCode(this.statusRes)) * 31 + Integer.hashCode(this.detailRes)) * 31 + Long.hashCode(this.startedAtMillis)) * 31;
        String str = this.statusText;
        // A null text contributes 0, so states with missing texts still hash consistently with
        // equals.
        int hashCode = (g + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.detailText;
        return Boolean.hashCode(this.canRetry) + (((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31 + Boolean.hashCode(this.isFailed)) * 31 + Boolean.hashCode(this.isCompleted)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AiGenerativeProgressUiState(percent=");
        sb.append(this.percent);
        sb.append(", statusRes=");
        sb.append(this.statusRes);
        sb.append(", detailRes=");
        sb.append(this.detailRes);
        sb.append(", startedAtMillis=");
        sb.append(this.startedAtMillis);
        sb.append(", statusText=");
        sb.append(this.statusText);
        sb.append(", detailText=");
        sb.append(this.detailText);
        sb.append(", isFailed=");
        sb.append(this.isFailed);
        sb.append(", isCompleted=");
        sb.append(this.isCompleted);
        sb.append(", canRetry=");
        sb.append(this.canRetry);
        sb.append(")");
        return sb.toString();
    }

    public AiGenerativeProgressUiState(int statusRes, int detailRes) {
        // Starts at zero percent with no texts, neither failed nor completed and with retry
        // allowed, stamped with the current wall-clock time.
        this(0.0f, statusRes, detailRes, System.currentTimeMillis(), null, null, false, false, true);
    }
}
