/*
 * Hosts a PDF viewer whose layout is built in code. onCreate resolves a content: or file: URI from
 * saved state or intent extras, builds a toolbar over a fragment container, and shows the document
 * in a PdfPreviewFragment. Refresh works through a session that sessionId looks up in the shared
 * PreviewSessions.sessions map. startRefresh either joins a running request or starts one, and
 * onResume later applies the session's refreshedUri or reports its refreshFailed flag. The session
 * is removed once a refreshed URI is shown or when the activity is destroyed outside a
 * configuration change.
 */
package com.zg.file_preview;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elririx.android.shopping.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import unnamed.PdfActivityAction;
import unnamed.FragmentStackManager;
import unnamed.Logger;
import unnamed.ObjectUtils;
import unnamed.InsetsCompat;
import unnamed.UiControllerHolder;
import unnamed.RefreshCallback;
import unnamed.Utils;
import unnamed.ResultFailure;
import unnamed.InsetsListener;
import unnamed.FragmentHostActivity;
import kotlin.jvm.functions.Function0;
import unnamed.WindowSetup;
import unnamed.ErrorReporter;
import unnamed.WindowInsetsControllerBase;
import unnamed.LegacyWindowInsetsController;
import unnamed.WindowInsetsControllerApi30;
import unnamed.WindowInsetsControllerApi35;
import unnamed.ViewClickListener;
import unnamed.Lists;
import unnamed.PdfPreviewFragment;
import unnamed.FragmentTransactionRecord;
import unnamed.StringHelpers;
import unnamed.PreviewSession;
import unnamed.ThemeColors;
import unnamed.PreviewSessions;

public final class PdfPreviewActivity extends FragmentHostActivity {

    public static final int DEFAULT_FLAGS;

    /**
     * The URI currently shown; it is saved across recreation and checked again by parseLocalUri on
     * restore.
     */
    public Uri documentUri;

    /**
     * Key into PreviewSessions.sessions. Null means refresh is unavailable: either no live session
     * came with the intent, or a refreshed document has already been applied.
     */
    public String sessionId;
    /**
     * Set by startRefresh and cleared by showRefreshError or when onResume applies a refreshed
     * URI, so a second tap cannot start a second refresh.
     */
    public boolean refreshing;
    public ImageButton refreshButton;
    public ProgressBar progress;

    static {
        DEFAULT_FLAGS = 0;
    }

