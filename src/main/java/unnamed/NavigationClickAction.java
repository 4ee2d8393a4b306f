/*
 * Performs one navigation step on the shared Navigator, chosen by kind. Kinds 5, 9, 10 and 17 open
 * NumberSearch, Register, ForgotPassword and CallSettings through navigateDefault. Kind 8 opens
 * Credit through navigateWith. Every other kind, including values outside 0..22, goes back with
 * navigateUp.
 */
package unnamed;

import com.teldaren.app.ui.navigation.CallSettings;
import com.teldaren.app.ui.navigation.Credit;
import com.teldaren.app.ui.navigation.ForgotPassword;
import com.teldaren.app.ui.navigation.NumberSearch;
import com.teldaren.app.ui.navigation.Register;

import kotlin.Unit;

public final class NavigationClickAction implements ClickAction {
   public final int kind;
   /**
    * Used by every kind; kind 8 also passes it on to the callback it creates.
    */
   public final Navigator navigator;

   public NavigationClickAction(Navigator navigator, int kind) {
      this.kind = kind;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 1:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 2:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 3:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 4:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 5:
         // Each forward destination here calls navigateDefault the same way, with null and 6 as
         // its last two arguments.
         Navigator.navigateDefault(this.navigator, NumberSearch.INSTANCE, null, 6);
         return Unit.INSTANCE;
      case 6:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 7:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 8:
         // Unlike the other forward moves, Credit navigation carries a callback: a
         // NavigatorCallback of kind 2 built around this same navigator.
         this.navigator.navigateWith(Credit.INSTANCE, new NavigatorCallback(this.navigator, 2));
         return Unit.INSTANCE;
      case 9:
         Navigator.navigateDefault(this.navigator, Register.INSTANCE, null, 6);
         return Unit.INSTANCE;
      case 10:
         Navigator.navigateDefault(this.navigator, ForgotPassword.INSTANCE, null, 6);
         return Unit.INSTANCE;
      case 11:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 12:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 13:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 14:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 15:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 16:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 17:
         Navigator.navigateDefault(this.navigator, CallSettings.INSTANCE, null, 6);
         return Unit.INSTANCE;
      case 18:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 19:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 20:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 21:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      case 22:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      // An unknown kind behaves like the back kinds rather than failing.
      default:
         this.navigator.navigateUp();
         return Unit.INSTANCE;
      }
   }
}
