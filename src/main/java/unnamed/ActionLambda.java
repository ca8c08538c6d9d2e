/*
 * Bundles several callbacks into one Function1 whose behaviour is picked by the kind field set at
 * construction. Kind 1 shows a given interstitial, or else requests one on demand with an 8 second
 * timeout. Kind 2 does the same for a rewarded ad behind an eligibility check, with a 10 second
 * timeout. Kind 4 fills a Compose state from the ad cache, or joins or starts a preload for the
 * placement. Kind 6 routes profile screen actions to the view model, the paywall state, the
 * consent form or the support coroutines, and any other kind throws IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.syneno.remakemefaceswapaigenerator.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import ads_mobile_sdk.AdLoadRequest;
import ads_mobile_sdk.AdRequestLoader;
import ads_mobile_sdk.PreloadRequest;
import ads_mobile_sdk.y4;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The five untyped slots hold the captured values; what each slot holds depends on kind, and
 * invoke casts it back inside the matching branch.
 */
public final class ActionLambda implements Function1 {
    /**
     * Selects the branch of invoke; only 1, 2, 4 and 6 are handled, and every other value reaches
     * the throw at the end.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the rewarded callback (kind 2), whose invoke expects a nullable rewarded ad as its
     * argument.
     */
    public ActionLambda(Function0 eligibilityCheck, Activity activity, Function0 grantListener, Function1 rewardedListener, String rewardedAdUnit) {
        this.kind = 2;
        this.first = eligibilityCheck;
        this.second = activity;
        this.third = grantListener;
        this.fourth = rewardedListener;
        this.fifth = rewardedAdUnit;
    }

