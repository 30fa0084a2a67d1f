package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

/**
 * The fields are untyped, and each method casts them to its own types. For example, context is a
 * mime string in buildAudioConfig but an Android Context in dismissTextInput. uploadBatch also
 * uses fresh instances as event builders.
 */
public final class TextInputController implements ResultSupplier {
    public Object eventStore;
    public Object activity;
    public Object callback;
    public Object context;
    public Object inputTimebase;
    public Object pendingEditor;
    public Object profileConfig;

    /**
     * Returns the text before the first "/", or "*" for null or no slash. For example, "image/png"
     * gives "image" and "text" gives "*".
     */
    public static String beforeFirstSlash(String str) {
        return (str == null || !StringHelpers.contains(str, "/", false)) ? "*" : str.substring(0, StringHelpers.indexOf(str, "/", 0, false, 6));
    }

    /**
     * Each null required field appends its name. For example, a null context and a null callback
     * give " mimeType bitrate". The config is built only when nothing is missing.
     */
    public final AudioConfig buildAudioConfig() {
        String str = (this.context == null) ? " mimeType" : "";
        if (this.inputTimebase == null) {
            str = str.concat(" inputTimebase");
        }
        if (this.callback == null) {
            str = str.concat(" bitrate");
        }
        if (this.profileConfig == null) {
            str = str.concat(" captureSampleRate");
        }
        if (this.pendingEditor == null) {
            str = str.concat(" encodeSampleRate");
        }
        if (this.eventStore == null) {
            str = str.concat(" channelCount");
        }
        if (str.isEmpty()) {
            AudioConfig audioConfig = new AudioConfig((String) this.context, ((Integer) this.activity).intValue(), (Timebase) this.inputTimebase, ((Integer) this.callback).intValue(), ((Integer) this.profileConfig).intValue(), ((Integer) this.pendingEditor).intValue(), ((Integer) this.eventStore).intValue());
            // An AAC mime type needs a profile. A profile of -1 counts as none, so null is
            // returned after a warning.
            if (Objects.equals((String) this.context, "audio/mp4a-latm")) {
                if (((Integer) this.activity).intValue() == -1) {
                    ErrorReporter.failArgument("Encoder mime set to AAC, but no AAC profile was provided.");
                    return null;
                }
                return audioConfig;
            }
            return audioConfig;
        }
        // Missing fields are reported and null is returned rather than thrown.
        ErrorReporter.failState("Missing required properties:".concat(str));
        return null;
    }

    /**
     * Same pattern as buildAudioConfig. eventStore is passed as the ColorSpec but is not among the
     * checked names.
     */
    public final VideoSpec buildVideoSpec() {
        String str = (this.context == null) ? " resolution" : "";
        if (this.callback == null) {
            str = str.concat(" originalConfiguredResolution");
        }
        if (this.profileConfig == null) {
            str = str.concat(" dynamicRange");
        }
        if (this.activity == null) {
            str = str.concat(" sessionType");
        }
        if (this.pendingEditor == null) {
            str = str.concat(" expectedFrameRateRange");
        }
        if (this.inputTimebase == null) {
            str = str.concat(" zslDisabled");
        }
        if (str.isEmpty()) {
            return new VideoSpec((Size) this.context, (Size) this.callback, (DynamicRange) this.profileConfig, ((Integer) this.activity).intValue(), (Range) this.pendingEditor, (ColorSpec) this.eventStore, ((Boolean) this.inputTimebase).booleanValue());
        }
        ErrorReporter.failState("Missing required properties:".concat(str));
        return null;
    }

