/*
 * Collects the app and device facts shared by model-download log events and checks each event's
 * fields before handing it to a worker thread. The constructor reads the package name and app
 * version and schedules two background tasks. One of these loads the ML SDK instance id that
 * newLogEvent prefers once the task has succeeded. Both log methods build ModelEventDetails
 * through a builder and queue a ModelLogTask. newLogEvent fills a ModelLogEvent from the cached
 * values and a process-wide locale list.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

/**
 * Builds and dispatches model download log events.
 */
public final class ModelManager {

  public static final ModuleMap OPTIONAL_MODULES;

  /**
   * Language tags of the system locales, computed on first use and guarded by the ModelManager
   * class lock.
   */
  public static TagList cachedLocales;

  public final Task downloadTask;
  public final SharedPrefManager prefManager;
  public final String packageName;
  public final String mlSdkType;
  public final String appVersion;
  public final int commonModuleVersion;
  public final ModelEventListener listener;
  public final Task instanceIdTask;

  public ModelManager(Context context, SharedPrefManager prefManager, ModelEventListener listener) {
    new HashMap<>();
    new HashMap<>();
    this.packageName = context.getPackageName();
    this.appVersion = CommonUtils.getAppVersion(context);
    this.prefManager = prefManager;
    this.listener = listener;
    MlKitConfig.query();
    this.mlSdkType = "common";
    this.downloadTask = MLTaskExecutor.getInstance().scheduleCallable(new ManagerCallable(this, (byte) 5));
    this.instanceIdTask =
        MLTaskExecutor.getInstance().scheduleCallable(new PrefsCallable(prefManager, (byte) 1));
    ModuleMap optionalModules = OPTIONAL_MODULES;
    // Is -1 when OPTIONAL_MODULES has no "common" key; otherwise it is looked up under the module
    // name mapped to that key.
    this.commonModuleVersion =
        optionalModules.containsKey("common")
            ? ModuleVersions.getVersion(context, (String) optionalModules.get("common"), false)
            : -1;
  }

  public final void logDownloadStatus(ModelEventLogger logger,
          RemoteModel remoteModel, ErrorCode errorCode, boolean isSuccessful,
          ModelType modelType, DownloadStatus downloadStatus) {
    ModelEventBuilder builder = ModelEventDetails.builder();
    // Bit 1 of setFlags records that successful was set; the failure path also sets bit 4 for
    // failureStatusCode.
    builder.successful = isSuccessful;
    builder.setFlags |= 1;
    // Checks modelType, then errorCode, then downloadStatus; the first null is reported and
    // nothing is logged.
    if (modelType != null) {
      builder.modelType = modelType;
      if (errorCode != null) {
        builder.errorCode = errorCode;
        if (downloadStatus != null) {
          builder.downloadStatus = downloadStatus;
          ModelEventDetails details = builder.build();
          // Logging is handed to the worker-thread executor, so the caller does not wait for it.
          MLTaskExecutor.workerThreadExecutor().execute(new ModelLogTask(this,
                  logger, details, remoteModel, (byte) 3));
        } else {
          ErrorReporter.reportNull("Null downloadStatus");
        }
      } else {
        ErrorReporter.reportNull("Null errorCode");
      }
    } else {
      ErrorReporter.reportNull("Null modelType");
    }
  }

  public final void logDownloadFailed(ModelEventLogger logger,
          RemoteModel remoteModel, int errorNumber) {
    ModelEventBuilder builder = ModelEventDetails.builder();
    builder.successful = false;
    builder.setFlags |= 1;
    // Status and error code are fixed to FAILED and DOWNLOAD_FAILED. Only the model type comes
    // from the caller, and errorNumber is stored as failureStatusCode.
    ModelType modelType = remoteModel.getModelType();
    if (modelType != null) {
      builder.modelType = modelType;
      DownloadStatus downloadStatus = DownloadStatus.FAILED;
      if (downloadStatus != null) {
        builder.downloadStatus = downloadStatus;
        ErrorCode errorCode = ErrorCode.DOWNLOAD_FAILED;
        if (errorCode != null) {
          builder.errorCode = errorCode;
          builder.failureStatusCode = errorNumber;
          builder.setFlags |= 4;
          ModelEventDetails details = builder.build();
          MLTaskExecutor.workerThreadExecutor().execute(new ModelLogTask(this,
                  logger, details, remoteModel, (byte) 3));
        } else {
          ErrorReporter.reportNull("Null errorCode");
        }
      } else {
        ErrorReporter.reportNull("Null downloadStatus");
      }
    } else {
      ErrorReporter.reportNull("Null modelType");
    }
  }

  static {
    // Built once at class load; the constructor reads it to find the "common" entry.
    OPTIONAL_MODULES = ModuleMap.create(1,
        new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
  }

  public final ModelLogEvent newLogEvent(String downloadStatus, String errorCode) {
    ModelLogEvent event = new ModelLogEvent((byte) 4);
    event.packageName = this.packageName;
    event.appVersion = this.appVersion;
    TagList cache;
    // The system locale tags are computed once and shared
    synchronized (ModelManager.class) {
      cache = cachedLocales;
      if (cache == null) {
        LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
        LocaleListWrapper locales = new LocaleListWrapper(new LocaleListImpl(localeList));
        // Starts with room for four tags. With five locales, the fifth append finds length 4 below
        // count 5 and grows the array through ArrayCapacity.expandedCapacity.
        Object[] tags = new Object[4];
        int index = 0;
        int count = 0;
        while (index < locales.size()) {
          String tag = CommonUtils.languageTagFromLocale(locales.get(index));
          // A null tag throws here, before anything is cached.
          Objects.requireNonNull(tag);
          int newCount = count + 1;
          int length = tags.length;
          if (length < newCount) {
            tags = Arrays.copyOf(tags, ArrayCapacity.expandedCapacity(length, newCount));
          }
          tags[count] = tag;
          index++;
          count = newCount;
        }
        // The list is built from the first count slots of the array.
        cache = ListFactory.asList(tags, count);
        cachedLocales = cache;
      }
    }
    event.languages = cache;
    event.enabled = Boolean.TRUE;
    event.downloadStatus = downloadStatus;
    event.errorCode = errorCode;
    // Uses the scheduled task's id once it has succeeded. Before that, or on failure, it reads the
    // id from shared preferences directly.
    event.mlSdkInstanceId = this.instanceIdTask.isSuccessful()
        ? (String) this.instanceIdTask.getResult()
        : this.prefManager.getMlSdkInstanceId();
    event.eventVersion = 10;
    event.commonModuleVersion = this.commonModuleVersion;
    return event;
  }

}
