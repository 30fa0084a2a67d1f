package unnamed;

import java.util.List;

/** Stands in for CCT's BatchedLogRequest: the LogRequests of one upload. */
public final class LogRequestBatch {
    public final List logRequests;

    public LogRequestBatch(List logRequests) {
        this.logRequests = logRequests;
    }
}
