package unnamed;

import android.content.Context;

public abstract class PlatformViewFactory {

    private final MessageCodec createArgsCodec;

    /**
     * Every factory shares the default codec for creation arguments.
     */
    public PlatformViewFactory() {
        DefaultMessageCodec codec = DefaultMessageCodec.INSTANCE;
        this.createArgsCodec = codec;
    }

    public abstract EmbeddedView create(Context context, int i, Object obj);

    public final MessageCodec getCreateArgsCodec() {
        return this.createArgsCodec;
    }
}
