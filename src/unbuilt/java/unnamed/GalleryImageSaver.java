/*
 * Runs four coroutine bodies chosen by kind: kind 0 starts two animator jobs, kind 1 copies an
 * image into the shared gallery, and kinds 2 and 3 show a short toast and then report it
 * dismissed. The constructor fills the fields, create rebuilds a fresh instance with the same
 * fields for each run, and invoke passes Unit to invokeSuspend. The gallery save returns a
 * SaveSuccess carrying the new content Uri or a SaveFailure naming the step that failed. On
 * Android 10 and later the row stays pending until the bytes are written.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.syneno.remakemefaceswapaigenerator.R;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The meaning of source, context and callback depends on kind; context holds a String in kind 1,
 * not a Context.
 */
public final class GalleryImageSaver extends CoroutineLambdaBase implements SizeCallback {
    /**
     * 0 animator jobs, 1 gallery save, 2 multi-swap toast, any other value single-swap toast.
     */
    public final int kind;
    public final Object source;
    public final Object context;
    public final Object callback;
    /**
     * Holds the toast message for kinds 2 and 3; for kinds 0 and 1 create sets it to the coroutine
     * scope object it is given.
     */
    public Object input;

    /**
     * Used for the toast kinds, which carry a message from the start.
     */
    public GalleryImageSaver(String message, Object source2, Context context2, Object callback2, Continuation continuation, int kind2) {
        super(2, continuation);
        this.kind = kind2;
        this.input = message;
        this.source = source2;
        this.context = context2;
        this.callback = callback2;
    }

