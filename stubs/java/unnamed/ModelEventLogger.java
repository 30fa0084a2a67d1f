package unnamed;

import com.google.mlkit.common.model.RemoteModel;

/** Stands in for ML Kit's model-download event logger. */
public interface ModelEventLogger {
    void log(ModelEventDetails details, RemoteModel remoteModel);
}
