/*
 * Draws the single face swap screen with Jetpack Compose and connects it to
 * SingleFaceSwapViewModel. SingleFaceSwapContent reads the view model's state. It keeps two
 * image-picker launchers (target and source), a progress effect and an event handler across
 * passes, then passes the state and that handler to renderSwapForm. renderSwapForm lays out a box
 * holding the background, a header, a scrollable form (target picker, source picker, enhance
 * options), a swap button and an ad banner, plus a progress dialog while a task exists. Each
 * function tests its changed bits to run or skip its body, then stores a restart block with its
 * arguments when r() returns one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.syneno.remakemefaceswapaigenerator.R;

import java.util.Set;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SingleFaceSwapScreen {
    /**
     * Holds the three string resource ids for the task-token, create-task and task-status failure
     * notices, built by w44.w from an Integer array.
     */
    public static final Set failureNoticeIds = w44.w(new Integer[]{Integer.valueOf((int) R.string.single_face_swap_notice_task_token_failed), Integer.valueOf((int) R.string.single_face_swap_notice_create_task_failed), Integer.valueOf((int) R.string.single_face_swap_notice_task_status_failed)});

    /**
     * The changed argument packs caller information into 3-bit slots: modifier uses mask 6, onBack
     * 48, onEvent 384 and status 3072. Bit 0 feeds the skip test and the R() call inside the body.
     */
    public static final void SingleFaceSwapContent(sq2 modifier, final Function0 onBack, Function1 onEvent, SingleFaceSwapViewModel status, sf0 composer, final int changed) {
        ag0 composerImpl = (ag0) composer;
        composerImpl.Z(-473604775);
        int dirty;
        // A slot the caller left at zero is filled here from a per-argument check. The pairs are 4
        // or 2 for modifier, then 32 or 16, 256 or 128, and 2048 or 1024 for the other three.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onEvent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(status) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the lower value of every slot, and 1171 adds bit 0. The
        // second argument is false only when all four slots hold that lower value and bit 0 is
        // clear. O's result picks this body or the R() branch below.
        if (composerImpl.O(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.T();
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
            }
            composerImpl.q();
            // System back press goes to onBack
            fa5.b(false, onBack, composerImpl, dirty & 112);
            Context context = (Context) composerImpl.j(kg.b);
            // When the value read back is the empty marker, a new tl0 is made with ux1.A and
            // handed to h0. Otherwise the value read is reused, so both picker callbacks get the
            // same scope.
            Object scopeValue = composerImpl.L();
            f90 empty = qf0.a;
            if (scopeValue == empty) {
                scopeValue = ux1.A(composerImpl);
                composerImpl.h0(scopeValue);
            }
            tl0 scope = (tl0) scopeValue;
            SingleFaceSwapUiState state = status.getState();
            // The Activity comes from the local context through cg.w and is used only by the
            // progress effect.
            Activity activity = cg.w(context);
            iv2 currentOnEvent = g32.M(onEvent, composerImpl);
            Object[] inputs = new Object[0];
            Object initialValue = composerImpl.L();
            if (initialValue == empty) {
                // InitialValueFactory(12) is the factory given to f72.M with no inputs. The
                // resulting iv2's getValue() becomes renderSwapForm's awaitingInterstitial
                // argument.
                initialValue = new InitialValueFactory(12);
                composerImpl.h0(initialValue);
            }
            iv2 mediaViewerOpen = (iv2) f72.M(inputs, (Function0) initialValue, composerImpl);
            // The target and source launchers are built the same way, each from a new w3(0)
            // contract. Their callbacks differ only in the last PickedImagesCallback argument, 0
            // for target and 1 for source. Each callback is rebuilt when a check on scope, context
            // or status returns true, or when nothing is stored yet.
            w3 targetContract = new w3(0);
            boolean targetCallbackChanged = composerImpl.h(scope) | composerImpl.h(context) | composerImpl.h(status);
            Object targetCallback = composerImpl.L();
            if (targetCallbackChanged || targetCallback == empty) {
                targetCallback = new PickedImagesCallback(scope, context, status, 0);
                composerImpl.h0(targetCallback);
            }
            hm2 targetLauncher = dh5.I(targetContract, (Function1) targetCallback, composerImpl);
            w3 sourceContract = new w3(0);
            boolean sourceCallbackChanged = composerImpl.h(scope) | composerImpl.h(context) | composerImpl.h(status);
            Object sourceCallback = composerImpl.L();
            if (sourceCallbackChanged || sourceCallback == empty) {
                sourceCallback = new PickedImagesCallback(scope, context, status, 1);
                composerImpl.h0(sourceCallback);
            }
            hm2 sourceLauncher = dh5.I(sourceContract, (Function1) sourceCallback, composerImpl);
            SingleSwapProgress progress = state.progress;
            // progressFinished is null when no task exists, else the task's finished flag. It goes
            // to ux1.n with the effect block, so starting, finishing or clearing a task each give
            // a different value there.
            Boolean progressFinished = progress != null ? Boolean.valueOf(progress.isFinished()) : null;
            // The effect block captures state, status, activity, mediaViewerOpen and
            // currentOnEvent. currentOnEvent comes from g32.M over onEvent, so this block is the
            // only place here that onEvent reaches.
            boolean effectChanged = composerImpl.f(state) | composerImpl.h(status) | composerImpl.f(mediaViewerOpen) | composerImpl.f(currentOnEvent) | composerImpl.h(activity);
            Object progressEffect = composerImpl.L();
            if (effectChanged || progressEffect == empty) {
                progressEffect = new ProgressEffectBlock(state, status, activity, mediaViewerOpen, currentOnEvent, null, 3);
                composerImpl.h0(progressEffect);
            }
            ux1.n(composerImpl, (Function2) progressEffect, progressFinished);
            boolean handlerChanged = composerImpl.h(targetLauncher) | composerImpl.h(sourceLauncher) | composerImpl.h(status);
            Object eventHandler = composerImpl.L();
            if (handlerChanged || eventHandler == empty) {
                // The handler receives both launchers and status, but not onEvent. It is passed to
                // renderSwapForm as its onEvent, so every form action there goes to this handler.
                eventHandler = new PickerEventHandler(targetLauncher, sourceLauncher, status, 19);
                composerImpl.h0(eventHandler);
            }
            // The shifts move caller slots into renderSwapForm's layout. onBack's slot (mask 112,
            // e.g. 32) shifted by 3 lands in mask 896 (256). Modifier's slot (e.g. 4) shifted by
            // 12 lands in mask 57344 (16384). The state, onEvent and awaitingInterstitial slots
            // stay 0, so renderSwapForm checks those itself.
            renderSwapForm(state, (Function1) eventHandler, onBack, (Boolean) mediaViewerOpen.getValue(), modifier, composerImpl, dirty << 3 & 896 | dirty << 12 & 57344);
        } else {
            composerImpl.R();
        }
        // The restart block is given the original changed value, not dirty, together with the same
        // four arguments.
        im3 scopeUpdate = composerImpl.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ContentRestartBlock(modifier, onBack, onEvent, status, changed, 11);
        }
    }

    /**
     * Slots here are state at mask 6, onEvent 48, onBack 384, awaitingInterstitial 3072 and
     * modifier 24576. The matching pairs are 4/2, 32/16, 256/128, 2048/1024 and 16384/8192.
     */
    public static final void renderSwapForm(SingleFaceSwapUiState state, Function1 onEvent, Function0 onBack, boolean awaitingInterstitial, sq2 modifier, sf0 composer, int changed) {
        SingleSwapProgress progress = state.progress;
        ag0 composerImpl = (ag0) composer;
        composerImpl.Z(1843728948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onEvent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onBack) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.g(awaitingInterstitial) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.f(modifier) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the lower value of all five slots, and 9363 adds bit
        // 0. Only that exact pattern makes the second argument false.
        if (composerImpl.O(dirty & 1, (dirty & 9363) != 9362)) {
            Context context = (Context) composerImpl.j(kg.b);
            SingleFaceSwapNotice notice = state.notice;
            String noticeText;
            // noticeText is null exactly when state.notice is null; otherwise it is the resolved
            // messageRes string.
            if (notice != null) {
                composerImpl.X(-1997963179);
                noticeText = x42.B(composerImpl, notice.messageRes);
                composerImpl.p(false);
            } else {
                composerImpl.X(-1807278615);
                composerImpl.p(false);
                noticeText = null;
            }
            // onEventBits is 32 when onEvent's slot holds its higher value, whether set by the
            // caller or by the check above. Every block built on onEvent below is rebuilt in that
            // case, even if it was already stored.
            int onEventBits = dirty & 112;
            boolean noticeChanged = composerImpl.f(noticeText) | composerImpl.f(notice) | composerImpl.h(context) | onEventBits == 32;
            Object noticeEffect = composerImpl.L();
            f90 empty = qf0.a;
            if (noticeChanged || noticeEffect == empty) {
                // The notice effect captures the text, the notice, context and onEvent. It is
                // passed to ux1.n with noticeText, so a new or cleared notice gives a different
                // value there.
                noticeEffect = new SaveImageToGallery(noticeText, notice, context, onEvent, null, 3);
                composerImpl.h0(noticeEffect);
            }
            ux1.n(composerImpl, (Function2) noticeEffect, noticeText);
            // Swapping needs both images ready and no task in progress
            boolean canSwap = state.hasSourceImage && state.hasTargetImage && !state.isUploadingSource && !state.isUploadingTarget && !state.isCheckingTarget && progress == null;
            o91 fillMaxSize = i94.c;
            // The caller's modifier is applied first and fillMaxSize is chained after it.
            sq2 boxModifier = modifier.then(fillMaxSize);
            ao2 boxPolicy = a10.d(a30.c, false);
            // The box, the column and the form group each run the same steps in this order:
            // policy, hash from T, locals, materialized modifier, b0, then k with nodeFactory when
            // S is true or k0 otherwise, then the setters. The later two groups set the key hash
            // through qi5.p rather than g32.B and g32.J.
            int boxKeyHash = Long.hashCode(composerImpl.T);
            eb3 boxLocals = composerImpl.l();
            sq2 boxMaterialized = r02.y0(composerImpl, boxModifier);
            qg0 nodeFactory = lf0.b;
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            tl setMeasurePolicy = lf0.f;
            g32.N(composerImpl, setMeasurePolicy, boxPolicy);
            tl setLocals = lf0.e;
            g32.N(composerImpl, setLocals, boxLocals);
            Integer boxHash = boxKeyHash;
            tl setKeyHash = lf0.g;
            g32.B(composerImpl, boxHash, setKeyHash);
            ff updateKeyHash = lf0.h;
            g32.J(composerImpl, updateKeyHash);
            tl setModifier = lf0.d;
            g32.N(composerImpl, setModifier, boxMaterialized);
            // Background is emitted first inside the box, ahead of the column that holds the
            // header and the form.
            ScreenChrome.Background(null, composerImpl, 0, 1);
            sq2 columnModifier = zm0.U(fillMaxSize);
            Arrangement.Vertical verticalArrangement = ks5.c;
            Alignment.Horizontal horizontalAlignment = a30.o;
            bc0 columnPolicy = zb0.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            eb3 columnLocals = composerImpl.l();
            sq2 columnMaterialized = r02.y0(composerImpl, columnModifier);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            g32.N(composerImpl, setMeasurePolicy, columnPolicy);
            g32.N(composerImpl, setLocals, columnLocals);
            qi5.p(columnKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            g32.N(composerImpl, setModifier, columnMaterialized);
            String headerTitle = x42.B(composerImpl, R.string.single_face_swap_header_title);
            String headerSubtitle = x42.B(composerImpl, R.string.single_face_swap_header_subtitle);
            pq2 base = pq2.a;
            sq2 headerModifier = zm0.I(base, 16.0F);
            // dirty & 896 passes onBack's slot through unchanged, and 3072 is or-ed in as a
            // constant.
            m52.ScreenHeader(headerTitle, headerSubtitle, onBack, headerModifier, composerImpl, dirty & 896 | 3072);
            // Scrollable form; the bottom padding leaves room for the button and banner
            sq2 formModifier = zm0.L(in5.I(i94.c(base, 1.0F).then(new eb2(1.0F, true)), in5.H(composerImpl), true), 16.0F, 14.0F, 16.0F,
                    210.0F);
            bc0 formPolicy = zb0.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int formKeyHash = Long.hashCode(composerImpl.T);
            eb3 formLocals = composerImpl.l();
            sq2 formMaterialized = r02.y0(composerImpl, formModifier);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            g32.N(composerImpl, setMeasurePolicy, formPolicy);
            g32.N(composerImpl, setLocals, formLocals);
            qi5.p(formKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            g32.N(composerImpl, setModifier, formMaterialized);
            String targetTitle = x42.B(composerImpl, R.string.single_face_swap_target_title);
            String targetPick = x42.B(composerImpl, R.string.single_face_swap_target_pick);
            String targetChange = x42.B(composerImpl, R.string.single_face_swap_target_change);
            String targetUploadingLabel = x42.B(composerImpl, R.string.single_face_swap_uploading_label);
            String targetCheckingNsfw = x42.B(composerImpl, R.string.single_face_swap_target_checking_nsfw);
            String targetUploadSecurityDetail = x42.B(composerImpl, R.string.single_face_swap_target_upload_security_detail);
            String targetCheckingSecurityDetail = x42.B(composerImpl, R.string.single_face_swap_target_checking_security_detail);
            // targetCardMessage is a nullable resource id. When present it is resolved to
            // targetError; otherwise targetError stays null for the picker.
            Number targetErrorRes = state.targetCardMessage;
            String targetError;
            if (targetErrorRes == null) {
                composerImpl.X(-132475199);
                composerImpl.p(false);
                targetError = null;
            } else {
                composerImpl.X(-132475198);
                targetError = x42.B(composerImpl, targetErrorRes.intValue());
                composerImpl.p(false);
            }
            boolean hasTarget = state.hasTargetImage;
            String targetImage = state.targetPreview;
            boolean targetUploading = state.isUploadingTarget;
            boolean targetChecking = state.isCheckingTarget;
            Object onPickTarget = composerImpl.L();
            // Each button action is an EventAction over onEvent with its own first argument: 3 for
            // the target picker, 4 for the source picker, 5 for the swap button and 2 for closing
            // the dialog.
            if (onEventBits == 32 || onPickTarget == empty) {
                onPickTarget = new EventAction(3, onEvent);
                composerImpl.h0(onPickTarget);
            }
            ImagePickerSections.TargetPicker(targetTitle, targetPick, targetChange, targetUploadingLabel, targetCheckingNsfw, targetUploadSecurityDetail, targetCheckingSecurityDetail, targetError, hasTarget, targetImage, targetUploading, targetChecking, (Function0) onPickTarget, null, composerImpl, 0);
            m52.g(composerImpl, i94.d(base, 12.0F));
            String sourceTitle = x42.B(composerImpl, R.string.single_face_swap_source_title);
            String sourcePick = x42.B(composerImpl, R.string.single_face_swap_source_pick);
            String sourceHint = x42.B(composerImpl, R.string.single_face_swap_source_hint);
            String sourceChange = x42.B(composerImpl, R.string.single_face_swap_source_change);
            String sourceUploadingLabel = x42.B(composerImpl, R.string.single_face_swap_uploading_label);
            boolean hasSource = state.hasSourceImage;
            String sourceImage = state.sourcePreview;
            boolean sourceUploading = state.isUploadingSource;
            Object onPickSource = composerImpl.L();
            if (onEventBits == 32 || onPickSource == empty) {
                onPickSource = new EventAction(4, onEvent);
                composerImpl.h0(onPickSource);
            }
            ImagePickerSections.SourcePicker(sourceTitle, sourcePick, sourceHint, sourceChange, sourceUploadingLabel, hasSource, sourceImage, sourceUploading, (Function0) onPickSource, null, composerImpl, 0);
            m52.g(composerImpl, i94.d(base, 18.0F));
            String enhanceTitle = x42.B(composerImpl, R.string.single_face_swap_enhance_title);
            String enhanceSubtitle = x42.B(composerImpl, R.string.single_face_swap_enhance_subtitle);
            String qualityTitle = x42.B(composerImpl, R.string.single_face_swap_quality_title);
            String qualityStandard = x42.B(composerImpl, R.string.single_face_swap_quality_standard);
            String qualityUltra = x42.B(composerImpl, R.string.single_face_swap_quality_ultra);
            boolean enhanceEnabled = state.enhance;
            FaceSwapQuality quality = state.quality;
            Object onEnhanceChange = composerImpl.L();
            if (onEventBits == 32 || onEnhanceChange == empty) {
                // EventSetter 20 and 21 become the Function1 handlers for the enhance toggle and
                // the quality choice, both forwarding to onEvent.
                onEnhanceChange = new EventSetter(20, onEvent);
                composerImpl.h0(onEnhanceChange);
            }
            Function1 enhanceHandler = (Function1) onEnhanceChange;
            Object onQualityChange = composerImpl.L();
            if (onEventBits == 32 || onQualityChange == empty) {
                onQualityChange = new EventSetter(21, onEvent);
                composerImpl.h0(onQualityChange);
            }
            g32.EnhanceOptions(enhanceTitle, enhanceSubtitle, qualityTitle, qualityStandard, qualityUltra, enhanceEnabled, quality, enhanceHandler, (Function1) onQualityChange, null, composerImpl, 0);
            m52.g(composerImpl, i94.d(base, 18.0F));
            composerImpl.p(true);
            composerImpl.p(true);
            String swapLabel = x42.B(composerImpl, R.string.single_face_swap_swap_button);
            Object onSwap = composerImpl.L();
            if (onEventBits == 32 || onSwap == empty) {
                onSwap = new EventAction(5, onEvent);
                composerImpl.h0(onSwap);
            }
            Function0 swapHandler = (Function0) onSwap;
            iy bottomCenter = a30.j;
            f10 boxScope = f10.a;
            // The button and the banner are both placed through boxScope with bottomCenter.
            // canSwap is passed to the button, while the swap action itself stays EventAction(5).
            ActionButtons.PrimaryButton(0, composerImpl, swapHandler, boxScope.a(base, bottomCenter), swapLabel, canSwap);
            sq2 bannerModifier = zm0.J(zm0.F(boxScope.a(base, bottomCenter)), 16.0F, 88.0F);
            ScreenChrome.AdBanner(AdPlacement.SingleSwapBanner, bannerModifier, composerImpl, 6, 0);
            composerImpl.p(true);
            // The dialog is added only when progress is non-null, which is also the case in which
            // canSwap is false.
            if (progress == null) {
                composerImpl.X(-1802081806);
            } else {
                boolean finished = progress.isFinished();
                composerImpl.X(-1802081805);
                // A finished task waits for the interstitial before the result is shown
                boolean showingInterstitial;
                if (awaitingInterstitial && finished && !progress.isError) {
                    showingInterstitial = true;
                } else {
                    showingInterstitial = false;
                }
                String progressTitle = x42.B(composerImpl, R.string.single_face_swap_progress_title);
                String progressMessage;
                if (showingInterstitial) {
                    // During the interstitial, the message and detail come from the two
                    // ads_loading_interstitial strings through qi5.g. The task's own status and
                    // detail texts are not resolved then.
                    progressMessage = qi5.g(composerImpl, -1829603062, R.string.ads_loading_interstitial, composerImpl, false);
                } else {
                    composerImpl.X(-1829517223);
                    progressMessage = x42.B(composerImpl, progress.statusTextRes);
                    composerImpl.p(false);
                }
                String progressDetail = null;
                if (showingInterstitial) {
                    progressDetail = qi5.g(composerImpl, -1829404445, R.string.ads_loading_interstitial_detail, composerImpl, false);
                } else {
                    composerImpl.X(-1829310298);
                    String detailText = progress.detailText;
                    // A non-null detailText is used unless it is blank. Otherwise detailRes
                    // is resolved.
                    if (detailText != null && !kotlin.text.StringsKt.isBlank(detailText)) {
                        progressDetail = detailText;
                    }
                    if (progressDetail == null) {
                        composerImpl.X(1742107433);
                        progressDetail = x42.B(composerImpl, progress.detailTextRes);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(1742105852);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                }
                String retryLabel = x42.B(composerImpl, R.string.single_face_swap_retry_button);
                String closeLabel = x42.B(composerImpl, R.string.single_face_swap_close_button);
                // While the interstitial is awaited, the dialog gets 100 percent, step 0, not
                // finished, and dismissible. Otherwise progress.progress is scaled and truncated,
                // for example 0.427 becomes (int) 42.7 = 42, then passed to i12.u with bounds 0
                // and 100.
                int percent = 100;
                if (!showingInterstitial) {
                    percent = i12.u((int) (progress.progress * 100.0F), 0, 100);
                }
                int step = showingInterstitial ? 0 : progress.queuePosition;
                boolean failed = progress.isError;
                boolean showFinished = showingInterstitial ? false : finished;
                boolean dismissible = showingInterstitial ? true : progress.isFinished();
                // onAction captures showingInterstitial, progress and onEvent. It is rebuilt when
                // either of the first two checks returns true or onEventBits is 32.
                boolean actionChanged = composerImpl.g(showingInterstitial) | composerImpl.f(progress) | onEventBits == 32;
                Object onAction = composerImpl.L();
                if (actionChanged || onAction == empty) {
                    onAction = new ProgressDialogAction(showingInterstitial, progress, onEvent, 2);
                    composerImpl.h0(onAction);
                }
                Function0 actionHandler = (Function0) onAction;
                Object onClose = composerImpl.L();
                if (onEventBits == 32 || onClose == empty) {
                    onClose = new EventAction(2, onEvent);
                    composerImpl.h0(onClose);
                }
                ProgressDialogs.SwapProgressDialog(progressTitle, progressMessage, progressDetail, retryLabel, closeLabel, percent, step, failed, showFinished, dismissible, actionHandler, (Function0) onClose, composerImpl, 0);
            }
            composerImpl.p(false);
        } else {
            composerImpl.R();
        }
        // As in SingleFaceSwapContent, the restart block keeps the caller's changed value rather
        // than dirty.
        im3 scopeUpdate = composerImpl.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new FormRestartBlock(state, onEvent, onBack, awaitingInterstitial, modifier, changed, 2);
        }
    }
}
