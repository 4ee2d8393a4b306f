/*
 * Packs many unrelated two-argument functions into one class, choosing the branch by caseIndex on
 * each invoke. Most branches cast first and second to the types that branch expects and return a
 * helper's result. Cases 25 to 27 are fold steps over context elements: 25 counts thread-local
 * elements, 26 finds the first one, and 27 installs each one's value into its ThreadLocal while
 * saving the previous value. Cases 22 and 23 render through the composer and return Unit.
 */
package unnamed;

import com.teldaren.app.data.models.RateCountry;
import com.stripe.android.link.injection.IntegrityRequestManagerModuleKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.addresselement.FormController;
import com.stripe.android.paymentsheet.forms.FormViewModel;
import com.stripe.android.paymentsheet.forms.PlaceholderHelper;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.ui.DefaultWalletButtonsInteractor;
import com.stripe.android.paymentsheet.utils.TestMetadataKt;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.ui.core.elements.SaveForFutureUseController;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController;
import com.stripe.android.ui.core.elements.menu.DropdownMenuPositionProvider;
import com.stripe.android.uicore.elements.DropdownFieldController;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.PhoneNumberFormatter;
import com.stripe.android.uicore.elements.SimpleTextFieldController;
import com.stripe.android.uicore.elements.TextFieldState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiCaseFunction2 implements ComposeLambda2 {
    public final int caseIndex;

    public MultiCaseFunction2(int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public MultiCaseFunction2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // Stays null unless case 18 or 26 sets it, so those cases return null when nothing is
        // found.
        Object result = null;
        // Only case 25 fills this, and only when the running accumulator is an Integer.
        Integer boxed = null;
        switch(caseIndex) {
            case 0: {
                return ((DefaultWalletButtonsInteractor.Companion) null).d(((String)first), ((EmbeddedConfirmationStateHolder.State)second));
            }
            case 1: {
                // Here the String is the second argument and the Boolean the first, as in cases
                // 15, 19 and 21; a null first fails on unboxing.
                return DropdownFieldController.a(((String)second), ((boolean)((Boolean)first)));
            }
            case 2: {
                return DropdownMenuPositionProvider.a(((MenuAnchor)first), ((MenuAnchor)second));
            }
            case 3: {
                return UntypedValueDecoder.objectsEqual(first, second);
            }
            case 4: {
                return FormController.e(((Map)first), ((Set)second));
            }
            case 5: {
                return FormController.j(((Map)first), ((Set)second));
            }
            case 6: {
                return FormController.d(((Set)first), ((List)second));
            }
            case 7: {
                return FormViewModel.b(((Set)first), ((Set)second));
            }
            case 8: {
                return FormViewModel.a(((Set)first), ((List)second));
            }
            case 9: {
                return IntegrityRequestManagerModuleKt.a(((String)first), ((Throwable)second));
            }
            case 10: {
                return PhoneNumberController.i(((String)first), ((PhoneNumberFormatter)second));
            }
            case 11: {
                return PhoneNumberController.e(((String)first), ((Boolean)second));
            }
            case 12: {
                return PlaceholderHelper.b(((FormItemSpec)first), ((FormItemSpec)second));
            }
            case 13: {
                ((Integer)first).intValue();
                ((RateCountry)second).getClass();
                return ((RateCountry)second).getCountry2();
            }
            case 14: {
                int value = (Integer)first;
                CallLabel element = ((CallLabel)second);
                // As a fold step this counts elements whatever they are: 0 becomes 1 and 3 becomes
                // 4.
                return (value) + 1;
            }
            case 15: {
                return SaveForFutureUseController.a(((String)second), ((boolean)((Boolean)first)));
            }
            case 16: {
                return SavedPaymentMethodMutator.h(((CustomerState)first), ((PaymentMethodMetadata)second));
            }
            case 17: {
                // Cases 17 and 18 gather the arguments through collectArguments and resolve them
                // against type; they differ in the index given to FirstClassifierAction and in 18
                // wrapping a found result with nullableOf.
                PropertyReferenceType type = ((PropertyReferenceType)first);
                List arguments = ((List)second);
                type.getClass();
                arguments.getClass();
                ArrayList collected = ButtonDefaults.collectArguments(UntypedValueDecoder.parcelizeDefaults, arguments, true);
                collected.getClass();
                return ButtonDefaults.findParameterized(type, collected, new FirstClassifierAction(arguments, 0));
            }
            case 18: {
                PropertyReferenceType type = ((PropertyReferenceType)first);
                List arguments = ((List)second);
                type.getClass();
                arguments.getClass();
                ArrayList collected = ButtonDefaults.collectArguments(UntypedValueDecoder.parcelizeDefaults, arguments, true);
                collected.getClass();
                DescriptorHolder resolved = ButtonDefaults.findParameterized(type, collected, new FirstClassifierAction(arguments, 1));
                // A missing match stays null rather than being wrapped.
                return resolved == null ? result : DescriptorUtils.nullableOf(resolved);
            }
            case 19: {
                return SetAsDefaultPaymentMethodController.c(((String)second), ((boolean)((Boolean)first)));
            }
            case 20: {
                return SimpleTextFieldController.c(((TextFieldState)first), ((Boolean)second));
            }
            case 21: {
                return SimpleTextFieldController.d(((String)second), ((boolean)((Boolean)first)));
            }
            case 22: {
                ComposeScope composer = ((ComposeScope)first);
                ((Integer)second).getClass();
                // second is only null-checked; rendering always passes ChangedFlags.update(1).
                TextColorDefaults.renderPrimary(composer, ChangedFlags.update(1));
                return unit;
            }
            case 23: {
                ComposeScope composer = ((ComposeScope)first);
                ((Integer)second).getClass();
                TextColorDefaults.renderSecondary(composer, ChangedFlags.update(1));
                return unit;
            }
            case 24: {
                return TestMetadataKt.a(((String)first), ((String)second));
            }
            case 25: {
                // Counts thread-local elements; a count of 0 keeps the element itself
                CallLabel element = ((CallLabel)second);
                // Elements that are not thread-local pass the accumulator through unchanged.
                if(element instanceof ThreadLocalElement) {
                    boolean isInteger = first instanceof Integer;
                    if(isInteger) {
                        boxed = (Integer)first;
                    }

                    // When first is not an Integer it is an element kept by an earlier match, so
                    // it counts as 1; folding from 0 over three thread-local elements gives the
                    // element, then 2, then 3.
                    int count = 1;
                    if(boxed != null) {
                        count = boxed.intValue();
                    }

                    if(count == 0) {
                        first = element;
                    }
                    else {
                        first = (count) + 1;
                    }
                }

                return first;
            }
            case 26: {
                ThreadLocalElement existing = ((ThreadLocalElement)first);
                CallLabel element = ((CallLabel)second);
                // The first thread-local element found is kept and later ones are ignored; with
                // none, the result is null.
                if(existing != null) {
                    result = existing;
                }
                else if(element instanceof ThreadLocalElement) {
                    result = (ThreadLocalElement)element;
                }

                return result;
            }
            default: {  // 27
                ContextAccumulator accumulator = ((ContextAccumulator)first);
                CallLabel element = ((CallLabel)second);
                // Elements that are not thread-local leave the accumulator as it is.
                if(element instanceof ThreadLocalElement) {
                    ThreadLocalElement threadElement = (ThreadLocalElement)element;
                    CoroutineContext context = accumulator.context;
                    ThreadLocal threadLocal = threadElement.threadLocal;
                    // The old value is read before the new one is set, so it can be kept at the
                    // same index as its element and values[i] pairs with elements[i].
                    Object previous = threadLocal.get();
                    threadLocal.set(threadElement.value);
                    // values and elements must have room for every thread-local element folded, or
                    // the store at index throws ArrayIndexOutOfBoundsException.
                    Object[] values = accumulator.values;
                    int index = accumulator.index;
                    values[index] = previous;
                    ThreadLocalElement[] elements = accumulator.elements;
                    accumulator.index = ((int)(index + 1));
                    elements[index] = threadElement;
                }

                return accumulator;
            }
        }
    }
}
