/*
 * Zero-argument action bound to a PDF preview activity, with action choosing what it does. Action
 * 0 finishes the activity and action 1 starts a refresh. Any other value offers the activity's
 * document for sharing as a PDF through a chooser. Every path returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.zg.file_preview.PdfPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdfActivityAction implements Function0 {
    public final byte action;
    public final PdfPreviewActivity activity;

    public PdfActivityAction(PdfPreviewActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                this.activity.startRefresh();
                return Unit.INSTANCE;
            default:
                Intent intent = this.activity.getIntent();
                // Sharing is on unless the starting intent turns it off.
                if ((intent != null && !intent.getBooleanExtra("zg_file_preview.share_enable", true)) || this.activity.documentUri == null) {
                    return Unit.INSTANCE;
                }
                // ACTION_SEND carries the document URI as EXTRA_STREAM with MIME type
                // application/pdf.
                Intent share = new Intent("android.intent.action.SEND");
                share.setType("application/pdf");
                share.putExtra("android.intent.extra.STREAM", this.activity.documentUri);
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                try {
                    // The chooser lets the user pick the receiving app each time.
                    this.activity.startActivity(Intent.createChooser(share, "Share document"));
                    return Unit.INSTANCE;
                } catch (Throwable ignored) {
                    // Sharing is best-effort; failures are ignored.
                }
                return Unit.INSTANCE;
        }
    }
}