    /**
     * Autofill is told the field was exited only when a plugin is set. The focus, keyboard and
     * editor state are cleared in every case.
     */
    public final void dismissTextInput(TextInputState state) {
        View view = state.view;
        TextInputPlugin textInputPlugin = (TextInputPlugin) this.eventStore;
        if (textInputPlugin != null) {
            int i = state.request.argument;
            int i2 = state.fieldId;
            // autofill virtual id: field id in the high 16 bits, request argument in the low 16 bits
            int i3 = (i & 0xFFFF) | (i2 << 16);
            // For example, fieldId 2 and argument 3 give 0x20003 (131075). Bits of the argument
            // above 0xFFFF are dropped.
            AutofillHolder autofillHolder = (AutofillHolder) textInputPlugin.holder;
            AutofillManager autofillManager = (AutofillManager) autofillHolder.autofillState.getValue();
            if (autofillManager != null) {
                autofillManager.notifyViewExited(autofillHolder.view, i3);
            }
        }
        view.clearFocus();
        Object systemService = ((Context) this.context).getSystemService("input_method");
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
        ((TextInputCallback) this.callback).set(null);
        // Clears the same state that showTextInput stores in callback and pendingEditor.
        this.pendingEditor = null;
    }

    public final File getShareCacheDir() {
        // Prefers the activity's cache directory and falls back to the context's.
        HostActivity flutterActivity = (HostActivity) this.activity;
        Context context = flutterActivity;
        if (flutterActivity == null) {
            context = (Context) this.context;
        }
        return new File(context.getCacheDir(), "share_plus");
    }

