/*
 * Wraps a camera control and forwards most calls to its delegate, while a mode byte picks where
 * the remaining calls go. In mode 0, set by the one-argument constructor, target is the delegate
 * itself, so torch, focus, zoom, exposure and unwrap reach the same object either way. In mode 1,
 * set by the constructor taking extension info, those calls use the delegate, and only
 * createCaptureSession changes: it turns a single capture config into a chained capture request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraControlWrapper implements CameraControlContract {

    /**
     * Chooses the routing: 0 sends the switch-based calls to target, and any other value sends
     * them to delegate. The public constructors set it after the base constructor runs.
     */
    public byte mode = 0;

    public final CameraControlContract delegate;
    /**
     * Holds the delegate in mode 0 and the extension info in mode 1. It is cast to
     * CameraControlContract only on mode-0 paths.
     */
    public Object target;

    @Override
    public ResultFuture enableTorch(boolean isTorchOn)
    {
        switch (this.mode)
        {
            case 0:
                return ((CameraControlContract)this.target).enableTorch(isTorchOn);
            default:
                return this.delegate.enableTorch(isTorchOn);
        }
    }

    @Override
    public final void setTemplate(int template)
    {
        this.delegate.setTemplate(template);
    }

    @Override
    public ResultFuture createCaptureSession(ArrayList config, int operationMode, int template)
    {
        switch (this.mode)
        {
            // Mode 1 ignores template and builds the session from a capture request on the
            // delegate, instead of delegating createCaptureSession.
            case 1:
                {
                    // Rejects any list that does not hold exactly one config, since only one
                    // CaptureTask is chained below.
                    Checks.require("Only support one capture config.", config.size() == 1);
                    // The same original future is passed to both CaptureResultTransform steps. It
                    // is wrapped in a ChainedFuture only when it is not one already.
                    ResultFuture originalFuture = this.delegate.requestCapture(operationMode);
                    // Capture, run the single config and finish, chained on the direct executor
                    List sessions = Collections.singletonList(FutureUtils.chain(FutureUtils.chain(FutureUtils.chain(
                            originalFuture instanceof ChainedFuture ? (ChainedFuture) originalFuture : new ChainedFuture(originalFuture),
                            new CaptureResultTransform(originalFuture, (byte) 1), DirectExecutor.getInstance()),
                            new CaptureTask(this, config, (byte) 11), DirectExecutor.getInstance()),
                            new CaptureResultTransform(originalFuture, (byte) 2), DirectExecutor.getInstance()));
                    // The single chained future is copied into a mutable list and returned as a
                    // FutureList that uses the direct executor.
                    return new FutureList(new ArrayList<>(sessions), true, DirectExecutor.getInstance());
                }
            default:
                return this.delegate.createCaptureSession(
                        config,
                        operationMode,
                        template);
        }
    }

    @Override
    public final ResultFuture requestCapture(int captureMode)
    {
        return this.delegate.requestCapture(
                captureMode);
    }

    @Override
    public final void setListener(ControlListener listener)
    {
        this.delegate.setListener(
                listener);
    }

    @Override
    public final CameraConfig getInfo()
    {
        return this.delegate.getInfo();
    }

    @Override
    public ResultFuture startFocusAndMetering(MeteringAction action)
    {
        switch (this.mode)
        {
            case 0:
                return ((CameraControlContract)this.target).startFocusAndMetering(
                        action);

            default:
                return delegate.startFocusAndMetering(action);
        }
    }

    @Override
    public ResultFuture setLinearZoom(float linearZoom)
    {
        switch (this.mode)
        {
            case 0:
                return ((CameraControlContract)this.target).setLinearZoom(
                        linearZoom);
            default:
                return delegate.setLinearZoom(linearZoom);
        }
    }

    @Override
    public ResultFuture setZoomRatio(float zoomRatio)
    {
        switch (this.mode)
        {
            case 0:
                return ((CameraControlContract)target).setZoomRatio(
                        zoomRatio);
            default:
                return delegate.setZoomRatio(zoomRatio);
        }
    }

    @Override
    public ResultFuture getZoomState()
    {
        switch (this.mode)
        {
            case 0:
                return ((CameraControlContract)target).getZoomState();
            default:
                return delegate.getZoomState();
        }
    }

    @Override
    public ResultFuture setExposureIndex(int exposureCompensationIndex)
    {
        switch (this.mode)
        {
            case 0:
                return ((CameraControlContract)target).setExposureIndex(
                        exposureCompensationIndex);
            default:
                return delegate.setExposureIndex(exposureCompensationIndex);
        }
    }

    @Override
    public final void setCallback(CameraConfig value)
    {
        this.delegate.setCallback(value);
    }

    @Override
    public final void pause()
    {
        this.delegate.pause();
    }

    @Override
    public final void release()
    {
        this.delegate.release();
    }

    @Override
    public final void attachSurface(CaptureSurface surface)
    {
        this.delegate.attachSurface(surface);
    }

    @Override
    public final void close()
    {
        this.delegate.close();
    }

    @Override
    public final void reset()
    {
        this.delegate.reset();
    }

    @Override
    public CameraControlContract unwrap()
    {
        // In mode 0 returns the wrapped control itself; otherwise asks the delegate to unwrap
        // further.
        switch (this.mode)
        {
            case 0:
                return (CameraControlContract)this.target;
            default:
                return this.delegate.unwrap();
        }
    }

    /**
     * Runs the base constructor first, then switches to mode 1 and stores the extension info as
     * target.
     */
    public CameraControlWrapper(CameraControlContract delegate, CameraExtensionInfo extendedInfo)
    {
        this(delegate, (byte) 0);
        this.mode = 1;
        this.target = extendedInfo;
    }

    public CameraControlWrapper(CameraControlContract delegate)
    {
        this(delegate, (byte) 0);
        this.mode = 0;
        this.target = delegate;
    }

    /**
     * Sets only delegate; mode stays 0 and target stays null until the calling constructor assigns
     * them.
     */
    public CameraControlWrapper(CameraControlContract delegate, byte unused)
    {
        this.delegate = delegate;
    }
}
