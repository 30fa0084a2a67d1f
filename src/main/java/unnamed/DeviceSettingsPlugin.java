/*
 * Engine plugin that opens the app's notification or details settings screen and relays runtime
 * permission results to a permission helper. Engine attach creates the helper and the method
 * channel. Activity attach registers this as a permission-result listener and hands the activity
 * to the helper; if a request is pending, it shows a scene-specific explanation before requesting.
 * Each detach path unregisters the listener and cancels pending work on the helper.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class DeviceSettingsPlugin implements EnginePlugin, ActivityAwarePlugin, PermissionResultReceiver {

  // 方法通道、全局上下文、活动绑定对象、权限处理框架
  public MessageChannel channel;
  public Context context;
  public ActivityBinding binding;
  public FlexibleHolder permissionHelper;

  /*** 处理权限请求结果（请求码为7312），结果交给权限处理框架 */
  @Override
  public final boolean onRequestPermissionsResult(int requestCode,
          String[] permissions, int[] grantResults) {
    FlexibleHolder helper = this.permissionHelper;
    // Only request code 7312 is handled, and only while the helper holds a request already marked
    // as requested. Otherwise the result is reported as not handled.
    if (requestCode == 7312) {
      PermissionRequest request = (PermissionRequest) helper.state;
      if (request != null && request.requested) {
        // 只有全部权限都被授予才算成功
        boolean granted = grantResults.length > 0;
        // For grantResults {0, -1}, the denied entry clears granted. An empty array yields false
        // and also passes false as the second argument.
        for (int result : grantResults) {
          granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        helper.finishCurrent(granted, grantResults.length > 0);
        return true;
      }
      return false;
    }
    return false;
  }

  /*** 创建打开应用详情设置页面的Intent */
  public final Intent createAppSettingsIntent() {
    // Uses the package: URI scheme with this app's package name, so context must already be set by
    // onAttachedToEngine.
    return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
  }

  public final boolean openNotificationSettings(boolean notifications) {
    // 创建用于打开通知或应用详情设置页面的Intent
    final Intent intent;
    if (notifications) {
      intent = (new Intent("android.settings.APP_NOTIFICATION_SETTINGS"))
                      .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
    } else {
      intent = this.createAppSettingsIntent();
    }

    // 当设备上匹配不到intent的action时异常被抛出，返回跳转失败
    try {
      // NEW_TASK is needed because context is the application context, not an activity.
      context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      return true;
    } catch (ActivityNotFoundException e) {
      // 当无法跳转到消息通知设置页面时，则跳转到应用详情页，否则返回跳转失败
      if (!notifications) return false;

      try {
        context.startActivity(this.createAppSettingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
      } catch (ActivityNotFoundException e1) {
        return false;
      }
    }
  }

  /*** 与FlutterEngine建立联系的生命周期回调方法，进行初始化工作 */
  @Override
  public final void onAttachedToEngine(PluginBinding pluginBinding) {
    // The helper is built from context before the channel exists, and the handler is set last, so
    // no call arrives before both are ready.
    context = pluginBinding.applicationContext;
    permissionHelper = new FlexibleHolder(context, new GrantStateSupplier(this));
    channel = new MessageChannel(pluginBinding.binaryMessenger, "zg.device_settings");
    channel.setMethodCallHandler(new TaggedHandler(this, (byte) 6));
  }

  /*** 与FlutterEngine断开联系的生命周期回调方法，清理资源 */
  @Override
  public final void onDetachedFromEngine(PluginBinding pluginBinding) {
    // Clears the handler first, so no channel call reaches the plugin while the helper and context
    // are torn down.
    channel.setMethodCallHandler(null);
    if (this.binding != null) ((FlutterActivityBinding) this.binding).permissionsResultListeners.remove(this);
    this.binding = null;
    // Passes false here, as full activity detach does, while config-change detach passes true.
    permissionHelper.cancelPending(false);
    context = null;
  }

  /*** 生命周期回调方法，将插件与活动绑定；有待处理的权限请求时先展示权限使用说明 */
  @Override
  public final void onAttachedToActivity(ActivityBinding binding) {
    this.binding = binding;
    // The listener is registered before any request is started below, so its result is delivered
    // here.
    FlutterActivityBinding activityBinding = (FlutterActivityBinding) binding;
    activityBinding.addOnRequestPermissionsResultListener(this);
    FlexibleHolder helper = this.permissionHelper;
    HostActivity activity = activityBinding.activity;
    helper.listener = activity;
    PermissionRequest request = (PermissionRequest) helper.state;
    if (request != null) {
      PermissionDialogHelper notice = (PermissionDialogHelper) helper.helper;
      // Starts at 2 so the microphone scene, which sets nothing in the second switch, keeps reason
      // 2. Unknown scenes drop to -1 and take the default title and reason. Example: scene
      // "saveImage" gives kindIndex 1.
      int kindIndex = 2;
      String title;
      switch (request.scene) {
        case "camera":
          title = "\u8bbe\u5907\u542f\u52a8\u76f8\u673a\u6743\u9650\u8bf4\u660e";
          break;
        case "saveImage":
          title = "\u8bbe\u5907\u5b58\u50a8\u6743\u9650\u4f7f\u7528\u8bf4\u660e";
          break;
        case "microphone":
          title = "\u8bbe\u5907\u5f55\u97f3\u6743\u9650\u4f7f\u7528\u8bf4\u660e";
          break;
        default:
          title = "\u6d88\u606f\u901a\u77e5\u6743\u9650\u4f7f\u7528\u8bf4\u660e";
          break;
      }
      switch (((PermissionRequest) helper.state).scene) {
        case "camera":
          kindIndex = 0;
          break;
        case "saveImage":
          kindIndex = 1;
          break;
        case "microphone":
          break;
        default:
          kindIndex = -1;
          break;
      }
      String reason;
      switch (kindIndex) {
        case 0:
          reason = "\u4e3a\u786e\u4fdd\u60a8\u80fd\u62cd\u6444\u56fe\u7247\u3001\u89c6\u9891\u8d44\u6599\uff0c\u4ee5\u5b8c\u6210\u8d44\u6599\u4e0a\u4f20\u7b49\u64cd\u4f5c\uff0c";
          break;
        case 1:
          reason = "\u4e3a\u786e\u4fdd\u60a8\u80fd\u4fdd\u5b58\u56fe\u7247\u5230\u672c\u5730\uff0c\u9700\u8981\u83b7\u53d6\u5b58\u50a8\u4f7f\u7528\u6743\u9650\uff0c";
          break;
        case 2:
          reason = "\u4e3a\u786e\u4fdd\u60a8\u4f7f\u7528\u8bed\u97f3\u641c\u7d22\u3001\u53d1\u9001\u8bed\u97f3\u7b49\u529f\u80fd\uff0c\u9700\u8981\u83b7\u53d6\u9ea6\u514b\u98ce\u4f7f\u7528\u6743\u9650\uff0c";
          break;
        default:
          reason = "\u7528\u4e8e\u5411\u60a8\u5c55\u793a\u4ea4\u6613\u8fdb\u5c55\u3001\u8be2\u4ef7\u56de\u590d\u7b49\u65b0\u6d88\u606f\u63d0\u9192\uff0c";
          break;
      }
      // The shown text is the scene reason followed by a fixed suffix.
      notice.show(activity, title,
              reason.concat("\u8bf7\u5141\u8bb8\u4f7f\u7528\u3002\n\u60a8\u53ef\u4ee5\u5728\u624b\u673a\u8bbe\u7f6e\u9875\u9762\u5173\u95ed\u5bf9App\u7684\u6388\u6743\uff0c\u62d2\u7edd\u540e\u5c06\u65e0\u6cd5\u4f7f\u7528\u8be5\u529f\u80fd"));
      PermissionRequest current = (PermissionRequest) helper.state;
      if (!current.requested) {
        // 尚未发起请求时，在下一帧发起权限请求
        HostActivity hostActivity = (HostActivity) helper.listener;
        // Posting on the decor view's next animation frame runs the request after show() has been
        // called. A request already marked requested is not sent again.
        hostActivity.getWindow().getDecorView().postOnAnimation(new PermissionPromptTask(helper, hostActivity, current));
      }
      return;
    }
    // With no pending request, the helper moves on to the next queued one.
    helper.processNextPermissionRequest();
  }

  /*** 生命周期回调方法，配置变化时将插件与活动解除绑定 */
  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    // Passes true, unlike the other detach paths, before dropping the listener and the binding.
    permissionHelper.cancelPending(true);
    if (this.binding != null) ((FlutterActivityBinding) this.binding).permissionsResultListeners.remove(this);
    this.binding = null;
  }

  @Override
  public final void onReattachedToActivityForConfigChanges(ActivityBinding activityPluginBinding) {
    // Reattaching repeats the full attach, so a pending request shows its notice again.
    this.onAttachedToActivity(activityPluginBinding);
  }

  /*** 生命周期回调方法，将插件与活动解除绑定 */
  @Override
  public final void onDetachedFromActivity() {
    permissionHelper.cancelPending(false);
    if (this.binding != null) ((FlutterActivityBinding) this.binding).permissionsResultListeners.remove(this);
    this.binding = null;
  }

}
