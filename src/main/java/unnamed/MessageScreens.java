/*
 * Builds the messages screens with Jetpack Compose. conversationListScreen keeps the search text,
 * line filter and dialog flags in remembered state, filters state.conversations by line and text,
 * counts conversations per address, and lays out a gradient box around a scaffold whose top bar,
 * floating button and body are slot lambdas. When its flags are set it also shows
 * contactSearchResults (a contact picker dialog) or searchResultsList (a dialog fed the current
 * line filter). groupedConversations buckets conversations under dayLabels for a lazy column,
 * while the remaining functions draw single pieces such as a row, the tab bar, a section label,
 * the empty state and a text field. Every function follows one protocol: open a restart group,
 * fold argument comparisons into 3-bit-per-parameter dirty flags, run or skip the body, then
 * register a restart block.
 */
package unnamed;

import unnamed.msgs.ColorPalette;
import unnamed.msgs.ComposeUtilKt;
import unnamed.msgs.SearchState;
import unnamed.msgs.SearchStateKey;
import unnamed.msgs.BoxMeasurePolicy;
import unnamed.msgs.Helpers;
import unnamed.msgs.CoroutineStep;
import unnamed.msgs.ComposeLambdaDispatcher2;
import unnamed.msgs.ResultFactory;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.data.models.Contact;
import com.teldaren.app.data.models.Conversation;
import com.teldaren.app.data.models.PhoneNumber;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Composables for the messages feature: conversation list, conversation rows, mailbox tabs and dialogs.
 */
public abstract class MessageScreens {
   /**
    * Fixed display order of the day buckets: groupedConversations keeps only the labels present
    * among its grouped keys and emits them in this order. A label returned by
    * DateTimeUtils.formatRelativeDate that is not in this list is left out of the label list
    * handed to the column.
    */
   public static final List dayLabels = ComposeUtilKt.asListOrEmpty(new String[]{"Today", "Yesterday", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat",
         "Sun", "Last Week", "Older"});