    /**
     * General constructor whose parameter order puts fifth before third and fourth, so callers
     * must pass arguments in that order. It is the only way to build kind 6, which reads first as
     * the view model, second as the app context, fifth as the activity, third as the scope and
     * fourth as the paywall state.
     */
    public ActionLambda(Object first, Object second, Object fifth, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the preload callback (kind 4); its invoke expects a DisposableEffectScope and returns
     * a ResultValue.
     */
    public ActionLambda(AdPlacement placement, String adUnitId, Context context, y4 loadHandler, iv2 adState) {
        this.kind = 4;
        this.first = placement;
        this.fifth = adUnitId;
        this.second = context;
        this.third = loadHandler;
        this.fourth = adState;
    }

    /**
     * Builds the interstitial callback (kind 1); the shared finished flag is checked first, so an
     * opportunity that is already finished does nothing.
     */
    public ActionLambda(Accumulator finished, Activity activity, Function0 adSlot, String adUnitId, OpportunityState listener) {
        this.kind = 1;
        this.first = finished;
        this.second = activity;
        this.third = adSlot;
        this.fifth = adUnitId;
        this.fourth = listener;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1: {
                Accumulator finished = (Accumulator) this.first;
                Activity activity = (Activity) this.second;
                Function0 adSlot = (Function0) this.third;
                String adUnitId = (String) this.fifth;
                OpportunityState listener = (OpportunityState) this.fourth;

                // The argument is an interstitial loaded elsewhere, or null when one must be
                // requested now.
                ads_mobile_sdk.cf1 ad = (ads_mobile_sdk.cf1) arg;
                AdsOrchestrator orchestrator = AdsOrchestrator.INSTANCE;
                Unit completed = Unit.INSTANCE;
                // When finished.value is already true, nothing is shown or loaded and Unit is
                // returned.
                if (!finished.value) {
                    if (ad != null) {
                        AdsOrchestrator.showInterstitial(
                                activity,
                                ad,
                                new LoadedCallback(finished, 0),
                                new FailedCallback(activity, listener, 0),
                                adSlot
                        );
                    } else {
                        // This on-demand path builds index 1 variants of the callbacks, while the
                        // preloaded path above uses index 0.
                        LoadedCallback loadedCallback = new LoadedCallback(finished, 1);
                        FailedCallback failedCallback = new FailedCallback(activity, listener, 1);
                        // loadState and errBox are handed to both the timeout task and the load
                        // callbacks, so they share this state; errBox is then set to the timeout
                        // task itself.
                        Accumulator loadState = new Accumulator(0);
                        ErrorHolder errBox = new ErrorHolder(0);
                        TimeoutRunnable timeoutTask = new TimeoutRunnable(loadState, errBox, loadedCallback, activity, adSlot, failedCallback, 1);
                        errBox.value = timeoutTask;
                        // The timeout is posted before the load is started, so it is already
                        // pending while the request runs; the delay is 8000 ms.
                        AdsOrchestrator.mainHandler.postDelayed(timeoutTask, 8000L);

                        Object loaded;
                        try {
                            // getClass acts as a null check: a null ad unit id throws
                            // NullPointerException, and the catch below turns it into a failure
                            // result.
                            adUnitId.getClass();
                            LinkedHashSet set = new LinkedHashSet();
                            LinkedHashMap map = new LinkedHashMap();
                            Bundle bundle = new Bundle();
                            HashSet set1 = new HashSet();
                            HashSet set2 = new HashSet();
                            LinkedHashMap map1 = new LinkedHashMap();
                            // The request carries only the ad unit id, with empty sets, maps and
                            // Bundle and null for the two optional slots.
                            AdLoadRequest request = new AdLoadRequest(adUnitId, set, null, map, bundle, set1, set2, map1, null);
                            AdRequestLoader.loadInterstitial(request,
                                    new LoadCallbacks(loadState, errBox, loadedCallback, activity, adSlot, failedCallback));
                            // The call returned without throwing, so success is recorded as Unit,
                            // in the same shape as a Kotlin Result.
                            loaded = completed;
                        } catch (Throwable loadError) {
                            loaded = kotlin.ResultKt.createFailure(loadError);
                        }

                        // This is null for the Unit success value, or the caught error for a
                        // failure built in the catch.
                        Throwable loadFailure = Results.exceptionOrNull(loaded);
                        if (loadFailure != null) {
                            AtomicBoolean loggingEnabled = MetricsSubmit.enabled;
                            MetricsSubmit.logError("Interstitial ad load threw", loadFailure);
                            AdsOrchestrator.logAdEvent("ad_failed", "interstitial", "on_demand", loadFailure.getMessage());
                            // A synchronous load error is resolved through the same
                            // showAdIfEligible path, with null, so callers are not left
                            // waiting for the 8 second timeout.
                            AdsOrchestrator.showAdIfEligible(loadState, errBox, loadedCallback, activity, adSlot, failedCallback, null);
                        }
                    }
                }

                // Unit is returned on every kind 1 path, including the skipped and failed ones.
                return completed;
            }
            case 2: {
                Function0 eligibilityCheck = (Function0) this.first;
                Activity activity = (Activity) this.second;
                Function0 grantListener = (Function0) this.third;
                Function1 rewardedListener = (Function1) this.fourth;
                String rewardedAdUnit = (String) this.fifth;

                // The argument is a preloaded rewarded ad, or null when one must be loaded now.
                ads_mobile_sdk.ns2 ad = (ads_mobile_sdk.ns2) arg;

                AdsOrchestrator orchestrator = AdsOrchestrator.INSTANCE;
                Unit completed = Unit.INSTANCE;
                // The eligibility check runs first on every invocation; when it returns false, no
                // ad is shown or loaded.
                boolean eligible = (Boolean) eligibilityCheck.invoke();

                if (!eligible) return completed;

                if (ad != null) {
                    orchestrator.showRewardedAd(activity, ad, eligibilityCheck, grantListener, rewardedListener);
                } else {
                    Accumulator loadState = new Accumulator(0);
                    ErrorHolder errBox = new ErrorHolder(0);

                    // The timeout task is built with index 0 and the rewarded listeners, and
                    // shares loadState and errBox with the LoadCallbacks built below.
                    TimeoutRunnable timeoutTask = new TimeoutRunnable(loadState, errBox, eligibilityCheck, activity, rewardedListener, grantListener, 0);
                    errBox.value = timeoutTask;
                    // Rewarded loads wait 10000 ms before the timeout fires, against 8000 ms for
                    // interstitials.
                    AdsOrchestrator.mainHandler.postDelayed(timeoutTask, 10000L);

                    Object loaded;
                    try {
                        // A null ad unit id throws here and is caught below as a load failure.
                        rewardedAdUnit.getClass();
                        LinkedHashSet set = new LinkedHashSet();
                        LinkedHashMap map = new LinkedHashMap();
                        Bundle bundle = new Bundle();
                        HashSet set1 = new HashSet();
                        HashSet set2 = new HashSet();
                        LinkedHashMap map1 = new LinkedHashMap();
                        AdRequestLoader.loadRewarded(
                                new AdLoadRequest(rewardedAdUnit, set, null, map, bundle, set1, set2, map1, null),
                                new LoadCallbacks(
                                        loadState, errBox,
                                        eligibilityCheck, activity, rewardedListener,
                                        grantListener
                                )
                        );
                        loaded = completed;
                    } catch (Throwable loadError) {
                        loaded = kotlin.ResultKt.createFailure(loadError);
                    }

                    Throwable loadFailure = Results.exceptionOrNull(loaded);
                    if (loadFailure != null) {
                        AtomicBoolean loggingEnabled = MetricsSubmit.enabled;
                        MetricsSubmit.logError("Rewarded ad load threw", loadFailure);
                        // The failure event is tagged with the name of the AI continue-generation
                        // rewarded placement, whereas the interstitial branch uses the fixed label
                        // on_demand.
                        String placementName = AdsOrchestrator.adPlacementName(AdPlacement.AiContinueGenerationRewarded);
                        AdsOrchestrator.logAdEvent("ad_failed", "rewarded", placementName, loadFailure.getMessage());
                        // A synchronous failure is passed to resolveRewardedLoad with null, the
                        // same call shape the interstitial branch uses with showAdIfEligible.
                        AdsOrchestrator.resolveRewardedLoad(loadState, errBox, eligibilityCheck, activity, rewardedListener, grantListener, null);
                    }
                }
                return completed;
            }
            case 4: {
                AdPlacement placement = (AdPlacement) this.first;
                String adUnitId = (String) this.fifth;
                Context context = (Context) this.second;
                y4 loadHandler = (y4) this.third;
                iv2 adState = (iv2) this.fourth;

                ((DisposableEffectScope) arg).getClass();

                Object lock = AdCache.lock;
                // The Compose state is first set to whatever the cache holds for this placement
                // and ad unit id, which may be null.
                adState.setValue(AdCache.get(placement, adUnitId));

                // Only a cache miss goes on to request a preload; on a hit, the state keeps the
                // value set above.
                if ((ads_mobile_sdk.bl) adState.getValue() == null) {
                    Context appCtx = context.getApplicationContext();
                    appCtx.getClass();
                    loadHandler.getClass();
                    // The load handler is both the request's handler and the only entry in its
                    // handler list.
                    List handlers = kotlin.collections.CollectionsKt.listOf(loadHandler);
                    LinkedHashSet set = new LinkedHashSet();
                    LinkedHashMap map = new LinkedHashMap();
                    Bundle bundle = new Bundle();
                    HashSet set1 = new HashSet();
                    HashSet set2 = new HashSet();
                    LinkedHashMap map1 = new LinkedHashMap();
                    PreloadRequest request = new PreloadRequest(adUnitId, set, null, map, bundle, set1, set2, map1, null, loadHandler, handlers, null, false);
                    // This callback is bound to adState; it is either invoked at once with a
                    // cached ad or queued for the placement.
                    LoadCallback callback = new LoadCallback(adState, 1);
                    // The cache is checked again right before queuing, and a hit there is
                    // delivered to the callback immediately.
                    ads_mobile_sdk.bl cached = AdCache.get(placement, adUnitId);
                    if (cached != null) {
                        callback.invoke(cached);
                    } else {
                        boolean startLoad = false;
                        // Queuing the callback and claiming the placement happen under one lock,
                        // so only one caller per placement can set startLoad. Waiting callbacks
                        // are kept per placement in the order they were added.
                        synchronized (AdCache.lock) {
                            LinkedHashMap requests = AdCache.pendingCallbacks;
                            Object waiting = requests.get(placement);
                            // The first waiter for a placement creates that placement's list.
                            if (waiting == null) {
                                waiting = new ArrayList();
                                requests.put(placement, waiting);
                            }
                            ((List) waiting).add(callback);
                            Set loadingPlacements = AdCache.loadingPlacements;
                            // only the first request for a placement starts a load
                            if (!loadingPlacements.contains(placement)) {
                                loadingPlacements.add(placement);
                                startLoad = true;
                            }
                        }
                        // The load is started outside the lock, and only by the caller that added
                        // the placement to loadingPlacements.
                        if (startLoad) {
                            AdsInitializer initializer = AdsInitializer.INSTANCE;
                            Context applicationContext = appCtx.getApplicationContext();
                            applicationContext.getClass();
                            // The preload is not started directly: a PreloadTask is handed to the
                            // initializer along with the application context.
                            initializer.initialize(applicationContext, new PreloadTask(placement, request, adUnitId, 2));
                        }
                    }
                }

                // Unlike the other kinds, kind 4 returns a ResultValue instead of Unit.
                return new ResultValue(1);
            }
            case 6: {
                ProfileViewModel viewModel = (ProfileViewModel) this.first;
                Context appContext = (Context) this.second;
                Activity activity = (Activity) this.fifth;
                CoroutineScope scope = (CoroutineScope) this.third;
                iv2 showPaywall = (iv2) this.fourth;

                // The argument is a profile action, matched against singleton instances with
                // equals.
                ProfileAction action = (ProfileAction) arg;
                Unit result = Unit.INSTANCE;
                action.getClass();

                // Upgrade shows a toast to users who are already pro, and otherwise opens the
                // paywall by setting its state to true.
                if (action.equals(ActionUpgrade.INSTANCE)) {
                    if (viewModel.currentState().isPro) {
                        String message = appContext.getString(R.string.profile_notice_already_pro);
                        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
                    } else {
                        showPaywall.setValue(true);
                    }
                } else if (action.equals(ActionShowPaywall.INSTANCE)) {
                    showPaywall.setValue(true);
                } else if (action.equals(ActionPrivacyOptions.INSTANCE)) {
                    // With no activity the consent form cannot be shown, so the view model shows
                    // the unavailable notice instead.
                    if (activity == null) {
                        viewModel.showNotice(R.string.profile_notice_privacy_options_unavailable, true);
                    } else {
                        AdsConsentManager consentManager = AdsConsentManager.instance;
                        PrivacyCallback callback = new PrivacyCallback(viewModel, 13);
                        Context consentContext = activity.getApplicationContext();
                        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(consentContext);
                        // When the privacy options form is not required, the callback is invoked
                        // at once with false and no error, and no form is shown.
                        if (consentInformation.getPrivacyOptionsRequirementStatus()
                                != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                            callback.invoke(false, null);
                        } else {
                            UserMessagingPlatform.showPrivacyOptionsForm(
                                    activity,
                                    new PrivacyFormCallback(consentInformation, consentContext, callback));
                        }
                    }
                } else if (action.equals(ActionContactSupport.INSTANCE)) {
                    // Contact support, terms and privacy policy each launch the same coroutine
                    // class, told apart by its last argument 0, 1 or 2.
                    FlowUtilsKt.launch(scope, null, new SupportActionCoroutine(appContext, null, 0), 3);
                } else if (action.equals(ActionPrivacyTerms.INSTANCE)) {
                    FlowUtilsKt.launch(scope, null, new SupportActionCoroutine(appContext, null, 1), 3);
                } else if (action.equals(ActionPrivacyPolicy.INSTANCE)) {
                    FlowUtilsKt.launch(scope, null, new SupportActionCoroutine(appContext, null, 2), 3);
                } else if (action.equals(ActionUpdateProfile.INSTANCE)) {
                    viewModel.updateState(ProfileState.copy(viewModel.currentState(), null, false, null, null, null, 31));
                } else if (action.equals(ActionUpgrade.INSTANCE)) {
                    // handled above
                } else if (action.equals(ActionRestorePurchases.INSTANCE)) {
                    // Restore purchases and premium restore both call restore, differing only in
                    // the request passed.
                    viewModel.restore(RestoreRequest.RestorePurchases);
                } else if (action.equals(ActionContactSupport.INSTANCE)) {
                    viewModel.showNotice(R.string.profile_notice_contact_support, false);
                } else if (action.equals(ActionPrivacyTerms.INSTANCE)) {
                    viewModel.showNotice(R.string.profile_notice_privacy_terms, false);
                } else if (action.equals(ActionPrivacyPolicy.INSTANCE)) {
                    viewModel.showNotice(R.string.profile_notice_privacy_policy, false);
                } else if (action.equals(ActionPrivacyOptions.INSTANCE)) {
                    viewModel.showNotice(R.string.profile_notice_privacy_options_unavailable, false);
                } else if (action.equals(ActionShowPaywall.INSTANCE)) {
                    // handled above
                } else if (action.equals(ActionPremiumRestore.INSTANCE)) {
                    viewModel.restore(RestoreRequest.PremiumRestore);
                } else {
                    i.c();
                    // An action that matches none of the branches returns null instead of Unit.
                    return null;
                }

                return result;
            }
        }
        // Reached only for a kind other than 1, 2, 4 or 6, since every handled branch returns from
        // inside the switch.
        throw new IllegalStateException("ActionLambda kind " + this.kind);
    }
}
