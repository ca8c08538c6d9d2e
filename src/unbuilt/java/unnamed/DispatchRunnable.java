/*
 * Defers one of many unrelated callbacks behind a single Runnable. A constructor stores an integer
 * kind plus two objects, and run() switches on the kind, casts the target and the argument to the
 * types that branch expects, and hands them to one call. The fields are final and set once, so a
 * kind that does not match its payload only fails with a ClassCastException when run() executes.
 * Kinds 1 and 2 go through private helpers, kind 0 breaks out of the switch into trailing code,
 * and any kind outside 0 to 27 takes the default branch.
 */
package unnamed;

import android.app.job.JobParameters;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Trace;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.amazon.device.iap.model.RequestId;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.ImageDownload;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * Runs one of several deferred callbacks, selected by kind.
 */
public final class DispatchRunnable implements Runnable
{
    /**
     * Selects the branch in run(). Values 0 to 27 have explicit cases, and every other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * First payload object, usually the receiver or owner of the call. Its expected type depends
     * on kind.
     */
    public final Object target;
    /**
     * Second payload object passed to the call for this kind. It is cast at run time, so its type
     * must match what the branch for kind expects.
     */
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Builds a kind 0 task that later removes the operation from the list and applies its final
     * state to the fragment's view.
     */
    public DispatchRunnable(ArrayList arrayList, FragmentOperation operation, EffectsController controller)
    {
        kind = 0;
        target = arrayList;
        argument = operation;
    }
    /**
     * Builds a kind 14 task. The helper instance is not kept because computeBounds is called
     * statically with only the view and the rect.
     */
    public DispatchRunnable(TransitionHelper transitionHelper, View view, Rect r)
    {
        kind = 14;
        target = view;
        argument = r;
    }

    /**
     * Kind 1 casts both fields and passes them to the handler's static entry point. Kind 2 below
     * does the same with the user data handler.
     */
    private final void runProductDataCallback() {
        ProductDataHandler.a((ProductDataHandler) target, (RequestId) argument);
    }

    private final void runUserDataCallback() {
        UserDataHandler.a((UserDataHandler) target, (RequestId) argument);
    }

