/*
 * Lets the Dart side refresh or cancel the input session of the FlutterView that belongs to this
 * plugin's engine. On "refresh", it searches the activity's decor view for a FlutterView whose
 * engine renderer is this plugin's renderer. If that view has focus, window focus and an active
 * input method, an invisible 1x1 proxy view is added to the view's parent and asked to take focus,
 * and a delayed timeout is posted. Otherwise the call completes at once. The target view, its
 * request and the activity are shared fields: the request is reused while the target view stays
 * the same, and each new refresh, "cancel" or detach first runs the pending request's canceller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import java.util.Objects;

/**
 * flutter_ime_compat's method-channel interface for the input session of the engine's FlutterView.
 *
 * <p>Implements {@code refresh}, which moves focus through a hidden proxy view next to the
 * FlutterView, and {@code cancel}, which stops a pending refresh.
 */
public final class InputSessionPlugin
  implements EnginePlugin, ActivityAwarePlugin, CallHandler {

  /**
   * Error code sent back when refresh finds no window, decor view or matching FlutterView.
   */
  private static final String NO_FLUTTER_VIEW = "no_flutter_view";

  private static final String CHANNEL_NAME = "flutter_ime_compat/input_session";
  private static final String REFRESH = "refresh";
  private static final String CANCEL = "cancel";

  // Delay before the refresh timeout runs.
  private static final long ACK_TIMEOUT_MS = 1000;

  /**
   * Identifies this plugin's engine during view lookup; while it is null, the lookup never matches
   * any view.
   */
  public io.flutter.embedding.engine.renderer.FlutterRenderer renderer;
  public MessageChannel channel;
  public HostActivity activity;

  // The FlutterView targeted by the current request, and that request.
  public AttachedFlutterView attachedView;
  /**
   * Set and cleared together with attachedView, so a non-null attachedView always has a request.
   */
  public ImeRequest pendingRequest;

  @Override
  public void onAttachedToEngine(PluginBinding binding) {
    renderer = binding.renderer;
    channel = new MessageChannel(binding.binaryMessenger, CHANNEL_NAME);
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(PluginBinding binding) {
    // Tears down activity state first, so a pending request's canceller runs before the channel
    // handler is removed.
    onDetachedFromActivity();
    if (channel != null)
      channel.setMethodCallHandler(null);
    channel = null;
    renderer = null;
  }

  @Override
  public void onAttachedToActivity(ActivityBinding binding) {
    // Assumes every binding passed in is a FlutterActivityBinding; any other type throws
    // ClassCastException.
    this.activity = ((FlutterActivityBinding) binding).activity;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // Clears the same state as a full detach; after reattaching, attachedView is null, so the next
    // refresh builds a new request.
    onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityBinding binding) {
    onAttachedToActivity(binding);
  }

  @Override
  public void onDetachedFromActivity() {
    final var pending = pendingRequest;
    if (pending != null) {
      final var canceller = (TimeoutCanceller) pending.canceller;
      if (canceller != null)
        canceller.cancel();
    }
    this.pendingRequest = null;
    this.attachedView = null;
    this.activity = null;
  }

  @Override
  public void onMethodCall(MethodCallData call, MethodResult result) {
    final var method = call.method;

    if (REFRESH.equals(method)) {
      final Activity activity = this.activity;
      Window window;
      View rootView;
      final AttachedFlutterView flutterView;
      // The window or decor view being null takes the same error path as no FlutterView being
      // found.
      if (activity != null && (window = activity.getWindow()) != null
          && (rootView = window.getDecorView()) != null) {
        flutterView = findFlutterView(rootView);
      } else {
        flutterView = null;
      }
      if (flutterView == null) {
        result.error(
            NO_FLUTTER_VIEW,
            "No attached FlutterView for this engine",
            null
        );
        return;
      }

      // Reuse the request while the target view stays the same.
      if (attachedView != flutterView) {
        // The old request's canceller runs before that request is dropped, because a replaced
        // request is never reached again.
        final var prev = pendingRequest;
        if (prev != null) {
          final var prevCanceller = (TimeoutCanceller) prev.canceller;
          if (prevCanceller != null)
            prevCanceller.cancel();
        }
        pendingRequest = null;

        attachedView = flutterView;
        pendingRequest = new ImeRequest(flutterView, (byte) 5);
      }

      final var request = pendingRequest;
      // Cannot be null here: it was either just created or kept from an earlier refresh aimed at
      // the same view.
      Objects.requireNonNull(request);

      // The Dart result is wrapped once and shared by the proxy, the timeout and the canceller; it
      // is completed directly when there is nothing to refresh.
      final var completion = new CompletionCallback(result, (byte) 9);
      final var inputMethodManager = (InputMethodManager) request.inputMethodManager;
      final var canceller = (TimeoutCanceller) request.canceller;
      // Stops this request's previous attempt before a new one starts, so two attempts never
      // overlap on one request.
      if (canceller != null)
        canceller.cancel();

      final View view = (AttachedFlutterView) request.view;
      final ViewParent parent = view.getParent();
      final ViewGroup group;
      // A proxy can only be added beside the FlutterView when its parent is a ViewGroup; otherwise
      // the refresh is skipped.
      if (parent instanceof ViewGroup) {
        group = (ViewGroup) parent;
      } else {
        group = null;
      }

      // All four conditions are needed; if any one fails, the call succeeds at once without
      // touching focus.
      if (group != null && view.hasFocus() && view.hasWindowFocus() && inputMethodManager.isActive(view)) {
        // The holders are filled in after construction, so the proxy, the timeout and the
        // canceller can all refer to each other.
        final var state = new StateRef();
        final var proxyRef = new ObjectHolder();
        final var timeoutRef = new ObjectHolder();
        final Context context = view.getContext();
        proxyRef.value = new ProxyView(state, request, timeoutRef, proxyRef, group, completion, context);
        timeoutRef.value = new TimeoutRunnable(state, request, timeoutRef, proxyRef, group, completion, (byte) 0);

        // An invisible 1x1 view beside the FlutterView that takes focus from it.
        ((ProxyView) proxyRef.value).setId(View.generateViewId());
        ((ProxyView) proxyRef.value).setFocusableInTouchMode(true);
        ((ProxyView) proxyRef.value).setAlpha(0.0F);
        ((ProxyView) proxyRef.value).setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        // The proxy is added to the FlutterView's own parent with 1x1 layout params.
        group.addView((View) proxyRef.value, new ViewGroup.LayoutParams(1, 1));
        // Stored on the request so that a later refresh, cancel or detach can stop this attempt.
        request.canceller = new TimeoutCanceller(state, request, timeoutRef, proxyRef, group, completion, (byte) 0);
        // The timeout is posted on the FlutterView and runs after ACK_TIMEOUT_MS, which is 1000
        // ms.
        view.postDelayed((Runnable) timeoutRef.value, ACK_TIMEOUT_MS);

        // When the proxy takes focus, the result stays open and is finished later. The return
        // value of isActive is ignored.
        if (((View) proxyRef.value).requestFocus()) {
          inputMethodManager.isActive((View) proxyRef.value);
          return;
        }
        // When the proxy cannot take focus, the refresh is finished immediately using the same
        // shared holders.
        ImeRequest.finishRefresh(state, request, timeoutRef, proxyRef, group, completion);
        return;
      }
      completion.complete();
    }
    else if (CANCEL.equals(method)) {
      // Only the canceller is run; the request and attachedView are kept, so a later refresh can
      // reuse them.
      final var prev = pendingRequest;
      if (prev != null) {
        final var prevCanceller = (TimeoutCanceller) prev.canceller;
        if (prevCanceller != null)
          prevCanceller.cancel();
      }
      result.success(null);
    }
    else result.notImplemented();
  }

  // ---------------------------------------------------------------------------------------------
  // View lookup helper
  // ---------------------------------------------------------------------------------------------

  /**
   * Traverses the view tree below {@code view}, returning the FlutterView that is using this
   * plugin's engine.
   */
  public AttachedFlutterView findFlutterView(View view) {
    // Matching is by identity: the view's attached engine must have this exact renderer instance,
    // and a view with no engine never matches.
    if (view instanceof AttachedFlutterView && renderer != null) {
      final var flutterView = (AttachedFlutterView) view;
      final var engine = flutterView.getAttachedFlutterEngine();
      if ((engine != null ? engine.renderer : null) == renderer)
        return flutterView;
    }

    // Depth-first search in child index order; the first match wins, even if a later sibling would
    // also match.
    if (view instanceof ViewGroup) {
      final var group = (ViewGroup) view;
      final var childCount = group.getChildCount();

      for (var i = 0; i < childCount; ++i) {
        final var child = group.getChildAt(i);
        Objects.requireNonNull(child);

        final var candidate = findFlutterView(child);
        if (candidate != null)
          return candidate;
      }
    }
    return null;
  }
}
