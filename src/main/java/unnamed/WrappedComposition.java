/*
 * Wraps an inner composition hosted by a view and ties it to lifecycle events: ON_DESTROY disposes
 * it, and ON_CREATE installs the stored content once the view's tree owners become available.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.callnow.me.R;

public final class WrappedComposition implements DisposableComposition, StateChangeObserver {
   public final ComposeHostView view;
   public final InnerComposition original;
   public boolean disposed;
   public ComposableContent content;
   public ViewHolderBinder parentContext;

   public WrappedComposition(final ComposeHostView view, final InnerComposition original) {
      this.view = view;
      this.original = original;
      this.content = ContentDefaults.empty;
   }

   public final void dispose() {
      // The disposed flag means the tag is cleared and the parent released only once, but the
      // inner composition is disposed on every call.
      if (!this.disposed) {
         this.disposed = true;
         this.view.getView().setTag(R.id.wrapped_composition_tag, null);
         final ViewHolderBinder value = this.parentContext;
         if (value != null) {
            value.release(this);
         }
      }
      this.original.disposeComposition();
   }

   public final void installWhenViewAvailable(final ComposeLambda2 composeLambda2) {
      this.view.setOnViewTreeOwnersAvailable(new DispatchLambda(17, this, (ComposableContent) composeLambda2));
   }

   @Override
   public final void onStateChanged(final LifecycleOwner lifecycleOwner, final LifecycleEvent event) {
      if (event == LifecycleEvent.ON_DESTROY) {
         this.dispose();
      }
      else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
         // Skipped after disposal so a destroyed wrapper never installs content again.
         this.installWhenViewAvailable(this.content);
      }
   }
}
