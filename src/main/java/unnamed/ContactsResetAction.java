/*
 * Closes the contacts dialog by setting the view model's dialog state to null. Both branches of
 * the switch do the same, so kind has no effect on the result.
 */
package unnamed;

import com.teldaren.app.ui.settings.ContactsViewModel;

import kotlin.Unit;

public final class ContactsResetAction implements ClickAction {
   public final int kind;
   public final ContactsViewModel viewModel;

   public ContactsResetAction(ContactsViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.viewModel.getDialogState().setValue(null);
         return Unit.INSTANCE;
      default:
         this.viewModel.getDialogState().setValue(null);
         return Unit.INSTANCE;
      }
   }
}