    // Accepts only content: and file: URIs; anything else, or a parse failure, yields null.
    public static Uri parseLocalUri(String text) {
        Object result;
        try {
            Uri uri = Uri.parse(text);
            uri.getClass();
            if (!ObjectUtils.areEqual(uri.getScheme(), "content") && !ObjectUtils.areEqual(uri.getScheme(), "file")) {
                uri = null;
            }
            result = uri;
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // A parse that throws is captured as ResultFailure and mapped to null like an unsupported
        // scheme, so callers only have to test for null.
        if (result instanceof ResultFailure) {
            return null;
        }
        return (Uri) result;
    }

    /**
     * Builds a 48dp square button with 12dp padding, tinted with colorOnSurface and labelled by
     * description for accessibility.
     */
    public final ImageButton createIconButton(int iconRes, String description, final Function0 onClick) {
        ImageButton imageButton = new ImageButton(this);
        imageButton.setImageResource(iconRes);
        int padding = dpToPx(12);
        imageButton.setPadding(padding, padding, padding, padding);
        imageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageButton.setImageTintList(ColorStateList.valueOf(ThemeColors.resolve(imageButton, R.attr.colorOnSurface)));
        imageButton.setContentDescription(description);
        imageButton.setBackgroundResource(android.R.drawable.list_selector_background);
        imageButton.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(48), dpToPx(48)));
        imageButton.setOnClickListener(new ViewClickListener(onClick, (byte) 3));
        return imageButton;
    }

    /**
     * Truncates toward zero: at density 2.75, 12dp gives 33px and 48dp gives 132px; at density
     * 1.5, 12dp gives 18px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Swaps the refresh button for the progress spinner, then attaches a RefreshCallback for this
     * activity to the session. Returns at once while a refresh is running or when no session is
     * attached.
     */
    public final void startRefresh() {
        final String id;
        if (this.refreshing || (id = this.sessionId) == null) {
            return;
        }
        this.refreshing = true;
        ImageButton button = this.refreshButton;
        if (button == null) {
            Utils.throwUninitialized("refreshButton");
            throw null;
        }
        button.setEnabled(false);
        ImageButton buttonToHide = this.refreshButton;
        if (buttonToHide == null) {
            Utils.throwUninitialized("refreshButton");
            throw null;
        }
        buttonToHide.setVisibility(View.GONE);
        ProgressBar progressBar = this.progress;
        if (progressBar == null) {
            Utils.throwUninitialized("progress");
            throw null;
        }
        progressBar.setVisibility(View.VISIBLE);
        RefreshCallback callback = new RefreshCallback(this, id, (byte) 7);
        final PreviewSession session = (PreviewSession) PreviewSessions.sessions.get(id);
        // If the session is gone from the map, the callback is invoked at once with null instead
        // of waiting for a request.
        if (session == null) {
            callback.invoke(null);
            return;
        }
        // A refresh already in flight only needs another listener.
        ArrayList pending = session.pendingCallbacks;
        // A non-null pendingCallbacks list means a request is already running, so this callback
        // only joins it.
        if (pending != null) {
            pending.add(callback);
        } else {
            // No request is running: clear any earlier failure flag, make this callback the first
            // pending one, and ask the session's source for data with a second RefreshCallback
            // built for this id and session.
            session.refreshFailed = false;
            session.pendingCallbacks = Lists.arrayListOf(new Function1[]{callback});
            session.source.request(new RefreshCallback(id, session, (byte) 8));
        }
    }

    /**
     * Adds a new PdfPreviewFragment to the container whose id onCreate gives the FrameLayout, runs
     * the transaction at once, then opens the URI. The container id here and in onCreate must stay
     * equal.
     */
    public final void showPreview(Uri uri) {
        PdfPreviewFragment fragment = new PdfPreviewFragment();
        FragmentStackManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(supportFragmentManager);
        transaction.addOperation(1516699649, fragment, "zg_file_preview.pdf_fragment", 2);
        if (transaction.addToBackStack) {
            ErrorReporter.failState("This transaction is already being added to the back stack");
            return;
        }
        transaction.manager.executeSingle(transaction, false);
        // The scheme is checked only after the fragment has been added. A null URI passes this
        // check and goes to open unchanged; any other URI must be content: or file: before it is
        // opened and stored in documentUri.
        if (uri != null && !"content".equals(uri.getScheme()) && !"file".equals(uri.getScheme())) {
            ErrorReporter.failArgument("Supported URI schemes: content and file");
        } else {
            fragment.getDocumentController().open(uri, null);
            this.documentUri = uri;
        }
    }

    /**
     * Undoes the UI changes made by startRefresh and re-enables the button so the user can retry,
     * then shows a long toast.
     */
    public final void showRefreshError() {
        this.refreshing = false;
        ProgressBar progressBar = this.progress;
        if (progressBar == null) {
            Utils.throwUninitialized("progress");
            throw null;
        }
        progressBar.setVisibility(View.GONE);
        ImageButton button = this.refreshButton;
        if (button == null) {
            Utils.throwUninitialized("refreshButton");
            throw null;
        }
        button.setVisibility(View.VISIBLE);
        ImageButton buttonToEnable = this.refreshButton;
        if (buttonToEnable != null) {
            buttonToEnable.setEnabled(true);
        } else {
            Utils.throwUninitialized("refreshButton");
            throw null;
        }
        Toast.makeText(this, "Unable to refresh this preview. Please try again.", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String sessionExtra;
        super.onCreate(bundle);
        WindowSetup.setFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        UiControllerHolder controllerHolder = new UiControllerHolder(getWindow().getDecorView());
        int sdk = Build.VERSION.SDK_INT;
        // Chooses the insets controller by API level: one for 35 and up, one for 30 to 34, and the
        // legacy one below 30. Whichever is chosen then sets light status bar and navigation bar
        // appearance.
        WindowInsetsControllerBase insetsController = sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new WindowInsetsControllerApi35(window, controllerHolder) : sdk >= Build.VERSION_CODES.R ? new WindowInsetsControllerApi30(window, controllerHolder) : new LegacyWindowInsetsController(window, controllerHolder);
        insetsController.setLightStatusBars(true);
        insetsController.setLightNavigationBars(true);
        // Saved state first, then the parcelable extra, then the same extra as a string.
        Uri uri = null;
        String savedUri = bundle != null ? bundle.getString("documentUri") : null;
        if (savedUri != null) {
            uri = parseLocalUri(savedUri);
        }
        if (uri == null) {
            uri = getIntent() != null ? (Uri) getIntent().getParcelableExtra("zg_file_preview.document_uri") : null;
            if (uri == null || (!ObjectUtils.areEqual(uri.getScheme(), "content") && !ObjectUtils.areEqual(uri.getScheme(), "file"))) {
                String uriExtra = getIntent() != null ? getIntent().getStringExtra("zg_file_preview.document_uri") : null;
                if (uriExtra != null) {
                    String trimmed = StringHelpers.trim(uriExtra).toString();
                    String nonEmpty = trimmed.length() > 0 ? trimmed : null;
                    uri = nonEmpty != null ? parseLocalUri(nonEmpty) : null;
                } else {
                    uri = null;
                }
            }
        }
        this.documentUri = uri;
        // Without a usable URI there is nothing to show, so the activity closes before any views
        // are built.
        if (uri == null) {
            finish();
            return;
        }
        Intent intent = getIntent();
        // A session id is kept only if the shared map still holds it, so a stale id turns refresh
        // off instead of failing later.
        if (intent == null || (sessionExtra = intent.getStringExtra("zg_file_preview.session_id")) == null || !PreviewSessions.sessions.containsKey(sessionExtra)) {
            sessionExtra = null;
        }
        this.sessionId = sessionExtra;
        // onSaveInstanceState stores refreshed as true whenever sessionId was null, so a recreated
        // activity that had no session, or had already applied a refresh, stays detached.
        if (bundle != null && bundle.getBoolean("refreshed")) {
            this.sessionId = null;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.addView(createIconButton(R.drawable.zg_preview_close, "Close preview", new PdfActivityAction(this, (byte) 0)));
        TextView textView = new TextView(this);
        // A blank title falls back to the file name.
        Intent titleIntent = getIntent();
        String title = titleIntent != null ? titleIntent.getStringExtra("zg_file_preview.file_title") : null;
        if (title != null && StringHelpers.isBlank(title)) {
            title = null;
        }
        // Only a blank title falls through to file_name, which is not blank-checked; only a
        // missing file name gives the fixed default.
        if (title == null) {
            Intent nameIntent = getIntent();
            title = nameIntent != null ? nameIntent.getStringExtra("zg_file_preview.file_name") : null;
            if (title == null) {
                title = "PDF preview";
            }
        }
        textView.setText(title);
        textView.setTextSize(16.0f);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        toolbar.addView(textView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        this.refreshButton = createIconButton(R.drawable.zg_preview_refresh, "Refresh preview", new PdfActivityAction(this, (byte) 1));
        // Only an activity with a live session can refresh, so the button is hidden otherwise.
        this.refreshButton.setVisibility(this.sessionId == null ? View.GONE : View.VISIBLE);
        ImageButton button = this.refreshButton;
        if (button == null) {
            Utils.throwUninitialized("refreshButton");
            throw null;
        }
        toolbar.addView(button);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setContentDescription("Refreshing preview");
        progressBar.setVisibility(View.GONE);
        this.progress = progressBar;
        toolbar.addView(progressBar, new LinearLayout.LayoutParams(dpToPx(48), dpToPx(48)));
        Intent shareFlagIntent = getIntent();
        // Sharing is on by default, including when there is no intent; only an explicit false
        // extra hides the share button.
        if (shareFlagIntent == null || shareFlagIntent.getBooleanExtra("zg_file_preview.share_enable", true)) {
            toolbar.addView(createIconButton(R.drawable.zg_preview_share, "Share document", new PdfActivityAction(this, (byte) 2)));
        }
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(56)));
        FrameLayout frameLayout = new FrameLayout(this);
        // Must match the container id that showPreview passes to addOperation.
        frameLayout.setId(1516699649);
        // Zero height with weight 1 lets the preview fill whatever height the 56dp toolbar leaves.
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        root.addView(frameLayout);
        setContentView(root);
        InsetsListener insetsListener = new InsetsListener((byte) 23);
        InsetsCompat.setListener(root, insetsListener);
        root.requestApplyInsets();
        showPreview(this.documentUri);
        String id = this.sessionId;
        // A refresh may still be pending from before recreation. Because pendingCallbacks is
        // non-null, startRefresh queues a callback for this new activity on the existing request
        // instead of starting another.
        if (id != null) {
            PreviewSession session = (PreviewSession) PreviewSessions.sessions.get(id);
            if ((session != null ? session.pendingCallbacks : null) != null) {
                startRefresh();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // A configuration change recreates the activity with the same sessionId, so the session is
        // kept; any other destroy removes it from the shared map.
        if (!isChangingConfigurations()) {
            String id = this.sessionId;
            if (id != null) {
                PreviewSessions.removeSession(id);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String id = this.sessionId;
        if (id != null) {
            PreviewSession session = (PreviewSession) PreviewSessions.sessions.get(id);
            // A refreshedUri on the session means the refresh finished while this activity was
            // away; without one, only the failure flag is checked.
            Uri uri = session != null ? session.refreshedUri : null;
            if (uri == null) {
                PreviewSession current = (PreviewSession) PreviewSessions.sessions.get(id);
                boolean failed = false;
                if (current != null) {
                    // The flag is reset as it is read, so a later resume does not show the same
                    // error again.
                    failed = current.refreshFailed;
                    current.refreshFailed = false;
                }
                if (failed) {
                    showRefreshError();
                }
            } else {
                showPreview(uri);
                // Clearing sessionId before removing the session means onDestroy will not remove
                // it again, and onSaveInstanceState stores refreshed as true.
                this.sessionId = null;
                this.refreshing = false;
                ImageButton button = this.refreshButton;
                if (button == null) {
                    Utils.throwUninitialized("refreshButton");
                    throw null;
                }
                button.setVisibility(View.GONE);
                ProgressBar progressBar = this.progress;
                if (progressBar == null) {
                    Utils.throwUninitialized("progress");
                    throw null;
                }
                progressBar.setVisibility(View.GONE);
                PreviewSessions.removeSession(id);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        String uriString;
        bundle.getClass();
        Uri uri = this.documentUri;
        if (uri != null) {
            uriString = uri.toString();
        } else {
            uriString = null;
        }
        // A null URI is stored as null, and onCreate then falls back to the intent extras.
        bundle.putString("documentUri", uriString);
        bundle.putBoolean("refreshed", this.sessionId == null);
        super.onSaveInstanceState(bundle);
    }
}
