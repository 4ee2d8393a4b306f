/*
 * Composable body that lays out a padded, centred column holding a bold title and, when any detail
 * text remains, a smaller detail line. The three detail strings lose nulls and blanks, pass
 * through a remembered mapper and are joined with a bullet separator. Node setup and group calls
 * follow the order the composer requires.
 */
package unnamed;

import java.util.ArrayList;
import unnamed.msgs.Helpers;

import kotlin.jvm.functions.Function1;

public final class InfoLineContent implements ComposableFunction0 {
  public final String $title;
  public final String $primaryText;
  public final String $secondaryText;
  public final String $tertiaryText;
  public final long $textColor;

  public InfoLineContent(String str, String str2, String str3, String str4, long j) {
    this.$title = str;
    this.$primaryText = str2;
    this.$secondaryText = str3;
    this.$tertiaryText = str4;
    this.$textColor = j;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ColumnContentScope column = (ColumnContentScope) obj;
    ComposeScope composeScope = (ComposeScope) obj2;
    int intValue = (Integer) obj3;
    column.getClass();
    // Work runs unless the masked bits equal exactly 16; bit 0 is passed on so shouldExecute can
    // force it.
    boolean shouldRun = (intValue & 0x11) != 16;
    int forceFlag = intValue & 1;
    ComposerImpl composer = (ComposerImpl) composeScope;
    if (composer.shouldExecute(forceFlag, shouldRun)) {
      ClickableModifier padded = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(EmptyModifier.EMPTY, 1.0f), 24.0f);
      HorizontalAlign centerHorizontally = ThemeDefaults.centerHorizontally;
      // Children are spaced 8 units apart and centred horizontally.
      ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0f, true, SpacingAlignments.standard), centerHorizontally, composer, 54);
      int keyHash = composer.compoundKeyHash;
      LocalValuesMap locals = composer.currentLocals();
      ClickableModifier materialized = LayoutHelpers.materialize(composer, padded);
      UiNode.companion.getClass();
      NodeConstructor nodeConstructor = UiNodeOps.constructor;
      // The column node is created while inserting and reused otherwise; then its policy, locals
      // and modifier are set, and the key hash only when inserting or when it differs from the
      // remembered one.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, columnPolicy);
      NodeUpdater.set(composer, UiNodeOps.setLocals, locals);
      NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
      if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
        Helpers.setIntAndPut(keyHash, composer, keyHash, setKeyHash);
      }
      NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
      long titleSize = ColorUtils.toSp(22);
      FontWeights textStyleDefaults = FontWeights.bold;
      // The title uses 22 sp bold text in the theme's title colour.
      long j = ((CallSettingsColors) composer.consume(CallSettingsStyle.localColors)).titleColor;
      TextFieldDefaults.text(this.$title, null, j, titleSize, null, textStyleDefaults, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
      Iterable iterable = ArrayUtil.listOfNonNull(new String[]{this.$primaryText, this.$secondaryText, this.$tertiaryText});
      ArrayList arrayList = new ArrayList<>();
      for (Object element : iterable) {
        if (!StringTruncator.isBlank((String) element)) {
          arrayList.add(element);
        }
      }
      // The mapper is built once, on the first pass when the slot is empty, and reused on every
      // recomposition.
      Object itemMapper = composer.rememberedValue();
      if (itemMapper == ComposeDefaults.EMPTY) {
        itemMapper = new ItemTextMapper(12);
        composer.updateRememberedValue(itemMapper);
      }
      String a2 = CollectionUtilsKt.joinToString(arrayList, " • ", null, null, (Function1) itemMapper, 30);
      // Each branch opens its own replace group key, so the composer can tell whether the detail
      // line is present; the else group stays empty.
      if (a2.length() > 0) {
        composer.startReplaceGroup(1848893353);
        long detailSize = ColorUtils.toSp(12);
        FontWeights medium = FontWeights.medium;
        TextFieldDefaults.text(a2, null, this.$textColor, detailSize, null, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
      } else {
        composer.startReplaceGroup(1772396203);
      }
      composer.endGroup(false);
      // Closes the column node group opened above.
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }
}
