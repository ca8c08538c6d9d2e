/*
 * Immutable holder for one non-null AppStats under the key app; its equality, hash code and string
 * form all come from that field.
 */
package unnamed;

public final class QualitySignals {

  @SerialKey("app")
  public final AppStats appStats;

  public QualitySignals(AppStats appStats) {
    appStats.getClass();
    this.appStats = appStats;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof QualitySignals)) {
      return false;
    }
    QualitySignals other2 = (QualitySignals) other;
    // Equality goes through SharedHelpers.areEqual and is consistent with hashCode, which uses
    // appStats.hashCode.
    if (!SharedHelpers.areEqual(this.appStats, other2.appStats)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return this.appStats.hashCode();
  }

  public final String toString() {
    return "QualitySignals(appStats=" + this.appStats + ')';
  }
}