   /**
    * Shows the contact picker as an alert dialog. Five remembered states back it: the sending
    * number and label, seeded from the first entry of phoneNumbers, then the recipient text, the
    * dropdown flag and the contact search text. The seeds are read only when nothing is remembered
    * yet, so a later change to phoneNumbers does not reset them. The filtered contacts and all
    * these state holders go to the dialog's content lambdas, so edits made inside the dialog land
    * in this function's state.
    */
   public static final void contactSearchResults(List phoneNumbers, List contacts, ClickAction onContactSelected,
         ComposeLambda2 trailingContent, ComposeScope composeScope, int changed) {
      ComposerCore composer = (ComposerCore) composeScope;
      composer.startRestartGroup(1119656339);
      int dirty;
      // Each parameter owns a 3-bit slot of changed: 2 means unchanged, 4 changed, both bits (6)
      // static, and a zero slot means the caller left the comparison to this function. Slots start
      // at bit 1, so phoneNumbers reports 2/4, contacts 16/32, onContactSelected 128/256 and
      // trailingContent 1024/2048.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(phoneNumbers) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(contacts) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onContactSelected) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(trailingContent) ? 2048 : 1024;
      }
      // 0x493 keeps bit 0 plus the low bit of each of the four slots; it equals 1170
      // (2+16+128+1024) only when every slot reports unchanged and bit 0 is clear, which is the
      // only case where the body may be skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // Each rememberedValue call reads the next stored slot in call order, so these remember
         // blocks must keep their order and count; inserting one in the middle would hand every
         // later block the wrong object.
         Object remembered = composer.rememberedValue();
         Object empty = ComposerDefaults.EMPTY;
         if (remembered == empty) {
            // An empty phoneNumbers list or a null number yields an empty string instead of
            // failing.
            PhoneNumber number = (PhoneNumber) CollectionUtilsKt.firstOrNull(phoneNumbers);
            String initial;
            if (number == null || (initial = number.getNumber()) == null) {
               initial = "";
            }
            remembered = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
         }
         MutableState fromNumber = (MutableState) remembered;
         Object remembered1 = composer.rememberedValue();
         if (remembered1 == empty) {
            PhoneNumber number = (PhoneNumber) CollectionUtilsKt.firstOrNull(phoneNumbers);
            String initial;
            if (number == null || (initial = number.getLabel()) == null) {
               initial = "";
            }
            remembered1 = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered1);
         }
         MutableState fromLabel = (MutableState) remembered1;
         Object remembered2 = composer.rememberedValue();
         if (remembered2 == empty) {
            remembered2 = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(remembered2);
         }
         // The recipient starts empty and the dropdown closed; like the other holders they persist
         // across recompositions while this call stays in the composition.
         MutableState recipient = (MutableState) remembered2;
         Object remembered3 = composer.rememberedValue();
         if (remembered3 == empty) {
            remembered3 = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered3);
         }
         MutableState dropdownExpanded = (MutableState) remembered3;
         Object remembered4 = composer.rememberedValue();
         if (remembered4 == empty) {
            remembered4 = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(remembered4);
         }
         MutableState contactQuery = (MutableState) remembered4;
         // Both flags are evaluated before the cached list is read, so the filtered result is
         // rebuilt whenever the query text or the contacts list differs from the previous
         // composition and reused otherwise.
         boolean queryChanged = composer.changed((String) contactQuery.getValue()) | composer.changed(contacts);
         Object filtered = composer.rememberedValue();
         if (queryChanged || filtered == empty) {
            // At most ten contacts are offered, matched by name or number
            if (StringTruncator.isBlank((String) contactQuery.getValue())) {
               // A blank query offers the first ten contacts in list order, or all of them when
               // there are fewer than ten.
               filtered = CollectionUtilsKt.take((Iterable) contacts, 10);
            } else {
               ArrayList matches = new ArrayList<>();
               for (Object item : (Iterable) contacts) {
                  Contact contact = (Contact) item;
                  // A contact passes when its name contains the query ignoring case or its phone
                  // number contains the query with case respected; for the query "an" the name
                  // "Dana" matches. Matches keep list order and only the first ten survive.
                  if (!StringTruncator.contains(contact.getName(), (String) contactQuery.getValue(), true)
                        && !StringTruncator.contains(contact.getPhoneNumber(), (String) contactQuery.getValue(), false)) {
                     continue;
                  }
                  matches.add(item);
               }
               filtered = CollectionUtilsKt.take(matches, 10);
            }
            composer.updateRememberedValue(filtered);
         }
         List visibleContacts = (List) filtered;
         // The dialog background comes from the CallSettingsStyle.LOCAL_COLORS composition local;
         // the shape rounds corners by 20.
         long dialogColor = ((CallSettingsColors) composer.consume(CallSettingsStyle.LOCAL_COLORS)).dialogColor;
         DividerSpec shape = CornerShapes.rounded(20.0F);
         // onContactSelected is the dialog's first argument and also drives one slot lambda;
         // trailingContent, fromNumber and recipient go to DialogConfirmButton. dirty >> 6 & 0xe
         // moves onContactSelected's slot from bits 7-9 down to bits 1-3, the slot of the dialog's
         // first parameter, so the dialog can skip its own comparison.
         DialogSupport.alertDialog(onContactSelected,
               ComposableLambdas.composableLambda(-2023261109, new DialogConfirmButton(trailingContent, fromNumber, recipient, 1), composer),
               null, ComposableLambdas.composableLambda(135822985, new ClickLambdas(7, onContactSelected), composer), null,
               EditTextHelperBase.dialogTitle,
               ComposableLambdas.composableLambda(-920518170, new ContactPickerContent(visibleContacts, dropdownExpanded, fromLabel,
                     phoneNumbers, fromNumber, recipient, contactQuery), composer),
               shape, dialogColor, 0L, 0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b0c30, 15892);
      } else {
         // Nothing changed: the previous output is kept and the remembered values above are left
         // untouched.
         composer.skipToGroupEnd();
      }
      // When endRestartGroup returns a scope, its block re-invokes this function with the same
      // arguments and the caller's original changed bits, not dirty, so a lone rerun repeats every
      // comparison.
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContactPickerRestart(phoneNumbers, contacts, onContactSelected, trailingContent, changed, 0);
      }
   }

   /**
    * Lays out conversations in a lazy column grouped by the relative day label of each timestamp.
    * Grouping runs on every executed composition, while the GroupsLambda that emits the items is
    * rebuilt only when its inputs differ; it receives the present labels, the buckets and all
    * per-row data.
    */
   public static final void groupedConversations(List conversations, Map unreadCounts, List contacts, Map avatarUrls,
         List phoneNumbers, boolean archived, ComposeLambda2 trailingContent, ComposeLambda2 contentBelowList,
         Set selectedConversations, ComposeScope composeScope, int changed) {
      ComposerCore composer = (ComposerCore) composeScope;
      composer.startRestartGroup(1447908151);
      // Every argument is compared here regardless of whether the caller already settled its slot.
      // The nine slots run from bits 1-3 up to bits 25-27, so selectedConversations reports
      // 33554432 (unchanged) or 67108864 (changed).
      int dirty = changed | (composer.changedInstance(conversations) ? 4 : 2) | (composer.changedInstance(unreadCounts) ? 32 : 16)
            | (composer.changedInstance(contacts) ? 256 : 128) | (composer.changedInstance(avatarUrls) ? 2048 : 1024)
            | (composer.changedInstance(phoneNumbers) ? 16384 : 8192) | (composer.changed(archived) ? 131072 : 65536)
            | (composer.changedInstance(trailingContent) ? 1048576 : 524288)
            | (composer.changedInstance(contentBelowList) ? 8388608 : 4194304)
            | (composer.changedInstance(selectedConversations) ? 67108864 : 33554432);
      boolean noChange = false;
      // 0x2492493 holds bit 0 plus the low bit of all nine slots; 38347922 is that mask without
      // bit 0, reached only when every argument is unchanged.
      if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         // Group conversations under their relative day label
         LinkedHashMap grouped = new LinkedHashMap<>();
         // Buckets keep the conversations' input order, and a null timestamp is formatted as an
         // empty string so it still lands in a bucket; the display order comes from dayLabels
         // below, not from the map.
         for (Object item : (Iterable) conversations) {
            Conversation conversation = (Conversation) item;
            DateTimeFormatter formatter = DateTimeUtils.DATE_TIME_FORMATTER;
            String timestamp = conversation.getTimestamp();
            if (timestamp == null) {
               timestamp = "";
            }
            String label = DateTimeUtils.formatRelativeDate(timestamp);
            Object bucket = grouped.get(label);
            if (bucket == null) {
               ArrayList newBucket = new ArrayList<>();
               grouped.put(label, newBucket);
               bucket = newBucket;
            }
            ((List) bucket).add(item);
         }
         // Only the labels that have conversations, in dayLabels order
         ArrayList presentLabels = new ArrayList<>();
         for (Object label : (Iterable) dayLabels) {
            if (grouped.containsKey((String) label)) {
               presentLabels.add(label);
            }
         }
         ContentPadding padding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 0.0F, 96.0F, 7);
         // Three checks reuse dirty instead of asking the composer: (dirty & 0x70000) == 131072
         // means archived changed, (dirty & 0x380000) == 1048576 trailingContent, and (dirty &
         // 0x1c00000) == 8388608 contentBelowList. Any true value rebuilds the items lambda.
         boolean invalid = composer.changedInstance(presentLabels) | composer.changedInstance(grouped) | composer.changedInstance(contacts)
               | composer.changedInstance(avatarUrls) | composer.changedInstance(unreadCounts)
               | composer.changedInstance(selectedConversations) | composer.changedInstance(phoneNumbers)
               | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
               | ((dirty & 0x1c00000) == 8388608 ? true : noChange);
         Object content = composer.rememberedValue();
         if (invalid || content == ComposerDefaults.EMPTY) {
            GroupsLambda groups = new GroupsLambda(presentLabels, grouped, contacts, avatarUrls, unreadCounts, selectedConversations,
                  phoneNumbers, archived, trailingContent, contentBelowList);
            composer.updateRememberedValue(groups);
            content = groups;
         }
         LazyLists.lazyColumn(null, null, padding, null, null, null, false, null, (Function1) content, composer, 384, 507);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new GroupedConversationsRestart(conversations, unreadCounts, contacts, avatarUrls, phoneNumbers, archived,
               trailingContent, contentBelowList, selectedConversations, changed);
      }
   }

   /**
    * Draws one conversation as a clickable card: it picks theme colors, works out the unread flag
    * and avatar initials, then hands everything to ConversationRowContent for the card body.
    * moduleName serves as the shown name; when it equals the conversation's address the row counts
    * as having no name and the initials come from the address.
    */
   public static final void conversationRow(Conversation conversation, String moduleName, String url, List phoneNumbers,
         boolean selected, boolean pinned, boolean muted, boolean archived, ClickAction onClick, ClickAction onLongClick,
         ComposeScope composeScope, int changed, int defaults) {
      ComposerCore composer = (ComposerCore) composeScope;
      composer.startRestartGroup(-198805972);
      // conversation, moduleName, url and phoneNumbers are always compared; selected, onClick and
      // onLongClick are compared only when the caller left their slot at zero.
      int dirty = (composer.changed(conversation) ? 4 : 2) | changed | (composer.changed(moduleName) ? 32 : 16)
            | (composer.changed(url) ? 256 : 128) | (composer.changedInstance(phoneNumbers) ? 2048 : 1024);
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(selected) ? 16384 : 8192;
      }
      // Bit 0x80 of defaults flags the eighth parameter, archived, as omitted: its slot is filled
      // with 0xc00000 (static) and archived is forced to false before use.
      int archivedDefault = defaults & 0x80;
      int dirty2;
      if (archivedDefault != 0) {
         dirty2 = dirty | 0xc00000;
      } else {
         dirty2 = dirty | (composer.changed(archived) ? 8388608 : 4194304);
      }
      if ((0x6000000 & changed) == 0) {
         dirty2 |= composer.changedInstance(onClick) ? 67108864 : 33554432;
      }
      if ((0x30000000 & changed) == 0) {
         dirty2 |= composer.changedInstance(onLongClick) ? 536870912 : 268435456;
      }
      if (composer.shouldExecute(dirty2 & 1, (0x12402493 & dirty2) != 306193554)) {
         if (archivedDefault != 0) {
            archived = false;
         }
         // darkTheme is read from a composition local, so a theme switch recomposes the row with
         // the other palette.
         boolean darkTheme = (Boolean) composer.consume(ThemeLocals.LOCAL_DARK_THEME);
         long containerColor = darkTheme ? NeutralColors.DARK_SURFACE : NeutralColors.LIGHT_SURFACE;
         long contentColor = darkTheme ? NeutralColors.DARK_CONTENT : NeutralColors.LIGHT_CONTENT;
         long primaryText = darkTheme ? NeutralColors.DARK_TEXT_PRIMARY : NeutralColors.LIGHT_TEXT_PRIMARY;
         long secondaryText = darkTheme ? NeutralColors.DARK_TEXT_SECONDARY : NeutralColors.LIGHT_TEXT_SECONDARY;
         long accent = darkTheme ? AccentColors.DARK_ACCENT : AccentColors.LIGHT_ACCENT;
         Integer unread = conversation.getUnreadCount();
         // A null unread count counts as zero, so only a positive count marks the row unread.
         boolean hasUnread = (unread != null ? unread.intValue() : 0) > 0;
         // Address-only rows take initials from the address rather than from words of a name.
         boolean isAddressOnly = moduleName.equals(conversation.getAddress());
         boolean hasName = !isAddressOnly;
         String initials;
         if (!isAddressOnly) {
            // First letters of up to two words of the name
            ArrayList letters = new ArrayList<>();
            // Splitting on single spaces yields empty words for runs of spaces; those give no
            // letter and are skipped. "Ann  Lee Smith" gives A, L and S, and taking two yields
            // "AL".
            for (String word : (Iterable<String>) StringTruncator.split(moduleName, new String[]{" "})) {
               int length = word.length();
               String letter = null;
               Character first;
               if (length == 0) {
                  first = null;
               } else {
                  first = word.charAt(0);
               }
               if (first != null) {
                  letter = first.toString();
               }
               if (letter != null) {
                  letters.add(letter);
               }
            }
            initials = CollectionUtilsKt.joinToString((Iterable) CollectionUtilsKt.take(letters, 2), "", null, null, null, 62);
         } else {
            // Address case: the first two characters are used, so "+15550100" gives "+1".
            initials = StringTruncator.take(2, conversation.getAddress());
         }
         ClickableModifier padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(EmptyModifier.EMPTY, 1.0F), 12.0F,
               6.0F);
         // The interaction source comes from the remembered slot, or is created through
         // ConcatStringAppender.createInteractionSource when the slot is empty; onClick is
         // attached to the card modifier here.
         Object interaction = composer.rememberedValue();
         ClickableModifier clickable = androidx.compose.foundation.a.e(padded,
               (InteractionHandle) (interaction == ComposerDefaults.EMPTY ? ConcatStringAppender.createInteractionSource(composer) : interaction),
               Ripples.ripple(true, Float.NaN, accent), false, null, onClick, 28);
         ColorPalette container = new ColorPalette(containerColor);
         ColorPalette content = new ColorPalette(contentColor);
         // The card body gets the name, unread and selected flags, archived, url, initials, text
         // and accent colors, and hasName, the inverse of the address-only check; onLongClick is
         // handed to the body rather than to the card modifier.
         ConversationRowContent rowContent = new ConversationRowContent(moduleName, hasUnread, selected, archived, url, initials,
               conversation, primaryText, secondaryText, accent, phoneNumbers, hasName, onLongClick);
         LazyLists.card(clickable, 0.0F, 0.0F, container, content, null, ComposableLambdas.composableLambda(-819010751, rowContent, composer),
               composer, 1572864, 38);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ConversationRowRestart(conversation, moduleName, url, phoneNumbers, selected, pinned, muted, archived, onClick,
               onLongClick, changed, defaults);
      }
   }

   /**
    * Main conversation list screen. Remembered state holds the search text, whether the contact
    * picker and the line filter dialog are open, and the selected line, null meaning all lines. It
    * starts an effect keyed on state.refreshing, derives the visible conversations and per-address
    * counts, draws a gradient box containing a scaffold, and then adds whichever dialogs are
    * flagged open.
    */
   public static final void conversationListScreen(ConversationListState state, List phoneNumbers, List contacts, Function1 onSearch,
         ComposeLambda2 header, ComposeLambda2 contentBelowList, ComposeLambda2 rowAction, Set selectedConversations,
         ComposeScope composeScope, int changed, int defaults) {
      // state is compared by instance, so a new conversations list inside the same state object is
      // still caught by the later composer.changed(conversations) checks.
      List conversations = state.conversations;
      ComposerCore composer = (ComposerCore) composeScope;
      composer.startRestartGroup(371974248);
      // state is compared unconditionally; every other slot only when the caller left it at zero.
      int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(phoneNumbers) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(contacts) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onSearch) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(header) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(contentBelowList) ? 131072 : 65536;
      }
      // Bits 0x40 and 0x80 of defaults flag that rowAction (seventh parameter) and
      // selectedConversations (eighth) were omitted. An omitted argument's slot is set to static
      // so it never triggers work, and the real default is substituted inside the body.
      int actionDefault = defaults & 0x40;
      int dirty2;
      ComposeLambda2 action;
      if (actionDefault != 0) {
         dirty2 = dirty | 0x180000;
         action = rowAction;
      } else {
         action = rowAction;
         dirty2 = dirty | (composer.changedInstance(rowAction) ? 1048576 : 524288);
      }
      int selectedDefault = defaults & 0x80;
      Set selected;
      int dirty3;
      if (selectedDefault != 0) {
         dirty3 = dirty2 | 0xc00000;
         selected = selectedConversations;
      } else {
         selected = selectedConversations;
         dirty3 = dirty2 | (composer.changedInstance(selectedConversations) ? 8388608 : 4194304);
      }
      // 0x492493 is bit 0 plus the low bit of the eight slots; 4793490 is the mask minus bit 0,
      // the all-unchanged case.
      if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x492493) != 4793490)) {
         Object empty = ComposerDefaults.EMPTY;
         // The default row action is a ComposeLambdaDispatcher2 remembered once, so the same
         // instance survives recompositions; the default selection is EmptyAnnotations.EMPTY_SET.
         if (actionDefault != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
               remembered = new ComposeLambdaDispatcher2(14);
               composer.updateRememberedValue(remembered);
            }
            action = (ComposeLambda2) remembered;
         }
         if (selectedDefault != 0) {
            selected = EmptyAnnotations.EMPTY_SET;
         }
         // Four state holders follow in a fixed read order, each created only when its slot is
         // empty.
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(remembered);
         }
         MutableState searchQuery = (MutableState) remembered;
         Object remembered1 = composer.rememberedValue();
         if (remembered1 == empty) {
            remembered1 = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered1);
         }
         MutableState newMessageVisible = (MutableState) remembered1;
         Object remembered2 = composer.rememberedValue();
         if (remembered2 == empty) {
            remembered2 = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered2);
         }
         MutableState filterDialogVisible = (MutableState) remembered2;
         Object remembered3 = composer.rememberedValue();
         if (remembered3 == empty) {
            remembered3 = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(remembered3);
         }
         // null means no line filter is applied.
         MutableState lineFilter = (MutableState) remembered3;
         Boolean refreshing = state.refreshing;
         // (dirty3 & 0x1c00) == 2048 is true when onSearch's slot reports changed; that or a new
         // state instance rebuilds the effect body. launchedEffect is given state.refreshing as
         // its key, so the effect restarts when that value changes.
         boolean effectChanged = (dirty3 & 0x1c00) == 2048 | composer.changedInstance(state);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new CoroutineStep(onSearch, state, null, 25);
            composer.updateRememberedValue(effect);
         }
         Effects.launchedEffect(composer, (ComposeLambda2) effect, refreshing);
         String query = (String) searchQuery.getValue();
         String filterValue = (String) lineFilter.getValue();
         // The filtered list is recomputed when the query text, the conversations list or the line
         // filter differs; otherwise the remembered list is reused.
         boolean filterChanged = composer.changed(query) | composer.changed(conversations) | composer.changed(filterValue);
         Object filtered = composer.rememberedValue();
         if (filterChanged || filtered == empty) {
            // "internal" selects conversations without a line number
            if ((String) lineFilter.getValue() != null) {
               ArrayList matches;
               if (UntypedValueDecoder.areEqual((String) lineFilter.getValue(), "internal")) {
                  matches = new ArrayList<>();
                  filtered = matches;
                  for (Object item : (Iterable) conversations) {
                     if (((Conversation) item).getLineNumber() == null) {
                        matches.add(item);
                     }
                  }
               } else {
                  matches = new ArrayList<>();
                  filtered = matches;
                  for (Object item : (Iterable) conversations) {
                     // Any other filter value keeps only conversations whose line number equals
                     // it.
                     if (UntypedValueDecoder.areEqual(((Conversation) item).getLineNumber(), (String) lineFilter.getValue())) {
                        matches.add(item);
                     }
                  }
               }
            } else {
               filtered = conversations;
            }
            // The text search runs on the line-filtered list: a conversation passes when its
            // address or its last message contains the query ignoring case, a null last message
            // counting as empty. With filter "internal" and query "pay", only conversations
            // without a line number whose address or preview contains "pay" or "Pay" remain.
            if (!StringTruncator.isBlank((String) searchQuery.getValue())) {
               ArrayList matches = new ArrayList<>();
               for (Object item : (Iterable) filtered) {
                  Conversation conversation = (Conversation) item;
                  if (!StringTruncator.contains(conversation.getAddress(), (String) searchQuery.getValue(), true)) {
                     String preview = conversation.getLastMessage();
                     if (preview == null) {
                        preview = "";
                     }
                     if (!StringTruncator.contains(preview, (String) searchQuery.getValue(), true)) {
                        continue;
                     }
                  }
                  matches.add(item);
               }
               filtered = matches;
            }
            composer.updateRememberedValue(filtered);
         }
         List visibleConversations = (List) filtered;
         boolean darkTheme = (Boolean) composer.consume(ThemeLocals.LOCAL_DARK_THEME);
         // The background is a two-stop gradient from the theme's start and end colors.
         long gradientStart = darkTheme ? AccentColors.DARK_GRADIENT_START : AccentColors.LIGHT_GRADIENT_START;
         long gradientEnd = darkTheme ? AccentColors.DARK_GRADIENT_END : AccentColors.LIGHT_GRADIENT_END;
         GradientBrush background = ComposeMarker.gradient(ComposeUtilKt.asListOrEmpty(new ColorPalette[]{new ColorPalette(gradientStart), new ColorPalette(gradientEnd)}));
         long accent = darkTheme ? AccentColors.DARK_ACCENT : AccentColors.LIGHT_ACCENT;
         // Counts are rebuilt only when the conversations list differs.
         boolean conversationsChanged = composer.changed(conversations);
         Object counts = composer.rememberedValue();
         if (conversationsChanged || counts == empty) {
            // Number of conversations per address
            LinkedHashMap countsByAddress = new LinkedHashMap<>();
            // Each address gets an IntCounter the first time it appears and the counter is bumped
            // on every occurrence; addresses A, B, A give A=2 and B=1.
            for (Conversation conversation : (Iterable<Conversation>) conversations) {
               String address = conversation.getAddress();
               Object counter = countsByAddress.get(address);
               if (counter == null && !countsByAddress.containsKey(address)) {
                  counter = new IntCounter();
               }
               IntCounter addressCounter = (IntCounter) counter;
               addressCounter.count++;
               countsByAddress.put(address, addressCounter);
            }
            // The second pass replaces each counter with its integer count in place, so the map
            // ends up as address to count.
            for (Map.Entry entry : (Set<Map.Entry>) countsByAddress.entrySet()) {
               if (entry instanceof MappedMarker && !(entry instanceof MutableEntryMarker)) {
                  DialogSupport.throwCastException(entry, "kotlin.collections.MutableMap.MutableEntry");
                  throw null;
               }
               entry.setValue(((IntCounter) entry.getValue()).count);
            }
            counts = DialogSupport.asMutableMap(countsByAddress);
            composer.updateRememberedValue(counts);
         }
         Map addressCounts = (Map) counts;
         ClickableModifier backgroundModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.c, background, null, 6);
         // A layout node is opened by hand: measure policy, composition locals, the key hash
         // (written only when inserting or when the stored hash differs) and the materialized
         // modifier are set in that order, and the node must be closed with endGroup(true) after
         // its children.
         BoxMeasurePolicy boxPolicy = JetpackHelpers.boxMeasurePolicy(ThemeDefaults.TOP_START, false);
         int keyHash = composer.compoundKeyHash;
         Input localMap = composer.currentCompositionLocalMap();
         ClickableModifier materialized = LayoutHelpers.materializeModifier(composer, backgroundModifier);
         UiNodeFactory.COMPANION.getClass();
         NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
         // A new node is created only during insertion; otherwise the existing node is reused and
         // only its properties are updated.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(composer, UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
         Updaters.set(composer, UiNodeSetters.SET_LOCAL_MAP, localMap);
         NodeSetter setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
         if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
            Helpers.setIntAndPut(keyHash, composer, keyHash, setKeyHash);
         }
         Updaters.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
         long transparent = ColorPalette.TRANSPARENT;
         // A transparent color is passed so the gradient of the enclosing box stays visible. The
         // top bar gets the search, filter and dialog states, the floating button the flag that
         // opens the contact picker, and the body the visible conversations, address counts, row
         // data and the chosen action and selection.
         Scaffolds.scaffold(null,
               ComposableLambdas.composableLambda(608651954, new ConversationListTopBar(darkTheme, state, onSearch, lineFilter,
                     filterDialogVisible, searchQuery), composer),
               null, null, ComposableLambdas.composableLambda(1760147125, new NewMessageFab(accent, newMessageVisible), composer), 0,
               transparent, 0L, null,
               ComposableLambdas.composableLambda(-1113760899, new ConversationListBody(state, visibleConversations, addressCounts, contacts,
                     phoneNumbers, header, action, selected, accent, newMessageVisible), composer),
               composer, 806903856, 429);
         // Closes the box node; the dialogs below are composed after it, outside the box.
         composer.endGroup(true);
         // Each dialog sits in its own replace group with a distinct key when shown; the hidden
         // branch still opens a group so the following endGroup(false) stays balanced.
         if ((Boolean) newMessageVisible.getValue()) {
            composer.startReplaceGroup(474744886);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateActions(newMessageVisible, 5);
               composer.updateRememberedValue(dismiss);
            }
            ClickAction onDismiss = (ClickAction) dismiss;
            // (dirty3 & 0x70000) == 131072 means contentBelowList changed, which rebuilds the
            // start action that captures it.
            int startChanged = (dirty3 & 0x70000) == 131072 ? 1 : 0;
            Object start = composer.rememberedValue();
            if (startChanged != 0 || start == empty) {
               start = new SelectContactAction(contentBelowList, newMessageVisible, 1);
               composer.updateRememberedValue(start);
            }
            ComposeLambda2 onStart = (ComposeLambda2) start;
            // Flags are translated to the callee's layout: the shift of 3 moves phoneNumbers' slot
            // from bits 4-6 to 1-3 and contacts' from 7-9 to 4-6, 0x180 marks onDismiss static
            // since it is remembered once, and trailingContent's slot stays zero so the callee
            // compares onStart itself.
            int shifted = dirty3 >> 3;
            contactSearchResults(phoneNumbers, contacts, onDismiss, onStart, composer, shifted & 0xe | 0x180 | shifted & 0x70);
         } else {
            composer.startReplaceGroup(463339738);
         }
         composer.endGroup(false);
         if ((Boolean) filterDialogVisible.getValue()) {
            composer.startReplaceGroup(475059691);
            // The dialog gets the current line filter and three remembered actions; they capture
            // only state holders, so each is built once.
            String selectedLine = (String) lineFilter.getValue();
            Object select = composer.rememberedValue();
            if (select == empty) {
               select = new LineFilterSelect(lineFilter, filterDialogVisible, 2);
               composer.updateRememberedValue(select);
            }
            Function1 onSelect = (Function1) select;
            Object clear = composer.rememberedValue();
            if (clear == empty) {
               clear = new LineFilterClear(lineFilter, filterDialogVisible, 6);
               composer.updateRememberedValue(clear);
            }
            ClickAction onClear = (ClickAction) clear;
            Object close = composer.rememberedValue();
            if (close == empty) {
               close = new StateActions(filterDialogVisible, 6);
               composer.updateRememberedValue(close);
            }
            // dirty3 >> 3 & 0xe passes phoneNumbers' slot, and 0x6d80 (0x180 + 0xc00 + 0x6000)
            // marks the three callback slots static while leaving searchText's slot at zero, so
            // the callee compares the filter value itself.
            searchResultsList(phoneNumbers, selectedLine, onSelect, onClear, (ClickAction) close, composer, dirty3 >> 3 & 0xe | 0x6d80);
         } else {
            composer.startReplaceGroup(463339738);
         }
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ConversationListRestart(state, phoneNumbers, contacts, onSearch, header, contentBelowList, action, selected, changed,
               defaults, 0);
      }
   }

   /**
    * Top row with an icon button calling onMessagesClick, a bold title reading "Archived" or
    * "Messages", and a box holding an icon button calling onArchivedClick plus an accent dot when
    * hasArchivedUnread is true. The row and box nodes are opened by hand and closed in reverse
    * order at the end.
    */
   public static final void mailboxTabs(boolean showingArchived, boolean hasArchivedUnread, ClickAction onMessagesClick,
         ClickAction onArchivedClick, ComposeScope composeScope, int changed) {
      ComposerCore composer = (ComposerCore) composeScope;
      composer.startRestartGroup(-1851214808);
      // onArchivedClick is not compared here; its slot comes only from the caller's changed bits.
      int dirty = changed | (composer.changed(showingArchived) ? 4 : 2) | (composer.changed(hasArchivedUnread) ? 32 : 16)
            | (composer.changedInstance(onMessagesClick) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         boolean darkTheme = (Boolean) composer.consume(ThemeLocals.LOCAL_DARK_THEME);
         long primaryText = darkTheme ? NeutralColors.DARK_TEXT_PRIMARY : NeutralColors.LIGHT_TEXT_PRIMARY;
         long secondaryText;
         if (darkTheme) {
            secondaryText = NeutralColors.DARK_TEXT_SECONDARY;
         } else {
            secondaryText = NeutralColors.LIGHT_TEXT_SECONDARY;
         }
         long accent = darkTheme ? AccentColors.DARK_ACCENT : AccentColors.LIGHT_ACCENT;
         EmptyModifier emptyModifier = EmptyModifier.EMPTY;
         ClickableModifier rowModifier = androidx.compose.foundation.layout.a.m(
               InsetsPadding.statusBarsPadding(androidx.compose.foundation.layout.d.e(emptyModifier, 1.0F)), 8.0F, 4.0F);
         VerticalAlign centerVertically = ThemeDefaults.CENTER_VERTICALLY;
         // Children are laid out from the start and centered vertically.
         RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutHelpers.START, centerVertically, composer, 48);
         int keyHash = composer.compoundKeyHash;
         Input localMap = composer.currentCompositionLocalMap();
         ClickableModifier materialized = LayoutHelpers.materializeModifier(composer, rowModifier);
         UiNodeFactory.COMPANION.getClass();
         NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
         Updaters.set(composer, setMeasurePolicy, rowPolicy);
         NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
         Updaters.set(composer, setLocalMap, localMap);
         NodeSetter setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
         if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
            Helpers.setIntAndPut(keyHash, composer, keyHash, setKeyHash);
         }
         NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
         Updaters.set(composer, setModifier, materialized);
         // dirty >> 6 & 0xe carries onMessagesClick's slot from bits 7-9 into the button's
         // first-parameter slot; the icon content gets showingArchived and the secondary text
         // color.
         IconButtons.iconButton(onMessagesClick, null, false, null,
               ComposableLambdas.composableLambda(433362311, new TabIconContent(0, showingArchived, secondaryText), composer), composer,
               0x30000 | dirty >> 6 & 0xe, 30);
         String title = showingArchived ? "Archived" : "Messages";
         // The theme headline is made bold with -0.5 sp letter spacing, and the text takes the
         // remaining row width through a weight of 1.
         SearchTextStyle titleStyle = SearchTextStyle.copy(((SearchState) composer.consume(SearchStateKey.LOCAL)).headline, 0L, 0L,
               FontWeights.BOLD, null, TextUnits.spOf(-0.5), 0, 0L, null, null, 16777083);
         Texts.text(title, androidx.compose.foundation.layout.a.p(new LayoutWeightElement(1.0F, true), 4.0F, 0.0F, 0.0F, 0.0F,
               14), primaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528);
         // The box around the archive button lets the unread dot be aligned to its top end corner.
         BoxMeasurePolicy boxPolicy = JetpackHelpers.boxMeasurePolicy(ThemeDefaults.TOP_START, false);
         int boxKeyHash = composer.compoundKeyHash;
         Input boxLocalMap = composer.currentCompositionLocalMap();
         ClickableModifier boxModifier = LayoutHelpers.materializeModifier(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(composer, setMeasurePolicy, boxPolicy);
         Updaters.set(composer, setLocalMap, boxLocalMap);
         if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), boxKeyHash)) {
            Helpers.setIntAndPut(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }
         Updaters.set(composer, setModifier, boxModifier);
         IconButtons.iconButton(onArchivedClick, null, false, null,
               ComposableLambdas.composableLambda(1966684161, new ArchiveTabIcon(accent, secondaryText, hasArchivedUnread), composer),
               composer, 196614, 30);
         if (hasArchivedUnread) {
            composer.startReplaceGroup(-6780075);
            // Unread dot over the archive icon
            ClickableModifier dot = androidx.compose.foundation.a.b(GcHelpers.clip(androidx.compose.foundation.layout.d.o(emptyModifier, 8.0F), CornerShapes.CIRCLE),
                  accent, BackIcons.RECTANGLE);
            BoxAlign topEnd = ThemeDefaults.TOP_END;
            JetpackHelpers.box(androidx.compose.foundation.layout.b.a.a(dot, topEnd), composer, 0);
         } else {
            composer.startReplaceGroup(-21232988);
         }
         // Closing order matters: the dot's replace group, then the box node, then the row node.
         composer.endGroup(false);
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new MailboxTabsRestart(showingArchived, hasArchivedUnread, onMessagesClick, onArchivedClick, changed);
      }
   }

   /**
    * Day section label: a full-width centered box holding a pill-shaped surface (100 percent
    * corner rounding) with a 0.5 border around the title text. Background, border and text colors
    * are fixed values chosen by theme.
    */
   public static final void sectionHeader(String title, ComposeScope composeScope, int changed) {
      ComposerCore composer = (ComposerCore) composeScope;
      composer.startRestartGroup(-1888618957);
      int dirty = (composer.changed(title) ? 4 : 2) | changed;
      // With one slot, (dirty & 3) != 2 allows skipping only when title is unchanged and bit 0 is
      // clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         boolean darkTheme = (Boolean) composer.consume(ThemeLocals.LOCAL_DARK_THEME);
         long background = UntypedValueDecoder.shiftColorLong(darkTheme ? 4280163885L : 4293060607L);
         long borderColor = darkTheme ? UntypedValueDecoder.intToColorLong(448972504) : UntypedValueDecoder.shiftColorLong(4293257195L);
         long textColor = darkTheme ? NeutralColors.DARK_TEXT_SECONDARY : UntypedValueDecoder.shiftColorLong(4287931320L);
         ClickableModifier padded = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(EmptyModifier.EMPTY, 1.0F), 0.0F,
               12.0F, 1);
         BoxMeasurePolicy boxPolicy = JetpackHelpers.boxMeasurePolicy(ThemeDefaults.CENTER, false);
         int keyHash = composer.compoundKeyHash;
         Input localMap = composer.currentCompositionLocalMap();
         ClickableModifier materialized = LayoutHelpers.materializeModifier(composer, padded);
         UiNodeFactory.COMPANION.getClass();
         NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(composer, UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
         Updaters.set(composer, UiNodeSetters.SET_LOCAL_MAP, localMap);
         NodeSetter setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
         if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
            Helpers.setIntAndPut(keyHash, composer, keyHash, setKeyHash);
         }
         Updaters.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
         Surfaces.surface(null, CornerShapes.roundedPercent(100), background, 0L, 0.0F, 0.0F, CloseIcons.border(borderColor, 0.5F),
               ComposableLambdas.composableLambda(-760852268, new SectionHeaderContent(title, textColor, 2, (byte) 0), composer), composer,
               12582912, 57);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SectionHeaderRestart(title, changed, 7);
      }
   }

   /**
    * Placeholder shown when there are no messages: a centered column, spaced by 8, of a 72-size
    * circle holding a 32-size icon, a title line, a hint line and a button that calls
    * onNewMessageClick.
    */
   public static final void emptyMessagesState(ClickAction onNewMessageClick, ComposeScope composeScope, int changed) {
      ComposerCore composer = (ComposerCore) composeScope;
      composer.startRestartGroup(921351866);
      // Only the incoming changed bits decide skipping; onNewMessageClick is not compared here.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         boolean darkTheme = (Boolean) composer.consume(ThemeLocals.LOCAL_DARK_THEME);
         long primaryText = darkTheme ? NeutralColors.DARK_TEXT_PRIMARY : NeutralColors.LIGHT_TEXT_PRIMARY;
         long secondaryText = darkTheme ? NeutralColors.DARK_TEXT_SECONDARY : NeutralColors.LIGHT_TEXT_SECONDARY;
         long accent = darkTheme ? AccentColors.DARK_ACCENT : AccentColors.LIGHT_ACCENT;
         long iconBackground = darkTheme ? SurfaceColors.DARK_CONTAINER : SurfaceColors.LIGHT_CONTAINER;
         FillElement fillElement = androidx.compose.foundation.layout.d.c;
         BoxAlign center = ThemeDefaults.CENTER;
         BoxMeasurePolicy boxPolicy = JetpackHelpers.boxMeasurePolicy(center, false);
         int keyHash = composer.compoundKeyHash;
         Input localMap = composer.currentCompositionLocalMap();
         ClickableModifier materialized = LayoutHelpers.materializeModifier(composer, fillElement);
         UiNodeFactory.COMPANION.getClass();
         NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
         Updaters.set(composer, setMeasurePolicy, boxPolicy);
         NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
         Updaters.set(composer, setLocalMap, localMap);
         NodeSetter setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
         if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
            Helpers.setIntAndPut(keyHash, composer, keyHash, setKeyHash);
         }
         NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
         Updaters.set(composer, setModifier, materialized);
         HorizontalAlign centerHorizontally = ThemeDefaults.CENTER_HORIZONTALLY;
         ColumnPolicy columnPolicy = IconComposables.columnMeasurePolicy(new SpacedArrangement(8.0F, true, Arrangements.VERTICAL_CENTER),
               centerHorizontally, composer, 54);
         int columnKeyHash = composer.compoundKeyHash;
         Input columnLocalMap = composer.currentCompositionLocalMap();
         EmptyModifier emptyModifier = EmptyModifier.EMPTY;
         ClickableModifier columnModifier = LayoutHelpers.materializeModifier(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(composer, setMeasurePolicy, columnPolicy);
         Updaters.set(composer, setLocalMap, columnLocalMap);
         if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), columnKeyHash)) {
            Helpers.setIntAndPut(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }
         Updaters.set(composer, setModifier, columnModifier);
         ClickableModifier iconCircle = androidx.compose.foundation.a.b(GcHelpers.clip(androidx.compose.foundation.layout.d.o(emptyModifier, 72.0F), CornerShapes.CIRCLE),
               iconBackground, BackIcons.RECTANGLE);
         BoxMeasurePolicy iconBoxPolicy = JetpackHelpers.boxMeasurePolicy(center, false);
         int iconKeyHash = composer.compoundKeyHash;
         Input iconLocalMap = composer.currentCompositionLocalMap();
         ClickableModifier iconModifier = LayoutHelpers.materializeModifier(composer, iconCircle);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(composer, setMeasurePolicy, iconBoxPolicy);
         Updaters.set(composer, setLocalMap, iconLocalMap);
         if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), iconKeyHash)) {
            Helpers.setIntAndPut(iconKeyHash, composer, iconKeyHash, setKeyHash);
         }
         Updaters.set(composer, setModifier, iconModifier);
         IconViews.icon(StringResources.emptyStateIcon(), null, androidx.compose.foundation.layout.d.o(emptyModifier, 32.0F), secondaryText, composer, 432, 0);
         // Three nodes were opened above (outer box, column, icon box) but only two endGroup(true)
         // calls close the function, so this call has to end the icon box before the texts join
         // the column; it is also given 4 as a spacer size.
         ComposeConcat.closeNodeWithSpacer(composer, true, emptyModifier, 4.0F, composer);
         ResultFactory textStyles = SearchStateKey.LOCAL;
         Texts.text("No messages yet", null, primaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((SearchState) composer.consume(textStyles)).title,
               composer, 6, 0, 65530);
         Texts.text("Start a new conversation below", null, secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
               ((SearchState) composer.consume(textStyles)).body, composer, 6, 0, 65530);
         ComposeSpacer.spacer(composer, androidx.compose.foundation.layout.d.g(emptyModifier, 4.0F));
         FilledButtons.button(onNewMessageClick, null, false, null, null, null,
               ComposableLambdas.composableLambda(-1552208333, new NewConversationLabel(accent, 4), composer), composer, 805306374, 510);
         // Closes the column and then the outer box.
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ClickLambdas(changed, 4, onNewMessageClick);
      }
   }

   /**
    * Alert dialog built from phoneNumbers and the current value searchText; onSearchChange,
    * onClear and onBack each go to a separate dialog lambda. conversationListScreen opens it with
    * its line filter as searchText.
    */
   public static final void searchResultsList(List phoneNumbers, String searchText, Function1 onSearchChange, ClickAction onClear,
         ClickAction onBack, ComposeScope composeScope, int changed) {
      ComposerCore composer = (ComposerCore) composeScope;
      composer.startRestartGroup(-624597081);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(phoneNumbers) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(searchText) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onSearchChange) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onClear) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
      }
      // 0x2493 is bit 0 plus the five slot low bits; 9362 (2+16+128+1024+8192) is the
      // all-unchanged case.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         long dialogColor = ((CallSettingsColors) composer.consume(CallSettingsStyle.LOCAL_COLORS)).dialogColor;
         DividerSpec shape = CornerShapes.rounded(20.0F);
         // dirty >> 12 & 0xe moves onBack's slot from bits 13-15 into the dialog's first-parameter
         // slot, since onBack is its first argument; the same shape and dialog color as the
         // contact picker are used.
         DialogSupport.alertDialog(onBack, ComposableLambdas.composableLambda(1132995055, new DialogTextLambdas(10, onSearchChange, searchText), composer),
               null, ComposableLambdas.composableLambda(1518857457, new ClickLambdas(5, onBack), composer), null,
               ComposableLambdas.composableLambda(1904719859, new ClickLambdas(6, onClear), composer),
               ComposableLambdas.composableLambda(2097651060, new DialogListLambdas(phoneNumbers, onSearchChange, searchText, 6), composer),
               shape, dialogColor, 0L, 0L, 0L, null, composer, dirty >> 12 & 0xe | 0x1b0c30, 15892);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FilterDialogRestart(phoneNumbers, searchText, onSearchChange, onClear, onBack, changed);
      }
   }

   /**
    * Text field with 12-rounded corners whose text, container and placeholder colors follow the
    * theme; two TextFieldSlot lambdas supply slot content in the placeholder and secondary text
    * colors.
    */
   public static final void styledTextField(String value, Function1 onValueChange, ClickableModifier modifier, ComposeScope composeScope,
         int changed) {
      ComposerCore composer = (ComposerCore) composeScope;
      composer.startRestartGroup(-653110942);
      // Only value is compared; the onValueChange and modifier slots come from the caller's
      // changed bits. 0x93 covers bit 0 and three slots, and 146 (2+16+128) is the all-unchanged
      // case.
      int dirty = changed | (composer.changed(value) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         boolean darkTheme = (Boolean) composer.consume(ThemeLocals.LOCAL_DARK_THEME);
         long container = darkTheme ? SurfaceColors.DARK_CONTAINER : SurfaceColors.LIGHT_CONTAINER;
         long contentColor = darkTheme ? NeutralColors.DARK_CONTENT : NeutralColors.LIGHT_CONTENT;
         long placeholderColor = UntypedValueDecoder.shiftColorLong(darkTheme ? 4282865001L : 4287931320L);
         long secondaryText = darkTheme ? NeutralColors.DARK_TEXT_SECONDARY : NeutralColors.LIGHT_TEXT_SECONDARY;
         long accent = darkTheme ? AccentColors.DARK_ACCENT : AccentColors.LIGHT_ACCENT;
         DividerSpec shape = CornerShapes.rounded(12.0F);
         FieldColors colors = FieldColorFactory.colors(darkTheme ? ColorPalette.WHITE : ColorPalette.BLACK,
               darkTheme ? ColorPalette.WHITE : ColorPalette.BLACK, container, container, 0L, accent, accent, contentColor, accent,
               secondaryText, 0L, 0L, placeholderColor, placeholderColor, composer, 1744725708);
         // dirty & 0xe forwards value's slot as the text field's first-parameter flags, so the
         // field can skip its own comparison of the text.
         ComposableLambdas.textField(value, onValueChange, modifier, false, false, null, null,
               ComposableLambdas.composableLambda(-1464283934, new TextFieldSlot(placeholderColor, 9), composer),
               ComposableLambdas.composableLambda(-990764991, new TextFieldSlot(secondaryText, 10), composer), null, null, null, null, true,
               0, 0, null, shape, colors, composer, dirty & 0xe | 0x6c001b0, 12582912, 0, 1965688);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StyledTextFieldRestart(value, onValueChange, modifier, changed, 0);
      }
   }
}
