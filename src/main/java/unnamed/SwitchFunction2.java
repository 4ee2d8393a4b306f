/*
 * Adapts several four-argument callbacks to one QuadFunction class. The int chosen at construction
 * selects the branch invoke runs, and the stored object is the receiver that branch works on. Most
 * branches cast the arguments and forward them to a static method of the receiver's type in the
 * Stripe payment sheet library. One launches a coroutine task on a view model's scope, one
 * composes a zoomable full-screen image page, and one acts as an SQLite cursor factory that binds
 * stored arguments before creating the cursor. A wrong argument type fails with
 * ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import com.teldaren.app.ui.numbers.NumbersViewModel;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.viewmodels.PaymentOptionsItemsMapper;
import com.stripe.android.paymentsheet.viewmodels.PrimaryButtonUiStateMapper;
import com.stripe.android.uicore.elements.AddressElement;

import java.util.List;
import java.util.Objects;

public final class SwitchFunction2 implements QuadFunction {
    public final int switchId;
    /**
     * Each branch casts this to the type it expects, so it must match the switchId given at
     * construction.
     */
    public final Object receiver;

    public SwitchFunction2(Object obj, int i) {
        switchId = i;
        receiver = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int switchId = this.switchId;
        VoidResult done = VoidResult.INSTANCE;
        Object receiver = this.receiver;
        switch (switchId) {
            case 0:
                return AddressElement.d((AddressElement) receiver, (String) p0, (List) p1, (VoidResult) p2,
                        (VoidResult) p3);
            case 1:
                {
                    NumbersViewModel numbersViewModel = (NumbersViewModel) receiver;
                    String str = (String) p0;
                    String str2 = (String) p1;
                    String str3 = (String) p2;
                    Integer num = (Integer) p3;
                    // Only the first string is null-checked, so a null here throws
                    // NullPointerException. The other arguments are passed through as they are.
                    str.getClass();
                    // The task runs on the view model's own scope and is not awaited; invoke
                    // returns immediately.
                    CoroutineLauncher.launch(ComposableLambdas.scopeOf(numbersViewModel), null,
                            new NumbersTask(numbersViewModel, str, str2, str3, num, null), 3);
                    return done;
                }
            case 2:
                {
                    ReadableValue images = (MutableValue) receiver;
                    PageScope pageScope = (PageScope) p0;
                    int page = (Integer) p1;
                    ComposeScope composeScope = (ComposeScope) p2;
                    ((Integer) p3).getClass();
                    pageScope.getClass();
                    SlotComposer composer = (SlotComposer) composeScope;
                    // Slots are read in a fixed order: scale, offset, transform, gesture state,
                    // interactions and click handler. Scale starts at 1 and the offset at packed
                    // 0, so a new page shows the image unzoomed and unshifted.
                    Object scaleHolder = composer.rememberedValue();
                    EmptySlot empty = ComposeDefaults.EMPTY;
                    if (scaleHolder == empty) {
                        scaleHolder = ComposeUtils.mutableValueOf(1.0F);
                        composer.updateRememberedValue(scaleHolder);
                    }
                    MutableValue scale = (MutableValue) scaleHolder;
                    Object offsetHolder = composer.rememberedValue();
                    if (offsetHolder == empty) {
                        offsetHolder = ComposeUtils.mutableValueOf(new PackedOffset(0L));
                        composer.updateRememberedValue(offsetHolder);
                    }
                    MutableValue offset = (MutableValue) offsetHolder;
                    Object transformHolder = composer.rememberedValue();
                    if (transformHolder == empty) {
                        transformHolder = new TransformLambda(scale, offset, 0);
                        composer.updateRememberedValue(transformHolder);
                    }
                    // rememberUpdated keeps the latest transform lambda in a value. The gesture
                    // state, created once, therefore always calls the current lambda.
                    MutableValue transform = ComposeUtils.rememberUpdated((TripleFunction) transformHolder, composer);
                    Object gestureHolder = composer.rememberedValue();
                    if (gestureHolder == empty) {
                        ZoomLambda onTransform = new ZoomLambda(transform, 10);
                        GestureState created = new GestureState(onTransform);
                        composer.updateRememberedValue(created);
                        gestureHolder = created;
                    }
                    GestureState gestureState = (GestureState) gestureHolder;
                    List value = (List) images.getValue();
                    value.getClass();
                    // The image list is read on each composition. A page index at or beyond its
                    // size throws IndexOutOfBoundsException.
                    Object image = value.get(page);
                    // Scale and pan come from the packed offset's two float halves
                    ClickableModifier zoomed = androidx.compose.foundation.gestures.a.f(androidx.compose.ui.graphics.a.b(androidx.compose.foundation.layout.d.c,
                            ((Number) scale.getValue()).floatValue(), ((Number) scale.getValue()).floatValue(), 0.0F,
                            Float.intBitsToFloat((int) (((PackedOffset) offset.getValue()).packed >> 32)),
                            Float.intBitsToFloat((int) (((PackedOffset) offset.getValue()).packed & 0xffffffffL)), 0.0F,
                            0.0F, null, false, 131044), gestureState);
                    Object interactionHolder = composer.rememberedValue();
                    InteractionTracker interactions = (InteractionTracker) (interactionHolder == empty
                            ? InteractionFactory.create(composer) : interactionHolder);
                    Object clickHolder = composer.rememberedValue();
                    if (clickHolder == empty) {
                        clickHolder = new IndexedLambda(21);
                        composer.updateRememberedValue(clickHolder);
                    }
                    // The image is drawn with the zoom and gesture modifier, a click handler
                    // remembered once, and the fixed description "Full Screen Image".
                    RemoteImage.show(image, "Full Screen Image",
                            androidx.compose.foundation.a.e(zoomed, interactions, null, false, null,
                                    (ClickAction) clickHolder, 28), ContentScales.defaultScale, composer, 1572912);
                    return done;
                }
            case 3:
                return DefaultPaymentMethodVerticalLayoutInteractor.e((DefaultPaymentMethodVerticalLayoutInteractor) receiver,
                        (List) p0, (DisplayableSavedPaymentMethod) p1, (Boolean) p2, (Boolean) p3);
            case 4:
                {
                    QueryHolder queryHolder = (QueryHolder) receiver;
                    SQLiteDatabase database = (SQLiteDatabase) p0;
                    SQLiteCursorDriver driver = (SQLiteCursorDriver) p1;
                    String editTable = (String) p2;
                    SQLiteQuery query = (SQLiteQuery) p3;
                    // requireNonNull throws when the cursor driver supplies no query.
                    ProgramBinder binder = new QueryBinder(Objects.requireNonNull(query));
                    BoundQuery boundQuery = (BoundQuery) queryHolder.query;
                    // Binding starts at index 1 and matches SQLite's 1-based parameter positions,
                    // so slot 0 of every binding array is never bound.
                    int length = boundQuery.bindingTypes.length;
                    // Bind each argument by its recorded type
                    for (int i = 1; i < length; i++) {
                        // Type codes 1 to 5 bind a long, double, string, blob or null. Any other
                        // code, including 0, leaves that position unbound.
                        switch (boundQuery.bindingTypes[i]) {
                            case 1:
                                binder.bindLong(i, boundQuery.longBindings[i]);
                                break;
                            case 2:
                                binder.bindDouble(i, boundQuery.doubleBindings[i]);
                                break;
                            case 3:
                                String str5 = boundQuery.stringBindings[i];
                                // A string or blob marked with its type but stored as null throws
                                // NullPointerException here.
                                str5.getClass();
                                binder.bindString(i, str5);
                                break;
                            case 4:
                                byte[] bytes = boundQuery.blobBindings[i];
                                bytes.getClass();
                                binder.bindBlob(i, bytes);
                                break;
                            case 5:
                                binder.bindNull(i);
                                break;
                        }
                    }
                    // The arguments follow SQLiteDatabase.CursorFactory.newCursor: the cursor is
                    // built from the driver, edit table and the query just bound.
                    return new SQLiteCursor(driver, editTable, query);
                }
            case 5:
                return PaymentOptionsItemsMapper.a((PaymentOptionsItemsMapper) receiver, (CustomerState) p0,
                        (Boolean) p1, (Boolean) p2, (CustomerMetadata) p3);
            case 6:
                return PaymentSheetViewModel.m((PaymentSheetViewModel) receiver, (Boolean) p0, (String) p1,
                        (Boolean) p2, (PaymentMethodMetadata) p3);
            case 7:
                return PrimaryButtonUiStateMapper.b((PrimaryButtonUiStateMapper) receiver, (PaymentSheetScreen) p0,
                        (Boolean) p1, (PaymentSelection) p2, (PrimaryButton.UIState) p3);
            // Any switchId other than 0 to 7 reaches the bank account form branch.
            default:
                return USBankAccountFormViewModel.m((USBankAccountFormViewModel) receiver, (Boolean) p0,
                        (Boolean) p1, (Boolean) p2, (Boolean) p3);
        }
    }
}
