/*
 * Builds the lookup that pairs each view model's fully qualified class name with its provider
 * field, for nineteen view models in all. getHiltViewModelAssistedMap returns an empty map.
 * getHiltViewModelMap reads the public provider fields at the moment it is called. Those fields
 * must therefore be assigned before the map is requested. A provider assigned later is not picked
 * up by a map that has already been returned.
 */
package unnamed;

import java.util.Map;

public final class HiltViewModelMap extends ViewModelMapBase {
    /**
     * One provider per entry in getHiltViewModelMap. The fields are public and assigned from
     * outside this class; nothing here sets them.
     */
    public ComponentProvider activeCallViewModelProvider;
    public ComponentProvider authViewModelProvider;
    public ComponentProvider callLogDetailViewModelProvider;
    public ComponentProvider callSettingsViewModelProvider;
    public ComponentProvider callsExtrasViewModelProvider;
    public ComponentProvider contactsViewModelProvider;
    public ComponentProvider settingsContactsViewModelProvider;
    public ComponentProvider creditViewModelProvider;
    public ComponentProvider dialerViewModelProvider;
    public ComponentProvider forgotPasswordViewModelProvider;
    public ComponentProvider messagesViewModelProvider;
    public ComponentProvider numberDetailViewModelProvider;
    public ComponentProvider numbersViewModelProvider;
    public ComponentProvider portingViewModelProvider;
    public ComponentProvider recordingsViewModelProvider;
    public ComponentProvider referralViewModelProvider;
    public ComponentProvider settingsViewModelProvider;
    public ComponentProvider socialAuthViewModelProvider;
    public ComponentProvider voicemailViewModelProvider;

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Returns the shared empty map, so no view model is reported under the assisted map.
        return ImmutableEntryMap.EMPTY;
    }

    @Override
    public final Map getHiltViewModelMap() {
        // The size 19 matches the number of put calls below. Adding or removing an entry means
        // updating both this check and the builder size on the next line.
        CollectionChecks.checkNonNegative(19, "expectedSize");
        MapBuilder mapBuilder = new MapBuilder(19);
        int activeCallToken = CollectionChecks.sharedKey;
        // Keys are full class-name strings. The calls and settings ContactsViewModel entries
        // differ only in package, so the full name is what keeps those two keys apart.
        mapBuilder.put("com.teldaren.app.ui.dialer.ActiveCallViewModel", this.activeCallViewModelProvider);
        int authToken = AuthKeyHolder.authKey;
        mapBuilder.put("com.teldaren.app.ui.auth.AuthViewModel", this.authViewModelProvider);
        int callLogDetailToken = ComposableLambdas.callLogDetailKey;
        mapBuilder.put("com.teldaren.app.ui.calls.CallLogDetailViewModel", this.callLogDetailViewModelProvider);
        int callSettingsToken = CallSettingsKeyHolder.callSettingsKey;
        mapBuilder.put("com.teldaren.app.ui.settings.CallSettingsViewModel", this.callSettingsViewModelProvider);
        int callsExtrasToken = CollectionChecks.sharedKey;
        mapBuilder.put("com.teldaren.app.ui.calls.CallsExtrasViewModel", this.callsExtrasViewModelProvider);
        int contactsToken = ContactsKeyHolder.contactsKey;
        mapBuilder.put("com.teldaren.app.ui.calls.ContactsViewModel", this.contactsViewModelProvider);
        int settingsContactsToken = ShapeHelpers.settingsContactsKey;
        mapBuilder.put("com.teldaren.app.ui.settings.ContactsViewModel", this.settingsContactsViewModelProvider);
        int creditToken = CreditKeyHolder.creditKey;
        mapBuilder.put("com.teldaren.app.ui.credit.CreditViewModel", this.creditViewModelProvider);
        int dialerToken = LayoutHelpers.dialerKey;
        mapBuilder.put("com.teldaren.app.ui.dialer.DialerViewModel", this.dialerViewModelProvider);
        mapBuilder.put("com.teldaren.app.ui.auth.ForgotPasswordViewModel", this.forgotPasswordViewModelProvider);
        mapBuilder.put("com.teldaren.app.ui.messages.MessagesViewModel", this.messagesViewModelProvider);
        mapBuilder.put("com.teldaren.app.ui.numbers.NumberDetailViewModel", this.numberDetailViewModelProvider);
        mapBuilder.put("com.teldaren.app.ui.numbers.NumbersViewModel", this.numbersViewModelProvider);
        mapBuilder.put("com.teldaren.app.ui.settings.PortingViewModel", this.portingViewModelProvider);
        mapBuilder.put("com.teldaren.app.ui.settings.RecordingsViewModel", this.recordingsViewModelProvider);
        mapBuilder.put("com.teldaren.app.ui.settings.ReferralViewModel", this.referralViewModelProvider);
        mapBuilder.put("com.teldaren.app.ui.settings.SettingsViewModel", this.settingsViewModelProvider);
        mapBuilder.put("com.teldaren.app.ui.auth.SocialAuthViewModel", this.socialAuthViewModelProvider);
        mapBuilder.put("com.teldaren.app.ui.voicemail.VoicemailViewModel", this.voicemailViewModelProvider);
        // The builder's entries are frozen into an ImmutableEntryMap and then wrapped in a
        // ClassKeyMap, which is what callers receive.
        ImmutableEntryMap entries = mapBuilder.build();
        return new ClassKeyMap(entries);
    }
}
