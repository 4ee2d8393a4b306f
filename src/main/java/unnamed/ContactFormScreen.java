/*
 * Builds the add or edit contact form: a title, a clickable avatar, name, email and note fields, a
 * bordered list of phone entries, an add-number button and a save button. Every form value lives
 * in a da3 holder given to the constructor, and the callbacks built here (TextChangeHandler,
 * ContactUpdateAction, RemoveAtAction, SaveContactAction and others) receive those same holders.
 * Each callback is stored with composer.i0 and read back through composer.L(). It is rebuilt only
 * when nothing is stored yet or a dependency check reports a change. Each layout node is emitted
 * by a fixed sequence of steps and later closed by composer.o(true). Each conditional branch opens
 * with composer.X and closes with composer.o(false).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.data.models.ContactPhoneNumber;
import com.teldaren.app.ui.calls.ContactsViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Every field is final and set only in the constructor, so invoke never replaces a reference;
 * values change only through the da3 holders and the objects they wrap.
 */
public final class ContactFormScreen implements zw1 {
    /**
     * A null contact selects the "Add Contact" title and any non-null one, even with empty data,
     * selects "Edit Contact"; the same reference goes into SaveContactAction and is one of that
     * action's rebuild dependencies.
     */
    public final ContactUiModel $contact;
    /**
     * Used only as the value wrapped in LauncherClickAction for the avatar click; that handler is
     * rebuilt whenever composer.h reports this value changed.
     */
    public final yy2 $onBack;
    public final Context $context;
    /**
     * Read only as an input to SaveContactAction and as one of that action's rebuild dependencies.
     */
    public final fx0 $pickerLauncher;
    public final ContactsViewModel $viewModel;
    public final iw1 $onDismiss;
    /**
     * While true, the avatar cannot be clicked, a progress overlay replaces the edit badge, and
     * the save button is disabled.
     */
    public final da3 $isLoading$delegate;
    /**
     * Feeds the name field, the avatar colours and initials, and the save button's enabled check.
     */
    public final da3 $name$delegate;
    /**
     * A non-null value shows the image through ht1.a; null shows initials built from the name
     * instead.
     */
    public final da3 $avatarUrl$delegate;
    public final da3 $email$delegate;
    public final da3 $note$delegate;
    /**
     * Holds a List of ContactPhoneNumber; each per-entry callback gets this holder together with
     * the entry and its position.
     */
    public final da3 $phoneNumbers$delegate;
    /**
     * While true, the save button is disabled; the holder is also handed to SaveContactAction and
     * to StateContent for the button content.
     */
    public final da3 $showDiscardDialog$delegate;

