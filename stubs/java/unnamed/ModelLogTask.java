package unnamed;

import com.google.mlkit.common.model.RemoteModel;

/** Stands in for ML Kit's runnable that hands a model event to the logger on the worker executor. */
public final class ModelLogTask implements Runnable {
    public final ModelManager manager;
    public final ModelEventLogger logger;
    public final ModelEventDetails details;
    public final RemoteModel remoteModel;
    public final byte kind;

    public ModelLogTask(ModelManager manager, ModelEventLogger logger, ModelEventDetails details,
            RemoteModel remoteModel, byte kind) {
        this.manager = manager;
        this.logger = logger;
        this.details = details;
        this.remoteModel = remoteModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.log(details, remoteModel);
    }
}
