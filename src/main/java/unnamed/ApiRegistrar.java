package unnamed;

import android.content.Context;

/** The camera plugin's pigeon registrar: its instance registry, context and codec. */
public final class ApiRegistrar {
    public final InstanceRegistry instanceRegistry;
    public final Context context;
    public final ApiCodec codec;

    public ApiRegistrar(Context context) {
        this.context = context;
        instanceRegistry = new InstanceRegistry();
        codec = new ApiCodec(instanceRegistry);
    }

    public MessageCodec getCodec() {
        return codec;
    }
}