    /**
     * Stores every argument unchanged; contact is the only one whose null value invoke branches
     * on.
     */
    public ContactFormScreen(ContactUiModel contact, yy2 onBack, Context context, fx0 pickerLauncher,
            ContactsViewModel viewModel, iw1 onDismiss, da3 isLoading, da3 name, da3 avatarUrl, da3 email, da3 note,
            da3 phoneNumbers, da3 showDiscardDialog) {
        this.$contact = contact;
        this.$onBack = onBack;
        this.$context = context;
        this.$pickerLauncher = pickerLauncher;
        this.$viewModel = viewModel;
        this.$onDismiss = onDismiss;
        this.$isLoading$delegate = isLoading;
        this.$name$delegate = name;
        this.$avatarUrl$delegate = avatarUrl;
        this.$email$delegate = email;
        this.$note$delegate = note;
        this.$phoneNumbers$delegate = phoneNumbers;
        this.$showDiscardDialog$delegate = showDiscardDialog;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // These alignments, the arrangement and rectShape are read once and reused: rectShape is
        // the shape argument of every background call on the avatar, overlay and badge.
        q04 rectShape = pp5.P;
        int changed = (Integer) changedArg;
        u00 boxAlignment = kf1.f;
        s00 centerHorizontally = kf1.s;
        s00 columnAlignment = kf1.r;
        js verticalArrangement = cf.d_2;
        // The mask bits 0x11 are tested together: changed = 16 gives false, while 0 or 17 give
        // true. composer.O gets this flag and the low bit, and if it returns false control jumps
        // to composer.R() with nothing emitted.
        boolean notSkipped = (changed & 0x11) != 16;
        int changedBit = changed & 1;
        wn0 composer = (wn0) composerArg;
        if (composer.O(changedBit, notSkipped)) {
            y63 modifier = y63.a;
            b73 columnModifier = ys1.W(androidx.compose.foundation.layout.a.p(cd5.c(cd5.e(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(modifier,
                    1.0F), 16.0F, 0.0F, 2))), 0.0F, 0.0F, 0.0F, 32.0F, 7), ys1.P(composer));
            kj0 columnPolicy = ij0.a(verticalArrangement, columnAlignment, composer, 0);
            int columnHash = composer.P;
            ft3 columnLocals = composer.l();
            b73 columnMaterialized = cf.C(composer, columnModifier);
            xl2 nodeFactory = jn0.b;
            // Every layout node below repeats these steps in this order: composer.b0(), then
            // composer.k(nodeFactory) when composer.O is true or composer.l0() otherwise, then
            // ve5.c with the measure policy and the locals, the hash step, and ve5.c with the
            // modifier. The hash step runs only when composer.O is true or the stored value
            // differs from the hash read from composer.P just before.
            composer.b0();
            if (composer.O) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            om0 setMeasurePolicy = jn0.f;
            ve5.c(composer, setMeasurePolicy, columnPolicy);
            om0 setLocals = jn0.e;
            ve5.c(composer, setLocals, columnLocals);
            om0 setCompositeHash = jn0.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                rw0.t(columnHash, composer, columnHash, setCompositeHash);
            }
            om0 setModifier = jn0.d;
            ve5.c(composer, setModifier, columnMaterialized);
            ContactUiModel contact = this.$contact;
            // Only null picks the add title, so an edited contact keeps "Edit Contact" even after
            // all its fields are cleared.
            String title = contact == null ? "Add Contact" : "Edit Contact";
            ue1 typographyLocal = xb5.a;
            v35 titleStyle = ((ub5) composer.j(typographyLocal)).g;
            bt1 titleWeight = bt1.s;
            b35.b(title, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), 0L, 0L, null,
                    titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196656, 0, 65500);
            b73 avatarBoxModifier = androidx.compose.foundation.layout.a.p(new HorizontalAlignElement(centerHorizontally),
                    0.0F, 0.0F, 0.0F, 16.0F, 7);
            nt4 isLoading = this.$isLoading$delegate;
            // The avatar is clickable only while isLoading is false; the same flag later also
            // chooses between overlay and badge.
            boolean avatarEnabled = !(Boolean) isLoading.getValue();
            yy2 launcher = this.$onBack;
            // The click handler is kept from an earlier call and rebuilt only when composer.h
            // reports the launcher changed or the stored value is the on0.a marker. The new object
            // is then stored with composer.i0 so the next call reads it back. Every callback below
            // uses this keep-or-rebuild pattern.
            boolean launcherChanged = composer.h(launcher);
            Object onAvatarClick = composer.L();
            // on0.a marks a slot where nothing has been stored yet; each cached value below is
            // compared with it by reference.
            Object empty = on0.a;
            if (launcherChanged || onAvatarClick == empty) {
                onAvatarClick = new LauncherClickAction(launcher, 20);
                composer.i0(onAvatarClick);
            }
            b73 clickableAvatarBox = androidx.compose.foundation.a.f(avatarBoxModifier, avatarEnabled, null,
                    (iw1) onAvatarClick, 6);
            u00 center = kf1.j;
            r13 avatarBoxPolicy = j30.c(center, false);
            int avatarBoxHash = composer.P;
            ft3 avatarBoxLocals = composer.l();
            b73 avatarBoxMaterialized = cf.C(composer, clickableAvatarBox);
            composer.b0();
            if (composer.O) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ve5.c(composer, setMeasurePolicy, avatarBoxPolicy);
            ve5.c(composer, setLocals, avatarBoxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), avatarBoxHash)) {
                rw0.t(avatarBoxHash, composer, avatarBoxHash, setCompositeHash);
            }
            ve5.c(composer, setModifier, avatarBoxMaterialized);
            da3 name = this.$name$delegate;
            String nameValue = (String) name.getValue();
            // Colours come from va5.A on the name, or on the fixed text "User" when lu4.z0 reports
            // true. So every name for which lu4.z0 is true gets the same colours as "User".
            ep3 avatarColors = va5.A(lu4.z0(nameValue) ? "User" : nameValue);
            // Both colours are unwrapped through si0.a; the image branch uses only the background,
            // the initials branch uses both.
            long avatarBackground = ((si0) avatarColors.c).a;
            long avatarForeground = ((si0) avatarColors.e).a;
            da3 avatarUrl = this.$avatarUrl$delegate;
            // Declared without a value and set in both branches, because the overlay and badge
            // below reuse it after the if.
            oc4 circleShape;
            // Avatar: the picked image when a URL is set, otherwise the name's initials
            if ((String) avatarUrl.getValue() != null) {
                // Each branch opens with composer.X under its own key and ends with
                // composer.o(false), so the group count is the same whichever branch runs.
                composer.X(-1102502479);
                String avatarUrlValue = (String) avatarUrl.getValue();
                b73 avatarSize = androidx.compose.foundation.layout.d.o(modifier, 80.0F);
                circleShape = pc4.a;
                // The image is 80.0F square, clipped by gc4.l with circleShape, drawn over the
                // background colour and labelled "Avatar".
                ht1.a(avatarUrlValue, "Avatar", androidx.compose.foundation.a.b(gc4.l(avatarSize, circleShape),
                        avatarBackground, rectShape), pt0.a, composer, 1572912);
                composer.o(false);
            } else {
                composer.X(-1102016027);
                b73 initialsSize = androidx.compose.foundation.layout.d.o(modifier, 80.0F);
                circleShape = pc4.a;
                // Same 80.0F size, clip and background as the image branch, so switching between
                // image and initials keeps the avatar's footprint.
                b73 initialsBackground = androidx.compose.foundation.a.b(gc4.l(initialsSize, circleShape),
                        avatarBackground, rectShape);
                r13 initialsPolicy = j30.c(center, false);
                int initialsHash = composer.P;
                ft3 initialsLocals = composer.l();
                b73 initialsMaterialized = cf.C(composer, initialsBackground);
                composer.b0();
                if (composer.O) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                ve5.c(composer, setMeasurePolicy, initialsPolicy);
                ve5.c(composer, setLocals, initialsLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), initialsHash)) {
                    rw0.t(initialsHash, composer, initialsHash, setCompositeHash);
                }
                ve5.c(composer, setModifier, initialsMaterialized);
                // The initials come from k14.B on the current name, drawn at size 32 in the
                // foreground colour with the title's weight.
                b35.b(k14.B((String) name.getValue()), null, avatarForeground, lx1.M(32), null, titleWeight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                // The first call closes the initials box and the second closes the group opened by
                // composer.X.
                composer.o(true);
                composer.o(false);
            }
            // Progress overlay while loading, otherwise the edit badge
            if ((Boolean) isLoading.getValue()) {
                composer.X(-1101353712);
                // The overlay matches the avatar's 80.0F size and circleShape, is filled with
                // si0.c(si0.b, 0.5F), and centres a 24.0F indicator with a 2.0F stroke.
                b73 overlayModifier = androidx.compose.foundation.a.b(gc4.l(androidx.compose.foundation.layout.d.o(modifier,
                        80.0F), circleShape), si0.c(si0.b, 0.5F), rectShape);
                r13 overlayPolicy = j30.c(center, false);
                int overlayHash = composer.P;
                ft3 overlayLocals = composer.l();
                b73 overlayMaterialized = cf.C(composer, overlayModifier);
                composer.b0();
                if (composer.O) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                ve5.c(composer, setMeasurePolicy, overlayPolicy);
                ve5.c(composer, setLocals, overlayLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), overlayHash)) {
                    rw0.t(overlayHash, composer, overlayHash, setCompositeHash);
                }
                ve5.c(composer, setModifier, overlayMaterialized);
                long indicatorColor = si0.f;
                z04.a(androidx.compose.foundation.layout.d.o(modifier, 24.0F), indicatorColor, 2.0F, 0L, 0, composer,
                        438, 24);
                composer.o(true);
                composer.o(false);
            } else {
                composer.X(-1100835888);
                u00 bottomEnd = kf1.n;
                // The badge is a 24.0F circle aligned to the bottom end of the avatar box. It is
                // filled with colour a of the set read through composer.j(zi0.a) and holds a 14.0F
                // icon tinted with colour b.
                b73 badgeModifier = gc4.l(androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.b.a.a(modifier,
                        bottomEnd), 24.0F), circleShape);
                ue1 colorsLocal = zi0.a;
                b73 badgeBackground = androidx.compose.foundation.a.b(badgeModifier, ((yi0) composer.j(colorsLocal)).a,
                        rectShape);
                r13 badgePolicy = j30.c(center, false);
                int badgeHash = composer.P;
                ft3 badgeLocals = composer.l();
                b73 badgeMaterialized = cf.C(composer, badgeBackground);
                composer.b0();
                if (composer.O) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                ve5.c(composer, setMeasurePolicy, badgePolicy);
                ve5.c(composer, setLocals, badgeLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), badgeHash)) {
                    rw0.t(badgeHash, composer, badgeHash, setCompositeHash);
                }
                ve5.c(composer, setModifier, badgeMaterialized);
                v62 editIcon = va5.C();
                long iconTint = ((yi0) composer.j(colorsLocal)).b;
                j62.a(editIcon, "Edit Avatar", androidx.compose.foundation.layout.d.o(modifier, 14.0F), iconTint,
                        composer, 432, 0);
                composer.o(true);
                composer.o(false);
            }
            // Closes the avatar box, so the fields below are children of the outer column again.
            composer.o(true);
            String nameText = (String) name.getValue();
            b73 nameFieldModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            // Unlike the avatar handler, this one has no dependency check and is created only when
            // the stored value is the on0.a marker; the email and note handlers follow the same
            // rule.
            Object onNameChange = composer.L();
            if (onNameChange == empty) {
                onNameChange = new TextChangeHandler(name, 8);
                composer.i0(onNameChange);
            }
            jn3.a(nameText, (Function1) onNameChange, nameFieldModifier, false, false, null, e30.k_2, null, null, null,
                    null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            // Gaps of 8.0F separate the text fields, and a 16.0F gap comes before the phone
            // section.
            zy1.q(composer, androidx.compose.foundation.layout.d.g(modifier, 8.0F));
            da3 email = this.$email$delegate;
            String emailText = (String) email.getValue();
            b73 emailFieldModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            Object onEmailChange = composer.L();
            if (onEmailChange == empty) {
                onEmailChange = new TextChangeHandler(email, 9);
                composer.i0(onEmailChange);
            }
            jn3.a(emailText, (Function1) onEmailChange, emailFieldModifier, false, false, null, e30.l_2, null, null,
                    null, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            zy1.q(composer, androidx.compose.foundation.layout.d.g(modifier, 8.0F));
            da3 note = this.$note$delegate;
            String noteText = (String) note.getValue();
            b73 noteFieldModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            Object onNoteChange = composer.L();
            if (onNoteChange == empty) {
                onNoteChange = new TextChangeHandler(note, 10);
                composer.i0(onNoteChange);
            }
            // The note field passes false where the name and email fields pass true, and it uses
            // different trailing mask values.
            jn3.a(noteText, (Function1) onNoteChange, noteFieldModifier, false, false, null, e30.m, null, null, null,
                    null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            zy1.q(composer, androidx.compose.foundation.layout.d.g(modifier, 16.0F));
            v35 sectionStyle = ((ub5) composer.j(typographyLocal)).i;
            bt1 sectionWeight = bt1.r;
            // The label marks the section as required, but the save button's enabled check further
            // down does not look at the phone list.
            b35.b("Phone numbers *", androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L,
                    0L, null, sectionWeight, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 196662, 0,
                    65500);
            // A full-width box with a 1.0F border in colour B of the colour set and a 12.0F
            // rounded shape; the column inside holds all the entries.
            b73 phoneBoxModifier = androidx.compose.foundation.layout.a.n(va5.o(androidx.compose.foundation.layout.d.e(modifier,
                    1.0F), 1.0F, ((yi0) composer.j(zi0.a)).B, pc4.b(12.0F)), 0.0F, 12.0F, 1);
            r13 phoneBoxPolicy = j30.c(boxAlignment, false);
            int phoneBoxHash = composer.P;
            ft3 phoneBoxLocals = composer.l();
            b73 phoneBoxMaterialized = cf.C(composer, phoneBoxModifier);
            composer.b0();
            if (composer.O) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ve5.c(composer, setMeasurePolicy, phoneBoxPolicy);
            ve5.c(composer, setLocals, phoneBoxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), phoneBoxHash)) {
                rw0.t(phoneBoxHash, composer, phoneBoxHash, setCompositeHash);
            }
            ve5.c(composer, setModifier, phoneBoxMaterialized);
            kj0 phoneColumnPolicy = ij0.a(verticalArrangement, columnAlignment, composer, 0);
            int phoneColumnHash = composer.P;
            ft3 phoneColumnLocals = composer.l();
            b73 phoneColumnMaterialized = cf.C(composer, modifier);
            composer.b0();
            if (composer.O) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ve5.c(composer, setMeasurePolicy, phoneColumnPolicy);
            ve5.c(composer, setLocals, phoneColumnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), phoneColumnHash)) {
                rw0.t(phoneColumnHash, composer, phoneColumnHash, setCompositeHash);
            }
            ve5.c(composer, setModifier, phoneColumnMaterialized);
            // Opens the group around the loop; composer.o(false) after the loop closes it,
            // whatever the number of entries.
            composer.X(-1663095594);
            da3 phoneNumbers = this.$phoneNumbers$delegate;
            int index = 0;
            // One editable entry per phone number
            for (Object item : (List) phoneNumbers.getValue()) {
                // The next index is taken before the body runs and assigned only at the end of the
                // iteration.
                int nextIndex = index + 1;
                // index starts at 0 and grows by one per entry, so it can be negative only after
                // int overflow; e30.T() runs before the throw.
                if (index < 0) {
                    e30.T();
                    throw null;
                }
                ContactPhoneNumber number = (ContactPhoneNumber) item;
                // A divider comes before every entry except the first: with three numbers, entries
                // 1 and 2 get one each and entry 0 gets none.
                if (index > 0) {
                    composer.X(-69769509);
                    k14.n(androidx.compose.foundation.layout.a.n(modifier, 0.0F, 12.0F, 1), 0.0F,
                            ((yi0) composer.j(zi0.a)).B, composer, 6, 2);
                } else {
                    composer.X(-124178818);
                }
                composer.o(false);
                // Each entry gets two Boolean holders, both starting false through zt1.G:
                // menuExpanded for the type menu and countryPickerShown for the country picker.
                // Both are stored on the first pass and read back on later ones.
                Object menuExpandedValue = composer.L();
                if (menuExpandedValue == empty) {
                    menuExpandedValue = zt1.G(Boolean.FALSE);
                    composer.i0(menuExpandedValue);
                }
                da3 menuExpanded = (da3) menuExpandedValue;
                Object pickerShownValue = composer.L();
                if (pickerShownValue == empty) {
                    pickerShownValue = zt1.G(Boolean.FALSE);
                    composer.i0(pickerShownValue);
                }
                da3 countryPickerShown = (da3) pickerShownValue;
                // The country is derived from the number text and recomputed only when composer.f
                // reports a change in that text. Editing the digits re-runs
                // PhoneNumbers.findCountryByNumber, while changing only the type keeps the stored
                // Country2.
                boolean numberChanged = composer.f(number.getNumber());
                Object countryValue = composer.L();
                if (numberChanged || countryValue == empty) {
                    countryValue = PhoneNumbers.findCountryByNumber(number.getNumber());
                    composer.i0(countryValue);
                }
                Country2 country = (Country2) countryValue;
                // The picker is emitted only while countryPickerShown is true. Its selection
                // handler is rebuilt when composer.f reports a new entry or composer.d a new
                // index, and its dismiss action wraps the same holder.
                if ((Boolean) countryPickerShown.getValue()) {
                    composer.X(-68992308);
                    boolean pickerDepsChanged = composer.f(number) | composer.d(index);
                    Object onCountrySelectedValue = composer.L();
                    if (pickerDepsChanged || onCountrySelectedValue == empty) {
                        onCountrySelectedValue = new ContactNumberUpdater(index, countryPickerShown, phoneNumbers, number);
                        composer.i0(onCountrySelectedValue);
                    }
                    Function1 onCountrySelected = (Function1) onCountrySelectedValue;
                    Object onPickerDismiss = composer.L();
                    if (onPickerDismiss == empty) {
                        onPickerDismiss = new StateAction(countryPickerShown, 24);
                        composer.i0(onPickerDismiss);
                    }
                    dj2.H(country, onCountrySelected, (iw1) onPickerDismiss, composer, 384);
                } else {
                    composer.X(-124178818);
                }
                composer.o(false);
                // Each entry is a column with 16.0F horizontal spacing that holds the type row and
                // then the number row.
                b73 itemColumnModifier = androidx.compose.foundation.layout.a.n(modifier, 16.0F, 0.0F, 2);
                kj0 itemColumnPolicy = ij0.a(verticalArrangement, columnAlignment, composer, 0);
                int itemColumnHash = composer.P;
                ft3 itemColumnLocals = composer.l();
                b73 itemColumnMaterialized = cf.C(composer, itemColumnModifier);
                xl2 itemNodeFactory = jn0.b;
                composer.b0();
                if (composer.O) {
                    composer.k(itemNodeFactory);
                } else {
                    composer.l0();
                }
                om0 itemSetMeasurePolicy = jn0.f;
                ve5.c(composer, itemSetMeasurePolicy, itemColumnPolicy);
                om0 itemSetLocals = jn0.e;
                ve5.c(composer, itemSetLocals, itemColumnLocals);
                om0 itemSetCompositeHash = jn0.g;
                if (composer.O || !Intrinsics.areEqual(composer.L(), itemColumnHash)) {
                    rw0.t(itemColumnHash, composer, itemColumnHash, itemSetCompositeHash);
                }
                om0 itemSetModifier = jn0.d;
                ve5.c(composer, itemSetModifier, itemColumnMaterialized);
                // The type box wraps both the clickable type row and the menu, so the menu is
                // emitted as the row's sibling inside the same box.
                r13 typeBoxPolicy = j30.c(boxAlignment, false);
                int typeBoxHash = composer.P;
                ft3 typeBoxLocals = composer.l();
                b73 typeBoxMaterialized = cf.C(composer, modifier);
                composer.b0();
                if (composer.O) {
                    composer.k(itemNodeFactory);
                } else {
                    composer.l0();
                }
                ve5.c(composer, itemSetMeasurePolicy, typeBoxPolicy);
                ve5.c(composer, itemSetLocals, typeBoxLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), typeBoxHash)) {
                    rw0.t(typeBoxHash, composer, typeBoxHash, itemSetCompositeHash);
                }
                ve5.c(composer, itemSetModifier, typeBoxMaterialized);
                // Clicking the type row runs a StateAction built on menuExpanded. The menu below
                // gets that holder's value as its first argument, and another StateAction on the
                // same holder as its dismiss handler.
                Object onTypeClick = composer.L();
                if (onTypeClick == empty) {
                    onTypeClick = new StateAction(menuExpanded, 25);
                    composer.i0(onTypeClick);
                }
                b73 typeRowModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.f(modifier,
                        false, null, (iw1) onTypeClick, 7), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                t00 centerVertically = kf1.p;
                is rowArrangement = cf.b_2;
                ad4 typeRowPolicy = zc4.a(rowArrangement, centerVertically, composer, 48);
                int typeRowHash = composer.P;
                ft3 typeRowLocals = composer.l();
                b73 typeRowMaterialized = cf.C(composer, typeRowModifier);
                composer.b0();
                if (composer.O) {
                    composer.k(itemNodeFactory);
                } else {
                    composer.l0();
                }
                ve5.c(composer, itemSetMeasurePolicy, typeRowPolicy);
                ve5.c(composer, itemSetLocals, typeRowLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), typeRowHash)) {
                    rw0.t(typeRowHash, composer, typeRowHash, itemSetCompositeHash);
                }
                ve5.c(composer, itemSetModifier, typeRowMaterialized);
                // A missing type only changes the label to "Mobile"; the entry itself is not
                // modified here.
                String typeLabel = number.getType();
                if (typeLabel == null) {
                    typeLabel = "Mobile";
                }
                ue1 colorsLocal = zi0.a;
                b35.b(typeLabel, null, ((yi0) composer.j(colorsLocal)).a, lx1.M(14), null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131058);
                v62 dropDownIcon = px1.A();
                long dropDownTint = ((yi0) composer.j(colorsLocal)).a;
                j62.a(dropDownIcon, null, androidx.compose.foundation.layout.d.o(modifier, 16.0F), dropDownTint,
                        composer, 432, 0);
                composer.o(true);
                boolean menuShown = (Boolean) menuExpanded.getValue();
                Object onMenuDismiss = composer.L();
                if (onMenuDismiss == empty) {
                    onMenuDismiss = new StateAction(menuExpanded, 26);
                    composer.i0(onMenuDismiss);
                }
                // The menu content is built from PhoneTypeMenu with the entry's index, the list
                // holder, menuExpanded and the entry. It is passed through dj2.h0 on every call,
                // with no keep-or-rebuild check in this code.
                bh.a(menuShown, (iw1) onMenuDismiss, null, 0L, null, null, null, 0L, 0.0F,
                        dj2.h0(765169699, new PhoneTypeMenu(index, phoneNumbers, menuExpanded, number), composer),
                        composer, 48);
                // Closes the type box, returning to the entry column before the number row.
                composer.o(true);
                ad4 numberRowPolicy = zc4.a(rowArrangement, centerVertically, composer, 48);
                int numberRowHash = composer.P;
                ft3 numberRowLocals = composer.l();
                b73 numberRowMaterialized = cf.C(composer, modifier);
                composer.b0();
                if (composer.O) {
                    composer.k(itemNodeFactory);
                } else {
                    composer.l0();
                }
                ve5.c(composer, itemSetMeasurePolicy, numberRowPolicy);
                ve5.c(composer, itemSetLocals, numberRowLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), numberRowHash)) {
                    rw0.t(numberRowHash, composer, numberRowHash, itemSetCompositeHash);
                }
                ve5.c(composer, itemSetModifier, numberRowMaterialized);
                // The country chip shares background colour r and the 8.0F rounding with the
                // number field. Clicking it runs a StateAction on countryPickerShown, the holder
                // that gates the picker above.
                b73 countryChipBackground = androidx.compose.foundation.a.b(modifier, ((yi0) composer.j(colorsLocal)).r,
                        pc4.b(8.0F));
                Object onCountryClick = composer.L();
                if (onCountryClick == empty) {
                    onCountryClick = new StateAction(countryPickerShown, 27);
                    composer.i0(onCountryClick);
                }
                b73 countryChipModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(countryChipBackground,
                        false, null, (iw1) onCountryClick, 7), 12.0F, 14.0F);
                ad4 countryChipPolicy = zc4.a(rowArrangement, centerVertically, composer, 48);
                int countryChipHash = composer.P;
                ft3 countryChipLocals = composer.l();
                b73 countryChipMaterialized = cf.C(composer, countryChipModifier);
                composer.b0();
                if (composer.O) {
                    composer.k(itemNodeFactory);
                } else {
                    composer.l0();
                }
                ve5.c(composer, itemSetMeasurePolicy, countryChipPolicy);
                ve5.c(composer, itemSetLocals, countryChipLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), countryChipHash)) {
                    rw0.t(countryChipHash, composer, countryChipHash, itemSetCompositeHash);
                }
                ve5.c(composer, itemSetModifier, countryChipMaterialized);
                // The chip shows the derived Country2's flag and dial code at size 16, with a 4.0F
                // gap between them.
                b35.b(country.flag, null, 0L, lx1.M(16), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131062);
                zy1.q(composer, androidx.compose.foundation.layout.d.s(modifier, 4.0F));
                b35.b(country.dialCode, null, 0L, lx1.M(16), null, bt1.q, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131030);
                composer.o(true);
                zy1.q(composer, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
                String numberText = number.getNumber();
                // The number field takes the rest of the row through LayoutWeightElement(1.0F,
                // true), with 16.0F and 14.0F spacing arguments like the chip's 12.0F and 14.0F.
                b73 numberFieldModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(new LayoutWeightElement(1.0F,
                        true), ((yi0) composer.j(colorsLocal)).r, pc4.b(8.0F)), 16.0F, 14.0F);
                v35 numberTextStyle = new v35(((yi0) composer.j(colorsLocal)).q, lx1.M(16), null, null, null, null, 0L,
                        null, 0, 0L, 16777212);
                ik2 keyboardOptions = new ik2(0, 4, 0, 123);
                er4 cursorBrush = new er4(((yi0) composer.j(colorsLocal)).a);
                // The change handler is rebuilt when composer.d reports a new index or composer.f
                // a new entry. After a removal shifts the entries, each remaining field gets a
                // handler with its new position.
                boolean numberDepsChanged = composer.d(index) | composer.f(number);
                Object onNumberChange = composer.L();
                if (numberDepsChanged || onNumberChange == empty) {
                    onNumberChange = new ContactUpdateAction(index, number, phoneNumbers);
                    composer.i0(onNumberChange);
                }
                b00.b(numberText, (Function1) onNumberChange, numberFieldModifier, false, false, numberTextStyle,
                        keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush, null, composer, 102236160, 0,
                        48792);
                // The remove button only shows while more than one number is left
                if (((List) phoneNumbers.getValue()).size() > 1) {
                    composer.X(1718296870);
                    // RemoveAtAction takes the index when it is built. It is rebuilt when
                    // composer.d reports a different index, for example when entry 2 becomes entry
                    // 1 after entry 0 is removed.
                    boolean indexChanged = composer.d(index);
                    Object onRemove = composer.L();
                    if (indexChanged || onRemove == empty) {
                        onRemove = new RemoveAtAction(index, phoneNumbers, 1);
                        composer.i0(onRemove);
                    }
                    // The remove button uses e30.n as its content; the same size check that shows
                    // it also keeps the last remaining entry from being removed through this
                    // button.
                    pt1.a((iw1) onRemove, null, false, null, e30.n, composer, 196608, 30);
                } else {
                    composer.X(1657206968);
                }
                composer.o(false);
                // Close the number row and then the entry column, in that order.
                composer.o(true);
                composer.o(true);
                index = nextIndex;
            }
            composer.o(false);
            // One more divider follows the list when it has at least one entry; with an empty list
            // the loop emits nothing and only the add button follows.
            if (!((Collection) phoneNumbers.getValue()).isEmpty()) {
                composer.X(-9156234);
                k14.n(androidx.compose.foundation.layout.a.p(modifier, 0.0F, 16.0F, 0.0F, 12.0F, 5), 0.0F,
                        ((yi0) composer.j(zi0.a)).B, composer, 6, 2);
            } else {
                composer.X(-70911458);
            }
            composer.o(false);
            // The add action wraps only the list holder, has no dependency check, and sits centred
            // below the list.
            Object onAddNumber = composer.L();
            if (onAddNumber == empty) {
                onAddNumber = new PhoneListAction(phoneNumbers, 3);
                composer.i0(onAddNumber);
            }
            i13.k((iw1) onAddNumber, new HorizontalAlignElement(centerHorizontally), false, null, null, null, e30.o,
                    composer, 805306374, 508);
            // Close the phone column and then the bordered box around it.
            composer.o(true);
            composer.o(true);
            zy1.q(composer, androidx.compose.foundation.layout.d.g(modifier, 24.0F));
            Context context = this.$context;
            boolean contextChanged = composer.h(context);
            fx0 pickerLauncher = this.$pickerLauncher;
            // The save action is rebuilt when context, pickerLauncher, contact, viewModel or
            // onDismiss is reported changed. The da3 holders are passed as objects rather than as
            // their current values, and they are not part of this check.
            boolean launchDepsChanged = contextChanged | composer.h(pickerLauncher) | composer.h(contact);
            ContactsViewModel viewModel = this.$viewModel;
            boolean modelChanged = launchDepsChanged | composer.h(viewModel);
            iw1 onDismiss = this.$onDismiss;
            boolean saveDepsChanged = modelChanged | composer.f(onDismiss);
            Object onSave = composer.L();
            da3 showDiscardDialog = this.$showDiscardDialog$delegate;
            if (saveDepsChanged || onSave == empty) {
                onSave = new SaveContactAction(context, pickerLauncher, name, phoneNumbers, contact, viewModel,
                        onDismiss, showDiscardDialog, email, avatarUrl, note);
                composer.i0(onSave);
            }
            // Save is enabled only if no discard dialog is showing, isLoading is false and lu4.z0
            // is false for the current name; any one of these failing disables the button.
            i13.c((iw1) onSave, androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                    !(Boolean) showDiscardDialog.getValue() && !(Boolean) isLoading.getValue()
                            && !lu4.z0((String) name.getValue()),
                    null, null, null, null, null, dj2.h0(-578753369, new StateContent(showDiscardDialog, 1), composer),
                    composer, 805306416, 504);
            // Closes the outer column opened first in this method.
            composer.o(true);
        } else {
            // Taken when composer.O returned false; nothing is emitted and no holder is read.
            composer.R();
        }
        // Unit.INSTANCE is returned on both paths.
        return Unit.INSTANCE;
    }
}
