/*
 * Reads bytes with timeout checks in one of two ways, chosen by the constructor. Kind 0 wraps
 * another TimeoutSource: it enters a WatchdogTimeout before each read or close, exits it
 * afterwards, and turns a timed-out call into timeoutError. Kind 1 reads an InputStream straight
 * into the tail chunk of a SegmentBuffer and checks its TimeLimit before each read. Any throwable
 * that escapes read or close is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class TimeoutSource implements ReadSource {
   public final int kind;
   /**
    * The WatchdogTimeout in kind 0; the InputStream in kind 1.
    */
   public final Object upstream;
   /**
    * The wrapped TimeoutSource in kind 0; the TimeLimit in kind 1.
    */
   public final Object delegate;

   public TimeoutSource(WatchdogTimeout timeout, TimeoutSource source) {
      this.kind = 0;
      this.upstream = timeout;
      this.delegate = source;
   }

   public TimeoutSource(InputStream input, TimeLimit timeLimit) {
      this.kind = 1;
      this.upstream = input;
      this.delegate = timeLimit;
   }

   @Override
   public final void close() {
      try {
         switch (this.kind) {
            case 0: {
               WatchdogTimeout timeout = (WatchdogTimeout)this.upstream;
               TimeoutSource source = (TimeoutSource)this.delegate;
               // enter has to come before the delegate call so that exit can report whether the
               // deadline passed during the call.
               timeout.enter();

               try {
                  try {
                     if (false) {
                        throw (IOException)null;
                     }

                     source.close();
                  } catch (IOException error) {
                     // An IOException is wrapped by timeoutError only when exit reports a timeout;
                     // otherwise the original exception is rethrown.
                     throw timeout.exit() ? timeout.timeoutError(error) : error;
                  }
               } catch (Throwable failure) {
                  // Every failure path calls exit before the throwable is rethrown.
                  timeout.exit();
                  throw failure;
               }

               // A call that returns normally but ran past the deadline still fails, with
               // timeoutError given no cause.
               if (timeout.exit()) {
                  throw timeout.timeoutError(null);
               }

               return;
            }
            default:
               ((InputStream)this.upstream).close();
               return;
         }
      } catch (Throwable thrown) {
         // Checked exceptions pass through here unwrapped, even though close declares none.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final TimeLimit timeout() {
      switch (this.kind) {
         case 0:
            return (WatchdogTimeout)this.upstream;
         default:
            return (TimeLimit)this.delegate;
      }
   }

   @Override
   public final long read(SegmentBuffer sink, long byteCount) {
      try {
         switch (this.kind) {
            case 0: {
               WatchdogTimeout timeout = (WatchdogTimeout)this.upstream;
               TimeoutSource source = (TimeoutSource)this.delegate;
               timeout.enter();
               long read;

               try {
                  try {
                     if (false) {
                        throw (IOException)null;
                     }

                     read = source.read(sink, byteCount);
                  } catch (IOException error) {
                     throw timeout.exit() ? timeout.timeoutError(error) : error;
                  }
               } catch (Throwable failure) {
                  timeout.exit();
                  throw failure;
               }

               if (timeout.exit()) {
                  throw timeout.timeoutError(null);
               }

               return read;
            }
            default: {
               long result = 0L;
               // A zero byteCount returns 0 without touching the stream; a negative byteCount goes
               // to ArgChecks.failArgument.
               if (byteCount != 0L) {
                  if (byteCount >= 0L) {
                     try {
                        ((TimeLimit)this.delegate).throwIfReached();
                        BufferChunk tail = sink.writableSegment(1);
                        // Reads no more than the free room left in the tail chunk. For example,
                        // with limit 8000 and byteCount 500, toRead is min(500, 192) = 192.
                        int toRead = (int)Math.min(byteCount, 8192 - tail.limit);
                        int bytesRead = ((InputStream)this.upstream).read(tail.data, tail.limit, toRead);
                        if (bytesRead == -1) {
                           // At end of stream, a tail chunk with no unread bytes is unlinked from
                           // the sink and recycled to ChunkPool before -1 is returned.
                           if (tail.pos == tail.limit) {
                              sink.head = tail.pop();
                              ChunkPool.recycle(tail);
                           }

                           result = -1L;
                        } else {
                           // The chunk's limit and the sink's total size both grow by bytesRead,
                           // for example by 192.
                           tail.limit += bytesRead;
                           long size = sink.size;
                           result = bytesRead;
                           sink.size = size + result;
                        }
                     } catch (AssertionError error) {
                        // A socket-backed stream can surface this failure as an AssertionError
                        if (error.getCause() != null) {
                           String message = error.getMessage();
                           if (message != null ? StringSearch.contains(message, "getsockname failed", false) : false) {
                              throw new IOException(error);
                           }
                        }

                        throw error;
                     }
                  } else {
                     ArgChecks.failArgument(CommonCalls.concatNumber("byteCount < 0: ", byteCount));
                  }
               }

               return result;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      // Kind 0 shows the wrapped source inside AsyncTimeout.source(...); kind 1 shows the stream
      // inside source(...).
      switch (this.kind) {
         case 0:
            StringBuilder builder = new StringBuilder();
            builder.append("AsyncTimeout.source(");
            builder.append((TimeoutSource)this.delegate);
            builder.append(")");
            return builder.toString();
         default:
            return "source(" + (InputStream)this.upstream + ")";
      }
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
