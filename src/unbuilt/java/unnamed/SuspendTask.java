// SuspendTask minus its kinds 4 (tab analytics), 8 (profile customer info), 9 (paywall dismiss) and 10 (request executor): kinds 1 (launch with a job swap, unidentified library), 2 (a sequenced-event check), 3 (runInterruptible), 5 (its body is lost) and the default branch (DataStore SharedPreferencesMigration), library parts; kinds 0 (AI tags: nothing hands the AI screen tags), 6 (image bytes from a URL) and 7 (a bitmap from any source): no caller, the screens load images through rememberUrlImageState.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.CustomerInfo;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

final class SuspendTask {
    /**
     * Builds a fresh task of the same kind for a new run. Kinds 0 and 7 carry this.input over
     * through the constructor, while the other listed kinds store obj as the new input. Any
     * unlisted kind falls to the default and becomes kind 11.
     */
    Continuation2 create(Object obj, Continuation2 completion) {
        switch (taskKind) {
            case 0:
                return new SuspendTask((List) this.input, (AiGenerativeViewModel) arg, completion, 0);
            case 1:
                SuspendTask suspendTask = new SuspendTask((TemplateHolder) arg, completion, 1);
                suspendTask.input = obj;
                return suspendTask;
            case 2:
                SuspendTask suspendTask2 = new SuspendTask((SequencedEvent) arg, completion, 2);
                suspendTask2.input = obj;
                return suspendTask2;
            case 3:
                SuspendTask suspendTask3 = new SuspendTask((NoArgFunction) arg, completion, 3);
                suspendTask3.input = obj;
                return suspendTask3;
            case 5:
                SuspendTask suspendTask4 = new SuspendTask((UiState_Impl) arg, completion, 5);
                suspendTask4.input = obj;
                return suspendTask4;
            case 6:
                SuspendTask suspendTask5 = new SuspendTask((String) arg, completion, 6);
                suspendTask5.input = obj;
                return suspendTask5;
            case 7:
                return new SuspendTask((Context) this.input, (String) arg, completion, 7);
            default:
                SuspendTask suspendTask6 = new SuspendTask((Set) arg, completion, 11);
                suspendTask6.input = obj;
                return suspendTask6;
        }
    }

    /**
     * Each kind creates a new task from obj and runs its invokeSuspend with unit. Kind 0 drops
     * that result and returns unit, and kind 5 ends in throw null, so it never returns a value.
     */
    Object invoke(Object obj, Object obj2) {
        switch (taskKind) {
            case 0:
                ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
            case 2:
                return ((SuspendTask) create((SequencedEvent) obj, (Continuation2) obj2)).invokeSuspend(unit);
            case 3:
                return ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
            case 5:
                ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
                throw null;
            case 6:
                return ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
            case 7:
                return ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
            default:
                return ((SuspendTask) create((PreferenceSnapshot) obj, (Continuation2) obj2)).invokeSuspend(unit);
        }
    }

