/*
 * Wraps a DataSink so that I/O failures go to the onError callback instead of reaching the caller.
 * The first IOException from write, flush or close sets hasFailed; after that, writes discard
 * their bytes and flush does nothing, while close still reaches the delegate.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class ErrorSwallowingSink extends DelegatingSink {
   public boolean hasFailed;
   public final Function1 onError;

   public ErrorSwallowingSink(DataSink sink, Function1 onError) {
      super(sink);
      this.onError = onError;
   }

   @Override
   public final void write(DataBuffer source, long byteCount) {
      if (this.hasFailed) {
         // Skipping still consumes byteCount bytes from the source, so the caller's buffer drains
         // as if the write had succeeded.
         source.skip(byteCount);
      } else {
         try {
            delegate.write(source, byteCount);
         } catch (IOException e) {
            this.hasFailed = true;
            this.onError.invoke(e);
         }
      }

   }

   @Override
   public final void close() {
      try {
         // Close is not guarded by hasFailed, so the delegate is still closed after an earlier
         // failure.
         super.close();
      } catch (IOException e) {
         this.hasFailed = true;
         this.onError.invoke(e);
      }

   }

   @Override
   public final void flush() {
      if (!this.hasFailed) {
         try {
            super.flush();
         } catch (IOException e) {
            this.hasFailed = true;
            this.onError.invoke(e);
         }

      }
   }
}
