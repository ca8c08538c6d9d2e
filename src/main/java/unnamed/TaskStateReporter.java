/*
 * Reports task state changes to MetricsSubmit, AnalyticsEvents and, for failures, Firebase
 * Crashlytics. reportTaskState normalizes the raw state and drops any feature:id:state combination
 * already held in the shared reportedTasks set. It then records the state and logs one analytics
 * event whose name follows the normalized state. recordFailure skips that deduplication, sends the
 * throwable and custom keys to Crashlytics, and swallows any error raised while doing so.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskStateReporter {
    /**
     * Keys of the form feature:id:normalizedState that were already reported; access is guarded by
     * synchronizing on the set itself, and this class only adds to it.
     */
    public static final LinkedHashSet<String> reportedTasks = new LinkedHashSet<>();

    public static void recordFailure(String str, String str2, Throwable th)
    {
        // Throws NullPointerException when the feature is null, before anything is recorded.
        str.getClass();
        AtomicBoolean metricsEnabled = MetricsSubmit.enabled;
        MetricsSubmit.recordState(str, "failed");
        AtomicBoolean atomicBoolean = AnalyticsEvents.enabled;
        AnalyticsEvents.logEvent("task_failed", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("feature", str), new kotlin.Pair("state", "failed"), new kotlin.Pair("reason", str2)));
        String message = "Task failed: ".concat(str);
        Map keys = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("task_feature", str), new kotlin.Pair("task_state", "failed"));
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.getClass();
            // Only the first 100 characters of the message are stored; a 120-character feature
            // gives 13 + 120 = 133 characters, cut to 100.
            crashlytics.setCustomKey("last_non_fatal", kotlin.text.StringsKt.take(message, 100));
            // Both task_feature and task_state go through MetricsSubmit.putKey with this
            // Crashlytics instance before the exception is recorded.
            for (Map.Entry entry : (Set<Map.Entry>) keys.entrySet()) {
                MetricsSubmit.putKey(crashlytics, (String) entry.getKey(), entry.getValue());
            }
            crashlytics.recordException(th);
        } catch (Throwable ignored) {
            // failures while reporting are ignored
        }
    }

    /**
     * str is the feature, str2 only joins the dedup key, str3 is the raw state, str4 an optional
     * reason and num an optional waiting count.
     */
    public static void reportTaskState(String str, String str2, String str3, String str4, Integer num)
    {
        String lowerCase;
        str.getClass();
        str2.getClass();
        // Aliases collapse to one state: in_progress becomes active, not_found becomes failed and
        // waiting becomes queued, while any other value is lowercased with Locale.ROOT, so DONE
        // becomes done; a null raw state throws NullPointerException here.
        switch (str3) {
            case "active":
            case "in_progress":
                lowerCase = "active";
                break;
            case "completed":
                lowerCase = "completed";
                break;
            case "failed":
            case "not_found":
                lowerCase = "failed";
                break;
            case "waiting":
                lowerCase = "queued";
                break;
            default:
                lowerCase = str3.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                break;
        }
        String str5 = lowerCase;
        // Example: feature upload, id 42 and raw in_progress give upload:42:active, so a later
        // call with active for the same pair is dropped as a duplicate.
        String str6 = str + ':' + str2 + ':' + str5;
        LinkedHashSet<String> linkedHashSet = reportedTasks;
        synchronized (linkedHashSet) {
            // The check and the insert happen under one lock, so when two threads race with the
            // same key only one goes on to record and log.
            if (!linkedHashSet.add(str6)) {
                return;
            }
        }

        AtomicBoolean atomicBoolean = MetricsSubmit.enabled;
        MetricsSubmit.recordState(str, str5);
        AtomicBoolean atomicBoolean2 = AnalyticsEvents.enabled;
        String str7;
        // Every state not matched below, such as done, ends as task_active, the same as active
        // itself.
        switch (str5.hashCode()) {
            case -1422950650:
                str5.equals("active");
                str7 = "task_active";
                break;
            case -1402931637:
                str7 = str5.equals("completed") ? "task_complete" : "task_active";
                break;
            case -1281977283:
                str7 = str5.equals("failed") ? "task_failed" : "task_active";
                break;
            case -948696717:
                str7 = str5.equals("queued") ? "task_queued" : "task_active";
                break;
            default:
                str7 = "task_active";
                break;
        }
        kotlin.Pair feature = new kotlin.Pair("feature", str);
        kotlin.Pair state = new kotlin.Pair("state", str5);
        // A null count is sent as 0.
        Integer n = num != null ? num.intValue() : 0;
        kotlin.Pair wait = new kotlin.Pair("waiting_count", n);
        String reason;
        // A null reason is sent as an empty string, so the event map never holds null.
        if (str4 == null) {
            reason = "";
        } else {
            reason = str4;
        }
        kotlin.Pair reasonObj = new kotlin.Pair("reason", reason);
        AnalyticsEvents.logEvent(str7, kotlin.collections.MapsKt.mapOf(feature, state, wait, reasonObj));
    }
}
