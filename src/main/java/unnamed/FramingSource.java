/*
 * Reads one frame stream's incoming bytes from a local buffer, blocking on the stream's monitor
 * until data arrives, the source is flushed, or an error is recorded. All shared state is guarded
 * by synchronizing on the stream, whose notifyAll wakes blocked readers. Consumed bytes are
 * counted against the stream's read window. A window update is sent once unacknowledged bytes
 * reach half the connection's initial window. Closing drops buffered bytes, credits them to
 * connection flow control, and then calls the stream's cancelIfNecessary.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;

public final class FramingSource implements DataSource {
   public final DataBuffer receiveBuffer;
   public final DataBuffer readBuffer;
   /**
    * Set by close under the stream lock; any later read throws "stream closed".
    */
   public boolean closed;
   /**
    * When true, an empty buffer ends a read with -1 instead of waiting, and a recorded stream
    * error is not reported.
    */
   public boolean flushed;
   public final long bytesWindow;
   public final FrameStream stream;

   public FramingSource(FrameStream stream, long bytesWindow, boolean flushed) {
      this.stream = stream;
      this.bytesWindow = bytesWindow;
      this.flushed = flushed;
      this.receiveBuffer = new DataBuffer();
      this.readBuffer = new DataBuffer();
   }

   @Override
   public final void close() {
      FrameStream lockedStream = this.stream;
      long discarded;
      synchronized (lockedStream) {
         this.closed = true;
         DataBuffer buffer = this.readBuffer;
         // The discarded size is captured inside the lock, so the flow-control credit below
         // matches exactly what was cleared.
         discarded = buffer.size;
         buffer.clear();
         // Wakes readers blocked in read so they observe closed and throw.
         lockedStream.notifyAll();
      }

      // Flow control is updated outside the lock, and only when bytes were actually dropped.
      if (discarded > 0L) {
         this.stream.connection.updateFlowControl(discarded);
      }

      this.stream.cancelIfNecessary();
   }

   @Override
   public final IoTimeout timeout() {
      return this.stream.readTimeout;
   }

   @Override
   public final long read(DataBuffer sink, long byteCount) {
      try {
         if (byteCount >= 0L) {
            int retry;
            IOException error;
            long bytesRead;
            do {
               FrameStream lockedStream = this.stream;
               synchronized (lockedStream) {
                  lockedStream.connection.getClass();
                  FrameSink frameSink = lockedStream.sink;
                  retry = 1;
                  int timed;
                  // The read timeout is armed only while the stream's sink is closed or finished;
                  // otherwise the wait is untimed.
                  if (!frameSink.closed && !frameSink.finished) {
                     timed = 0;
                  } else {
                     timed = 1;
                  }

                  if (timed != 0) {
                     lockedStream.readTimeout.enter();
                  }

                  try {
                     // An error is picked up only when not flushed. The stored exception is
                     // preferred; otherwise a reset error is built from the error code.
                     if (lockedStream.errorCode() != null && !this.flushed) {
                        error = lockedStream.errorException;
                        if (error == null) {
                           error = new StreamResetError(Objects.requireNonNull(lockedStream.errorCode()));
                        }
                     } else {
                        error = null;
                     }

                     // closed is checked before looking at the buffer, so a closed source throws
                     // even when data is still buffered.
                     if (this.closed) {
                        throw new IOException("stream closed");
                     }

                     DataBuffer buffer = this.readBuffer;
                     long available = buffer.size;
                     if (available > 0L) {
                        // Reads at most min(byteCount, available). For example, byteCount 8192
                        // with 100 bytes buffered returns 100.
                        bytesRead = buffer.read(sink, Math.min(byteCount, available));
                        WindowCounters.update(lockedStream.readWindow, bytesRead, 0L, 2);
                        long unacknowledged = lockedStream.readWindow.unacknowledged();
                        // Acknowledge consumed bytes once half of the window is used up
                        if (error == null && unacknowledged >= lockedStream.connection.localSettings.initialWindowSize() / 2) {
                           lockedStream.connection.writeWindowUpdate(unacknowledged, lockedStream.id);
                           WindowCounters.update(lockedStream.readWindow, 0L, unacknowledged, 1);
                        }

                        retry = 0;
                     } else {
                        // wait releases the monitor until notifyAll, and the loop then rechecks
                        // everything. An interrupt restores the thread's flag and surfaces as
                        // InterruptedIOException. If the buffer is empty and the source is flushed
                        // or an error is set, the loop exits with -1.
                        if (!this.flushed && error == null) {
                           try {
                              lockedStream.wait();
                           } catch (InterruptedException e) {
                              Thread.currentThread().interrupt();
                              throw new InterruptedIOException();
                           }
                        } else {
                           retry = 0;
                        }

                        bytesRead = -1L;
                     }
                  } finally {
                     // exit runs even when wait or the closed check throws, keeping enter and exit
                     // paired.
                     if (timed != 0) {
                        lockedStream.readTimeout.exit();
                     }
                  }
               }

               this.stream.connection.flowListener.getClass();
            } while (retry != 0);

            // Buffered data wins over a pending error: bytes are returned first, and the error is
            // thrown only by a read that finds the buffer empty.
            if (bytesRead != -1L) {
               return bytesRead;
            }

            if (error != null) {
               throw error;
            }

            return -1L;
         }

         ErrorReporter.failArgument(ProtoEncoder.concat("byteCount < 0: ", byteCount));
         return 0L;
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException leave through sneakyThrow unchanged, since read
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
