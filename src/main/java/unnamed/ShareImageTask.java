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

/**
 * One coroutine body class for seven tasks, chosen by id. The owner, target and input fields hold
 * different types per id and are cast back in create and invokeSuspend, so constructor arguments
 * must match the id.
 */
public final class ShareImageTask extends ContinuationImpl implements SuspendFunction2 {
    public final Object owner;
    public final Object target;
    public Object input;
    public final int id;

    /**
     * Used for ids 0, 1, 4, 5 and 6. The owner and target passed here must match the casts in
     * create for that id, or create throws ClassCastException.
     */
    public ShareImageTask(String text, Object owner, Object target, Continuation2 continuation, int i) {
        super(2, continuation);
        this.id = i;
        this.input = text;
        this.owner = owner;
        this.target = target;
    }

    public ShareImageTask(Context context, String text, String baseName, Continuation2 continuation) {
        super(2, continuation);
        this.id = 2;
        this.owner = context;
        this.input = text;
        this.target = baseName;
    }

    /**
     * Id 3 leaves input null here. create fills it with the value it is given.
     */
    public ShareImageTask(FlowOwner flowOwner, FlowTarget flowTarget, Continuation2 continuation) {
        super(2, continuation);
        this.id = 3;
        this.owner = flowOwner;
        this.target = flowTarget;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        int i = this.id;
        Object target = this.target;
        Object owner = this.owner;
        switch (i) {
            case 0:
                return new ShareImageTask((String) this.input, (Context) owner, (AiGenerativeViewModel) target, continuation, 0);
            case 1:
                return new ShareImageTask((String) this.input, (GenerationUiState) owner, (AiGenerativeViewModel) target, continuation, 1);
            case 2:
                return new ShareImageTask((Context) owner, (String) this.input, (String) target, continuation);
            case 3:
                ShareImageTask shareImageTask = new ShareImageTask((FlowOwner) owner, (FlowTarget) target, continuation);
                // invokeSuspend casts input to CoroutineScope for id 3, so this assignment is
                // required.
                shareImageTask.input = value;
                return shareImageTask;
            case 4:
                return new ShareImageTask((String) this.input, (Context) owner, (SuspendFunction1) target, continuation, 4);
            case 5:
                return new ShareImageTask((String) this.input, (Context) owner, (TemplateViewModel) target, continuation, 5);
            default:
                return new ShareImageTask((String) this.input, (Context) owner, (MessageViewModel) target, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation2 continuation2 = (Continuation2) continuation;
        // Ids 2, 3 and 4 return the body's result. The others discard it and return Unit.
        switch (i) {
            case 0:
                ((ShareImageTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ShareImageTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((ShareImageTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 3:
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
        // Starts as the empty string, so the blank checks below treat a missing value as blank.
        String text = "";
        String trimmed = null;
        Object value = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object owner = this.owner;
        switch (i) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                String message = (String) this.input;
                if (message != null) {
                    // Toast duration 0 is Toast.LENGTH_SHORT. The shown event is sent only after a
                    // message was toasted, so a null message changes nothing.
                    Toast.makeText((Context) owner, message, 0).show();
                    ((AiGenerativeViewModel) target).handleAction(GenerationAction.DismissNotice.INSTANCE);
                }
                return unit;
            }
            case 1: {
                ResultChecks.throwOnFailure(result);
                String input = (String) this.input;
                // A null input leaves text empty, which is blank, so no event is sent. Otherwise
                // the trimmed text is sent only when it differs from currentText; for example, "
                // hi " becomes "hi".
                if (input != null) {
                    trimmed = StringHelpers.trim(input).toString();
                    value = trimmed;
                }
                if (value != null) {
                    text = trimmed;
                }
                if (!StringHelpers.isBlank(text) && !((GenerationUiState) owner).getPrompt().equals(text)) {
                    ((AiGenerativeViewModel) target).handleAction(new GenerationAction.SetPrompt(text));
                }
                return unit;
            }
            case 2: {
                ResultChecks.throwOnFailure(result);
                Context context = (Context) owner;
                String source = (String) this.input;
                String baseName = (String) target;
                MimeLookup mimeLookup = ImageMimeTypes.LOOKUP;
                // Accept explicit http(s) links, protocol-relative links and bare host/path forms
                String url;
                if (!StringMatching.startsWith(source, "http://", true) && !StringMatching.startsWith(source, "https://", true)) {
                    String candidate = StringHelpers.trim(source).toString();
                    if (StringMatching.startsWith(candidate, "//", false)) {
                        url = "https:".concat(candidate);
                    } else if (StringHelpers.contains(candidate, "/", false) && StringHelpers.contains(candidate, ".", false)) {
                        url = "https://".concat(candidate);
                    } else {
                        url = null;
                    }
                } else {
                    url = source;
                }
                ImageSource imageSource;
                // A null url means the source is handled as a content URI, a file URI, or a plain
                // path.
                if (url != null) {
                    String extension = ImageMimeTypes.extensionOf(url);
                    String mimeType = ImageMimeTypes.mimeTypeOf(extension);
                    UrlCopier urlCopier = new UrlCopier(url, 6);
                    imageSource = new ImageSource(mimeType, extension, urlCopier);
                } else {
                    Uri uri = Uri.parse(source);
                    String scheme = uri.getScheme();
                    String lowerScheme;
                    if (scheme != null) {
                        lowerScheme = scheme.toLowerCase(Locale.ROOT);
                    } else {
                        lowerScheme = null;
                    }
                    if (Equality.areEqual(lowerScheme, "content")) {
                        // The ContentResolver may return a null type. It is filled in from the
                        // extension, or defaulted, further down.
                        String type = context.getContentResolver().getType(uri);
                        String extension = ImageMimeTypes.extensionOf(source);
                        UriCopier uriCopier = new UriCopier(context, uri, 2);
                        CopyFunction writer = new CopyFunction(4, uriCopier);
                        imageSource = new ImageSource(type, extension, writer);
                    } else if (Equality.areEqual(lowerScheme, "file")) {
                        String path = uri.getPath();
                        // A file URI with no path or a blank path, or one naming a missing file,
                        // yields no source, and the task returns null.
                        if (path == null) {
                            path = "";
                        }
                        if (!StringHelpers.isBlank(path)) {
                            File file = new File(path);
                            if (file.exists()) {
                                String mimeType = ImageMimeTypes.mimeTypeOf(ImageMimeTypes.extensionOf(file.getName()));
                                String extension = ImageMimeTypes.extensionOf(file.getName());
                                FileCopier fileCopier = new FileCopier(file, 2);
                                CopyFunction writer = new CopyFunction(4, fileCopier);
                                imageSource = new ImageSource(mimeType, extension, writer);
                            } else {
                                imageSource = null;
                            }
                        } else {
                            imageSource = null;
                        }
                    } else if (!StringMatching.startsWith(source, "/", false)) {
                        File file = new File(source);
                        if (file.exists()) {
                            String mimeType = ImageMimeTypes.mimeTypeOf(ImageMimeTypes.extensionOf(file.getName()));
                            String extension = ImageMimeTypes.extensionOf(file.getName());
                            FileCopier fileCopier = new FileCopier(file, 4);
                            CopyFunction writer = new CopyFunction(4, fileCopier);
                            imageSource = new ImageSource(mimeType, extension, writer);
                        } else {
                            String mimeType = ImageMimeTypes.mimeTypeOf(ImageMimeTypes.extensionOf(source));
                            String extension = ImageMimeTypes.extensionOf(source);
                            UriCopier uriCopier = new UriCopier(context, uri, 3);
                            CopyFunction writer = new CopyFunction(4, uriCopier);
                            imageSource = new ImageSource(mimeType, extension, writer);
                        }
                    } else {
                        File file = new File(source);
                        if (file.exists()) {
                            String mimeType = ImageMimeTypes.mimeTypeOf(ImageMimeTypes.extensionOf(file.getName()));
                            String extension = ImageMimeTypes.extensionOf(file.getName());
                            FileCopier fileCopier = new FileCopier(file, 3);
                            CopyFunction writer = new CopyFunction(4, fileCopier);
                            imageSource = new ImageSource(mimeType, extension, writer);
                        } else {
                            imageSource = null;
                        }
                    }
                }
                if (imageSource != null) {
                    String mimeType = imageSource.mimeType;
                    String extension = imageSource.extension;
                    // Fills in a missing extension from the MIME type, lowercased and trimmed with
                    // a US locale. For example, "Image/PNG " maps through MimeTypeMap to "png". If
                    // no mapping is found, "jpg" is used.
                    if (extension == null) {
                        String normalized;
                        if (mimeType != null) {
                            Locale locale = Locale.US;
                            String lower = mimeType.toLowerCase(locale);
                            normalized = StringHelpers.trim(lower).toString();
                        } else {
                            normalized = null;
                        }
                        if (normalized != null) {
                            text = normalized;
                        }
                        if (StringHelpers.isBlank(text)) {
                            extension = null;
                        } else {
                            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(text);
                        }
                        if (extension == null) {
                            extension = "jpg";
                        }
                    }
                    // Fills in a missing MIME type from the extension, falling back to
                    // "image/jpeg", so the shared item always carries a type.
                    if (mimeType == null) {
                        mimeType = ImageMimeTypes.mimeTypeOf(extension);
                        if (mimeType == null) {
                            mimeType = "image/jpeg";
                        }
                    }
                    String trimmedName = StringHelpers.trim(baseName).toString();
                    // A blank base name becomes "image". The file name is
                    // prefix_yyyyMMdd_HHmmss.ext. Two shares with the same prefix and extension
                    // within one second map to the same file, and the later write replaces it.
                    String prefix = trimmedName.length() == 0 ? "image" : trimmedName;
                    Locale locale = Locale.US;
                    String fileName = prefix + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(new Date()) + "."
                            + extension;
                    File cacheDir = context.getCacheDir();
                    File dir = new File(cacheDir, "shared_images");
                    if (!dir.exists()) {
                        // The result of mkdirs is not checked. If it fails, opening the output
                        // stream below throws, and that is recorded as a failure.
                        dir.mkdirs();
                    }
                    // Remove cached images older than one day
                    long currentTimeMillis = System.currentTimeMillis();
                    File[] files = dir.listFiles();
                    if (files != null) {
                        ArrayList list = new ArrayList<>();
                        for (File old : files) {
                            // 86400000 ms is 24 hours. listFiles returns null if the directory
                            // can't be read. Stale files are collected first, then deleted, and
                            // any error from delete is ignored.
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
                        // Any exception from opening the stream or from the writer becomes a
                        // FailureResult, which the check below treats as false.
                        written = (Boolean) imageSource.writer.invoke(new FileOutputStream(outFile));
                        Objects.requireNonNull(written);
                    } catch (Throwable e) {
                        written = new FailureResult(e);
                    }
                    Boolean failed = Boolean.FALSE;
                    // Success needs the writer to return true and the file to exist with non-zero
                    // length. Otherwise the file is deleted and null is returned.
                    if ((Boolean) (written instanceof FailureResult ? failed : written) && outFile.exists() && outFile.length() > 0L) {
                        // The authority is the package name plus ".fileprovider" and must match
                        // the FileProvider declared for this app.
                        RootPathStrategy strategy = FileProvider.c(context, 0, context.getPackageName() + ".fileprovider");
                        String canonicalPath;
                        try {
                            canonicalPath = outFile.getCanonicalPath();
                        } catch (IOException e) {
                            FileErrorReporter.report(outFile, "Failed to resolve canonical path for ");
                            // value is still null here, so a canonical path failure is reported
                            // and the task returns null.
                            return value;
                        }
                        // Pick the most specific configured root that contains the file
                        Map.Entry best = null;
                        for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
                            String rootPath = ((File) root.getValue()).getPath();
                            // The "/" appended to the root prevents a root such as /a/b from
                            // matching a file under /a/bc. Among matching roots, the one with the
                            // longest path wins.
                            if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath).concat("/")) && (best
                                    == null || rootPath.length() > ((File) best.getValue()).getPath().length())) {
                                best = root;
                            }
                        }
                        if (best != null) {
                            String rootPath = ((File) best.getValue()).getPath();
                            // Strips the root prefix and, when the root has no trailing slash, the
                            // separator too. For example, root /data/cache with file
                            // /data/cache/shared_images/x.jpg gives shared_images/x.jpg.
                            String relative = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                                    : canonicalPath.substring(rootPath.length() + 1);
                            // Both parts are URI-encoded, but "/" is kept in the relative part so
                            // its segments survive.
                            String encodedPath = Uri.encode((String) best.getKey()) + "/" + Uri.encode(relative, "/");
                            Uri contentUri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
                            value = new SharedImage(Objects.requireNonNull(contentUri), mimeType);
                        } else {
                            // When no configured root contains the file, it is reported and null
                            // is returned.
                            ErrorReporter.report(MessageText.concat("Failed to find configured root that contains ", canonicalPath));
                        }
                    } else {
                        try {
                            outFile.delete();
                        } catch (Throwable e) {}
                    }
                }
                return value;
            }
            case 3: {
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.input;
                FlowOwner flowOwner = (FlowOwner) owner;
                FlowTarget flowTarget = (FlowTarget) target;
                // Launches two independent collectors in the given scope and returns the job of
                // the second.
                Coroutines.launch(scope, null, new CollectBlock(flowOwner, flowTarget, null, 1), 1);
                return Coroutines.launch(scope, null, new CollectBlock(flowOwner, flowTarget, null, 2), 1);
            }
            case 4: {
                ResultChecks.throwOnFailure(result);
                String message = (String) this.input;
                // Unlike ids 0, 5 and 6, which skip only null, this case also skips blank
                // messages.
                if (message != null && !StringHelpers.isBlank(message)) {
                    Toast.makeText((Context) owner, message, 0).show();
                    ((SuspendFunction1) target).invoke(MessageShown.INSTANCE);
                }
                return unit;
            }
            case 5: {
                ResultChecks.throwOnFailure(result);
                String message = (String) this.input;
                if (message != null) {
                    Toast.makeText((Context) owner, message, 0).show();
                    ((TemplateViewModel) target).onAction(DismissNoticeAction.INSTANCE);
                }
                return unit;
            }
            default: {
                ResultChecks.throwOnFailure(result);
                String message = (String) this.input;
                if (message != null) {
                    Toast.makeText((Context) owner, message, 0).show();
                    ((MessageViewModel) target).onEvent(MessageShownEvent.INSTANCE);
                }
                return unit;
            }
        }
    }
}