    Object invokeSuspend(Object obj) {
        try {
            switch (taskKind) {
                case 0: {
                    CoroutineSupport.throwOnFailure(obj);
                    List list = (List) this.input;
                    // A null list leaves the state untouched, and the task still returns unit.
                    if (list != null) {
                        AiGenerativeViewModel aiGenerativeViewModel = (AiGenerativeViewModel) arg;
                        // Tags are cleaned in three steps: trim each one, drop those left empty,
                        // then remove duplicates. For example, [" a", "a ", "", "b"] trims to [a,
                        // a, "", b], keeps [a, a, b], and ends with a and b once each.
                        ArrayList trimmed = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            trimmed.add(StringUtils.trim((String) it.next()).toString());
                        }
                        ArrayList nonEmpty = new ArrayList();
                        int size = trimmed.size();
                        int index = 0;
                        while (index < size) {
                            Object item = trimmed.get(index);
                            index++;
                            if (((String) item).length() > 0) {
                                nonEmpty.add(item);
                            }
                        }
                        List distinct = CollectionsJoiner.toList(CollectionsJoiner.toSet(nonEmpty));
                        // The state is copied only when the cleaned list differs from the current
                        // styles, so an unchanged list causes no state write.
                        if (!ObjectUtils.areEqual(aiGenerativeViewModel.getState().getStyles(), distinct)) {
                            aiGenerativeViewModel.setState(GenerationUiState.copy(aiGenerativeViewModel.getState(), null, null, distinct, null, null, null, null, null, false, false, false, null, null, 8187));
                        }
                    }
                    return unit;
                }
                case 1: {
                    CoroutineSupport.throwOnFailure(obj);
                    ScopeHandle scope = (ScopeHandle) this.input;
                    TemplateHolder templateHolder = (TemplateHolder) arg;
                    // The held job is taken out and the slot left null before launching, and that
                    // previous value is handed to the new CoroutineBody.
                    AppSessionManager previous = (AppSessionManager) templateHolder.jobRef.getAndSet(null);
                    AtomicReference jobRef = templateHolder.jobRef;
                    Object job = FlowUtilsKt.launch(scope, null, new CoroutineBody(previous, templateHolder, null, 18), 3);
                    int flag = 0;
                    // stores the new job only while no other job is held
                    while (true) {
                        // Returns true when the new job is stored. If another thread filled the
                        // slot in between, the loop returns false. It retries only when
                        // compareAndSet failed yet the slot reads null again.
                        if (jobRef.compareAndSet(null, job)) {
                            flag = 1;
                        } else if (jobRef.get() == null) {
                            continue;
                        }
                        return flag != 0;
                    }
                }
                case 2: {
                    CoroutineSupport.throwOnFailure(obj);
                    SequencedEvent event = (SequencedEvent) this.input;
                    // True only for a SequencedMarker whose sequence is not above arg's. For
                    // example, a marker with 3 against 5 gives true, a marker with 6 gives false,
                    // and any non-marker gives false.
                    return event instanceof SequencedMarker && event.sequence <= ((SequencedEvent) arg).sequence;
                }
                case 3: {
                    CoroutineSupport.throwOnFailure(obj);
                    ContextElements context = ((ScopeHandle) this.input).getContext();
                    NoArgFunction block = (NoArgFunction) arg;
                    try {
                        // keeps the handler below legal; the block may throw InterruptedException undeclared
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptState interruptState = new InterruptState();
                        // interruptState is hooked to completion of the job found in the context
                        // before the block starts, so the hook is in place for the whole blocking
                        // call.
                        interruptState.cancelHandle = CoroutineSupport.invokeOnCompletion(CoroutineSupport.getJob(context), true, interruptState);
                        AtomicIntegerFieldUpdater state = InterruptState.STATE;
                        while (true) {
                            // State 0 is kept through a compareAndSet to 0, retried if it fails.
                            // States 2 and 3 go straight to the block. Any other value is reported
                            // by invalidState and throws.
                            int current = state.get(interruptState);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptState.invalidState(current);
                                    throw null;
                                }
                            } else if (!state.compareAndSet(interruptState, current, 0)) {
                                continue;
                            }
                            try {
                                return block.invoke();
                            } finally {
                                // clearInterrupt runs whether the block returns or throws.
                                interruptState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt escaping the block is rethrown as a CancellationException,
                        // with the InterruptedException kept as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 5: {
                    CoroutineSupport.throwOnFailure(obj);
                    ScopeHandle scope = (ScopeHandle) this.input;
                    throw null;
                }
                case 6: {
                    ScopeHandle scope = (ScopeHandle) this.input;
                    CoroutineSupport.throwOnFailure(obj);
                    String imageUrl = (String) arg;
                    Object result;
                    try {
                        String str = FaceSwapUiKt.normalizeUrl(imageUrl);
                        // When normalizeUrl returns null, the result is null and no request is
                        // made.
                        if (str == null) {
                            result = null;
                        } else {
                            RequestBuilder requestBuilder = new RequestBuilder();
                            requestBuilder.url(str);
                            requestBuilder.header("Accept", "image/*");
                            requestBuilder.header("User-Agent", "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 Mobile Safari/537.36");
                            HttpRequest request = requestBuilder.build();
                            HttpClientCore client = (HttpClientCore) FaceSwapUiKt.sceneCache.getValue();
                            // Any exception from execute, from reading the body or from closing
                            // the response is caught by the outer handler and turned into a
                            // Failure.
                            HttpResponse response = new HttpCall(client, request).execute();
                            try {
                                Object image = null;
                                // The image stays null for an unsuccessful response, a missing or
                                // empty body, or bytes that ImageBytes.prepare rejects with null.
                                if (response.isSuccessful()) {
                                    HttpResponseBody body = response.body;
                                    if (body != null) {
                                        byte[] bytes = body.bytes();
                                        if (bytes.length != 0) {
                                            byte[] prepared = ImageBytes.prepare(bytes);
                                            if (prepared != null) {
                                                image = new ByteImage(prepared);
                                            }
                                        }
                                    }
                                }
                                result = image;
                            } catch (Throwable t) {
                                // On a throw, the response is closed with the throwable passed
                                // along and the error is rethrown. On the normal path it is closed
                                // after result is set.
                                Closeables.closeFinally(response, t);
                                throw t;
                            }
                            response.close();
                        }
                    } catch (Throwable t) {
                        result = new Failure(t);
                    }
                    // A Failure is never returned; it maps to noResult, while null and ByteImage
                    // results pass through.
                    return !(result instanceof Failure) ? result : noResult;
                }
                case 7: {
                    CoroutineSupport.throwOnFailure(obj);
                    Context context = (Context) this.input;
                    String source = (String) arg;
                    Object loaderState = RemoteImageLoader.state;
                    Object result;
                    try {
                        // Sources are tried in this order: http or https goes to
                        // RemoteImageLoader; a content scheme opens a stream; a file scheme
                        // decodes its path; a leading slash decodes the string as a path; an
                        // existing relative file is decoded. Otherwise a web URL is guessed, or
                        // the content resolver is tried.
                        if (!NumberParser.startsWith(source, "http://", true) && !NumberParser.startsWith(source, "https://", true)) {
                            Uri parse = Uri.parse(source);
                            String scheme = parse.getScheme();
                            // Lowercasing with Locale.ROOT makes the scheme match regardless of
                            // case, so a CONTENT scheme is read like content.
                            String lowerCase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
                            result = null;
                            if (ObjectUtils.areEqual(lowerCase, "content")) {
                                InputStream inputStream = context.getContentResolver().openInputStream(parse);
                                if (inputStream != null) {
                                    try {
                                        Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
                                        result = decodeStream != null ? new BitmapImage(decodeStream) : null;
                                    } catch (Throwable t) {
                                        Closeables.closeFinally(inputStream, t);
                                        throw t;
                                    }
                                    inputStream.close();
                                }
                            } else if (ObjectUtils.areEqual(lowerCase, "file")) {
                                String path = parse.getPath();
                                Bitmap decodeFile = BitmapFactory.decodeFile(path != null ? path : "");
                                if (decodeFile != null) {
                                    result = new BitmapImage(decodeFile);
                                }
                            } else if (NumberParser.startsWith(source, "/", false)) {
                                Bitmap decodeFile = BitmapFactory.decodeFile(source);
                                if (decodeFile != null) {
                                    result = new BitmapImage(decodeFile);
                                }
                            } else {
                                File file = new File(source);
                                if (file.exists()) {
                                    Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                                    if (decodeFile != null) {
                                        result = new BitmapImage(decodeFile);
                                    }
                                } else {
                                    String trimmed = StringUtils.trim(source).toString();
                                    String webUrl;
                                    if (NumberParser.startsWith(trimmed, "//", false)) {
                                        webUrl = "https:".concat(trimmed);
                                    } else if (StringUtils.contains(trimmed, "/", false) && StringUtils.contains(trimmed, ".", false)) {
                                        webUrl = "https://".concat(trimmed);
                                    } else {
                                        webUrl = null;
                                    }
                                    if (webUrl != null) {
                                        result = RemoteImageLoader.load(webUrl);
                                    } else {
                                        // Anything left, such as a bare name with no slash or dot,
                                        // goes to the content resolver through the Uri parsed
                                        // earlier. A null stream leaves the result null.
                                        InputStream inputStream = context.getContentResolver().openInputStream(parse);
                                        if (inputStream != null) {
                                            try {
                                                Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
                                                result = decodeStream != null ? new BitmapImage(decodeStream) : null;
                                            } catch (Throwable t) {
                                                Closeables.closeFinally(inputStream, t);
                                                throw t;
                                            }
                                            inputStream.close();
                                        }
                                    }
                                }
                            }
                        } else {
                            result = RemoteImageLoader.load(source);
                        }
                    } catch (Throwable t) {
                        // Exceptions from any branch end up here, including those rethrown after a
                        // stream is closed.
                        result = new Failure(t);
                    }
                    // A Failure becomes noResult, while null, for example from a bitmap that fails
                    // to decode, passes through.
                    return (BitmapImage) (!(result instanceof Failure) ? result : noResult);
                }
                default: {
                    CoroutineSupport.throwOnFailure(obj);
                    // Gathers the name of every stored preference key so the requested set can be
                    // checked against those names.
                    Iterable keys = (Iterable) ((PreferenceSnapshot) this.input).asMap().keySet();
                    ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(keys, 10));
                    Iterator it2 = keys.iterator();
                    while (it2.hasNext()) {
                        names.add(((PreferenceKey) it2.next()).name);
                    }
                    Set set = (Set) arg;
                    int flag = 0;
                    // EmptyKeySet.INSTANCE always yields true, and any other empty set yields
                    // false. Otherwise the result is true if some requested key is absent; for
                    // example, {a, b} against stored [a] gives true.
                    if (set != EmptyKeySet.INSTANCE) {
                        if (!set.isEmpty()) {
                            // true as soon as one requested key is not stored
                            Iterator it3 = set.iterator();
                            while (it3.hasNext()) {
                                if (!names.contains((String) it3.next())) {
                                    flag = 1;
                                    break;
                                }
                            }
                        }
                    } else {
                        flag = 1;
                    }
                    return flag != 0;
                }
            }
        } finally {
        }
    }
}
