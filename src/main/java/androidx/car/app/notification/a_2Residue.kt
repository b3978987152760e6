// Residue of androidx/car/app/notification/a_2.java, out of the build (see README): methods of a_2
// that were library-internal steps (R8 residue of ExoPlayer, CameraX, the car app library, the
// transport runtime and core's window insets; no app file builds a_2 for them) and the imports only
// they used, moved here verbatim inside this comment.
package androidx.car.app.notification

/*
import androidx.camera.camera2.internal.compat.n_2;
import androidx.camera.core.impl.b0_2;
import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.h0_2;
import androidx.camera.core.impl.p0;
import androidx.camera.core.impl.q0;
import androidx.camera.core.impl.r0;
import androidx.camera.core.impl.z_2;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.concurrent.futures.k_2;
import androidx.media3.common.o_2;
import androidx.media3.common.q_2;
import androidx.media3.exoplayer.a1_2;
import androidx.window.layout.a0_2;
import allwinner.ValueMapper;
import analytics.ActionArgs;
import analytics.FutureCanceller;
import analytics.ListenerTarget;
import analytics.SessionHolder;
import appstate.Threads;
import cameraimpl.CameraDeviceImpl;
import cameraimpl.FocusController;
import capture.CaptureBundle;
import capture.CaptureParams;
import capture.CaptureSessionHolder;
import capture.ImageCaptureImpl;
import capture.ImageProcessor;
import capture.InitializationHolder;
import completion.CaptureCompletion;
import events.ListenerEvents;
import functions.StatusCallback;
import insets.InsetsHandler;
import mapping.FunctionAdapter;
import playback.ActionCallback;
import playback.MediaMath;
import playback.ToggleListener;
import provider.ProviderHolder;
import quirks.ImageCaptureQuirk;
import quirks.QuirkRegistry;
import startup.StartupCompletion;
import support.DirectExecutor;
import surface.RequestHolder;
import tracks.InfoCallback;
import tracks.TrackGroupFactory;
import tracks.TrackParameters;
import tracks.VideoTrackEntry;
import values.ActionValue;
import windowstate.InsetsSnapshot;

    @Override
    public void onIterationFinished(Object listener, o_2 flags) {
        ListenerTarget listenerTarget = (ListenerTarget) listener;
        ListenerEvents events = new ListenerEvents(flags, ((SessionHolder) this.target).eventState);
        listenerTarget.onEvents((androidx.media3.common.h_2) this.argument, events);
    }

    @Override
    public ListenableFuture apply(Object obj) {
        ListenableFuture nonCancellationPropagating;
        final List list = (List) obj;
        final CameraDeviceImpl cameraDeviceImpl = (CameraDeviceImpl) target;
        cameraDeviceImpl.toString();
        if (list.contains(null)) {
            final int indexOf = list.indexOf(null);
            nonCancellationPropagating = new FailedFuture(new f0_2("Surface closed", (h0_2) ((ArrayList) argument).get(indexOf)), 1);
        } else if (list.isEmpty()) {
            nonCancellationPropagating = new FailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
        } else {
            nonCancellationPropagating = Futures.wrapNullable(list);
        }
        return nonCancellationPropagating;
    }

    @Override
    public Object attachCompleter(k_2 completer) {
        switch (kind) {
            case 6:
                {
                    ProviderHolder providerHolder = (ProviderHolder) target;
                    InitializationHolder initializationHolder = (InitializationHolder) argument;
                    synchronized (providerHolder.lock) {
                        ScheduledTask chain = ScheduledTask.from(FailedFuture.NULL_FUTURE);
                        StatusCallback initFunction = new StatusCallback(initializationHolder, 3);
                        DirectExecutor executor = io.netty.util.internal.logging.f_2.f();
                        chain.getClass();
                        ScheduledTask initChain = Futures.transform(chain, initFunction, executor);
                        StartupCompletion completion = new StartupCompletion(completer, 10, initializationHolder, false);
                        DirectExecutor listenerExecutor = io.netty.util.internal.logging.f_2.f();
                        initChain.addListener(new TaskRunner(0, initChain, completion), listenerExecutor);
                    }
                    return "ProcessCameraProvider-initializeCameraX";
                }
            case 9:
                {
                    RequestHolder requestHolder = (RequestHolder) target;
                    a1_2 request = requestHolder.request;
                    DirectExecutor executor = io.netty.util.internal.logging.f_2.f();
                    a0_2 consumer = new a0_2(completer, 2);
                    Surface surface = (Surface) argument;
                    request.f(surface, executor, consumer);
                    return "provideSurface[request=" + requestHolder.request + " surface=" + surface + "]";
                }
            case 16:
                {
                    FocusController focusController = (FocusController) target;
                    focusController.getClass();
                    n_2 task = new n_2(focusController, 12, completer, (okhttp3.internal.connection.m_2) argument);
                    focusController.executor.execute(task);
                    return "startFocusAndMetering";
                }
            case 20:
                {
                    InitializationHolder initializationHolder = (InitializationHolder) target;
                    Executor executor = initializationHolder.executor;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Context context = (Context) argument;
                    executor.execute(new androidx.camera.camera2.internal.compat.j(initializationHolder, context, executor, completer, elapsedRealtime, 1));
                    return "CameraX initInternal";
                }
            default:
                {
                    final ImageCaptureImpl objImgCaptureImpl = (ImageCaptureImpl) target;
                    CaptureParams captureParams = (CaptureParams) argument;
                    objImgCaptureImpl.requestTracker.register(new MultiplexListener(completer, 9), io.netty.util.internal.logging.f_2.v());
                    AtomicReference flashModeRef = objImgCaptureImpl.flashModeRef;
                    synchronized (flashModeRef) {
                        if (objImgCaptureImpl.flashModeRef.get() == null) {
                            objImgCaptureImpl.flashModeRef.set(objImgCaptureImpl.resolveFlashMode());
                        }
                    }
                    ArrayList arrayList = new ArrayList<>();
                    ListenableFuture listenableFuture;
                    // Each failed check leaves the block with a failed future instead of submitting requests.
                    build:
                    {
                        CaptureBundle captureBundle;
                        String tagKey;
                        if (objImgCaptureImpl.processor != null) {
                            captureBundle = objImgCaptureImpl.resolveBundle(AppUtils.createDefaultConfig());
                            List stages = captureBundle.captureStages;
                            if (stages == null) {
                                listenableFuture = new FailedFuture(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"), 1);
                                break build;
                            }
                            if (objImgCaptureImpl.captureProcessor == null && stages.size() > 1) {
                                listenableFuture = new FailedFuture(new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."), 1);
                                break build;
                            }
                            if (stages.size() > objImgCaptureImpl.maxCaptureStages) {
                                listenableFuture = new FailedFuture(new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"), 1);
                                break build;
                            }
                            objImgCaptureImpl.processor.setCaptureBundle(captureBundle);
                            ImageProcessor imageProcessor = objImgCaptureImpl.processor;
                            DirectExecutor executor = io.netty.util.internal.logging.f_2.f();
                            MultiplexListener listener = new MultiplexListener(captureParams, 10);
                            synchronized (imageProcessor.lock) {
                                imageProcessor.listenerExecutor = executor;
                                imageProcessor.listener = listener;
                            }
                            tagKey = objImgCaptureImpl.processor.tagKey;
                        } else {
                            captureBundle = objImgCaptureImpl.resolveBundle(AppUtils.createDefaultConfig());
                            List stages = captureBundle.captureStages;
                            if (stages == null) {
                                listenableFuture = new FailedFuture(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"), 1);
                                break build;
                            }
                            if (stages.size() > 1) {
                                listenableFuture = new FailedFuture(new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."), 1);
                                break build;
                            }
                            tagKey = null;
                        }
                        for (b0_2 captureStage : (List<b0_2>) captureBundle.captureStages) {
                            androidx.camera.core.impl.y_2 cameraBuilder = new androidx.camera.core.impl.y_2();
                            z_2 captureConfig = objImgCaptureImpl.captureConfig;
                            cameraBuilder.c = captureConfig.c;
                            cameraBuilder.c(captureConfig.b);
                            cameraBuilder.a(Collections.unmodifiableList(objImgCaptureImpl.sessionConfig.repeatingCallbacks));
                            r0 metadataCallback = objImgCaptureImpl.metadataCallback;
                            cameraBuilder.a.add(metadataCallback);
                            if (objImgCaptureImpl.currentConfig.getInputFormat() == 256) {
                                ImageCaptureImpl.DEFAULTS.getClass();
                                if ((ImageCaptureQuirk) QuirkRegistry.INSTANCE.get(ImageCaptureQuirk.class) != null) {
                                    androidx.camera.core.impl.c_2 option = z_2.h;
                                } else {
                                    androidx.camera.core.impl.c_2 option = z_2.h;
                                    Integer outputRotation = captureParams.rotation;
                                    cameraBuilder.b.o(option, outputRotation);
                                }
                                androidx.camera.core.impl.c_2 option2 = z_2.i;
                                Integer quality = captureParams.quality;
                                cameraBuilder.b.o(option2, quality);
                            }
                            cameraBuilder.c(captureStage.a.b);
                            if (tagKey != null) {
                                Integer num = 0;
                                cameraBuilder.f.a.put(tagKey, num);
                            }
                            cameraBuilder.b(objImgCaptureImpl.captureTag);
                            arrayList.add(cameraBuilder.d());
                        }
                        Threads.checkMainThread();
                        ListenableFuture submitted = objImgCaptureImpl.getCameraControl().submitRequests(arrayList, objImgCaptureImpl.captureMode, objImgCaptureImpl.flashType);
                        ValueMapper valueMapper = new ValueMapper(23);
                        DirectExecutor executor = io.netty.util.internal.logging.f_2.f();
                        listenableFuture = Futures.transform(submitted, new FunctionAdapter(valueMapper, 17), executor);
                    }
                    CaptureCompletion captureCompletion = new CaptureCompletion(objImgCaptureImpl, 19, completer, false);
                    ExecutorService executorService = objImgCaptureImpl.ioExecutor;
                    listenableFuture.addListener(new TaskRunner(0, listenableFuture, captureCompletion), executorService);
                    completer.a(new FutureCanceller(listenableFuture, 25), io.netty.util.internal.logging.f_2.f());
                    return "takePictureInternal";
                }
        }
    }

    @Override
    public ImmutableList createTrackInfos(int rendererIndex, androidx.media3.common.p0 trackGroup, int[] supports) {
        switch (kind) {
            case 4:
                {
                    int mixedMimeTypeSupport = ((int[]) argument)[rendererIndex];
                    TrackParameters trackSelector = (TrackParameters) target;
                    int viewportWidth = trackSelector.viewportWidth;
                    int viewportHeight;
                    int maxPixels;
                    if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = trackSelector.viewportHeight) != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        for (int i = 0; i < trackGroup.a; i++) {
                            q_2 videoFormat = trackGroup.d[i];
                            int width = videoFormat.s;
                            if (width > 0) {
                                int height = videoFormat.t;
                                if (height > 0) {
                                    int maxWidth;
                                    int maxHeight;
                                    // Swap the viewport when the format's orientation differs from it.
                                    if (trackSelector.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                        maxHeight = viewportWidth;
                                        maxWidth = viewportHeight;
                                    } else {
                                        maxWidth = viewportWidth;
                                        maxHeight = viewportHeight;
                                    }
                                    int scaledByHeight = width * maxHeight;
                                    int scaledByWidth = height * maxWidth;
                                    Point point;
                                    if (scaledByHeight >= scaledByWidth) {
                                        point = new Point(maxWidth, MediaMath.ceilDivide(scaledByWidth, width));
                                    } else {
                                        point = new Point(MediaMath.ceilDivide(scaledByHeight, height), maxHeight);
                                    }
                                    int formatWidth = videoFormat.s;
                                    int pixels = formatWidth * height;
                                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                        maxPixels = pixels;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (int i = 0; i < trackGroup.a; i++) {
                        int pixelCount = trackGroup.d[i].b();
                        boolean withinMaxPixels = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                        int support = supports[i];
                        builder.add(new VideoTrackEntry(rendererIndex, trackGroup, i, trackSelector, support, mixedMimeTypeSupport, withinMaxPixels));
                    }
                    return builder.build();
                }
            default:
                {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (int i = 0; i < trackGroup.a; i++) {
                        int support = supports[i];
                        TrackParameters trackSelector = (TrackParameters) target;
                        String language = (String) argument;
                        builder.add(new InfoCallback(rendererIndex, trackGroup, i, trackSelector, support, language));
                    }
                    return builder.build();
                }
        }
    }

    @Override
    public void c(q0 captureResult) {
        CaptureSessionHolder holder = (CaptureSessionHolder) target;
        holder.getClass();
        ((p0) argument).c(holder);
    }

    @Override
    public Object call() {
        int i = CarAppNotificationBroadcastReceiver.a;
        ((IStartCarApp) this.target).startCarApp((Intent) this.argument);
        return null;
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 1:
                return Uploader.e((Uploader) this.target, (Iterable) this.argument);
            default:
                return Uploader.h((Uploader) this.target, (HashMap) this.argument);
        }
    }

    @Override
    public void invoke(Object o) {
        ListenerTarget listenerTarget = (ListenerTarget) o;
        listenerTarget.onAction((ActionArgs) this.target, (ActionValue) this.argument);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsHandler windowInsetsControllerCompat = (InsetsHandler) target;
        if (!windowInsetsControllerCompat.disabled) {
            windowInsetsControllerCompat.dispatch(windowInsetsCompat, new InsetsSnapshot((InsetsSnapshot) argument));
        }
        return windowInsetsCompat;
    }
*/
