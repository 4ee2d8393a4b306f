/*
 * Packs many small deferred actions into one Thunk: invoke switches on variant and casts the two
 * captured objects, first and second, to the types that case expects. Some cases forward to a
 * helper and return its result. Others change UI state, navigate, request a permission, open
 * settings or launch coroutines, and return Unit.INSTANCE. Two cases build serialization
 * descriptors, and one builds a map from alternative JSON names to element indices that rejects
 * duplicates. If first or second does not match the types its variant expects, the casts in invoke
 * throw.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.teldaren.app.data.models.Contact;
import com.teldaren.app.data.models.PricingOption;
import com.teldaren.app.ui.calls.CallsExtrasViewModel;
import com.teldaren.app.ui.calls.ContactsViewModel;
import com.teldaren.app.ui.messages.MessagesViewModel;
import com.teldaren.app.ui.navigation.Credit;
import com.teldaren.app.ui.numbers.NumbersViewModel;
import com.stripe.android.core.networking.DefaultStripeNetworkClient;
import com.stripe.android.core.networking.StripeRequest;
import com.stripe.android.link.ui.menu.LinkMenuItem;
import com.stripe.android.link.ui.menu.LinkMenuKt;
import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.payments.core.authentication.DefaultPaymentNextActionHandlerRegistry;
import com.stripe.android.paymentsheet.navigation.NavigationHandler;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.AfterpayClearpayElementUIKt;
import com.stripe.android.ui.core.elements.AfterpayClearpayHeaderElement;
import com.stripe.android.view.BecsDebitWidget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DelegatingThunk implements Thunk {
    /**
     * Selects the case in invoke; every value outside 0–28 falls through to the default case.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public DelegatingThunk(int i, Object first, Object second) {
        this.variant = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return PreferenceStore.Actions.apply((PreferenceStore) first, (PreferenceEntry) second);
            case 1:
                return AddPaymentMethodKt.a((AddPaymentMethodInteractor) first, (ReadableValue) second);
            case 2:
                return AfterpayClearpayElementUIKt.b((AfterpayClearpayHeaderElement) first, (Context) second);
            case 3:
                NumbersViewModel numbersResiliencyModel = (NumbersViewModel) first;
                AppNavigator updated = (AppNavigator) second;
                // Reloads the numbers before leaving the screen, so the request is issued whatever
                // screen comes next.
                numbersResiliencyModel.loadNumbers();
                updated.popBackStack();
                return unit;
            case 4:
                AppNavigator launched = (AppNavigator) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                launched.navigate(Credit.INSTANCE, new NavOptionsLambda(launched, 3));
                return unit;
            case 5:
                AppNavigator launched2 = (AppNavigator) first;
                launched2.navigate(((NavItem) second).route, new NavOptionsLambda(launched2, 5));
                return unit;
            case 6:
                ContactsViewModel contactsModel = (ContactsViewModel) first;
                CallsExtrasViewModel callsModel = (CallsExtrasViewModel) second;
                contactsModel.clearQuery();
                // The coroutine runs in the view model's own scope, so its lifetime follows
                // callsModel rather than the caller.
                EditTextHelperBase.launch(ComposableLambdas.viewModelScope(callsModel), null, new CallsExtrasLambda(callsModel, null, 3), 3);
                return unit;
            case 7:
                CoroutineScope it = (CoroutineScope) first;
                CallsExtrasViewModel callsModel2 = (CallsExtrasViewModel) second;
                EditTextHelperBase.launch(it, null, new CallsExtrasLambda(callsModel2, null, 0), 3);
                return unit;
            case 8:
                MessagesViewModel messagesResiliencyModel = (MessagesViewModel) first;
                AppNavigator updated2 = (AppNavigator) second;
                StateFlowImpl stateFlowImpl = messagesResiliencyModel.refreshTrigger;
                MessagesUiState messagesUiState = new MessagesUiState();
                // Puts a fresh MessagesUiState into refreshTrigger before refresh runs, so refresh
                // starts from a reset state.
                stateFlowImpl.updateState(null, messagesUiState);
                MessagesViewModel.refresh$default(messagesResiliencyModel, null, 3);
                updated2.popBackStack();
                return unit;
            case 9:
                return BecsDebitWidget.c((Context) first, (BecsDebitWidget) second);
            case 10:
                Contact contact = (Contact) first;
                ((MutableState) second).setValue(contact.getSelectionValue());
                return unit;
            case 11:
                AttachmentLauncher attachmentLauncher = (AttachmentLauncher) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                // Clears the boolean state first, then asks the launcher for the contacts-read
                // permission.
                attachmentLauncher.launch("android.permission.READ_CONTACTS", null);
                return unit;
            case 12:
                Context context = (Context) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                // Builds a "package:<this app's package>" URI so the system settings page for this
                // app opens. A failed startActivity is swallowed, and Unit is returned either way.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                try {
                    context.startActivity(intent);
                    return unit;
                } catch (Exception ignored) {
                    return unit;
                }
            case 13:
                ((Function1) first).invoke(Boolean.valueOf(!((ToggleState) second).checked));
                return unit;
            case 14:
                ((Function1) first).invoke((SelectionItem) second);
                return unit;
            case 15:
                return DefaultEmbeddedContentHelper.h((DefaultEmbeddedContentHelper) first, (PaymentMethodMetadata) second);
            case 16:
                return DefaultPaymentMethodVerticalLayoutInteractor.f((DefaultPaymentMethodVerticalLayoutInteractor) first, (SupportedPaymentMethod) second);
            case 17:
                return DefaultPaymentNextActionHandlerRegistry.a((DefaultPaymentNextActionHandlerRegistry) first, (Context) second);
            case 18:
                return ((DefaultSelectSavedPaymentMethodsInteractor.Companion) null).a((BaseSheetViewModel) first, (PaymentMethodMetadata) second);
            case 19:
                return DefaultStripeNetworkClient.b((DefaultStripeNetworkClient) first, (StripeRequest) second);
            case 20:
                ((Function1) first).invoke(((ValueOption) second).value);
                return unit;
            case 21:
                return ((EmbeddedPaymentElement.RowSelectionBehavior.Companion) null).a((EmbeddedPaymentElement.RowSelectionBehavior) first, (EmbeddedPaymentElement) second);
            case 22:
                EnumTypeSerializer serializer = (EnumTypeSerializer) first;
                String serialName = (String) second;
                // Uses the overridden descriptor when one is set. Otherwise it builds one named
                // serialName with one element per enum constant, added in declaration order with
                // the flag false.
                GeneratedDescriptor enumDescriptor = (EnumValuesDescriptor) serializer.overriddenDescriptor;
                if (enumDescriptor == null) {
                    // no overridden descriptor: build one from the enum constants
                    Enum[] values = (Enum[]) serializer.values;
                    enumDescriptor = new EnumValuesDescriptor(serialName, values.length);
                    for (Enum value : values) {
                        enumDescriptor.addElement(value.name(), false);
                    }
                }
                return enumDescriptor;
            case 23:
                Cursor2 classDescriptor = (Cursor2) first;
                ContextHolder names = (ContextHolder) second;
                // maps every alternative name to the index of the element declaring it
                Map map = new LinkedHashMap();
                JsonNaming.validate(names, classDescriptor);
                int size = classDescriptor.getElementsCount();
                for (int index = 0; index < size; index++) {
                    Iterable annotations = (Iterable) classDescriptor.getElementAnnotations(index);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // An element whose annotations give no single AlternativeNames contributes no
                    // names.
                    AlternativeNames alternativeNames = (AlternativeNames) CollectionUtilsKt.singleOrNull(arrayList);
                    if (alternativeNames != null) {
                        String[] alternatives = alternativeNames.names();
                        if (alternatives != null) {
                            for (String elementName : alternatives) {
                                String str = UntypedValueDecoder.objectsEqual(classDescriptor.getKind(), KindConstants.ENUM) ? "enum value" : "property";
                                // A name may map to only one element. For example, if element 0
                                // "a" and element 2 "b" both list "x", the exception is thrown
                                // while element 2 is processed and cites "a" as the current owner.
                                // The label is "enum value" for enum kinds and "property"
                                // otherwise.
                                if (map.containsKey(elementName)) {
                                    throw new JsonNamingException("The suggested name '" + elementName + "' for " + str + ' ' + classDescriptor.getElementName(index) + " is already one of the names for " + str + ' ' + classDescriptor.getElementName(((Number) LookupKt.getValue(elementName, map)).intValue()) + " in " + classDescriptor);
                                }
                                map.put(elementName, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared EmptyMaps.EMPTY instead of returning
                // the new map.
                return map.isEmpty() ? EmptyMaps.EMPTY : map;
            case 24:
                return LinkMenuKt.b((Function1) first, (LinkMenuItem) second);
            case 25:
                return NavigationHandler.c((NavigationHandler) first, second);
            case 26:
                ReadableValue readableValue = (MutableState) first;
                Function1 function1 = (Function1) second;
                Integer num = (Integer) readableValue.getValue();
                // Nothing is invoked while the state holds null.
                if (num != null) {
                    function1.invoke(Integer.valueOf(num.intValue()));
                    return unit;
                }
                return unit;
            case 27:
                ((Function1) first).invoke(((PricingOption) second).getDurationValue());
                return unit;
            case 28:
                PricingOption it2 = (PricingOption) first;
                IntState intState = (IntState) second;
                ((IntStateHolder) intState).setIntValue(it2.getDurationValue());
                return unit;
            default:
                String name = (String) first;
                EnumTypeSerializer ownerSerializer = (EnumTypeSerializer) second;
                // The default case builds a descriptor named name, of kind SerialKindType, with no
                // type-parameter descriptors. DescriptorBuilderLambda variant 16, which captures
                // ownerSerializer, fills in its contents.
                return IntegerBoxes.buildSerialDescriptor(name, SerialKindType.INSTANCE, new Cursor2[0], new DescriptorBuilderLambda(ownerSerializer, 16));
        }
    }
}
