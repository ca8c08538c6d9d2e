/*
 * Runs one of four coroutine bodies chosen by taskKind. Kind 4 turns the active screen, or failing
 * that the current tab, into a feature name for analytics and crash reports. Kind 8 passes
 * customer info to a profile view model, and kind 9 logs a paywall dismissal and runs a callback
 * when a flag is true. Kind 10 executes an HTTP request and returns its body text or throws
 * ApiException. invoke builds a fresh copy through create and runs invokeSuspend on it at once,
 * and no body suspends.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.runtime.State;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.CustomerInfo;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

/** Suspend lambda whose body is chosen by {@link #taskKind}; {@link #input} is the receiver or first captured value. */
public final class SuspendTask extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend; kinds 4, 8, 9 and 10 have bodies, and
     * any other value throws IllegalStateException.
     */
    public final int taskKind;
    /**
     * A State for kinds 4, 8 and 9, read when the body runs rather than when the task is built; an
     * OkHttp Request for kind 10.
     */
    public final Object argument;
    /**
     * The receiver each body reads: a HomeTab, ProfileViewModel, Function0 callback or ApiClient2
     * for kinds 4, 8, 9 and 10; the three-argument constructor leaves it null.
     */
    public Object input;

    public SuspendTask(Object argument, Continuation completion, int taskKind) {
        super(2, completion);
        this.taskKind = taskKind;
        this.argument = argument;
    }

    public SuspendTask(Object input, Object argument, Continuation continuation, int taskKind) {
        super(2, continuation);
        this.taskKind = taskKind;
        this.input = input;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int taskKind = this.taskKind;
        Object arg = this.argument;
        switch (taskKind) {
            case 4:
                return new SuspendTask((HomeTab) this.input, (State) arg, completion, 4);
            case 8:
                return new SuspendTask((ProfileViewModel) this.input, (State) arg, completion, 8);
            case 9:
                return new SuspendTask((Function0) this.input, (State) arg, completion, 9);
            case 10:
                return new SuspendTask((ApiClient2) this.input, (Request) arg, completion, 10);
        }
        // Kinds 0 to 3, 5 to 7 and the default branch are in src/unbuilt/java/unnamed/SuspendTask.java.
        throw new IllegalStateException("SuspendTask kind " + taskKind + " is not built");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int taskKind = this.taskKind;
        Unit unit = Unit.INSTANCE;
        // Kinds 4, 8 and 9 return Unit whatever the body returns, while kind 10 passes on the
        // response text.
        switch (taskKind) {
            case 4:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
        throw new IllegalStateException("SuspendTask kind " + taskKind + " is not built");
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int kind = this.taskKind;
            String text = "";
            Unit unit = Unit.INSTANCE;
            int flag = 0;
            Object noResult = null;
            Object arg = this.argument;
            switch (kind) {
                case 4: {
                    // Rethrows if the resumed value is a Result.Failure; the Unit passed in from
                    // invoke goes through.
                    kotlin.ResultKt.throwOnFailure(obj);
                    ActiveScreen value = (ActiveScreen) ((State) arg).getValue();
                    HomeTab tab = (HomeTab) this.input;
                    String feature;
                    // A null screen yields -1 and falls back to the tab; a screen whose switch-map
                    // entry lies outside 1 to 10 returns null and records nothing.
                    switch (value == null ? -1 : ActiveScreenSwitchMap.$SwitchMap$unnamed$ActiveScreen[value.ordinal()]) {
                        case -1:
                            // Tab ordinal 0 gives home, 1 gives explore and 2 gives more; any
                            // other ordinal returns null. For example, a null screen with the tab
                            // at ordinal 1 records explore.
                            int ordinal = tab.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal == 2) {
                                        feature = "more";
                                    } else {
                                        i.c();
                                        return null;
                                    }
                                    break;
                                } else {
                                    feature = "explore";
                                    break;
                                }
                            } else {
                                feature = "home";
                                break;
                            }
                        case 1:
                            feature = "single_face_swap";
                            break;
                        case 2:
                            feature = "result_face_swap";
                            break;
                        case 3:
                            feature = "multi_face_swap";
                            break;
                        case 4:
                            feature = "object_remover";
                            break;
                        case 5:
                            feature = "result_object_remover";
                            break;
                        case 6:
                            feature = "ai_image_gen";
                            break;
                        case 7:
                            feature = "result_ai_image_gen";
                            break;
                        case 8:
                            feature = "category_templates";
                            break;
                        case 9:
                            feature = "view_all_categories";
                            break;
                        case 10:
                            feature = "view_all_trending";
                            break;
                        default:
                            i.c();
                            return null;
                    }
                    // Records the feature for analytics, then hands it to MetricsSubmit.putKey
                    // with the Crashlytics instance under the key active_feature.
                    AnalyticsEvents.setActiveFeature(feature);
                    AtomicBoolean atomicBoolean = MetricsSubmit.enabled;
                    // Any throwable from the Crashlytics step is swallowed, so it never stops the
                    // body from returning Unit.
                    try {
                        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                        MetricsSubmit.putKey(instance, "active_feature", feature);
                    } catch (Throwable unused) {
                    }
                    return unit;
                }
                case 8:
                    kotlin.ResultKt.throwOnFailure(obj);
                    ((ProfileViewModel) this.input).onCustomerInfo((CustomerInfo) ((State) arg).getValue());
                    return unit;
                case 9:
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Unboxing throws NullPointerException if the state holds null; when the state
                    // is false, nothing is logged and the callback does not run.
                    if ((Boolean) ((State) arg).getValue()) {
                        AtomicBoolean atomicBoolean2 = AnalyticsEvents.enabled;
                        // The event is logged before the callback runs, so it is sent even if the
                        // callback throws.
                        AnalyticsEvents.logEvent("paywall_dismiss", Collections.emptyMap());
                        ((Function0) this.input).invoke();
                    }
                    return unit;
                case 10: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    OkHttpClient client = ((ApiClient2) this.input).httpClient;
                    Request httpRequest = (Request) arg;
                    // Blocks the calling thread on a synchronous call; an IOException here escapes
                    // before any response exists, so there is nothing to close.
                    Response response = client.newCall(httpRequest).execute();
                    try {
                        // The body is read into text before the status check, so error responses
                        // keep their text for parsing and for the exception.
                        ResponseBody body = response.body();
                        String bodyText = body != null ? body.string() : null;
                        if (bodyText != null) {
                            text = bodyText;
                        }
                        if (!response.isSuccessful()) {
                            int code = response.code();
                            Object errorCode;
                            try {
                                // Prefers error.code, then a top-level code, and treats blank
                                // values as absent. For example, {"error":{"code":"
                                // "},"code":"limit"} yields limit.
                                JSONObject jSONObject = new JSONObject(text);
                                JSONObject optJSONObject = jSONObject.optJSONObject("error");
                                String optString = null;
                                if (optJSONObject != null) {
                                    optString = optJSONObject.optString("code");
                                    if (optString != null && StringsKt.isBlank(optString)) {
                                        optString = null;
                                    }
                                }
                                if (optString == null) {
                                    optString = jSONObject.optString("code");
                                    if (StringsKt.isBlank(optString)) {
                                        optString = null;
                                    }
                                }
                                errorCode = optString;
                            } catch (Throwable t) {
                                errorCode = new Result.Failure(t);
                            }
                            // Throws with the HTTP status, the extracted code or null, and the raw
                            // body text.
                            throw new ApiException(code, (String) (!(errorCode instanceof Result.Failure) ? errorCode : noResult), text);
                        }
                    } catch (Throwable t) {
                        // On any failure, including the ApiException above, closes the response,
                        // adds any close error as suppressed, and then rethrows.
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    // The success path closes the response here because the catch closes it only
                    // on failure; the text is already read, so closing loses nothing.
                    response.close();
                    return text;
                }
            }
            throw new IllegalStateException("SuspendTask kind " + kind + " is not built");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