    /**
     * Dismissed requests are ignored. Types 1 to 3 run an action, 4 and 5 show choice dialogs, 6
     * shows text input, and other types do nothing.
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
                int i = request.argument;
                Rect rect = request.bounds;
                // The point is the centre of the bounds. For example, Rect(10, 20, 50, 60) gives
                // (30, 40).
                TouchPoint touchPoint = new TouchPoint(rect.centerX(), request.bounds.centerY(), id);
                ActionRequest actionRequest = new ActionRequest(id, i, 0, touchPoint, null, null, 48);
                ActionJob actionJob = new ActionJob(this, actionRequest, null, (byte) 8);
                Coroutines.launch((CoroutineScope) this.activity, null, null, actionJob, 3);
                return;
            case 4:
                showChoiceDialog(id, request, request.customOption);
                return;
            case 5:
                if (request.multiSelect) {
                    Context context = (Context) this.context;
                    List list = request.options;
                    int size = list.size();
                    // One flag array is passed as checkedItems and to both listeners, so the
                    // dialog and the confirm handler share the same selection state.
                    boolean[] zArr = new boolean[size];
                    for (int i2 = 0; i2 < size; i2++) {
                        zArr[i2] = ((ChoiceOption) list.get(i2)).selected;
                    }
                    List list2 = request.options;
                    ArrayList arrayList = new ArrayList(ListUtils.defaultCapacity(list2, 10));
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ChoiceOption) it.next()).label);
                    }
                    MaterialDialogBuilder materialAlertDialogBuilder = new MaterialDialogBuilder(context);
                    // Labels and flags keep option order, so index i means the same option in both
                    // arrays.
                    CharSequence[] array = (CharSequence[]) arrayList.toArray(new String[0]);
                    MultiChoiceListener multiChoiceListener = new MultiChoiceListener(zArr);
                    AlertParams alertParams = (AlertParams) materialAlertDialogBuilder.params;
                    alertParams.items = array;
                    alertParams.multiChoiceListener = multiChoiceListener;
                    alertParams.checkedItems = zArr;
                    alertParams.multiChoice = true;
                    materialAlertDialogBuilder.addTextButton(context.getString(R.string.confirm_selection), new MultiChoiceConfirmListener(this, id, request, zArr));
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
     * Only types 6 and 4 get an editor. Any other type logs a warning and returns.
     */
    public final void showTextInput(int fieldId, InputRequest request, String value) {
        TextInputProfile textInputProfile = (TextInputProfile) this.profileConfig;
        SubmitAction submitAction = new SubmitAction(this, fieldId, request);
        Rect rect = request.bounds;
        int i = request.type;
        if (i == 6 || i == 4) {
            EditText editText = new EditText((Context) textInputProfile.hostContext);
            editText.setBackgroundResource(R.drawable.form_edit_text_background);
            editText.setTextColor(-16777216);
            int i2 = textInputProfile.padding;
            editText.setPadding(i2, i2, i2, 0);
            boolean z = request.multiLine;
            // The padding is added on both sides. For example, 200×40 bounds with padding 8 give a
            // 216×56 view.
            int width = i2 + rect.width() + i2;
            int height = rect.height() + i2 + i2;
            editText.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            int maxLength = request.maxLength;
            // A maxLength of zero or less means no length filter.
            editText.setFilters(maxLength > 0 ? (InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)}
                    : new InputFilter[0]);
            // Opaque black text is set above. Here the text is centred vertically. Multi-line
            // requests get the text class plus multi-line flags, and others get plain text.
            editText.setGravity(16);
            editText.setInputType(z ? 393217 : 1);
            // An explicit value wins over initialText. If both are null, the text is empty, so the
            // selection is at 0.
            String str = value;
            if (value == null) {
                String str2 = request.initialText;
                str = str2;
                if (str2 == null) {
                    str = "";
                }
            }
            float f2 = request.textSize;
            // The field height caps the size and never drops below 6 px. For height 40: size 0
            // gives 40, or 16 if multi-line; size 50 gives 40. A height of 3 gives a cap of 6.
            float max = Math.max(6.0f, rect.height());
            // a text size of about zero means the size follows the field height
            if (Math.abs(f2) < 0.01f) {
                f2 = max;
                if (z) {
                    f2 = Math.min(max, 16.0f);
                }
            } else {
                f2 = Math.min(f2, max);
            }
            editText.setText(str);
            editText.setSelection(str.length());
            // Unit 0 is pixels, matching the pixel-based height cap.
            editText.setTextSize(0, f2);
            // The IME action is Done, which the editor action handler receives.
            editText.setImeOptions(6);
            editText.addTextChangedListener(new SubmitTextWatcher(submitAction, (byte) 1));
            // Takes the text size as it stands after setTextSize.
            TextInputState textInputState = new TextInputState(editText, editText.getTextSize(), fieldId, request);
            EditorActionHandler editorActionHandler = new EditorActionHandler(this, textInputState, (byte) 0);
            editText.setOnEditorActionListener(editorActionHandler);
            ((TextInputCallback) this.callback).set(textInputState);
            this.pendingEditor = textInputState;
            DeferredAction deferredAction = new DeferredAction((byte) 1, fieldId, this, request);
            // The follow-up runs later through the view's message queue, not inside this call.
            editText.post(new ActionRunnable(deferredAction, (byte) 2));
            return;
        }
        ErrorReporter.failArgument("Failed requirement.");
    }

    /**
     * Resolves the capture and encode frame rates first, because the bitrate calculation needs the
     * encode rate.
     */
    @Override
    public final Object get() {
        VideoProfileConfig videoProfileConfig = (VideoProfileConfig) this.profileConfig;
        Size size = (Size) this.callback;
        String str = (String) this.context;
        LinkedHashMap linkedHashMap = ProfileResolver.CACHE;
        EncoderProfiles encoderProfiles = (EncoderProfiles) this.activity;
        FrameRates resolveFrameRates = ProfileResolver.resolveFrameRates(encoderProfiles, (Range) this.eventStore);
        int i = resolveFrameRates.captureRate;
        int i2 = resolveFrameRates.encodeRate;
        VideoLog.info("VidEncVdPrflRslvr",
                "Resolved VIDEO frame rates: Capture frame rate = " + i + "fps. Encode frame rate = " + i2 + "fps.");
        int i3 = encoderProfiles.bitrate;
        int i4 = i3;
        // A zero bitrate is replaced by one computed from source format, bit depth, frame rates
        // and the given sizes.
        if (i3 == 0) {
            VideoLog.info("VidEncVdPrflRslvr", "Using resolved VIDEO bitrate from EncoderProfiles");
            i4 = ProfileResolver.resolveBitrate(videoProfileConfig.sourceFormat, ((DynamicRange) this.pendingEditor).bitDepth, videoProfileConfig.fps, resolveFrameRates.encodeRate, videoProfileConfig.minWidth, size.getWidth(), videoProfileConfig.maxWidth, size.getHeight(), videoProfileConfig.minHeight);
        }
        int i5 = videoProfileConfig.profileLevel;
        CodecProfile resolveCodecProfile = ProfileResolver.resolveCodecProfile(i5, str);
        ProfileBuilder create = ProfileFactory.create();
        create.mimeType = str;
        Timebase timebase = (Timebase) this.inputTimebase;
        // A null timebase or resolution is reported and null is returned.
        if (timebase == null) {
            ErrorReporter.reportNull("Null inputTimebase");
            return null;
        }
        create.inputTimebase = timebase;
        if (size != null) {
            create.resolution = size;
            create.bitrate = i4;
            create.captureRate = i;
            create.encodeRate = i2;
            create.profile = i5;
            create.codecProfile = resolveCodecProfile;
            return create.build();
        }
        ErrorReporter.reportNull("Null resolution");
        return null;
    }

    /**
     * With an activity, the share is started for a result. Without one, the new-task flag lets a
     * plain context start the activity.
     */
    public final void launchShareIntent(Intent intent) {
        HostActivity flutterActivity = (HostActivity) this.activity;
        if (flutterActivity != null) {
            flutterActivity.startActivityForResult(intent, 22643);
            return;
        }
        intent.addFlags(268435456);
        ShareState shareState = (ShareState) this.callback;
        // compareAndSet lets only the first call send the unavailable result. The sender is
        // dropped after use.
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
     * Loads the request's events in a transaction. An empty batch returns without recording
     * anything. Otherwise the backend response is recorded in a second transaction.
     */
    public final void uploadBatch(UploadRequest uploadRequest, int retryCount) {
        TransportBackend backend = ((BackendRegistry) this.activity).getBackend(uploadRequest.backendName);
        EventStore eventStore = (EventStore) this.eventStore;
        Iterable iterable = (Iterable) eventStore.runInTransaction(new BatchLoad(this, uploadRequest, (byte) 25));
        if (!iterable.iterator().hasNext()) {
            return;
        }
        BackendResponse backendResponse;
        // A break out of this block skips sending and goes straight to recording the response.
        upload:
        {
            if (backend == null) {
                ProtoMarshallerClient.set("Uploader", "Unknown backend for %s, deleting event batch for it...", uploadRequest);
                // An unknown backend yields a fatal error with no network call.
                backendResponse = new BackendResponse(ResponseStatus.FATAL_ERROR, -1L);
            } else {
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((StoredEvent) it.next()).event);
                }
                byte[] extras = uploadRequest.extras;
                CctBackend cctBackend = (CctBackend) backend;
                // group the events by their service tag
                HashMap hashMap = new HashMap();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    EventRecord eventRecord = (EventRecord) it2.next();
                    String serviceTag = eventRecord.serviceTag;
                    if (hashMap.containsKey(serviceTag)) {
                        ((List) hashMap.get(serviceTag)).add(eventRecord);
                    } else {
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.add(eventRecord);
                        hashMap.put(serviceTag, arrayList2);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = hashMap.entrySet().iterator();
                while (it3.hasNext()) {
                    Map.Entry entry = (Map.Entry) it3.next();
                    // Client info comes from the first event of each tag group. Each group becomes
                    // one LogRequest.
                    EventRecord eventRecord2 = (EventRecord) ((List) entry.getValue()).get(0);
                    QosTier qosTier = QosTier.DEFAULT;
                    long now = cctBackend.wallClock.now();
                    long now2 = cctBackend.monotonicClock.now();
                    ClientType clientType = ClientType.ANDROID_FIREBASE;
                    Integer integer = eventRecord2.getInteger("sdk-version");
                    String string = eventRecord2.getString("model");
                    String string2 = eventRecord2.getString("hardware");
                    String string3 = eventRecord2.getString("device");
                    String string4 = eventRecord2.getString("product");
                    String string5 = eventRecord2.getString("os-uild");
                    String string6 = eventRecord2.getString("manufacturer");
                    String string7 = eventRecord2.getString("fingerprint");
                    String string8 = eventRecord2.getString("country");
                    String string9 = eventRecord2.getString("locale");
                    String string10 = eventRecord2.getString("mcc_mnc");
                    String string11 = eventRecord2.getString("application_build");
                    ClientInfo clientInfo = new ClientInfo(clientType, new ClientInfoFields(integer, string, string2, string3, string4, string5, string6, string7, string9, string8, string10, string11));
                    String logSourceName;
                    Integer num;
                    try {
                        // A numeric tag becomes the log source number, and any other tag becomes
                        // the name. Exactly one is set. For example, "1234" gives 1234 and "abc"
                        // gives the name "abc".
                        num = Integer.valueOf(Integer.parseInt((String) entry.getKey()));
                        logSourceName = null;
                    } catch (NumberFormatException unused) {
                        logSourceName = (String) entry.getKey();
                        num = null;
                    }
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it4 = ((List) entry.getValue()).iterator();
                    while (it4.hasNext()) {
                        EventRecord eventRecord3 = (EventRecord) it4.next();
                        EncodedPayload encodedPayload = eventRecord3.payload;
                        Encoding encoding = encodedPayload.encoding;
                        byte[] bArr = encodedPayload.bytes;
                        TextInputController eventBuilder;
                        // Proto payloads stay as bytes and json is decoded as UTF-8 text. Other
                        // encodings are skipped with a warning.
                        if (encoding.equals(new Encoding("proto"))) {
                            eventBuilder = new TextInputController();
                            eventBuilder.pendingEditor = bArr;
                        } else {
                            if (!encoding.equals(new Encoding("json"))) {
                                Log.w("TransportRuntime.CctTransportBackend", "Received event of unsupported encoding " + encoding + ". Skipping...");
                                continue;
                            }
                            String str = new String(bArr, Charset.forName("UTF-8"));
                            eventBuilder = new TextInputController();
                            eventBuilder.context = str;
                        }
                        eventBuilder.callback = eventRecord3.eventMillis;
                        eventBuilder.profileConfig = eventRecord3.uptimeMillis;
                        String str2 = (String) eventRecord3.extras.get("tz-offset");
                        // A missing tz-offset becomes 0.
                        eventBuilder.eventStore = str2 == null ? 0L : Long.valueOf(str2).longValue();
                        eventBuilder.inputTimebase = new NetworkConnectionInfo(NetworkType.fromValue(eventRecord3.getInteger("net-type")), MobileSubtype.fromValue(eventRecord3.getInteger("mobile-subtype")));
                        Integer code = eventRecord3.code;
                        // The event code is optional and stays null when absent.
                        if (code != null) {
                            eventBuilder.activity = code;
                        }
                        String str3 = "";
                        if (eventBuilder.callback == null) {
                            str3 = " eventTimeMs";
                        }
                        if (eventBuilder.profileConfig == null) {
                            str3 = str3.concat(" eventUptimeMs");
                        }
                        if (eventBuilder.eventStore == null) {
                            str3 = str3.concat(" timezoneOffsetSeconds");
                        }
                        // A missing time field ends the whole upload here, before any response is
                        // recorded.
                        if (!str3.isEmpty()) {
                            ErrorReporter.failState("Missing required properties:".concat(str3));
                            return;
                        }
                        arrayList4.add(new LogEvent(((Long) eventBuilder.callback).longValue(), (Integer) eventBuilder.activity, ((Long) eventBuilder.profileConfig).longValue(), (byte[]) eventBuilder.pendingEditor, (String) eventBuilder.context, ((Long) eventBuilder.eventStore).longValue(), (NetworkConnectionInfo) eventBuilder.inputTimebase));
                    }
                    arrayList3.add(new LogRequest(now, now2, clientInfo, num, logSourceName, arrayList4, qosTier));
                }
                LogRequestBatch logRequestBatch = new LogRequestBatch(arrayList3);
                URL url = cctBackend.endpoint;
                String token;
                // Extras replace both the endpoint and the token. Unparsable extras give a fatal
                // error without sending.
                if (extras != null) {
                    try {
                        TokenPayload fromMap = TokenPayload.fromMap(extras);
                        token = fromMap.token;
                        url = CctBackend.toUrl(fromMap.baseUrl);
                    } catch (IllegalArgumentException unused2) {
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
                    int i2 = 5;
                    HttpResponse httpResponse;
                    do {
                        httpResponse = cctHttpCaller.send(httpRequest);
                        URL url2 = (URL) httpResponse.redirectUrl;
                        if (url2 != null) {
                            ProtoMarshallerClient.set("CctTransportBackend", "Following redirect to: %s", url2);
                            httpRequest = new HttpRequest(url2, (LogRequestBatch) httpRequest.batch, (String) httpRequest.token, (byte) 8);
                        } else {
                            httpRequest = null;
                        }
                    } while (httpRequest != null && --i2 >= 1);
                    int i3 = httpResponse.code;
                    // 200 is OK and carries the retry-after value. Other codes below 500, except
                    // 404, are fatal. 404, 5xx and IOExceptions are transient. For example, 400 is
                    // fatal and 503 is transient.
                    if (i3 == 200) {
                        backendResponse = new BackendResponse(ResponseStatus.OK, httpResponse.retryAfterMillis);
                    } else if (i3 < 500 && i3 != 404) {
                        backendResponse = new BackendResponse(ResponseStatus.FATAL_ERROR, -1L);
                    } else {
                        backendResponse = new BackendResponse(ResponseStatus.TRANSIENT_ERROR, -1L);
                    }
                } catch (IOException e) {
                    Log.e("TransportRuntime.CctTransportBackend", "Could not make request to the backend", e);
                    backendResponse = new BackendResponse(ResponseStatus.TRANSIENT_ERROR, -1L);
                }
            }
        }
        // Runs for every outcome that reaches here, including unknown backends and bad extras.
        eventStore.runInTransaction(new PostUploadAction(this, backendResponse, iterable, uploadRequest, retryCount));
    }

    public final void showChoiceDialog(int i, InputRequest inputRequest, boolean z) {
        Collection collection;
        int i2;
        Context context = (Context) this.context;
        List list = inputRequest.options;
        // When requested, the custom option label goes before all option labels.
        if (z) {
            List of = ListFactory.of(context.getString(R.string.combobox_custom_option));
            ArrayList arrayList = new ArrayList(ListUtils.defaultCapacity(list, 10));
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                arrayList.add(((ChoiceOption) it2.next()).label);
            }
            collection = ListMerge.plus(of, arrayList);
        } else {
            ArrayList arrayList2 = new ArrayList(ListUtils.defaultCapacity(list, 10));
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                arrayList2.add(((ChoiceOption) it3.next()).label);
            }
            collection = arrayList2;
        }
        // Only the first selected option counts. If none is selected, the index is -1.
        Iterator it4 = list.iterator();
        int i3 = 0;
        while (true) {
            if (!it4.hasNext()) {
                i2 = -1;
                break;
            } else if (((ChoiceOption) it4.next()).selected) {
                i2 = i3;
                break;
            } else {
                i3++;
            }
        }
        SelectedIndex selectedIndex = new SelectedIndex();
        // the custom option is shown first, so the selected index moves by one
        selectedIndex.value = z ? i2 + 1 : i2;
        MaterialDialogBuilder materialAlertDialogBuilder = new MaterialDialogBuilder(context);
        CharSequence[] array = (CharSequence[]) collection.toArray(new String[0]);
        int i4 = selectedIndex.value;
        SingleChoiceListener singleChoiceListener = new SingleChoiceListener(selectedIndex);
        AlertParams alertParams = (AlertParams) materialAlertDialogBuilder.params;
        alertParams.items = array;
        alertParams.singleChoiceListener = singleChoiceListener;
        alertParams.checkedItem = i4;
        alertParams.singleChoice = true;
        materialAlertDialogBuilder.addTextButton(context.getString(R.string.confirm_selection), new ChoiceConfirmListener(z, selectedIndex, this, i, inputRequest));
        materialAlertDialogBuilder.create().show();
    }
}
