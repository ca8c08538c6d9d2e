/*
 * One coroutine body class serves three tasks, chosen by kind. Kind 1 copies an image from a web
 * address, a content or file URI, or a path into the shared Pictures collection, and returns a
 * SaveSuccess with the new URI or a SaveFailure with a SaveError. Kinds 2 and 3 take a notice
 * message, may show it as a short toast, and then dismiss the notice. create builds a fresh
 * instance of the same kind from the captured first, second, third and receiver values, and invoke
 * runs create followed by invokeSuspend. For kind 1 the receiver is set to the coroutine scope,
 * and for the other kinds it holds the message text.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.syneno.remakemefaceswapaigenerator.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SaveImageToGallery extends BaseSuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 1 saves an image, 2 handles a multi-swap notice, and any other value is treated as a
     * single-swap notice in both create and invokeSuspend.
     */
    public final int kind;
    /**
     * Kind 1 stores the source text here, kind 2 the MultiSwapNotice and kind 3 the
     * SingleFaceSwapNotice.
     */
    public final Object first;
    /**
     * This is the Context for every kind; it is used for content resolving, strings and toasts.
     */
    public final Object second;
    /**
     * Kind 1 stores the file name prefix here, kind 2 the view model that receives the dismiss
     * event and kind 3 the callback that receives the dismiss action.
     */
    public final Object third;
    /**
     * Not final, because for kind 1 create assigns the coroutine scope after construction, while
     * the other constructor sets it to the message string.
     */
    public Object receiver;

    /**
     * Used for kind 1. The receiver stays unset until create fills it.
     */
    public SaveImageToGallery(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used for kinds 2 and 3, where str is the message that decides whether anything happens.
     */
    public SaveImageToGallery(String str, Object first, Context context, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = str;
        this.first = first;
        this.second = context;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 1:
                SaveImageToGallery saveLambda = new SaveImageToGallery((String) first, (Context) second, (String) third, continuation, 1);
                saveLambda.receiver = value;
                return saveLambda;
            case 2:
                return new SaveImageToGallery((String) this.receiver, (MultiSwapNotice) first, (Context) second, (MultipleFaceSwapViewModel) third, continuation, 2);
            default:
                return new SaveImageToGallery((String) this.receiver, (SingleFaceSwapNotice) first, (Context) second, (Function1) third, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                return ((SaveImageToGallery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                SaveImageToGallery multiLambda = (SaveImageToGallery) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                multiLambda.invokeSuspend(unit2);
                return unit2;
            default:
                SaveImageToGallery singleLambda = (SaveImageToGallery) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                singleLambda.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object saveResult;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 1:
                Context context = (Context) second;
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                // If the resumed value is a failure result, it is rethrown before any work starts.
                kotlin.ResultKt.throwOnFailure(obj);
                String str = (String) first;
                // A null or whitespace-only source becomes empty and fails with SourceMissing
                // before any MediaStore entry is created.
                String trimmed = str != null ? StringsKt.trim((CharSequence) str).toString() : null;
                String urlStr = trimmed == null ? "" : trimmed;
                if (StringsKt.isBlank(urlStr)) {
                    return new SaveFailure(SaveError.SourceMissing);
                }
                // Web addresses, also ones without a scheme, are downloaded; anything else is read locally.
                String downloadUrl;
                if (!StringsKt.startsWith(urlStr, "http://", true) && !StringsKt.startsWith(urlStr, "https://", true)) {
                    String trimmed2 = StringsKt.trim((CharSequence) urlStr).toString();
                    if (StringsKt.startsWith(trimmed2, "//", false)) {
                        downloadUrl = "https:".concat(trimmed2);
                    } else if (!StringsKt.startsWith(trimmed2, "/", false) && !StringsKt.contains(trimmed2, ":/", false) && StringsKt.contains(trimmed2, "/", false) && StringsKt.contains(trimmed2, ".", false)) {
                        downloadUrl = "https://".concat(trimmed2);
                    } else {
                        downloadUrl = null;
                    }
                } else {
                    downloadUrl = urlStr;
                }
                ImageSource imageSource = null;
                if (downloadUrl != null) {
                    // The extension and MIME type are guessed from the URL text only. The
                    // UrlCopyTask writer runs later, once the gallery output stream is open.
                    String urlExtension = ImageTypes.extensionOf(downloadUrl);
                    String urlMimeType = ImageTypes.mimeTypeOf(urlExtension);
                    imageSource = new ImageSource(urlMimeType, urlExtension, new UrlCopyTask(downloadUrl, 3));
                } else {
                    String str2 = "";
                    // The scheme is lower-cased, so 'CONTENT' and 'File' also match. A text with
                    // no scheme gives null, which matches neither branch.
                    Uri uri = Uri.parse(urlStr);
                    String uriExtension = ImageTypes.extensionOf(urlStr);
                    String scheme = uri.getScheme();
                    if (scheme != null) {
                        scheme = scheme.toLowerCase(Locale.ROOT);
                    }
                    if (Intrinsics.areEqual(scheme, "content")) {
                        // For content URIs the resolver's reported type serves as the MIME type;
                        // if it is null, the fallback below applies.
                        String guessedType = context.getContentResolver().getType(uri);
                        UriCopyTask copyToStream = new UriCopyTask(context, uri, 0);
                        StreamCopyAdapter writer = new StreamCopyAdapter(3, copyToStream);
                        imageSource = new ImageSource(guessedType, uriExtension, writer);
                    } else if (Intrinsics.areEqual(scheme, "file")) {
                        String path = uri.getPath();
                        // A file URI with no path leaves str2 empty, no source is built, and the
                        // call ends with DecodeFailed.
                        if (path != null) {
                            str2 = path;
                        }
                        if (!StringsKt.isBlank(str2)) {
                            String pathMimeType = ImageTypes.mimeTypeOf(ImageTypes.extensionOf(str2));
                            String pathExtension = ImageTypes.extensionOf(str2);
                            PathCopyTask copyToStream2 = new PathCopyTask(str2, 2);
                            StreamCopyAdapter writer2 = new StreamCopyAdapter(3, copyToStream2);
                            imageSource = new ImageSource(pathMimeType, pathExtension, writer2);
                        }
                    } else if (!StringsKt.startsWith(urlStr, "/", false)) {
                        File file = new File(urlStr);
                        if (file.exists()) {
                            String fileMimeType = ImageTypes.mimeTypeOf(ImageTypes.extensionOf(file.getName()));
                            String fileExtension = ImageTypes.extensionOf(file.getName());
                            FileCopyTask fileTask = new FileCopyTask(file, 1);
                            StreamCopyAdapter writer3 = new StreamCopyAdapter(3, fileTask);
                            imageSource = new ImageSource(fileMimeType, fileExtension, writer3);
                        } else {
                            String uriMimeType = ImageTypes.mimeTypeOf(uriExtension);
                            UriCopyTask uriTask = new UriCopyTask(context, uri, 1);
                            StreamCopyAdapter writer4 = new StreamCopyAdapter(3, uriTask);
                            imageSource = new ImageSource(uriMimeType, uriExtension, writer4);
                        }
                    } else {
                        // An absolute path must point to an existing file. Otherwise imageSource
                        // stays null.
                        File file2 = new File(urlStr);
                        if (file2.exists()) {
                            String file2MimeType = ImageTypes.mimeTypeOf(ImageTypes.extensionOf(file2.getName()));
                            String file2Extension = ImageTypes.extensionOf(file2.getName());
                            FileCopyTask fileTask2 = new FileCopyTask(file2, 0);
                            StreamCopyAdapter writer5 = new StreamCopyAdapter(3, fileTask2);
                            imageSource = new ImageSource(file2MimeType, file2Extension, writer5);
                        }
                    }
                }
                // Every branch that built no source ends here, so an unreadable local source
                // reports DecodeFailed, not SourceMissing.
                if (imageSource == null) {
                    return new SaveFailure(SaveError.DecodeFailed);
                }
                String extension = imageSource.extension;
                String mimeType = imageSource.mimeType;
                // The MIME type falls back from the source's own type to one derived from the
                // extension, and finally to image/jpeg.
                if (mimeType == null && (mimeType = ImageTypes.mimeTypeOf(extension)) == null) {
                    mimeType = "image/jpeg";
                }
                String resolvedExtension = extension;
                // Only when no extension is known is one derived from the MIME type. For example,
                // image/webp gives 'webp', while an unlisted type such as image/tiff gives 'jpg'.
                if (extension == null) {
                    switch (mimeType.toLowerCase(Locale.US)) {
                        case "image/jpeg":
                            resolvedExtension = "jpg";
                            break;
                        case "image/webp":
                            resolvedExtension = "webp";
                            break;
                        case "image/bmp":
                            resolvedExtension = "bmp";
                            break;
                        case "image/gif":
                            resolvedExtension = "gif";
                            break;
                        case "image/jpg":
                            resolvedExtension = "jpg";
                            break;
                        case "image/png":
                            resolvedExtension = "png";
                            break;
                        default:
                            resolvedExtension = null;
                            break;
                    }
                    if (resolvedExtension == null) {
                        resolvedExtension = "jpg";
                    }
                }
                String extensionToUse = resolvedExtension;
                // The prefix must be non-null because it is trimmed. A prefix that is blank after
                // trimming becomes 'image'.
                String prefix = (String) third;
                Locale locale3 = Locale.US;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", locale3);
                String trimmed3 = StringsKt.trim((CharSequence) prefix).toString();
                StringBuilder sb = new StringBuilder();
                if (trimmed3.length() == 0) {
                    trimmed3 = "image";
                }
                sb.append(trimmed3);
                sb.append("_");
                sb.append(simpleDateFormat.format(new Date()));
                sb.append('.');
                sb.append(extensionToUse);
                // The name is the trimmed prefix, an underscore, the local time as
                // yyyyMMdd_HHmmss, a dot and the extension, so ' swap ' with png gives
                // 'swap_<time>.png'.
                String displayName = sb.toString();
                String appName = context.getString(R.string.app_name);
                String trimmed4 = StringsKt.trim((CharSequence) appName).toString();
                // A blank app label falls back to a fixed folder name.
                if (trimmed4.length() == 0) {
                    trimmed4 = "RemakeFaceAI";
                }
                // The characters \ / : * ? " < > | in the folder name become '_'; for example
                // 'A/B' becomes 'A_B'.
                String safeFolderName = Pattern.compile("[\\\\/:*?\"<>|]").matcher(trimmed4).replaceAll("_");
                ContentResolver contentResolver = context.getContentResolver();
                Uri MEDIA_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentValues values = new ContentValues();
                values.put("_display_name", displayName);
                values.put("mime_type", mimeType);
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 29 the entry goes under Pictures/<folder> through relative_path and
                // stays pending until its bytes are written. Older versions create the folder here
                // and give MediaStore an absolute _data path.
                if (sdkInt >= 29) {
                    values.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + safeFolderName);
                    values.put("is_pending", new Integer(1));
                } else {
                    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), safeFolderName);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    values.put("_data", new File(folder, displayName).getAbsolutePath());
                }
                Uri insertedUri = contentResolver.insert(MEDIA_CONTENT_URI, values);
                // A null insert result fails with InsertFailed before any stream opens, so there
                // is no entry to delete.
                if (insertedUri == null) {
                    SaveError insertFailed = SaveError.InsertFailed;
                    return new SaveFailure(insertFailed);
                }
                try {
                    OutputStream openOutputStream = contentResolver.openOutputStream(insertedUri);
                    // A null stream and a writer that returns false both become IOExceptions, so
                    // they share the cleanup path below.
                    if (openOutputStream == null) {
                        throw new IOException("Unable to open output stream");
                    }
                    try {
                        if (!((Boolean) imageSource.writer.invoke(openOutputStream)).booleanValue()) {
                            throw new IOException("Image copy failed");
                        }
                    } catch (Throwable copyError) {
                        // The stream is closed with the copy error kept as the primary exception,
                        // and the error is then rethrown to the outer handler.
                        kotlin.io.CloseableKt.closeFinally(openOutputStream, copyError);
                        throw copyError;
                    }
                    openOutputStream.close();
                    // Clearing is_pending makes the finished image visible. This happens only
                    // after the stream has been closed.
                    if (sdkInt >= 29) {
                        ContentValues values2 = new ContentValues();
                        values2.put("is_pending", new Integer(0));
                        contentResolver.update(insertedUri, values2, null, null);
                    }
                    saveResult = new SaveSuccess(insertedUri);
                } catch (Throwable th) {
                    // Drop the half-written entry so no broken image stays in the gallery.
                    try {
                        int delete = contentResolver.delete(insertedUri, null, null);
                        Integer num = new Integer(delete);
                    } catch (Throwable ignored) {
                    }
                    // Any throwable from opening, copying, closing or publishing ends as
                    // WriteFailed, and errors from the delete itself are swallowed, so no
                    // exception leaves this path.
                    SaveError writeFailed = SaveError.WriteFailed;
                    saveResult = new SaveFailure(writeFailed);
                }
                return saveResult;
            case 2:
                MultiSwapNotice multiSwapNotice = (MultiSwapNotice) first;
                kotlin.ResultKt.throwOnFailure(obj);
                String multiMessage = (String) this.receiver;
                // A null message does nothing. Otherwise the notice is always dismissed through
                // the view model, whether or not a toast was shown.
                if (multiMessage != null) {
                    Set ignoredIds = FaceSwapUiKt.errorStringIds;
                    boolean suppressToast = false;
                    // The toast is suppressed when there is no notice or when the notice's
                    // messageRes is in errorStringIds.
                    if (multiSwapNotice == null || ignoredIds.contains(new Integer(multiSwapNotice.messageRes))) {
                        suppressToast = true;
                    }
                    if (multiSwapNotice != null && !suppressToast) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText((Context) second, multiMessage, 0).show();
                    }
                    ((MultipleFaceSwapViewModel) third).handleEvent(MultipleFaceSwapEvent.DismissNotice.INSTANCE);
                }
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                String singleMessage = (String) this.receiver;
                // Unlike kind 2, a null notice still shows the toast here; only a messageRes
                // listed in failureNoticeIds suppresses it. Dismissal goes through the third value
                // as a callback with SingleSwapAction.Dismiss.
                if (singleMessage != null) {
                    SingleFaceSwapNotice singleSwapNotice = (SingleFaceSwapNotice) first;
                    if (singleSwapNotice == null || !SingleFaceSwapScreen.failureNoticeIds.contains(new Integer(singleSwapNotice.messageRes))) {
                        Toast.makeText((Context) second, singleMessage, 0).show();
                    }
                    ((Function1) third).invoke(SingleSwapAction.Dismiss.INSTANCE);
                }
                return unit;
        }
    }
}
