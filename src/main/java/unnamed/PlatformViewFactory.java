/*
 * Base for factories that build embedded views from a context, a view id and creation arguments;
 * those arguments use the fixed default message codec.
 */
package unnamed;

import android.content.Context;

public abstract class PlatformViewFactory {

    private final MessageCodec createArgsCodec;

    public PlatformViewFactory() {
        this.createArgsCodec = DefaultMessageCodec.INSTANCE;
    }

    public abstract EmbeddedView create(Context context, int viewId, Object args);

    public final MessageCodec getCreateArgsCodec() {
        return this.createArgsCodec;
    }
}
