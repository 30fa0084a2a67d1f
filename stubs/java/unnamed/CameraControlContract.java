package unnamed;

import java.util.ArrayList;

/** Stands in for CameraX's CameraControlInternal. */
public interface CameraControlContract {
    ResultFuture enableTorch(boolean isTorchOn);

    void setTemplate(int template);

    ResultFuture createCaptureSession(ArrayList config, int operationMode, int template);

    /** A future of the CapturePipeline for the capture mode. */
    ResultFuture requestCapture(int captureMode);

    void setListener(ControlListener listener);

    CameraConfig getInfo();

    ResultFuture startFocusAndMetering(MeteringAction action);

    ResultFuture setLinearZoom(float linearZoom);

    ResultFuture setZoomRatio(float zoomRatio);

    ResultFuture getZoomState();

    ResultFuture setExposureIndex(int exposureCompensationIndex);

    void setCallback(CameraConfig value);

    void pause();

    void release();

    void attachSurface(CaptureSurface surface);

    void close();

    void reset();

    CameraControlContract unwrap();
}
