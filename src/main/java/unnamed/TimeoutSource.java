/*
 * Guards a DataSource behind a closed flag. close and getSource are synchronized on the instance,
 * and once the source is closed, getSource throws IllegalStateException instead of returning the
 * delegate. getTimeout returns the timeout given at construction.
 */
package unnamed;

public final class TimeoutSource extends SourceBase {
   public boolean closed;
   public final DpUtils timeout;
   public final DataSource delegate;
   public final ClickAction onClose;

   public TimeoutSource(DataSource delegate, ClickAction onClose, DpUtils timeout) {
      this.timeout = timeout;
      this.delegate = delegate;
      this.onClose = onClose;
   }

   @Override
   public final DpUtils getTimeout() {
      return this.timeout;
   }

   @Override
   public final synchronized void close() {
      // The flag is set first, so any later getSource fails even when the delegate is null. Each
      // repeated close closes the delegate again, quietly.
      this.closed = true;
      DataSource source = this.delegate;
      if (source != null) {
         Closeables.closeQuietly(source);
      }
   }

   @Override
   public final synchronized DataSource getSource() {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         DataSource source = this.delegate;
         if (source == null) {
            StorageSystem system = StorageSystems.SYSTEM;
            throw null;
         } else {
            return source;
         }
      }
   }
}
