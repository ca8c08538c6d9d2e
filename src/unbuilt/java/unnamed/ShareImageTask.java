// ShareImageTask minus its app ids (0-2, 4-6): id 3, library code (two collectors over CollectBlock, a Compose gesture, built by ActionSuspendLambda), and id 2's inlined androidx.core FileProvider path strategy (getPathStrategy and SimplePathStrategy.getUriForFile, which FileProvider.getUriForFile now does); no job runs through them.
package unnamed;

public final class ShareImageTask extends ContinuationImpl implements SuspendFunction2 {
    public ShareImageTask(FlowOwner flowOwner, FlowTarget flowTarget, Continuation2 continuation) {
        super(2, continuation);
        // This constructor fixes id at 3, so an instance built through it takes the collector
        // branch of invokeSuspend.
        this.id = 3;
        this.owner = flowOwner;
        this.target = flowTarget;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        switch (i) {
            case 3:
                ShareImageTask shareImageTask = new ShareImageTask((FlowOwner) owner, (FlowTarget) target, continuation);
                // The scope given to create is stored here and read back as a CoroutineScope when
                // the body runs.
                shareImageTask.input = value;
                return shareImageTask;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (i) {
            case 3:
                return ((ShareImageTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (i) {
            case 2: {
                        // The authority is the package name plus ".fileprovider", e.g. app.demo
                        // gives app.demo.fileprovider; the strategy supplies the named roots and
                        // the authority used below.
                        RootPathStrategy strategy = FileProvider.c(context, 0, context.getPackageName() + ".fileprovider");
                        String canonicalPath;
                        try {
                            // The canonical form drops ".." steps and symbolic links, so the root
                            // prefix test compares real locations.
                            canonicalPath = outFile.getCanonicalPath();
                        } catch (IOException e) {
                            FileErrorReporter.report(outFile, "Failed to resolve canonical path for ");
                            // When the path cannot be resolved, value is returned unchanged.
                            return value;
                        }
                        // Pick the most specific configured root that contains the file
                        Map.Entry best = null;
                        for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
                            String rootPath = ((File) root.getValue()).getPath();
                            // Appending "/" lets a root match only whole directories, so
                            // /data/files does not claim /data/files2/a.png; among matches the
                            // longer root wins, e.g. /data/files/images beats /data/files for
                            // /data/files/images/a.png.
                            if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath).concat("/")) && (best
                                    == null || rootPath.length() > ((File) best.getValue()).getPath().length())) {
                                best = root;
                            }
                        }
                        if (best != null) {
                            String rootPath = ((File) best.getValue()).getPath();
                            // With root /data/files/images and file /data/files/images/a.png,
                            // skipping the root length plus the separator leaves a.png; a root
                            // already ending in "/" skips no extra character.
                            String relative = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                                    : canonicalPath.substring(rootPath.length() + 1);
                            // The root name is fully encoded while the relative part keeps "/" as
                            // separators, e.g. images and x y/a.png give images/x%20y/a.png.
                            String encodedPath = Uri.encode((String) best.getKey()) + "/" + Uri.encode(relative, "/");
                            Uri contentUri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
                            value = new SharedImage(Objects.requireNonNull(contentUri), mimeType);
                        } else {
                            ErrorReporter.report(MessageText.concat("Failed to find configured root that contains ", canonicalPath));
                        }
                        return value;
            }
            case 3: {
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.input;
                FlowOwner flowOwner = (FlowOwner) owner;
                FlowTarget flowTarget = (FlowTarget) target;
                Coroutines.launch(scope, null, new CollectBlock(flowOwner, flowTarget, null, 1), 1);
                // Both collectors share owner and target and differ only in the last argument;
                // only the second launch's result is returned.
                return Coroutines.launch(scope, null, new CollectBlock(flowOwner, flowTarget, null, 2), 1);
            }
        }
    }
}
