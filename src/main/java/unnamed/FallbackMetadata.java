/*
 * Presents capture metadata from an optional delegate. Each state getter forwards to the delegate
 * when there is one and otherwise reports UNKNOWN. The timestamp falls back to the value given at
 * construction. The fallback source always comes from this object, whether or not a delegate
 * exists.
 */
package unnamed;

public final class FallbackMetadata implements CaptureMetadata {
   public final CaptureMetadata delegate;
   public final MetadataSource fallbackSource;
   public final long fallbackTimestamp;

   public FallbackMetadata(CaptureMetadata delegate, MetadataSource fallbackSource, long fallbackTimestamp) {
      this.delegate = delegate;
      this.fallbackSource = fallbackSource;
      this.fallbackTimestamp = fallbackTimestamp;
   }

   @Override
   public MetadataSource getFallbackSource() {
      return this.fallbackSource;
   }

   @Override
   public FormatState getFormat() {
      // Every getter reads the delegate into a local and checks it for null, so a null delegate is
      // a supported case rather than an error.
      CaptureMetadata delegate = this.delegate;
      if (delegate != null) {
         return delegate.getFormat();
      }

      return FormatState.UNKNOWN;
   }

   @Override
   public long getTimestamp() {
      CaptureMetadata delegate = this.delegate;
      if (delegate != null) {
         return delegate.getTimestamp();
      }

      long timestamp = this.fallbackTimestamp;
      // A value of -1 marks that no fallback timestamp was given; any other value, including 0, is
      // returned as is.
      if (timestamp != -1L) {
         return timestamp;
      }

      // With neither a delegate nor a fallback timestamp, the error is reported and 0 is returned
      // instead of throwing, so callers always get a number.
      Diagnostics.reportError("No timestamp is available.");
      return 0L;
   }

   @Override
   public QualityState getQuality() {
      CaptureMetadata delegate = this.delegate;
      if (delegate != null) {
         return delegate.getQuality();
      }

      return QualityState.UNKNOWN;
   }

   @Override
   public ScopeState getScope() {
      CaptureMetadata delegate = this.delegate;
      if (delegate != null) {
         return delegate.getScope();
      }

      return ScopeState.UNKNOWN;
   }

   @Override
   public StatusState getStatus() {
      CaptureMetadata delegate = this.delegate;
      if (delegate != null) {
         return delegate.getStatus();
      }

      return StatusState.UNKNOWN;
   }
}
