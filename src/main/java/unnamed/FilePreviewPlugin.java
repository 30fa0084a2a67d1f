/*
 * Serves the zg_file_preview method channel with three calls. openPdf starts an in-app preview
 * activity and can register an event session. openSystemFile hands the file to another app through
 * a VIEW intent. openQuickLook always answers that the platform is unsupported. The application
 * context comes from engine attachment and the activity from activity attachment; both must be
 * present to open anything. Outcomes, including failures, are sent back through result.success as
 * result maps, and only unknown methods get notImplemented.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Map;

public final class FilePreviewPlugin implements EnginePlugin, CallHandler, ActivityAwarePlugin {
	/**
	 * One shared builder of result maps, used by every call.
	 */
	public static final PluginUtils RESULT_FACTORY = new PluginUtils((byte) 13);
	public MessageChannel channel;
	public Context context;
	public HostActivity activity;

	public static boolean isContentOrFileUri(String path) {
		Object scheme;
		try {
			scheme = Uri.parse(path).getScheme();
		} catch (Throwable e) {
			scheme = new ResultFailure(e);
		}
		String schemeName = (String) (scheme instanceof ResultFailure ? null : scheme);
		return ObjectUtils.areEqual(schemeName, "content") || ObjectUtils.areEqual(schemeName, "file");
	}

	/**
	 * Returns null unless the arguments are a map with a string path that is not blank and a
	 * string mimeType that is not empty after trimming. The mime type is trimmed and the path kept
	 * as given: {"path":"/a.pdf","mimeType":" application/pdf "} becomes ("/a.pdf",
	 * "application/pdf").
	 */
	public static OpenArgs parseOpenArgs(MethodCallData call) {
		Object arguments = call.arguments;
		OpenArgs openArgs = null;
		Map map;
		if (arguments instanceof Map) {
			map = (Map) arguments;
		} else {
			map = null;
		}

		if (map != null) {
			Object pathValue = map.get("path");
			String path;
			if (pathValue instanceof String) {
				path = (String) pathValue;
			} else {
				path = null;
			}

			if (path != null) {
				Object mimeTypeValue = map.get("mimeType");
				String mimeType;
				if (mimeTypeValue instanceof String) {
					mimeType = (String) mimeTypeValue;
				} else {
					mimeType = null;
				}

				if (mimeType != null && !StringHelpers.isBlank(path) && StringHelpers.trim(mimeType).toString().length() != 0) {
					openArgs = new OpenArgs(path, StringHelpers.trim(mimeType).toString());
				}
			}
		}

		return openArgs;
	}

	/**
	 * A content URI is returned unchanged. A file URI that points at an existing regular file, and
	 * any other string, treated as a file system path, are shared through FileProvider. Returns
	 * null when nothing resolves.
	 */
	public static Uri resolveFileUri(Context context, String path) {
		Object parsed;
		try {
			parsed = Uri.parse(path);
		} catch (Throwable e) {
			parsed = new ResultFailure(e);
		}
		Uri uri = (Uri) (parsed instanceof ResultFailure ? null : parsed);
		if (!ObjectUtils.areEqual(uri != null ? uri.getScheme() : null, "content")
				&& !ObjectUtils.areEqual(uri != null ? uri.getScheme() : null, "file")) {
			// A plain file system path is shared through the plugin's FileProvider
			File file = new File(path);
			// A missing path or a directory falls through to the final null.
			if (file.exists() && file.isFile()) {
				String packageName = context.getPackageName();
				// FileProvider.getUriForFile throws when the file is outside the provider's
				// configured paths; both open calls catch that and report an invalid file.
				return FileProvider.getUriForFile(context, packageName.concat(".zg_file_preview.fileprovider"), file);
			}
		} else if (uri != null) {
			if (ObjectUtils.areEqual(uri.getScheme(), "file")) {
				String uriPath = uri.getPath();
				File file;
				if (uriPath != null) {
					file = new File(uriPath);
				} else {
					file = null;
				}

				// A file URI with no path part, or one naming a directory or a missing file, does
				// not resolve.
				if (file == null || !file.isFile()) {
					return null;
				}
				// Another app can't open a raw file URI, so the file is shared as a content URI too.
				return FileProvider.getUriForFile(context, context.getPackageName().concat(".zg_file_preview.fileprovider"), file);
			}

			return uri;
		}

		return null;
	}

	@Override
	public void onAttachedToActivity(ActivityBinding binding) {
		// The cast assumes the binding is a FlutterActivityBinding; any other binding type throws
		// ClassCastException.
		this.activity = ((FlutterActivityBinding) binding).activity;
	}

	@Override
	public void onAttachedToEngine(PluginBinding binding) {
		this.context = binding.applicationContext;
		// Method calls reach this handler only from the peer that uses the same channel name.
		MessageChannel methodChannel = new MessageChannel(binding.binaryMessenger, "zg_file_preview");
		methodChannel.setMethodCallHandler(this);
		this.channel = methodChannel;
	}

	@Override
	public void onDetachedFromActivity() {
		// Sessions owned by this plugin end with the activity, since nothing remains to show them.
		PreviewSessions.removeSessionsOf(this);
		this.activity = null;
	}

	@Override
	public void onDetachedFromActivityForConfigChanges() {
		// Sessions are kept because onReattachedToActivityForConfigChanges follows with the new
		// activity.
		this.activity = null;
	}

	@Override
	public void onDetachedFromEngine(PluginBinding binding) {
		PreviewSessions.removeSessionsOf(this);
		MessageChannel methodChannel = this.channel;
		if (methodChannel != null) {
			// The handler is cleared before the fields are nulled, so no further calls arrive once
			// the context is gone.
			methodChannel.setMethodCallHandler(null);
		}

		this.channel = null;
		this.context = null;
		this.activity = null;
	}

	@Override
	public void onMethodCall(MethodCallData call, MethodResult result) {
		String method = call.method;
		if (method != null) {
			int hashCode = method.hashCode();
			Uri uri = null;
			// Matching on hashCode first, then confirming with equals, keeps a different name with
			// the same hash from being dispatched.
			PluginUtils factory = RESULT_FACTORY;
			// hash codes of "openPdf", "openSystemFile" and "openQuickLook"
			if (hashCode != -1263208888) {
				if (hashCode != -386573771) {
					if (hashCode == 1128795906 && method.equals("openQuickLook")) {
						// Answers without reading any arguments, so even malformed calls get the
						// unsupported result.
						BuildableMap unsupported = PluginUtils.createResultMap(factory, false, false, false, null, "unsupportedPlatform", 8);
						result.success(unsupported);
						return;
					}
				} else if (method.equals("openSystemFile")) {
					OpenArgs args = parseOpenArgs(call);
					if (args == null) {
						BuildableMap invalid = factory.createInvalidFileResult();
						result.success(invalid);
					} else {
						String path = args.path;
						// The path must be a content or file URI or an existing regular file;
						// anything else is reported as invalid before the activity is touched.
						if (!isContentOrFileUri(path) && !new File(path).isFile()) {
							BuildableMap invalid = factory.createInvalidFileResult();
							result.success(invalid);
						} else {
							HostActivity currentActivity = this.activity;
							Context appContext = this.context;
							// A detached activity or engine is reported as a native error, not as
							// an invalid file.
							if (currentActivity != null && appContext != null) {
								try {
									uri = resolveFileUri(appContext, path);
								} catch (Exception e) {
									// an unresolvable path is reported as an invalid file below
								}
								if (uri == null) {
									BuildableMap invalid = factory.createInvalidFileResult();
									result.success(invalid);
								} else {
									String mimeType = args.mimeType;
									Intent intent = new Intent("android.intent.action.VIEW");
									intent.setDataAndType(uri, mimeType);
									// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read
									// the FileProvider content URI; FLAG_ACTIVITY_NEW_DOCUMENT
									// opens it as a separate document.
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_GRANT_READ_URI_PERMISSION);
									try {
										// Checking for a handler first reports "noHandler"
										// cleanly; ActivityNotFoundException is still caught in
										// case startActivity fails anyway.
										if (currentActivity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
											BuildableMap noHandler = PluginUtils.createResultMap(factory, false, true, false, null, "noHandler", 8);
											result.success(noHandler);
										} else {
											currentActivity.startActivity(intent);
											// A successful open returns the shared URI as a
											// string.
											BuildableMap opened = PluginUtils.createResultMap(factory, true, true, true, uri.toString(), null, 16);
											result.success(opened);
										}
									} catch (ActivityNotFoundException e) {
										BuildableMap nativeError = factory.createNativeErrorResult();
										result.success(nativeError);
									} catch (Exception e) {
										BuildableMap nativeError = factory.createNativeErrorResult();
										result.success(nativeError);
									}
								}
							} else {
								BuildableMap nativeError = factory.createNativeErrorResult();
								result.success(nativeError);
							}
						}
					}
					return;
				}
			} else if (method.equals("openPdf")) {
				OpenArgs args = parseOpenArgs(call);
				if (args == null) {
					BuildableMap invalid = factory.createInvalidFileResult();
					result.success(invalid);
				} else {
					String path = args.path;
					if (!isContentOrFileUri(path) && !new File(path).isFile()) {
						BuildableMap invalid = factory.createInvalidFileResult();
						result.success(invalid);
					} else {
						HostActivity currentActivity = this.activity;
						Context appContext = this.context;
						if (currentActivity != null && appContext != null) {
							Uri fileUri = null;
							try {
								fileUri = resolveFileUri(appContext, path);
							} catch (Exception e) {
								// an unresolvable path is reported as an invalid file below
							}
							if (fileUri == null) {
								BuildableMap invalid = factory.createInvalidFileResult();
								result.success(invalid);
							} else {
								try {
									String sessionId = (String) call.argument("sessionId");
									// A blank session id counts as none, and then no session is
									// registered.
									if (sessionId == null || StringHelpers.isBlank(sessionId)) {
										sessionId = null;
									}

									if (sessionId != null) {
										MessageChannel methodChannel = this.channel;
										// A session sends its events over the channel, so without
										// one the call fails before any session or activity is
										// created.
										if (methodChannel == null) {
											BuildableMap nativeError = factory.createNativeErrorResult();
											result.success(nativeError);
											return;
										}

										SessionEventHandler eventHandler = new SessionEventHandler(methodChannel, sessionId, this, appContext, (byte) 0);
										ChannelTask channelTask = new ChannelTask(methodChannel, sessionId, (byte) 4);
										// Any earlier session under the same id is removed before
										// the new one is stored, so there is one session per id.
										PreviewSessions.removeSession(sessionId);
										PreviewSessions.sessions.put(sessionId, new PreviewSession(this, eventHandler, channelTask));
									}

									String fileName = (String) call.argument("fileName");
									String fileTitle = (String) call.argument("fileTitle");
									Boolean shareEnable = (Boolean) call.argument("shareEnable");
									// shareEnable defaults to true when the argument is absent.
									currentActivity.startActivity(PluginUtils.createPreviewIntent(currentActivity, fileUri, sessionId, fileName, fileTitle,
											shareEnable != null ? shareEnable.booleanValue() : true));
									BuildableMap opened = PluginUtils.createResultMap(factory, true, true, false, null, null, 24);
									result.success(opened);
								} catch (ActivityNotFoundException e) {
									// Removes the session registered above, so no session outlives
									// a preview that never started.
									String sessionId = (String) call.argument("sessionId");
									if (sessionId != null) {
										PreviewSessions.removeSession(sessionId);
									}

									BuildableMap nativeError = factory.createNativeErrorResult();
									result.success(nativeError);
								} catch (Exception e) {
									String sessionId = (String) call.argument("sessionId");
									if (sessionId != null) {
										PreviewSessions.removeSession(sessionId);
									}

									BuildableMap nativeError = factory.createNativeErrorResult();
									result.success(nativeError);
								}
							}
						} else {
							BuildableMap nativeError = factory.createNativeErrorResult();
							result.success(nativeError);
						}
					}
				}
				return;
			}
		}

		// Reached for a null method name and for any method not handled above.
		result.notImplemented();
	}

	@Override
	public void onReattachedToActivityForConfigChanges(ActivityBinding binding) {
		// Restores the activity after a configuration change; sessions kept since detachment work
		// again.
		this.activity = ((FlutterActivityBinding) binding).activity;
	}
}
