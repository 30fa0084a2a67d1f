/*
 * Holds seven untyped Object slots that each method casts to its own types, so an instance is
 * filled for one use and then read by the matching methods. The builder methods (buildAudioConfig,
 * buildVideoSpec, get) read the slots as encoder settings and report missing ones. The input
 * methods show an EditText or a choice dialog for an InputRequest and store the open editor in
 * callback and pendingEditor; dismissTextInput clears both again. The share methods pick the
 * activity or the context. uploadBatch groups stored events into log requests, using fresh
 * instances as scratch holders for each event, posts them and records the outcome.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.elririx.android.shopping.R;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public final class TextInputController implements ResultSupplier {
    /**
     * Slot meanings differ per method. For example, context is a mime type string in
     * buildAudioConfig and get, a Size in buildVideoSpec, an Android Context in the input and
     * share methods, and a JSON string on the scratch holders of uploadBatch. eventStore is an
     * EventStore in uploadBatch, a TextInputPlugin in dismissTextInput and the Range passed to
     * resolveFrameRates in get.
     */
    public Object eventStore;
    public Object activity;
    public Object callback;
    public Object context;
    public Object inputTimebase;
    public Object pendingEditor;
    public Object profileConfig;

    /**
     * Returns the text before the first slash, or "*" when the input is null or has no slash:
     * "image/png" gives "image", "text" gives "*", and "/x" gives an empty string.
     */
    public static String beforeFirstSlash(String mimeType) {
        return (mimeType == null || !StringHelpers.contains(mimeType, "/", false)) ? "*" : mimeType.substring(0, StringHelpers.indexOf(mimeType, "/", 0, false, 6));
    }

    /**
     * Appends a name to missing for each null slot among context, inputTimebase, callback,
     * profileConfig, pendingEditor and eventStore, and builds the AudioConfig only when none is
     * null; activity is read as an int alongside them. Example: with context and eventStore null,
     * the message is "Missing required properties: mimeType channelCount", with the leading space
     * of each name serving as the separator.
     */
    public final AudioConfig buildAudioConfig() {
        String missing = (this.context == null) ? " mimeType" : "";
        if (this.inputTimebase == null) {
            missing = missing.concat(" inputTimebase");
        }
        if (this.callback == null) {
            missing = missing.concat(" bitrate");
        }
        if (this.profileConfig == null) {
            missing = missing.concat(" captureSampleRate");
        }
        if (this.pendingEditor == null) {
            missing = missing.concat(" encodeSampleRate");
        }
        if (this.eventStore == null) {
            missing = missing.concat(" channelCount");
        }
        if (missing.isEmpty()) {
            AudioConfig audioConfig = new AudioConfig((String) this.context, ((Integer) this.activity).intValue(), (Timebase) this.inputTimebase, ((Integer) this.callback).intValue(), ((Integer) this.profileConfig).intValue(), ((Integer) this.pendingEditor).intValue(), ((Integer) this.eventStore).intValue());
            // For AAC, an activity value of -1 means no profile was given, which is rejected;
            // every other case returns the same config.
            if (Objects.equals(this.context, MediaFormat.MIMETYPE_AUDIO_AAC)) {
                if (((Integer) this.activity).intValue() == -1) {
                    ErrorReporter.failArgument("Encoder mime set to AAC, but no AAC profile was provided.");
                    return null;
                }
                return audioConfig;
            }
            return audioConfig;
        }
        ErrorReporter.failState("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Uses the same pattern as buildAudioConfig for the six slots checked here. Example: if only
     * inputTimebase is null, the message is "Missing required properties: zslDisabled".
     */
    public final VideoSpec buildVideoSpec() {
        String missing = (this.context == null) ? " resolution" : "";
        if (this.callback == null) {
            missing = missing.concat(" originalConfiguredResolution");
        }
        if (this.profileConfig == null) {
            missing = missing.concat(" dynamicRange");
        }
        if (this.activity == null) {
            missing = missing.concat(" sessionType");
        }
        if (this.pendingEditor == null) {
            missing = missing.concat(" expectedFrameRateRange");
        }
        if (this.inputTimebase == null) {
            missing = missing.concat(" zslDisabled");
        }
        if (missing.isEmpty()) {
            return new VideoSpec((Size) this.context, (Size) this.callback, (DynamicRange) this.profileConfig, ((Integer) this.activity).intValue(), (Range) this.pendingEditor, (ColorSpec) this.eventStore, ((Boolean) this.inputTimebase).booleanValue());
        }
        ErrorReporter.failState("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Undoes what showTextInput set up. When eventStore holds a plugin, it tells autofill the
     * virtual view was left; it then drops focus, hides the soft keyboard for the view's window,
     * and clears both the callback and pendingEditor.
     */
    public final void dismissTextInput(TextInputState state) {
        View view = state.view;
        TextInputPlugin textInputPlugin = (TextInputPlugin) this.eventStore;
        if (textInputPlugin != null) {
            int widgetIndex = state.request.argument;
            // These two form the autofill virtual id below: fieldId 3 and argument 5 give (3 <<
            // 16) | 5 = 196613, and an argument of 70000 keeps only its low 16 bits, 4464.
            int fieldId = state.fieldId;
            // autofill virtual id: field id in the high 16 bits, request argument in the low 16 bits
            int virtualId = (widgetIndex & 0xFFFF) | (fieldId << 16);
            AutofillHolder autofillHolder = (AutofillHolder) textInputPlugin.holder;
            AutofillManager autofillManager = (AutofillManager) autofillHolder.autofillState.getValue();
            if (autofillManager != null) {
                autofillManager.notifyViewExited(autofillHolder.view, virtualId);
            }
        }
        view.clearFocus();
        ((InputMethodManager) ((Context) this.context).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        ((TextInputCallback) this.callback).set(null);
        this.pendingEditor = null;
    }

    /**
     * Uses the activity when it is set and falls back to the context slot; the returned directory
     * sits in that context's cache dir and is not created here.
     */
    public final File getShareCacheDir() {
        HostActivity flutterActivity = (HostActivity) this.activity;
        Context context = flutterActivity;
        if (flutterActivity == null) {
            context = (Context) this.context;
        }
        return new File(context.getCacheDir(), "share_plus");
    }

    /**
     * Dispatches on request.type and ignores dismissed requests and unknown types. Types 1 to 3
     * launch an ActionJob in the activity slot, used as a CoroutineScope. Type 4 shows a single
     * choice dialog, with the custom option when the request asks for it. Type 5 shows a multi
     * choice dialog, or a plain single choice dialog when multiSelect is off. Type 6 opens a text
     * field with the request's own initial text.
     */
    public final void handleAction(TouchPoint point, InputRequest request) {
        if (request.dismissed) {
            return;
        }
        int id = point.id;
        switch (request.type) {
            case 1:
            case 2:
            case 3:
                int widgetIndex = request.argument;
                Rect rect = request.bounds;
                // The action targets the centre of the field bounds: bounds (10, 20, 110, 60) give
                // the point (60, 40), and the touch id is kept.
                TouchPoint touchPoint = new TouchPoint(rect.centerX(), request.bounds.centerY(), id);
                ActionRequest actionRequest = new ActionRequest(id, widgetIndex, 0, touchPoint, null, null, 48);
                ActionJob actionJob = new ActionJob(this, actionRequest, null, (byte) 8);
                Coroutines.launch((CoroutineScope) this.activity, null, null, actionJob, 3);
                return;
            case 4:
                showChoiceDialog(id, request, request.customOption);
                return;
            case 5:
                if (request.multiSelect) {
                    Context context = (Context) this.context;
                    List options = request.options;
                    int size = options.size();
                    // The initial ticks copy each option's selected flag in list order, so
                    // checked[i] matches labels[i].
                    boolean[] checked = new boolean[size];
                    for (int i = 0; i < size; i++) {
                        checked[i] = ((ChoiceOption) options.get(i)).selected;
                    }
                    List labelOptions = request.options;
                    ArrayList labels = new ArrayList(ListUtils.defaultCapacity(labelOptions, 10));
                    Iterator it = labelOptions.iterator();
                    while (it.hasNext()) {
                        labels.add(((ChoiceOption) it.next()).label);
                    }
                    MaterialDialogBuilder materialAlertDialogBuilder = new MaterialDialogBuilder(context);
                    CharSequence[] items = (CharSequence[]) labels.toArray(new String[0]);
                    // The same checked array goes to the dialog, the change listener and the
                    // confirm listener, so all three refer to one set of flags.
                    MultiChoiceListener multiChoiceListener = new MultiChoiceListener(checked);
                    AlertParams alertParams = (AlertParams) materialAlertDialogBuilder.params;
                    alertParams.items = items;
                    alertParams.multiChoiceListener = multiChoiceListener;
                    alertParams.checkedItems = checked;
                    alertParams.multiChoice = true;
                    materialAlertDialogBuilder.addTextButton(context.getString(R.string.confirm_selection), new MultiChoiceConfirmListener(this, id, request, checked));
                    materialAlertDialogBuilder.create().show();
                    return;
                }
                showChoiceDialog(id, request, false);
                return;
            case 6:
                showTextInput(id, request, null);
                return;
            default:
                return;
        }
    }

    /**
     * Accepts only types 4 and 6 and fails with an argument error otherwise. Builds an EditText
     * over the field bounds, registers it as the open editor and posts a DeferredAction to run
     * later. A non-null value overrides the request's initial text, which itself falls back to an
     * empty string.
     */
    public final void showTextInput(int fieldId, InputRequest request, String value) {
        TextInputProfile textInputProfile = (TextInputProfile) this.profileConfig;
        SubmitAction submitAction = new SubmitAction(this, fieldId, request);
        Rect rect = request.bounds;
        int type = request.type;
        if (type == 6 || type == 4) {
            EditText editText = new EditText((Context) textInputProfile.hostContext);
            editText.setBackgroundResource(R.drawable.form_edit_text_background);
            editText.setTextColor(Color.BLACK);
            int padding = textInputProfile.padding;
            // The bottom padding is 0, while both width and height grow by two paddings: bounds of
            // 200 by 40 with padding 8 give a 216 by 56 view.
            editText.setPadding(padding, padding, padding, 0);
            boolean multiLine = request.multiLine;
            int width = padding + rect.width() + padding;
            int height = rect.height() + padding + padding;
            editText.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            int maxLength = request.maxLength;
            // A maxLength of 0 or less sets no length limit.
            editText.setFilters(maxLength > 0 ? new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)}
                    : new InputFilter[0]);
            editText.setGravity(Gravity.CENTER_VERTICAL);
            // Multi-line requests also ask the keyboard for multi-line input; all others use plain
            // single-line text.
            editText.setInputType(multiLine ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE : InputType.TYPE_CLASS_TEXT);
            String text = value;
            if (value == null) {
                text = request.initialText;
                if (text == null) {
                    text = "";
                }
            }
            float textSize = request.textSize;
            // The cap is the field height in pixels but never below 6, so a height of 4 gives 6.
            float max = Math.max(6.0f, rect.height());
            // a text size of about zero means the size follows the field height
            if (Math.abs(textSize) < 0.01f) {
                textSize = max;
                // Worked cases with a height of 40: size 0 gives 40, or 16 when multiLine is set;
                // size 50 is capped to 40; size 12 stays 12.
                if (multiLine) {
                    textSize = Math.min(max, 16.0f);
                }
            } else {
                textSize = Math.min(textSize, max);
            }
            editText.setText(text);
            editText.setSelection(text.length());
            // The size is set in pixels before the TextInputState is built, so the size that state
            // records from getTextSize is this one.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.addTextChangedListener(new SubmitTextWatcher(submitAction, (byte) 1));
            TextInputState textInputState = new TextInputState(editText, editText.getTextSize(), fieldId, request);
            EditorActionHandler editorActionHandler = new EditorActionHandler(this, textInputState, (byte) 0);
            editText.setOnEditorActionListener(editorActionHandler);
            ((TextInputCallback) this.callback).set(textInputState);
            // pendingEditor and the callback both hold the new state, and dismissTextInput clears
            // them again.
            this.pendingEditor = textInputState;
            DeferredAction deferredAction = new DeferredAction((byte) 1, fieldId, this, request);
            // View.post queues the deferred action on the view's message queue, so it runs after
            // this method returns rather than during it.
            editText.post(new ActionRunnable(deferredAction, (byte) 2));
            return;
        }
        ErrorReporter.failArgument("Failed requirement.");
    }

    /**
     * Resolves a video encoder profile from the slots: profileConfig as VideoProfileConfig,
     * callback as the resolution, context as the mime type, activity as EncoderProfiles,
     * eventStore as the Range for frame rate resolution, pendingEditor as DynamicRange and
     * inputTimebase as Timebase.
     */
    @Override
    public final Object get() {
        VideoProfileConfig videoProfileConfig = (VideoProfileConfig) this.profileConfig;
        Size size = (Size) this.callback;
        String mimeType = (String) this.context;
        EncoderProfiles encoderProfiles = (EncoderProfiles) this.activity;
        FrameRates frameRates = ProfileResolver.resolveFrameRates(encoderProfiles, (Range) this.eventStore);
        int captureRate = frameRates.captureRate;
        int encodeRate = frameRates.encodeRate;
        VideoLog.info("VidEncVdPrflRslvr",
                "Resolved VIDEO frame rates: Capture frame rate = " + captureRate + "fps. Encode frame rate = " + encodeRate + "fps.");
        int profileBitrate = encoderProfiles.bitrate;
        int bitrate = profileBitrate;
        // When the encoder profile's bitrate is 0, a bitrate is derived instead from the config,
        // the bit depth, the encode frame rate and the resolution.
        if (profileBitrate == 0) {
            VideoLog.info("VidEncVdPrflRslvr", "Using resolved VIDEO bitrate from EncoderProfiles");
            bitrate = ProfileResolver.resolveBitrate(videoProfileConfig.sourceFormat, ((DynamicRange) this.pendingEditor).bitDepth, videoProfileConfig.fps, frameRates.encodeRate, videoProfileConfig.minWidth, size.getWidth(), videoProfileConfig.maxWidth, size.getHeight(), videoProfileConfig.minHeight);
        }
        int profile = videoProfileConfig.profileLevel;
        CodecProfile codecProfile = ProfileResolver.resolveCodecProfile(profile, mimeType);
        ProfileBuilder builder = ProfileFactory.create();
        builder.mimeType = mimeType;
        Timebase timebase = (Timebase) this.inputTimebase;
        // The timebase is checked before the resolution, so with both null only "Null
        // inputTimebase" is reported.
        if (timebase == null) {
            ErrorReporter.reportNull("Null inputTimebase");
            return null;
        }
        builder.inputTimebase = timebase;
        if (size != null) {
            builder.resolution = size;
            builder.bitrate = bitrate;
            builder.captureRate = captureRate;
            builder.encodeRate = encodeRate;
            builder.profile = profile;
            builder.codecProfile = codecProfile;
            return builder.build();
        }
        ErrorReporter.reportNull("Null resolution");
        return null;
    }

    /**
     * With an activity, the intent starts for a result under a fixed request code. Without one, it
     * starts from the context slot with FLAG_ACTIVITY_NEW_TASK, which Android needs when an
     * activity is started from a non-activity context, and the pending result is answered once
     * with a fixed marker string.
     */
    public final void launchShareIntent(Intent intent) {
        HostActivity flutterActivity = (HostActivity) this.activity;
        if (flutterActivity != null) {
            flutterActivity.startActivityForResult(intent, 22643);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ShareState shareState = (ShareState) this.callback;
        // compareAndSet lets only the first call without an activity send the result, and clearing
        // resultSender keeps it from being answered twice.
        if (shareState.unavailableSent.compareAndSet(false, true)) {
            MethodResult resultSender = shareState.resultSender;
            if (resultSender != null) {
                resultSender.success("dev.fluttercommunity.plus/share/unavailable");
                shareState.resultSender = null;
            }
        }
        ((Context) this.context).startActivity(intent);
    }

    /**
     * Loads the stored events for the request in one transaction, turns them into a backend
     * response, and records that response with the events, request and retryCount in a second
     * transaction. On every path that reaches the second transaction, the labelled block has set
     * backendResponse. An unknown backend or unreadable extras give FATAL_ERROR at once; otherwise
     * the HTTP result decides.
     */
    public final void uploadBatch(UploadRequest uploadRequest, int retryCount) {
        TransportBackend backend = ((BackendRegistry) this.activity).getBackend(uploadRequest.backendName);
        EventStore eventStore = (EventStore) this.eventStore;
        Iterable storedEvents = (Iterable) eventStore.runInTransaction(new BatchLoad(this, uploadRequest, (byte) 25));
        // An empty batch returns before any backend call and before the post-upload transaction.
        if (!storedEvents.iterator().hasNext()) {
            return;
        }
        BackendResponse backendResponse;
        upload:
        {
            if (backend == null) {
                ProtoMarshallerClient.set("Uploader", "Unknown backend for %s, deleting event batch for it...", uploadRequest);
                backendResponse = new BackendResponse(ResponseStatus.FATAL_ERROR, -1L);
            } else {
                ArrayList events = new ArrayList();
                Iterator it = storedEvents.iterator();
                while (it.hasNext()) {
                    events.add(((StoredEvent) it.next()).event);
                }
                byte[] extras = uploadRequest.extras;
                CctBackend cctBackend = (CctBackend) backend;
                // group the events by their service tag
                HashMap eventsByTag = new HashMap();
                Iterator recordIt = events.iterator();
                while (recordIt.hasNext()) {
                    EventRecord eventRecord = (EventRecord) recordIt.next();
                    String serviceTag = eventRecord.serviceTag;
                    // Events keep their order inside a group; the order of the groups follows the
                    // HashMap, not the input.
                    if (eventsByTag.containsKey(serviceTag)) {
                        ((List) eventsByTag.get(serviceTag)).add(eventRecord);
                    } else {
                        ArrayList group = new ArrayList();
                        group.add(eventRecord);
                        eventsByTag.put(serviceTag, group);
                    }
                }
                ArrayList logRequests = new ArrayList();
                Iterator entryIt = eventsByTag.entrySet().iterator();
                while (entryIt.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIt.next();
                    // The device and app details for a whole group come from its first event's
                    // metadata, and both clocks are read once per group.
                    EventRecord firstEvent = (EventRecord) ((List) entry.getValue()).get(0);
                    QosTier qosTier = QosTier.DEFAULT;
                    long requestTimeMs = cctBackend.wallClock.now();
                    long requestUptimeMs = cctBackend.monotonicClock.now();
                    ClientType clientType = ClientType.ANDROID_FIREBASE;
                    Integer sdkVersion = firstEvent.getInteger("sdk-version");
                    String model = firstEvent.getString("model");
                    String hardware = firstEvent.getString("hardware");
                    String device = firstEvent.getString("device");
                    String product = firstEvent.getString("product");
                    String osBuild = firstEvent.getString("os-uild");
                    String manufacturer = firstEvent.getString("manufacturer");
                    String fingerprint = firstEvent.getString("fingerprint");
                    String country = firstEvent.getString("country");
                    String locale = firstEvent.getString("locale");
                    String mccMnc = firstEvent.getString("mcc_mnc");
                    String applicationBuild = firstEvent.getString("application_build");
                    ClientInfo clientInfo = new ClientInfo(clientType, new ClientInfoFields(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild));
                    String logSourceName;
                    Integer logSource;
                    try {
                        // A numeric tag becomes the log source number and any other tag the log
                        // source name: "1000" gives 1000, and "abc" gives the name "abc".
                        logSource = Integer.valueOf(Integer.parseInt((String) entry.getKey()));
                        logSourceName = null;
                    } catch (NumberFormatException unused) {
                        logSourceName = (String) entry.getKey();
                        logSource = null;
                    }
                    ArrayList logEvents = new ArrayList();
                    Iterator groupIt = ((List) entry.getValue()).iterator();
                    while (groupIt.hasNext()) {
                        EventRecord event = (EventRecord) groupIt.next();
                        EncodedPayload encodedPayload = event.payload;
                        Encoding encoding = encodedPayload.encoding;
                        byte[] bytes = encodedPayload.bytes;
                        TextInputController eventBuilder;
                        // proto payloads go in as raw bytes and json payloads as UTF-8 text; any
                        // other encoding is logged and left out of the request.
                        if (encoding.equals(new Encoding("proto"))) {
                            // A new TextInputController per event only holds LogEvent fields,
                            // which the LogEvent constructor call below reads back.
                            eventBuilder = new TextInputController();
                            eventBuilder.pendingEditor = bytes;
                        } else {
                            if (!encoding.equals(new Encoding("json"))) {
                                Log.w("TransportRuntime.CctTransportBackend", "Received event of unsupported encoding " + encoding + ". Skipping...");
                                continue;
                            }
                            String json = new String(bytes, Charset.forName("UTF-8"));
                            eventBuilder = new TextInputController();
                            eventBuilder.context = json;
                        }
                        eventBuilder.callback = event.eventMillis;
                        eventBuilder.profileConfig = event.uptimeMillis;
                        String tzOffset = (String) event.extras.get("tz-offset");
                        // A missing tz-offset counts as 0, and "3600" gives 3600.
                        eventBuilder.eventStore = tzOffset == null ? 0L : Long.valueOf(tzOffset).longValue();
                        eventBuilder.inputTimebase = new NetworkConnectionInfo(NetworkType.fromValue(event.getInteger("net-type")), MobileSubtype.fromValue(event.getInteger("mobile-subtype")));
                        Integer code = event.code;
                        if (code != null) {
                            eventBuilder.activity = code;
                        }
                        String missing = "";
                        if (eventBuilder.callback == null) {
                            missing = " eventTimeMs";
                        }
                        if (eventBuilder.profileConfig == null) {
                            missing = missing.concat(" eventUptimeMs");
                        }
                        if (eventBuilder.eventStore == null) {
                            missing = missing.concat(" timezoneOffsetSeconds");
                        }
                        // A missing event time or uptime ends uploadBatch at this point, so the
                        // post-upload transaction is not reached for this batch.
                        if (!missing.isEmpty()) {
                            ErrorReporter.failState("Missing required properties:".concat(missing));
                            return;
                        }
                        logEvents.add(new LogEvent(((Long) eventBuilder.callback).longValue(), (Integer) eventBuilder.activity, ((Long) eventBuilder.profileConfig).longValue(), (byte[]) eventBuilder.pendingEditor, (String) eventBuilder.context, ((Long) eventBuilder.eventStore).longValue(), (NetworkConnectionInfo) eventBuilder.inputTimebase));
                    }
                    logRequests.add(new LogRequest(requestTimeMs, requestUptimeMs, clientInfo, logSource, logSourceName, logEvents, qosTier));
                }
                LogRequestBatch logRequestBatch = new LogRequestBatch(logRequests);
                URL url = cctBackend.endpoint;
                String token;
                // Extras hold a token and a base URL that replace the backend's default endpoint;
                // unreadable extras give FATAL_ERROR and jump to the post-upload step.
                if (extras != null) {
                    try {
                        TokenPayload tokenPayload = TokenPayload.fromMap(extras);
                        token = tokenPayload.token;
                        url = CctBackend.toUrl(tokenPayload.baseUrl);
                    } catch (IllegalArgumentException unused) {
                        backendResponse = new BackendResponse(ResponseStatus.FATAL_ERROR, -1L);
                        break upload;
                    }
                } else {
                    token = null;
                }
                try {
                    HttpRequest httpRequest = new HttpRequest(url, logRequestBatch, token, (byte) 8);
                    CctHttpCaller cctHttpCaller = new CctHttpCaller(cctBackend, (byte) 13);
                    // follows redirects, with at most five requests in total
                    int attempts = 5;
                    HttpResponse httpResponse;
                    // Trace: the first send plus up to four redirects. After the fifth send,
                    // attempts reaches 0 and the loop stops even if that response still redirects,
                    // and the code of that last response is then classified below.
                    do {
                        httpResponse = cctHttpCaller.send(httpRequest);
                        URL redirect = (URL) httpResponse.redirectUrl;
                        if (redirect != null) {
                            ProtoMarshallerClient.set("CctTransportBackend", "Following redirect to: %s", redirect);
                            httpRequest = new HttpRequest(redirect, httpRequest.batch, httpRequest.token, (byte) 8);
                        } else {
                            httpRequest = null;
                        }
                    } while (httpRequest != null && --attempts >= 1);
                    int code = httpResponse.code;
                    // 200 is OK with the server's retry delay; 404 and codes of 500 and above are
                    // transient; any other code, such as 400 or an unfollowed 302, is fatal.
                    if (code == 200) {
                        backendResponse = new BackendResponse(ResponseStatus.OK, httpResponse.retryAfterMillis);
                    } else if (code < 500 && code != 404) {
                        backendResponse = new BackendResponse(ResponseStatus.FATAL_ERROR, -1L);
                    } else {
                        backendResponse = new BackendResponse(ResponseStatus.TRANSIENT_ERROR, -1L);
                    }
                } catch (IOException e) {
                    // An IOException during the request counts as transient.
                    Log.e("TransportRuntime.CctTransportBackend", "Could not make request to the backend", e);
                    backendResponse = new BackendResponse(ResponseStatus.TRANSIENT_ERROR, -1L);
                }
            }
        }
        // Runs with whichever backendResponse was set above, with retryCount passed through.
        eventStore.runInTransaction(new PostUploadAction(this, backendResponse, storedEvents, uploadRequest, retryCount));
    }

    /**
     * Shows a single choice dialog of the option labels and preselects the first selected option;
     * when withCustomOption is set, the localized custom option is put first. selectedIndex is
     * shared with the change and confirm listeners, and the confirm listener also receives
     * withCustomOption.
     */
    public final void showChoiceDialog(int fieldId, InputRequest request, boolean withCustomOption) {
        Collection labels;
        int selected;
        Context context = (Context) this.context;
        List options = request.options;
        if (withCustomOption) {
            List customLabel = ListFactory.of(context.getString(R.string.combobox_custom_option));
            ArrayList optionLabels = new ArrayList(ListUtils.defaultCapacity(options, 10));
            Iterator it = options.iterator();
            while (it.hasNext()) {
                optionLabels.add(((ChoiceOption) it.next()).label);
            }
            labels = ListMerge.plus(customLabel, optionLabels);
        } else {
            ArrayList optionLabels = new ArrayList(ListUtils.defaultCapacity(options, 10));
            Iterator it = options.iterator();
            while (it.hasNext()) {
                optionLabels.add(((ChoiceOption) it.next()).label);
            }
            labels = optionLabels;
        }
        Iterator it = options.iterator();
        int index = 0;
        // selected is the index of the first option flagged selected, or -1 when none is.
        while (true) {
            if (!it.hasNext()) {
                selected = -1;
                break;
            } else if (((ChoiceOption) it.next()).selected) {
                selected = index;
                break;
            } else {
                index++;
            }
        }
        SelectedIndex selectedIndex = new SelectedIndex();
        // the custom option is shown first, so the selected index moves by one
        selectedIndex.value = withCustomOption ? selected + 1 : selected;
        MaterialDialogBuilder materialAlertDialogBuilder = new MaterialDialogBuilder(context);
        CharSequence[] items = (CharSequence[]) labels.toArray(new String[0]);
        // Example: options A, B (selected) and C with the custom option give the labels Custom, A,
        // B, C and checked item 2; with nothing selected, -1 becomes 0, which is the custom row.
        int checkedItem = selectedIndex.value;
        SingleChoiceListener singleChoiceListener = new SingleChoiceListener(selectedIndex);
        AlertParams alertParams = (AlertParams) materialAlertDialogBuilder.params;
        alertParams.items = items;
        alertParams.singleChoiceListener = singleChoiceListener;
        alertParams.checkedItem = checkedItem;
        alertParams.singleChoice = true;
        materialAlertDialogBuilder.addTextButton(context.getString(R.string.confirm_selection), new ChoiceConfirmListener(withCustomOption, selectedIndex, this, fieldId, request));
        materialAlertDialogBuilder.create().show();
    }
}
