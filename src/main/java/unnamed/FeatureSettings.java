/*
 * Immutable value object holding a camera session's feature settings, such as camera mode, bit
 * depth, video and high-speed flags, stabilization and target FPS range. Its equals, hashCode and
 * toString all cover the same ten fields. copyWith builds a new instance that keeps every field
 * except requiresFeatureComboQuery and, under the mask rule, the FPS range. The constructor
 * rejects a null stabilization mode or FPS range, so every instance holds non-null values for
 * both.
 */
package unnamed;

import android.util.Range;

public final class FeatureSettings {
    public final int cameraMode;
    public final int requiredMaxBitDepth;
    public final boolean hasVideoCapture;
    public final StabilizationMode videoStabilization;
    public final boolean isUltraHdrOn;
    public final boolean isHighSpeedOn;
    public final boolean isFeatureComboInvocation;
    public final boolean requiresFeatureComboQuery;
    public final Range targetFpsRange;
    public final boolean isStrictFpsRequired;

    /**
     * Copies the settings with the given requiresFeatureComboQuery. The given target FPS range is
     * used unless bit 0x100 of the mask is set, in which case the original range is kept.
     */
    public static FeatureSettings copyWith(FeatureSettings feature, boolean requiresFeatureComboQuery, Range targetFpsRange, int mask) {
        int cameraMode = feature.cameraMode;
        int requiredMaxBitDepth = feature.requiredMaxBitDepth;
        boolean hasVideoCapture = feature.hasVideoCapture;
        StabilizationMode videoStabilization = feature.videoStabilization;
        boolean isUltraHdrOn = feature.isUltraHdrOn;
        boolean isHighSpeedOn = feature.isHighSpeedOn;
        boolean isFeatureComboInvocation = feature.isFeatureComboInvocation;
        Range range;
        // For example, mask 0 takes the passed range, while mask 0x100 or 0x101 keeps
        // feature.targetFpsRange and ignores the argument.
        if ((mask & 256) == 0) {
            range = targetFpsRange;
        }  else {
            range = feature.targetFpsRange;
        }

        // isStrictFpsRequired, like the other fields apart from the query flag and range, is
        // always copied from the original.
        boolean isStrictFpsRequired = feature.isStrictFpsRequired;
        // A null range chosen above, such as a null argument with bit 0x100 clear, throws here
        // before any object is built.
        videoStabilization.getClass();
        range.getClass();
        return new FeatureSettings(cameraMode, requiredMaxBitDepth, hasVideoCapture, videoStabilization, isUltraHdrOn, isHighSpeedOn, isFeatureComboInvocation, requiresFeatureComboQuery, range, isStrictFpsRequired);
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the method stops at the first difference.
        // videoStabilization is compared with ==, by identity, while the range goes through
        // ObjectUtils.areEqual.
        if (other == this) {
            return true;
        } else if (!(other instanceof FeatureSettings)) {
            return false;
        } else {
            FeatureSettings settings = (FeatureSettings) other;
            if (cameraMode != settings.cameraMode) {
                return false;
            } else if (requiredMaxBitDepth != settings.requiredMaxBitDepth) {
                return false;
            } else if (hasVideoCapture != settings.hasVideoCapture) {
                return false;
            } else if (videoStabilization != settings.videoStabilization) {
                return false;
            } else if (isUltraHdrOn != settings.isUltraHdrOn) {
                return false;
            } else if (isHighSpeedOn != settings.isHighSpeedOn) {
                return false;
            } else if (isFeatureComboInvocation != settings.isFeatureComboInvocation) {
                return false;
            } else if (requiresFeatureComboQuery != settings.requiresFeatureComboQuery) {
                return false;
            } else if (!ObjectUtils.areEqual(targetFpsRange, settings.targetFpsRange)) {
                return false;
            } else {
                return isStrictFpsRequired == settings.isStrictFpsRequired;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The same ten fields as equals are folded into the hash with multiplier 31, so equal
        // settings always hash alike. For example, cameraMode 2 starts the running value at 62.
        int result = Integer.hashCode(cameraMode) * 31;
        // The helpers each fold one more field into the running value, here requiredMaxBitDepth
        // and then hasVideoCapture.
        int withCapture = ProtoEncoder.hashWithBoolean(ValueUtils.hashWithInt(requiredMaxBitDepth, result, 31), 31, hasVideoCapture);
        int withFlags = ProtoEncoder.hashWithBoolean(
                ProtoEncoder.hashWithBoolean(
                    ProtoEncoder.hashWithBoolean(
                        ProtoEncoder.hashWithBoolean(
                            (this.videoStabilization.hashCode() + withCapture) * 31, 31, isUltraHdrOn), 31, isHighSpeedOn), 31, isFeatureComboInvocation), 31, requiresFeatureComboQuery);
        // The range's own hashCode is used directly; the constructor guarantees it is non-null.
        int withRange = (this.targetFpsRange.hashCode() + withFlags) * 31;
        // The last field is added without a further multiply: Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(isStrictFpsRequired) + withRange;
    }

    @Override
    public final String toString() {
        // Produces FeatureSettings(cameraMode=..., ..., isStrictFpsRequired=...) with all ten
        // fields in declaration order.
        StringBuilder builder = new StringBuilder()
            .append("FeatureSettings(cameraMode=")
            .append(cameraMode)
            .append(", requiredMaxBitDepth=")
            .append(requiredMaxBitDepth)
            .append(", hasVideoCapture=")
            .append(hasVideoCapture)
            .append(", videoStabilization=")
            .append(videoStabilization)
            .append(", isUltraHdrOn=")
            .append(isUltraHdrOn)
            .append(", isHighSpeedOn=")
            .append(isHighSpeedOn)
            .append(", isFeatureComboInvocation=")
            .append(isFeatureComboInvocation)
            .append(", requiresFeatureComboQuery=")
            .append(requiresFeatureComboQuery)
            .append(", targetFpsRange=")
            .append(targetFpsRange)
            .append(", isStrictFpsRequired=")
            .append(isStrictFpsRequired)
            .append(')');
        return builder.toString();
    }

    public FeatureSettings(int cameraMode, int requiredMaxBitDepth, boolean hasVideoCapture, StabilizationMode videoStabilization, boolean isUltraHdrOn, boolean isHighSpeedOn, boolean isFeatureComboInvocation, boolean requiresFeatureComboQuery, Range targetFpsRange, boolean isStrictFpsRequired) {
        // Calling getClass makes a null stabilization mode or range throw a NullPointerException
        // before any field is set.
        videoStabilization.getClass();
        targetFpsRange.getClass();
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.hasVideoCapture = hasVideoCapture;
        this.videoStabilization = videoStabilization;
        this.isUltraHdrOn = isUltraHdrOn;
        this.isHighSpeedOn = isHighSpeedOn;
        this.isFeatureComboInvocation = isFeatureComboInvocation;
        this.requiresFeatureComboQuery = requiresFeatureComboQuery;
        this.targetFpsRange = targetFpsRange;
        this.isStrictFpsRequired = isStrictFpsRequired;
    }
}
