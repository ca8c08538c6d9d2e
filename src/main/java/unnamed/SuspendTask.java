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

/** Suspend lambda whose body is chosen by {@link #taskKind}; {@link #input} is the receiver or first captured value. */
public final class SuspendTask extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Chooses which body create, invoke and invokeSuspend run. Values 0 to 10 each have their own
     * body; create turns any other value into 11.
     */
    public final int taskKind;
    public final Object argument;
    /**
     * Kinds 0, 4 and 7 to 10 capture this through the four-argument constructor. For the other
     * kinds, create sets it from its first argument.
     */
    public Object input;

    /**
     * Used by the kinds whose input is filled in later by create.
     */
    public SuspendTask(Object argument, Continuation2 completion, int taskKind) {
        super(2, completion);
        this.taskKind = taskKind;
        this.argument = argument;
    }

    /**
     * Used by the kinds whose input is captured up front; for these, create ignores its first
     * argument.
     */
    public SuspendTask(Object input, Object argument, Continuation2 continuation, int taskKind) {
        super(2, continuation);
        this.taskKind = taskKind;
        this.input = input;
        this.argument = argument;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        int taskKind = this.taskKind;
        Object arg = this.argument;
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
            case 4:
                return new SuspendTask((MainTab) this.input, (BooleanState) arg, completion, 4);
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
            case 8:
                return new SuspendTask((ProfileViewModel) this.input, (BooleanState) arg, completion, 8);
            case 9:
                return new SuspendTask((NoArgFunction) this.input, (BooleanState) arg, completion, 9);
            case 10:
                return new SuspendTask((ApiClient2) this.input, (HttpRequest) arg, completion, 10);
            default:
                SuspendTask suspendTask6 = new SuspendTask((Set) arg, completion, 11);
                suspendTask6.input = obj;
                return suspendTask6;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int taskKind = this.taskKind;
        UnitValue unit = UnitValue.INSTANCE;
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
            case 4:
                ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
                throw null;
            case 6:
                return ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
            case 7:
                return ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
            case 8:
                ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((SuspendTask) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(unit);
            default:
                return ((SuspendTask) create((PreferenceSnapshot) obj, (Continuation2) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int kind = this.taskKind;
            String text = "";
            UnitValue unit = UnitValue.INSTANCE;
            int flag = 0;
            Object noResult = null;
            Object arg = this.argument;
            switch (kind) {
                case 0: {
                    CoroutineSupport.throwOnFailure(obj);
                    List list = (List) this.input;
                    // A null list leaves the state untouched.
                    if (list != null) {
                        AiGenerativeViewModel aiGenerativeViewModel = (AiGenerativeViewModel) arg;
                        // Trims each tag, drops empty ones and removes duplicates. Example: [" a
                        // ", "", "a", "b"] gives the two tags a and b.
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
                        // Skips setState when the tags are already equal, so no redundant state is
                        // emitted.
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
                    // Detaches the previous job before launching and passes it to the new
                    // coroutine body.
                    AppSessionManager previous = (AppSessionManager) templateHolder.jobRef.getAndSet(null);
                    AtomicReference jobRef = templateHolder.jobRef;
                    Object job = FlowUtilsKt.launch(scope, null, new CoroutineBody(previous, templateHolder, null, 18), 3);
                    // stores the new job only while no other job is held
                    while (true) {
                        if (jobRef.compareAndSet(null, job)) {
                            flag = 1;
                        } else if (jobRef.get() == null) {
                            continue;
                        }
                        // False means another job was stored first; the job just launched is then
                        // not kept in jobRef.
                        return flag != 0;
                    }
                }
                case 2: {
                    CoroutineSupport.throwOnFailure(obj);
                    SequencedEvent event = (SequencedEvent) this.input;
                    // True only for a SequencedMarker whose sequence is at or before the
                    // argument's.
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
                        // Registers a completion handler on the context's job. The handler's state
                        // decides whether the block may run.
                        interruptState.cancelHandle = CoroutineSupport.invokeOnCompletion(CoroutineSupport.getJob(context), true, interruptState);
                        AtomicIntegerFieldUpdater state = InterruptState.STATE;
                        while (true) {
                            int current = state.get(interruptState);
                            // States 0, 2 and 3 all go on to run the block; any other value is an
                            // invalid state.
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
                                // Runs whether the block returns or throws.
                                interruptState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the block is reported as cancellation, with the
                        // original as cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 4: {
                    CoroutineSupport.throwOnFailure(obj);
                    ActiveScreen value = (ActiveScreen) ((BooleanState) arg).getValue();
                    MainTab tab = (MainTab) this.input;
                    String feature;
                    // A null screen falls back to the tab: ordinals 0, 1 and 2 map to home,
                    // explore and more. Any unmapped value calls ExhaustiveChecks.fail and returns
                    // null.
                    switch (value == null ? -1 : ActiveScreenSwitchMap.$SwitchMap$unnamed$ActiveScreen[value.ordinal()]) {
                        case -1:
                            int ordinal = tab.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal == 2) {
                                        feature = "more";
                                    } else {
                                        ExhaustiveChecks.fail();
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
                            ExhaustiveChecks.fail();
                            return null;
                    }
                    AnalyticsEvents.setActiveFeature(feature);
                    AtomicBoolean atomicBoolean = MetricsSubmit.initialized;
                    // Crashlytics errors are swallowed so they never abort the task; analytics
                    // already has the feature.
                    try {
                        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                        MetricsSubmit.setCustomKey(instance, "active_feature", feature);
                    } catch (Throwable unused) {
                    }
                    return unit;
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
                        // Any failure, network or decoding, ends in null instead of a thrown
                        // error. A null normalized URL also yields null.
                        String str = FaceSwapUiKt.normalizeUrl(imageUrl);
                        if (str == null) {
                            result = null;
                        } else {
                            RequestBuilder requestBuilder = new RequestBuilder();
                            requestBuilder.url(str);
                            requestBuilder.header("Accept", "image/*");
                            requestBuilder.header("User-Agent", "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 Mobile Safari/537.36");
                            HttpRequest request = requestBuilder.build();
                            HttpClientCore client = (HttpClientCore) FaceSwapUiKt.sceneCache.getValue();
                            HttpResponse response = new HttpCall(client, request).execute();
                            try {
                                Object image = null;
                                if (response.isSuccessful()) {
                                    HttpResponseBody body = response.body;
                                    if (body != null) {
                                        byte[] bytes = body.bytes();
                                        // An empty body, a failed response, or bytes that
                                        // ImageBytes.prepare rejects all give null.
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
                                // Closes the response with the error attached, then rethrows to
                                // the outer catch. On success the response is closed after the
                                // result is set.
                                Closeables.closeFinally(response, t);
                                throw t;
                            }
                            response.close();
                        }
                    } catch (Throwable t) {
                        result = new Failure(t);
                    }
                    return !(result instanceof Failure) ? result : noResult;
                }
                case 7: {
                    CoroutineSupport.throwOnFailure(obj);
                    Context context = (Context) this.input;
                    String source = (String) arg;
                    Object loaderState = RemoteImageLoader.state;
                    Object result;
                    try {
                        // Tries sources in order: http or https goes to the remote loader, then
                        // content and file URIs, absolute paths, existing relative files, web-like
                        // strings, and finally the content resolver.
                        if (!NumberParser.startsWith(source, "http://", true) && !NumberParser.startsWith(source, "https://", true)) {
                            Uri parse = Uri.parse(source);
                            String scheme = parse.getScheme();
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
                                Bitmap decodeFile = BitmapFactory.decodeFile(path != null ? path : text);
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
                        result = new Failure(t);
                    }
                    // Any failure returns null instead of throwing.
                    return (BitmapImage) (!(result instanceof Failure) ? result : noResult);
                }
                case 8:
                    CoroutineSupport.throwOnFailure(obj);
                    ((ProfileViewModel) this.input).onCustomerInfo((CustomerInfo) ((BooleanState) arg).getValue());
                    return unit;
                case 9:
                    CoroutineSupport.throwOnFailure(obj);
                    // Logs the dismiss event and runs the callback only when the state holds true.
                    if ((Boolean) ((BooleanState) arg).getValue()) {
                        AtomicBoolean atomicBoolean2 = AnalyticsEvents.initialized;
                        AnalyticsEvents.logEvent("paywall_dismiss", EmptyParams.INSTANCE);
                        ((NoArgFunction) this.input).invoke();
                    }
                    return unit;
                case 10: {
                    CoroutineSupport.throwOnFailure(obj);
                    HttpClientCore client = ((ApiClient2) this.input).httpClient;
                    HttpRequest httpRequest = (HttpRequest) arg;
                    // Executes synchronously. The body is read once as text; a missing body leaves
                    // the text empty.
                    HttpResponse response = new HttpCall(client, httpRequest).execute();
                    try {
                        HttpResponseBody body = response.body;
                        String bodyText = body != null ? body.string() : null;
                        if (bodyText != null) {
                            text = bodyText;
                        }
                        // A non-success status throws ApiException carrying the status code, an
                        // error code when one is found, and the raw body.
                        if (!response.isSuccessful()) {
                            int code = response.code;
                            Object errorCode;
                            try {
                                // The code comes from error.code, otherwise from the top-level
                                // code; a blank code counts as absent. Example:
                                // {"error":{"code":""},"code":"q"} gives "q". A body that fails to
                                // parse gives a null code.
                                JSONObject jSONObject = new JSONObject(text);
                                JSONObject optJSONObject = jSONObject.optJSONObject("error");
                                String optString = null;
                                if (optJSONObject != null) {
                                    optString = optJSONObject.optString("code");
                                    if (optString != null && StringUtils.isBlank(optString)) {
                                        optString = null;
                                    }
                                }
                                if (optString == null) {
                                    optString = jSONObject.optString("code");
                                    if (StringUtils.isBlank(optString)) {
                                        optString = null;
                                    }
                                }
                                errorCode = optString;
                            } catch (Throwable t) {
                                errorCode = new Failure(t);
                            }
                            throw new ApiException(code, (String) (!(errorCode instanceof Failure) ? errorCode : noResult), text);
                        }
                    } catch (Throwable t) {
                        // Closes the response with the error attached, then rethrows.
                        Closeables.closeFinally(response, t);
                        throw t;
                    }
                    response.close();
                    // A successful call returns the body text, empty when there was no body.
                    return text;
                }
                default: {
                    CoroutineSupport.throwOnFailure(obj);
                    // Collects the names of all stored keys.
                    Iterable keys = (Iterable) ((PreferenceSnapshot) this.input).asMap().keySet();
                    ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(keys, 10));
                    Iterator it2 = keys.iterator();
                    while (it2.hasNext()) {
                        names.add(((PreferenceKey) it2.next()).name);
                    }
                    Set set = (Set) arg;
                    // The EmptyKeySet instance always yields true. Any other empty set yields
                    // false. Otherwise the result is true only if a requested name is not stored.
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
