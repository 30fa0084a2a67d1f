/*
 * Decides whether a camera stream use case may be applied to a given capture type, and writes a
 * chosen use case into a camera config. Two tables, built once in the static initializer, map a
 * use-case constant to capture types. One table serves ordinary capture types and the other serves
 * stream sharing. Below API level 33 both tables stay empty and the support check returns false
 * without consulting them. A separate check returns true only for an image capture config whose
 * mode option is 2 while its disable option is unset.
 */
package unnamed;

import android.hardware.camera2.CameraMetadata;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class CameraStreamUseCases {
   /**
    * Config key under which the chosen stream use case is stored, typed as Long.
    */
   public static final ConfigOption STREAM_USE_CASE_KEY;
   public static final BuildableMap PREVIEW_SUPPORTED_COMBOS;
   public static final BuildableMap STREAM_SHARING_SUPPORTED_COMBOS;

   static {
      STREAM_USE_CASE_KEY = new ConfigOption("camera2.streamSpec.streamUseCase", Long.TYPE, null);
      BuildableMap combos = MapBuilders.create();
      int sdkInt = Build.VERSION.SDK_INT;
      // Preview, metering and image analysis accept both the preview-video-still and the preview
      // use cases. Still capture and video record each accept only their own capture type.
      if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
         combos.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW_VIDEO_STILL, ArrayHelpers.toSet(new CaptureType[]{CaptureType.PREVIEW, CaptureType.METERING_REPEATING, CaptureType.IMAGE_ANALYSIS}));
         combos.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW, ArrayHelpers.toSet(new CaptureType[]{CaptureType.PREVIEW, CaptureType.METERING_REPEATING, CaptureType.IMAGE_ANALYSIS}));
         combos.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_STILL_CAPTURE, SetHelpers.setOf(CaptureType.IMAGE_CAPTURE));
         combos.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD, SetHelpers.setOf(CaptureType.VIDEO_CAPTURE));
      }

      PREVIEW_SUPPORTED_COMBOS = combos.build();
      combos = MapBuilders.create();
      // For stream sharing, each set is the exact combination required together, not a list of
      // alternatives; the size check in isStreamUseCaseSupported relies on this.
      if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
         combos.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW_VIDEO_STILL, ArrayHelpers.toSet(new CaptureType[]{CaptureType.PREVIEW, CaptureType.IMAGE_CAPTURE, CaptureType.VIDEO_CAPTURE}));
         combos.put((long) CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD, ArrayHelpers.toSet(new CaptureType[]{CaptureType.PREVIEW, CaptureType.VIDEO_CAPTURE}));
      }

      STREAM_SHARING_SUPPORTED_COMBOS = combos.build();
   }

   /**
    * Returns null when the config already holds an equal value for the key, signalling that
    * nothing needs changing. Otherwise it copies the config into a mutable one, inserts or
    * replaces the option, and returns the copy wrapped read-only.
    */
   public static ReadOnlyConfig applyStreamUseCaseOverride(CameraConfig config, Long streamUseCase) {
      ConfigOption key = STREAM_USE_CASE_KEY;
      if (config.containsOption(key) && ObjectUtils.areEqual(config.retrieveOption(key), streamUseCase)) {
         return null;
      } else {
         MutableConfig mutableConfig = MutableConfig.from(config);
         mutableConfig.insertOption(key, streamUseCase);
         return new ReadOnlyConfig(mutableConfig);
      }
   }

   public static boolean isStreamUseCaseSupported(CaptureType captureType, long streamUseCase, List captureTypes) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
         return false;
      } else {
         if (captureType == CaptureType.STREAM_SHARING) {
            if (!STREAM_SHARING_SUPPORTED_COMBOS.containsKey(streamUseCase)) {
               return false;
            } else {
               Set supported = (Set)STREAM_SHARING_SUPPORTED_COMBOS.get(streamUseCase);
               Objects.requireNonNull(supported);
               // The list must have as many entries as the supported set and each entry must be in
               // it. Example: PREVIEW and VIDEO_CAPTURE against the video-record use case pass,
               // while PREVIEW alone fails on size.
               if (captureTypes.size() != supported.size()) {
                  return false;
               }

               // Every requested capture type has to be part of the supported combination
               Iterator iterator = captureTypes.iterator();
               while (iterator.hasNext()) {
                  if (!supported.contains((CaptureType)iterator.next())) {
                     return false;
                  }
               }

               return true;
            }
         } else if (!PREVIEW_SUPPORTED_COMBOS.containsKey(streamUseCase)) {
            return false;
         } else {
            // Other capture types ignore the list: only membership of captureType in the preview
            // table's set counts. For example, IMAGE_CAPTURE passes for the still-capture use case
            // and fails for preview.
            Set supported = (Set)PREVIEW_SUPPORTED_COMBOS.get(streamUseCase);
            Objects.requireNonNull(supported);
            return supported.contains(captureType);
         }
      }
   }

   public static boolean isImageCaptureRestricted(CameraConfig config, CaptureType captureType) {
      // A disable option set to true short-circuits to false. A missing disable option counts as
      // false, while a missing mode option returns false at once.
      if (!(Boolean)config.retrieveOptionOrDefault(UseCaseConfigOptions.DISABLE_OPTION, Boolean.FALSE)) {
         ConfigOption modeKey = ImageCaptureOptions.MODE_OPTION;
         if (!config.containsOption(modeKey)) {
            return false;
         }

         // The mode is read through Number, so any numeric boxed type stored under the key works.
         int mode = ((Number)config.retrieveOption(modeKey)).intValue();
         if (captureType == CaptureType.IMAGE_CAPTURE && mode == 2) {
            return true;
         }
      }

      return false;
   }
}
