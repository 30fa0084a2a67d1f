package unnamed;

/** Stands in for ML Kit's log-event builder that ModelManager.newLogEvent fills. */
public final class ModelLogEvent {
    public final byte kind;
    public String packageName;
    public String appVersion;
    public TagList languages;
    public Boolean enabled;
    public String downloadStatus;
    public String errorCode;
    public String mlSdkInstanceId;
    public int eventVersion;
    public int commonModuleVersion;

    public ModelLogEvent(byte kind) {
        this.kind = kind;
    }
}