    @Override
    public final void run() {
        // Copies the fields into locals once, so every branch and the trailing kind 0 code read
        // the same values.
        int mode = kind;
        Object arg = argument;
        Object owner = target;
        switch (mode) {
            // Although listed first, this branch is taken only when no case label equals kind. For
            // example, kind 28 or -1 lands here.
            default:
                ads_mobile_sdk.i03 adsOwner = (ads_mobile_sdk.i03) owner;
                ads_mobile_sdk.qh2 adsArgument = (ads_mobile_sdk.qh2) arg;
                adsOwner.b(adsArgument);
                return;
            case 27:
                WorkerWrapper workerWrapper = (WorkerWrapper) owner;
                ListenableFuture workerFuture = (ListenableFuture) arg;
                WorkerWrapper.a(workerWrapper, workerFuture);
                return;
            case 26:
                WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) owner;
                SettableFuture foregroundFuture = (SettableFuture) arg;
                WorkForegroundRunnable.a(workForegroundRunnable, foregroundFuture);
                return;
            case 25:
                WebViewCompat.WebViewStartUpCallback startUpCallback = (WebViewCompat.WebViewStartUpCallback) owner;
                WebViewStartUpResult startUpResult = (WebViewStartUpResult) arg;
                Uri uri = WebViewCompat.a;
                startUpCallback.onSuccess(startUpResult);
                return;
            case 24:
                UserMetadata userMetadata = (UserMetadata) owner;
                List metadataList = (List) arg;
                UserMetadata.b(userMetadata, metadataList);
                return;
            case 23:
                // Kind 23 calls finish() from finally, so the tracker is notified whether the
                // wrapped runnable returns or throws.
                Runnable runnable = (Runnable) owner;
                TaskTracker taskTracker = (TaskTracker) arg;
                try {
                    runnable.run();
                } finally {
                    taskTracker.finish();
                }
                return;
            case 22:
                TypefaceReceiver typefaceReceiver = (TypefaceReceiver) owner;
                Typeface typeface = (Typeface) arg;
                typefaceReceiver.onTypefaceRetrieved(typeface);
                return;
            case 21:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) owner;
                JobParameters jobParameters = (JobParameters) arg;
                int schedulerValue = JobInfoSchedulerService.a;
                // Passing false tells the job scheduler that no reschedule is wanted for this job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 20:
                UrlRequestTask readRequest = (UrlRequestTask) owner;
                ReadRequest readTarget = (ReadRequest) arg;
                // Does not read inline. It wraps the request and the target in a RequestStep with
                // selector 2 and hands it to submit under the label read.
                readRequest.submit(new RequestStep(readRequest, readTarget, 2), "read");
                return;
            case 19:
                UrlRequestTask redirectRequest = (UrlRequestTask) owner;
                ResponseDetails redirectResponse = (ResponseDetails) arg;
                RequestCallback requestCallback = redirectRequest.callback;
                String redirectUrl = redirectRequest.currentUrl;
                // getClass() throws a NullPointerException if the callback field is null, before
                // anything is queued.
                requestCallback.getClass();
                // Captures the redirect response and the URL current at this moment. Selector 5
                // chooses the CallbackRunnable action, queued under the label onRedirectReceived.
                requestCallback.execute(new CallbackRunnable(requestCallback, redirectResponse, redirectUrl, 5), "onRedirectReceived");
                return;
            case 18:
                String taskName = (String) owner;
                RequestStep uploadStep = (RequestStep) arg;
                // Opens a trace section named after the task, so the callback's time is recorded
                // under that name. The section must be closed on both the normal and the throwing
                // path.
                TraceSection.begin("JavaUploadDataSinkBase#executeOnExecutor " + taskName + " running callback");
                try {
                    uploadStep.run();
                } catch (Throwable failure) {
                    // If run() threw and ending the section also throws, the second failure is
                    // attached as suppressed, so the original failure is the one that propagates.
                    try {
                        Trace.endSection();
                    } catch (Throwable endFailure) {
                        failure.addSuppressed(endFailure);
                    }
                    throw failure;
                }
                // On the normal path, the section opened above is closed exactly once here.
                Trace.endSection();
                return;
            case 17:
                ImageDownload imageDownload = (ImageDownload) owner;
                TaskCompletionSource completionSource = (TaskCompletionSource) arg;
                ImageDownload.a(imageDownload, completionSource);
                return;
            case 16:
                // Argument order differs from most cases: the runnable comes first and the
                // dispatcher second.
                Dispatcher.a((Runnable) owner, (Dispatcher) arg);
                return;
            case 15:
                TransitionEffectInfo transitionInfo = (TransitionEffectInfo) owner;
                FragmentOperation finishedOperation = (FragmentOperation) arg;
                transitionInfo.complete();
                // Completion happens regardless. The verbose message is written only when logging
                // level 2 is enabled.
                if (FragmentLog.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + finishedOperation + " has completed");
                }
                return;
            case 14:
                TransitionHelper.computeBounds((View) owner, (Rect) arg);
                return;
            case 13:
                CrashlyticsCore logCore = (CrashlyticsCore) owner;
                String logMessage = (String) arg;
                CrashlyticsCore.d(logCore, logMessage);
                return;
            case 12:
                CrashlyticsCore exceptionCore = (CrashlyticsCore) owner;
                Throwable throwable = (Throwable) arg;
                CrashlyticsCore.c(exceptionCore, throwable);
                return;
            case 11:
                CrashlyticsCore keysCore = (CrashlyticsCore) owner;
                Map keyMap = (Map) arg;
                CrashlyticsCore.h(keysCore, keyMap);
                return;
            case 10:
                ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker) owner;
                ListenableFuture innerFuture = (ListenableFuture) arg;
                ConstraintTrackingWorker.b(trackingWorker, innerFuture);
                return;
            case 9:
                List listeners = (List) owner;
                ConstraintTracker constraintTracker = (ConstraintTracker) arg;
                ConstraintTracker.a(listeners, constraintTracker);
                return;
            case 8:
                HostActivity host = (HostActivity) owner;
                ObservedComponent component = (ObservedComponent) arg;
                // Registers a LifecycleBinding with selector 0 that links the component to the
                // host, on the host's lifecycle at the time this task runs.
                host.getLifecycle().addObserver(new LifecycleBinding(0, component, host));
                return;
            case 7:
                ErrorCallback errorCallback = (ErrorCallback) owner;
                PurchasesError purchasesError = (PurchasesError) arg;
                BillingWrapper.e(errorCallback, purchasesError);
                return;
            case 6:
                BillingTask billingTask = (BillingTask) owner;
                BillingWrapper billingWrapper = (BillingWrapper) arg;
                BillingWrapper.c(billingTask, billingWrapper);
                return;
            case 5:
                RequestObserver requestObserver = (RequestObserver) owner;
                RequestOutcome requestOutcome = (RequestOutcome) arg;
                // Exceptions from the observer are logged and swallowed so they do not leave
                // run(). Errors are not caught and still propagate.
                try {
                    requestObserver.onRequestFinished(requestOutcome);
                    return;
                } catch (Exception exception) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", exception);
                    return;
                }
            case 4:
                LongArrayTarget arrayTarget = (LongArrayTarget) owner;
                LongSparseArray sparseArray = (LongSparseArray) arg;
                LongArrayCallbacks.deliver(arrayTarget, sparseArray);
                return;
            case 3:
                PayloadReceiver payloadReceiver = (PayloadReceiver) owner;
                ReceivedPayload receivedPayload = (ReceivedPayload) arg;
                payloadReceiver.accept(receivedPayload);
                return;
            case 2:
                runUserDataCallback();
                return;
            case 1:
                runProductDataCallback();
                return;
            case 0:
                break;
        }
        // Kind 0 code, reached only through the break in case 0.
        ArrayList arrayList = (ArrayList) owner;
        FragmentOperation operation = (FragmentOperation) arg;
        // Acts only while the operation is still listed. If it was already removed, run() returns
        // without doing anything, so running the same task twice has no further effect.
        if (arrayList.contains(operation))
        {
            // Removes the operation before applying its final state to the fragment's view. The
            // getClass() call throws if that view is null.
            arrayList.remove(operation);
            View view = operation.fragment.mView;
            int finalState = operation.finalState;
            view.getClass();
            ViewStates.applyState(view, finalState);
            return;
        } else
        {
            return;
        }
    }
}
