/*
 * Runs one of several small coroutine bodies, chosen by an integer id. The default branch, id 0
 * and id 5 show a short toast for a pending message and then clear it through a view model, and id
 * 4 does the same through a callback. Id 1 copies a trimmed prompt into the generation state. Id 2
 * copies an image from a link, content URI or file into the app cache and returns a shareable
 * handle. create rebuilds a fresh instance with the same id, input, owner and target, and invoke
 * runs that copy's invokeSuspend once with Unit. What owner and target hold depends on the id, so
 * the casts in create and invokeSuspend must match the constructor used.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShareImageTask extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A Context for most ids and the current GenerationUiState for id 1; for id 2 it is the
     * Context that supplies the cache folder and content resolver.
     */
    public final Object owner;
    /**
     * The object told to clear its notice after the toast, which is a view model or a Function1
     * callback; for id 2 it is the base file name as a String.
     */
    public final Object target;
    /**
     * The message, prompt text or image source string that the selected branch reads.
     */
    public Object input;
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value without its own case
     * reaches the default branch, which treats target as a FaceSwapResultViewModel.
     */
    public final int id;

    /**
     * The arity 2 passed to the superclass matches the two arguments invoke takes, the scope and
     * the continuation.
     */
    public ShareImageTask(String text, Object owner, Object target, Continuation continuation, int i) {
        super(2, continuation);
        this.id = i;
        this.input = text;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Id 2 gets its own constructor because its owner comes first and its target is a String file
     * name rather than a view model.
     */
    public ShareImageTask(Context context, String text, String baseName, Continuation continuation) {
        super(2, continuation);
        this.id = 2;
        this.owner = context;
        this.input = text;
        this.target = baseName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.id;
        Object target = this.target;
        Object owner = this.owner;
        // Each case re-casts owner and target to the types its body expects, so an object of the
        // wrong type fails here with ClassCastException.
        switch (i) {
            case 0:
                return new ShareImageTask((String) this.input, (Context) owner, (AiGenerativeViewModel) target, continuation, 0);
            case 1:
                return new ShareImageTask((String) this.input, (GenerationUiState) owner, (AiGenerativeViewModel) target, continuation, 1);
            case 2:
                return new ShareImageTask((Context) owner, (String) this.input, (String) target, continuation);
            case 4:
                return new ShareImageTask((String) this.input, (Context) owner, (Function1) target, continuation, 4);
            case 5:
                return new ShareImageTask((String) this.input, (Context) owner, (TemplateViewModel) target, continuation, 5);
            // Id 6 and every id without its own case, including 3, are rebuilt as id 6.
            default:
                return new ShareImageTask((String) this.input, (Context) owner, (FaceSwapResultViewModel) target, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) continuation;
        // Ids 2 and 4 return what invokeSuspend returns, so the caller of id 2 gets the
        // PreparedShareFile or null; the other ids drop the result and return Unit.
        switch (i) {
            case 0:
                ((ShareImageTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ShareImageTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((ShareImageTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 4:
                return ((ShareImageTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 5:
                ((ShareImageTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            default:
                ((ShareImageTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.id;
        // text starts empty, so the blank checks below treat a missing value the same as
        // whitespace.
        String text = "";
        String trimmed = null;
        Object value = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object owner = this.owner;
        switch (i) {
            case 0: {
                // Each branch first rethrows any failure carried in the resumed result before it
                // reads its inputs.
                kotlin.ResultKt.throwOnFailure(result);
                String message = (String) this.input;
                if (message != null) {
                    // A duration of 0 is Toast.LENGTH_SHORT; the notice is cleared only after a
                    // non-null message has been shown.
                    Toast.makeText((Context) owner, message, 0).show();
                    ((AiGenerativeViewModel) target).handleAction(GenerationAction.DismissNotice.INSTANCE);
                }
                return unit;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                String input = (String) this.input;
                if (input != null) {
                    // A null input leaves text empty, which isBlank rejects, so no action is sent.
                    trimmed = StringsKt.trim((CharSequence) input).toString();
                    value = trimmed;
                }
                if (value != null) {
                    text = trimmed;
                }
                // Example: input "  sunset  " trims to "sunset"; if the prompt is already "sunset"
                // nothing is sent, otherwise SetPrompt("sunset") is dispatched.
                if (!StringsKt.isBlank(text) && !((GenerationUiState) owner).getPrompt().equals(text)) {
                    ((AiGenerativeViewModel) target).handleAction(new GenerationAction.SetPrompt(text));
                }
                return unit;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                Context context = (Context) owner;
                String source = (String) this.input;
                String baseName = (String) target;
                Map mimeLookup = ImageTypes.table;
                // Accept explicit http(s) links, protocol-relative links and bare host/path forms
                String url;
                if (!StringsKt.startsWith(source, "http://", true) && !StringsKt.startsWith(source, "https://", true)) {
                    String candidate = StringsKt.trim((CharSequence) source).toString();
                    if (StringsKt.startsWith(candidate, "//", false)) {
                        url = "https:".concat(candidate);
                    } else if (!StringsKt.startsWith(candidate, "/", false) && !StringsKt.contains(candidate, ":/", false)
                            && StringsKt.contains(candidate, "/", false) && StringsKt.contains(candidate, ".", false)) {
                        url = "https://".concat(candidate);
                    } else {
                        url = null;
                    }
                } else {
                    url = source;
                }
                // Each ImageSource pairs a MIME type and an extension, either of which may be
                // null, with a writer that copies the bytes into an output stream.
                ImageSource imageSource;
                if (url != null) {
                    // For links, the extension and MIME type come only from the URL text; both may
                    // be null here and are filled in later.
                    String extension = ImageTypes.extensionOf(url);
                    String mimeType = ImageTypes.mimeTypeOf(extension);
                    UrlCopyTask urlCopier = new UrlCopyTask(url, 6);
                    imageSource = new ImageSource(mimeType, extension, urlCopier);
                } else {
                    // The scheme is compared in lower case, so CONTENT or File match as well.
                    Uri uri = Uri.parse(source);
                    String scheme = uri.getScheme();
                    String lowerScheme;
                    if (scheme != null) {
                        lowerScheme = scheme.toLowerCase(Locale.ROOT);
                    } else {
                        lowerScheme = null;
                    }
                    if (Intrinsics.areEqual(lowerScheme, "content")) {
                        // For content URIs the MIME type comes from the content resolver, while
                        // the extension is still guessed from the raw string.
                        String type = context.getContentResolver().getType(uri);
                        String extension = ImageTypes.extensionOf(source);
                        UriCopyTask uriCopier = new UriCopyTask(context, uri, 2);
                        StreamCopyAdapter writer = new StreamCopyAdapter(4, uriCopier);
                        imageSource = new ImageSource(type, extension, writer);
                    } else if (Intrinsics.areEqual(lowerScheme, "file")) {
                        String path = uri.getPath();
                        // A file URI with no path becomes empty and is rejected by the blank
                        // check, as is a path that does not exist; both leave imageSource null.
                        if (path == null) {
                            path = "";
                        }
                        if (!StringsKt.isBlank(path)) {
                            File file = new File(path);
                            if (file.exists()) {
                                String mimeType = ImageTypes.mimeTypeOf(ImageTypes.extensionOf(file.getName()));
                                String extension = ImageTypes.extensionOf(file.getName());
                                FileCopyTask fileCopier = new FileCopyTask(file, 2);
                                StreamCopyAdapter writer = new StreamCopyAdapter(4, fileCopier);
                                imageSource = new ImageSource(mimeType, extension, writer);
                            } else {
                                imageSource = null;
                            }
                        } else {
                            imageSource = null;
                        }
                    } else if (!StringsKt.startsWith(source, "/", false)) {
                        File file = new File(source);
                        if (file.exists()) {
                            String mimeType = ImageTypes.mimeTypeOf(ImageTypes.extensionOf(file.getName()));
                            String extension = ImageTypes.extensionOf(file.getName());
                            FileCopyTask fileCopier = new FileCopyTask(file, 4);
                            StreamCopyAdapter writer = new StreamCopyAdapter(4, fileCopier);
                            imageSource = new ImageSource(mimeType, extension, writer);
                        } else {
                            String mimeType = ImageTypes.mimeTypeOf(ImageTypes.extensionOf(source));
                            String extension = ImageTypes.extensionOf(source);
                            UriCopyTask uriCopier = new UriCopyTask(context, uri, 3);
                            StreamCopyAdapter writer = new StreamCopyAdapter(4, uriCopier);
                            imageSource = new ImageSource(mimeType, extension, writer);
                        }
                    } else {
                        File file = new File(source);
                        if (file.exists()) {
                            String mimeType = ImageTypes.mimeTypeOf(ImageTypes.extensionOf(file.getName()));
                            String extension = ImageTypes.extensionOf(file.getName());
                            FileCopyTask fileCopier = new FileCopyTask(file, 3);
                            StreamCopyAdapter writer = new StreamCopyAdapter(4, fileCopier);
                            imageSource = new ImageSource(mimeType, extension, writer);
                        } else {
                            imageSource = null;
                        }
                    }
                }
                // A null source means nothing usable was found, and the method returns null.
                if (imageSource != null) {
                    String mimeType = imageSource.mimeType;
                    String extension = imageSource.extension;
                    // A missing extension is derived from the MIME type through MimeTypeMap, then
                    // falls back to jpg. For example, " Image/PNG " normalizes to "image/png" and
                    // maps to png, while a null MIME type leaves text blank and gives jpg.
                    if (extension == null) {
                        String normalized;
                        if (mimeType != null) {
                            Locale locale = Locale.US;
                            String lower = mimeType.toLowerCase(locale);
                            normalized = StringsKt.trim((CharSequence) lower).toString();
                        } else {
                            normalized = null;
                        }
                        if (normalized != null) {
                            text = normalized;
                        }
                        if (StringsKt.isBlank(text)) {
                            extension = null;
                        } else {
                            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(text);
                        }
                        if (extension == null) {
                            extension = "jpg";
                        }
                    }
                    // A missing MIME type is derived from the final extension and defaults to
                    // image/jpeg, so both values are non-null from here on.
                    if (mimeType == null) {
                        mimeType = ImageTypes.mimeTypeOf(extension);
                        if (mimeType == null) {
                            mimeType = "image/jpeg";
                        }
                    }
                    // A blank base name becomes "image". The file name is the prefix, an
                    // underscore, a local timestamp to the second and the extension, so two calls
                    // with the same prefix in the same second produce the same name.
                    String trimmedName = StringsKt.trim((CharSequence) baseName).toString();
                    String prefix = trimmedName.length() == 0 ? "image" : trimmedName;
                    Locale locale = Locale.US;
                    String fileName = prefix + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(new Date()) + "."
                            + extension;
                    // All shared copies live in the shared_images folder under the cache dir. If
                    // the folder cannot be created, opening the stream below fails inside the try
                    // and the result is null.
                    File cacheDir = context.getCacheDir();
                    File dir = new File(cacheDir, "shared_images");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Remove cached images older than one day
                    long currentTimeMillis = System.currentTimeMillis();
                    // Files last modified more than 86,400,000 ms (24 hours) ago are collected
                    // first and deleted in a second pass, and delete failures are ignored. If
                    // listFiles returns null, the cleanup is skipped.
                    File[] files = dir.listFiles();
                    if (files != null) {
                        ArrayList list = new ArrayList<>();
                        for (File old : files) {
                            if (currentTimeMillis - old.lastModified() > 86400000L) {
                                list.add(old);
                            }
                        }
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                            Object item = list.get(index);
                            index++;
                            File stale = (File) item;
                            try {
                                stale.delete();
                            } catch (Throwable e) {}
                        }
                    }
                    File outFile = new File(dir, fileName);
                    Object written;
                    try {
                        // The writer reports success as a Boolean; any exception, including one
                        // from opening the stream, is captured as a Result failure instead of
                        // propagating.
                        written = (Boolean) imageSource.writer.invoke(new FileOutputStream(outFile));
                        Objects.requireNonNull(written);
                    } catch (Throwable e) {
                        written = kotlin.ResultKt.createFailure(e);
                    }
                    Boolean failed = Boolean.FALSE;
                    // Success needs a true result from the writer and a non-empty file; a failure
                    // result counts as false. The FileProvider authority is the package name plus
                    // ".fileprovider", which must match the provider the app declares.
                    if ((Boolean) (written instanceof kotlin.Result.Failure ? failed : written) && outFile.exists() && outFile.length() > 0L) {
                        value = new PreparedShareFile(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", outFile), mimeType);
                    } else {
                        // On failure the partial file is removed and value stays null.
                        try {
                            outFile.delete();
                        } catch (Throwable e) {}
                    }
                }
                return value;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(result);
                String message = (String) this.input;
                // Unlike the view-model branches, this one also skips blank messages.
                if (message != null && !StringsKt.isBlank(message)) {
                    Toast.makeText((Context) owner, message, 0).show();
                    ((Function1) target).invoke(MessageShown.INSTANCE);
                }
                return unit;
            }
            case 5: {
                kotlin.ResultKt.throwOnFailure(result);
                String message = (String) this.input;
                if (message != null) {
                    Toast.makeText((Context) owner, message, 0).show();
                    ((TemplateViewModel) target).onAction(DismissNoticeAction.INSTANCE);
                }
                return unit;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                String message = (String) this.input;
                // This branch serves id 6 and any id that has no case of its own.
                if (message != null) {
                    Toast.makeText((Context) owner, message, 0).show();
                    ((FaceSwapResultViewModel) target).dismissNotice();
                }
                return unit;
            }
        }
    }
}
