package unnamed;

import android.content.Intent;

import com.zg.file_preview.PdfPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action 0 closes the screen, 1 restarts loading, and any other value shares the open document.
 */
public final class PdfActivityAction implements Function0 {
    public final byte action;
    public final PdfPreviewActivity activity;

    public PdfActivityAction(PdfPreviewActivity pdfPreviewActivity, byte action) {
        this.action = action;
        this.activity = pdfPreviewActivity;
    }

    @Override
    public final Object invoke() {
        int flags;
        switch (this.action) {
            case 0:
                flags = PdfPreviewActivity.DEFAULT_FLAGS;
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                flags = PdfPreviewActivity.DEFAULT_FLAGS;
                this.activity.startRefresh();
                return Unit.INSTANCE;
            default:
                flags = PdfPreviewActivity.DEFAULT_FLAGS;
                Intent intent = this.activity.getIntent();
                // Sharing is on unless the starting intent turns it off.
                if ((intent != null && !intent.getBooleanExtra("zg_file_preview.share_enable", true)) || this.activity.documentUri == null) {
                    // Sharing is a no-op when there is no document URI to send.
                    return Unit.INSTANCE;
                }
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("application/pdf");
                intent2.putExtra("android.intent.extra.STREAM", this.activity.documentUri);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the chosen app can read the content
                // URI.
                intent2.addFlags(1);

                try {
                    // The chooser lets the user pick the receiving app each time.
                    this.activity.startActivity(Intent.createChooser(intent2, "Share document"));
                    return Unit.INSTANCE;
                } catch (Throwable ignored) {
                    // Sharing is best-effort; failures are ignored.
                }
                return Unit.INSTANCE;
        }
    }
}