    /**
     * Kinds 0 and 1 store the create argument in input, while kinds 2 and 3 keep the existing
     * message and drop that argument.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                GalleryImageSaver galleryImageSaver = new GalleryImageSaver((ProgressAnimator) source, (SaveTarget) context, (SaveCallback) callback, continuation, 0);
                galleryImageSaver.input = obj;
                return galleryImageSaver;
            }
            case 1: {
                GalleryImageSaver galleryImageSaver = new GalleryImageSaver((String) source, (String) context, (Context) callback, continuation, 1);
                galleryImageSaver.input = obj;
                return galleryImageSaver;
            }
            case 2: {
                return new GalleryImageSaver((String) input, (SwapNotice) source, (Context) context, (MultipleFaceSwapViewModel) callback, continuation, 2);
            }
            default: {
                return new GalleryImageSaver((String) input, (SingleSwapNotice) source, (Context) context, (ActionCallback) callback, continuation, 3);
            }
        }
    }

    /**
     * Only kind 1 returns what invokeSuspend produced (a save result); every other kind discards
     * it and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 3: {
                GalleryImageSaver task = (GalleryImageSaver) create((CoroutineScopeHolder) obj, (Continuation) obj2);
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                GalleryImageSaver task = (GalleryImageSaver) create((CoroutineScopeHolder) obj, (Continuation) obj2);
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                return ((GalleryImageSaver) create((CoroutineScopeHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
            }
            default: {
                GalleryImageSaver task = (GalleryImageSaver) create((CoroutineScopeHolder) obj, (Continuation) obj2);
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                CoroutineScopeHolder coroutine = (CoroutineScopeHolder) input;
                ProgressAnimator animator = (ProgressAnimator) source;
                // Both jobs share the same animator and are started in the scope that create
                // stored in input.
                CoroutineLauncher.launch(coroutine, null, new AnimatorTargetJob(animator, (SaveTarget) context, null, 0), 1);
                CoroutineLauncher.launch(coroutine, null, new AnimatorCallbackJob(animator, (SaveCallback) callback, null, 16), 1);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context2 = (Context) callback;
                ResultKt.throwOnFailure(obj);
                String identifier = (String) source;
                // A null or blank identifier becomes "" and fails as SourceMissing before any
                // resolve is attempted.
                String trim = (identifier != null) ? StringUtil.trim(identifier).toString() : null;
                if (trim == null) {
                    trim = "";
                }
                if (StringUtil.isEmpty(trim)) {
                    return new SaveFailure(SaveFailureReason.SourceMissing);
                }
                Object info2;
                try {
                    // Any Throwable from resolve is wrapped and turned into a DecodeFailed result
                    // instead of propagating.
                    info2 = GalleryImageSource.resolve(context2, trim);
                } catch (Throwable throwable) {
                    info2 = new Failure(throwable);
                }
                ImageFileInfo info = info2 instanceof Failure ? null : (ImageFileInfo) info2;
                if (info == null) {
                    return new SaveFailure(SaveFailureReason.DecodeFailed);
                }

                String mimeType = info.mimeType;
                // MIME type priority: the resolved value, then the extension lookup, then JPEG.
                if (mimeType == null) {
                    mimeType = GalleryImageSource.mimeTypeForExtension(info.extension);
                    if (mimeType == null) {
                        mimeType = "image/jpeg";
                    }
                }
                String ext = info.extension;
                // Example: no extension and MIME "image/png" gives "png"; an unlisted type such as
                // "image/heic" falls through to "jpg".
                if (ext == null) {
                    // Derive the file extension from the MIME type
                    switch (mimeType.toLowerCase(Locale.US)) {
                        case "image/jpeg":
                            ext = "jpg";
                            break;
                        case "image/webp":
                            ext = "webp";
                            break;
                        case "image/bmp":
                            ext = "bmp";
                            break;
                        case "image/gif":
                            ext = "gif";
                            break;
                        case "image/jpg":
                            ext = "jpg";
                            break;
                        case "image/png":
                            ext = "png";
                            break;
                        default:
                            ext = null;
                            break;
                    }
                    if (ext == null) {
                        ext = "jpg";
                    }
                }
                String suffix = (String) context;
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                String base = StringUtil.trim(suffix).toString();
                // Example: a suffix of only spaces gives "image" followed by an underscore, the
                // second-resolution timestamp and ".jpg", so two saves in the same second share a
                // name.
                String fileSuffix = base.isEmpty() ? "image" : base;
                String displayName = fileSuffix + "_" + timestamp + "." + ext;
                String appName = StringUtil.trim(context2.getString(R.string.app_name)).toString();
                // A blank app name falls back to a fixed album name.
                String album = appName.isEmpty() ? "RemakeFaceAI" : appName;
                // Replace characters that are not allowed in folder names
                String safeAlbum = Pattern.compile("[\\\\/:*?\"<>|]").matcher(album).replaceAll("_");
                ContentResolver resolver = context2.getContentResolver();
                ContentValues values1 = new ContentValues();
                values1.put("_display_name", displayName);
                values1.put("mime_type", mimeType);
                int sdk = Build.VERSION.SDK_INT;
                // On SDK 29 and above the media store places the file under Pictures/album and
                // hides it while is_pending is 1.
                if (sdk >= 29) {
                    values1.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + safeAlbum);
                    values1.put("is_pending", new Integer(1));
                } else {
                    // Older versions need the full path in _data, so the album directory is
                    // created first.
                    File albumDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), safeAlbum);
                    if (!albumDir.exists()) {
                        albumDir.mkdirs();
                    }
                    values1.put("_data", new File(albumDir, displayName).getAbsolutePath());
                }

                UriList uriList = CollectionsUtil.newUriList();
                if (sdk >= 29) {
                    // The primary external volume is tried first; the generic external collection
                    // is always the last resort.
                    uriList.add(MediaStore.Images.Media.getContentUri("external_primary"));
                }
                uriList.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Iterator iterator = ListUtil.asIterable(ListUtil.copyOf(CollectionsUtil.unmodifiableUriList(uriList))).iterator();
                // Try each collection in turn until an insert succeeds
                Exception insertError = null;
                InsertResult result;
                while (true) {
                    if (!iterator.hasNext()) {
                        result = new InsertResult(null, insertError, 1);
                        break;
                    }
                    Uri collectionUri = (Uri) iterator.next();
                    Uri insertedUri = null;
                    try {
                        // Each attempt gets its own copy of the values.
                        insertedUri = resolver.insert(collectionUri, new ContentValues(values1));
                    } catch (Exception exception) {
                        insertError = exception;
                    }
                    // An insert that returns null without throwing keeps the previous error, so an
                    // all-failed result may carry a null or earlier exception.
                    if (insertedUri != null) {
                        result = new InsertResult(insertedUri, null, 2);
                        break;
                    }
                }
                Uri inserted = result.uri;
                if (inserted == null) {
                    Throwable throwable = result.error;
                    Log.w("GalleryImageSaver", "Unable to insert image into MediaStore.", throwable);
                    // Crashes are reported only when an exception was caught; null inserts are
                    // only logged.
                    if (throwable != null) {
                        CrashReporter.reportNonFatalCrash("Unable to insert image into MediaStore", throwable);
                    }
                    return new SaveFailure(SaveFailureReason.InsertFailed);
                }

                Object writeResult = Unit.INSTANCE;
                try {
                    Closeable stream = resolver.openOutputStream(inserted);
                    // A null stream is treated like a write error, so the inserted row is removed
                    // below.
                    if (stream == null) {
                        throw new IOException("Unable to open output stream");
                    }
                    try {
                        // copyTo reports failure by returning false, which is turned into an
                        // exception to share the cleanup path.
                        if (!(Boolean) info.copyTo.invoke(stream)) {
                            throw new IOException("Image copy failed");
                        }
                    } catch (Throwable copyError) {
                        // Closes the stream while keeping the copy error as the cause before
                        // rethrowing it to the outer catch.
                        CloseableUtil.closeFinally(stream, copyError);
                        throw copyError;
                    }
                    stream.close();
                    // Clearing is_pending only after a full write keeps partial images out of the
                    // gallery.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Publish the finished image
                        ContentValues pendingValues = new ContentValues();
                        pendingValues.put("is_pending", new Integer(0));
                        resolver.update(inserted, pendingValues, null, null);
                    }
                } catch (Throwable throwable) {
                    writeResult = new Failure(throwable);
                }

                // Any failure after insert, including the pending update, deletes the row; errors
                // from that delete are ignored.
                if (writeResult instanceof Failure) {
                    try {
                        resolver.delete(inserted, null, null);
                    } catch (Throwable ignored) {
                    }
                    return new SaveFailure(SaveFailureReason.WriteFailed);
                }
                return new SaveSuccess(inserted);
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                String message = (String) input;
                // A null message does nothing, not even the dismissal event.
                if (message != null) {
                    SwapNotice notice = (SwapNotice) source;
                    boolean suppressed = false;
                    if (notice != null) {
                        Set suppressedIds = ToastSuppressionSet.suppressed;
                        if (suppressedIds.contains(new Integer(notice.id))) {
                            suppressed = true;
                        }
                    }
                    // Unlike kind 3, a null notice here suppresses the toast; a notice whose id is
                    // in the suppressed set also does.
                    if (notice != null && !suppressed) {
                        Toast.makeText((Context) context, message, 0).show();
                    }
                    ((MultipleFaceSwapViewModel) callback).handleEvent(ToastDismissed.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                String message = (String) input;
                if (message != null) {
                    SingleSwapNotice notice = (SingleSwapNotice) source;
                    Context context = (Context) this.context;
                    // A missing or hidden notice always shows the toast; a visible one shows it
                    // unless its id is suppressed.
                    if (notice == null || !notice.visible) {
                        Toast.makeText(context, message, 0).show();
                    } else if (!ToastSuppressionSetHolder.ids.contains(new Integer(notice.id))) {
                        Toast.makeText(context, message, 0).show();
                    }
                    ((ActionCallback) callback).invoke(ToastMessageDismissed.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for kinds 0 and 1, where input is filled in later by create.
     */
    public GalleryImageSaver(Object source2, Object context2, Object callback2, Continuation continuation, int kind2) {
        super(2, continuation);
        this.kind = kind2;
        this.source = source2;
        this.context = context2;
        this.callback = callback2;
    }

}
