/*
 * Static helpers that fold repeated Compose runtime steps, hash steps and string steps into single
 * calls. Some helpers close groups and nodes after running content, and others open groups before
 * returning a value. Compose needs every started group to be ended in reverse order, so openers
 * and closers must stay paired across calls. Hash helpers fold one field into a running hash as
 * multiplier * (hash + fieldHash). Node helpers push layout values into a node through updater
 * setters before the node's content runs.
 */
package androidx.compose.animation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public abstract class a_2
{
    /**
     * Runs the content with its change flags, then closes one replaceable group, the node, and two
     * more groups. The return value tells the caller whether a trace section still needs ending.
     */
    public static final boolean A(int changed, Function2 block, Composer $composer) {
        block.invoke($composer, changed);
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Closes two groups, the node and two more groups without running any content, in that order.
     */
    public static final boolean B(Composer $composer) {
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * With hash 5, multiplier 31 and value 0f, this returns 31 * (5 + 0) = 155. -0f hashes
     * differently from 0f, and int overflow wraps silently.
     */
    public static final int C(float value, int hash, int multiplier) {
        return multiplier * (hash + Float.hashCode(value));
    }

    /**
     * Runs the content only and closes nothing.
     */
    public static final boolean D(int changed, Function2 block, Composer $composer) {
        block.invoke($composer, changed);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * For multiplier 2, value 3, offset 1 and scale 4, the result is (6 + 1) * 4 = 28.
     */
    public static final float a(float multiplier, float value, float offset, float scale) {
        return (multiplier * value + offset) * scale;
    }

    public static final int b(float value, int hash, int multiplier) {
        return multiplier * (hash + Float.hashCode(value));
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true with hash 0 and multiplier
     * 31 yields 38161.
     */
    public static final int h(boolean $this$hashCode, int hash, int multiplier) {
        return multiplier * (hash + Boolean.hashCode($this$hashCode));
    }

    /**
     * Integer.hashCode is the value itself, so value 2, hash 1 and multiplier 31 give 93.
     */
    public static final int c(int $this$hashCode, int hash, int multiplier) {
        return multiplier * (hash + Integer.hashCode($this$hashCode));
    }

    /**
     * Clears the cached horizontal position first, then returns the length of the same selection's
     * text.
     */
    public static final int d(BaseTextPreparedSelection $this$resetCachedX) {
        $this$resetCachedX.getState().resetCachedX();
        return $this$resetCachedX.getText$foundation_release().length();
    }

    /**
     * The cache is reset on the first selection, but the length is read from the second.
     */
    public static final int e(TextFieldPreparedSelection $this$resetCachedX, TextFieldPreparedSelection textFieldState) {
        $this$resetCachedX.getState().resetCachedX();
        return textFieldState.getText$foundation_release().length();
    }

    /**
     * A null style throws NullPointerException, because hashCode is called on it directly.
     */
    public static final int f(TextStyle $this$hashCode, int hash, int multiplier) {
        return multiplier * (hash + $this$hashCode.hashCode());
    }

    public static final int g(String $this$hashCode, int hash, int multiplier) {
        return multiplier * (hash + $this$hashCode.hashCode());
    }

    /**
     * Opens a restart group keyed by id and returns what startRestartGroup gives back. The group
     * stays open for the caller to end.
     */
    public static final Composer i(Function0 recomposed, String name, Function2 factory, String key, Composer $composer,
            int id) {
        return $composer.startRestartGroup(id);
    }

    /**
     * Wraps the parent scope in a canceller and stores it in the current remembered slot, so the
     * composition holds that instance for later recompositions.
     */
    public static final CompositionScopedCoroutineScopeCanceller j(CoroutineScope parentScope, Composer $composer) {
        CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(parentScope);
        $composer.updateRememberedValue((Object)compositionScopedCoroutineScopeCanceller);
        return compositionScopedCoroutineScopeCanceller;
    }

    /**
     * Applies the measure policy, density, layout direction and view configuration, in that order,
     * each through the matching companion setter. Reuse is then enabled on the fifth composer, and
     * the sixth is wrapped as the returned updater.
     */
    public static final SkippableUpdater k(ComposeUiNode.Companion $this$Companion, Composer composer, MeasurePolicy policy, Composer composer2,
            Density density, Composer composer3, LayoutDirection value, Composer composer4, ViewConfiguration configuration, Composer composer5, Composer composer6) {
        InlineClassCalls.updaterSet(composer, policy, $this$Companion.getSetMeasurePolicy());
        InlineClassCalls.updaterSet(composer2, density, $this$Companion.getSetDensity());
        InlineClassCalls.updaterSet(composer3, value, $this$Companion.getSetLayoutDirection());
        InlineClassCalls.updaterSet(composer4, configuration, $this$Companion.getSetViewConfiguration());
        composer5.enableReusing();
        return (SkippableUpdater) InlineClassCalls.skippableUpdater(composer6);
    }

    /**
     * The column uses the given vertical arrangement and start alignment. A replaceable group
     * keyed by key is opened before return and is left open.
     */
    public static final MeasurePolicy l(Alignment.Companion alignment, Arrangement.Vertical arrangement, Composer $composer,
            int $changed, int key) {
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment.getStart(), $composer, $changed);
        $composer.startReplaceableGroup(key);
        return columnMeasurePolicy;
    }

    /**
     * Writes the boxed Dp under the name into the given sequence, but returns info's properties,
     * which need not be the sequence just written.
     */
    public static final ValueElementSequence m(float value, ValueElementSequence $this$addDpInspectorProperty, String name,
            InspectorInfo info) {
        $this$addDpInspectorProperty.set(name, InlineClassCalls.dpBox(value));
        return info.getProperties();
    }

    public static final ValueElementSequence n(boolean value, ValueElementSequence $this$addBooleanInspectorProperty,
            String name, InspectorInfo info) {
        $this$addBooleanInspectorProperty.set(name, value);
        return info.getProperties();
    }

    /**
     * Opens a group and then reads the current LocalDensity. The caller casts the untyped result.
     */
    public static final Object o(Composer $this$consumeLocalDensity, int key) {
        $this$consumeLocalDensity.startReplaceableGroup(key);
        return $this$consumeLocalDensity.consume(CompositionLocalsKt.getLocalDensity());
    }

    /**
     * Opens two nested groups, the outer keyed by the first int, and then reads the remembered
     * value at the new slot position.
     */
    public static final Object p(Composer $this$rememberedValueInGroups, int $changed1, int $changed) {
        $this$rememberedValueInGroups.startReplaceableGroup($changed1);
        $this$rememberedValueInGroups.startReplaceableGroup($changed);
        return $this$rememberedValueInGroups.rememberedValue();
    }

    /**
     * For example, ("size=", 4, ';') gives "size=4;".
     */
    public static final String q(String lhs, int rhs, char $this$plus) {
        return new StringBuilder(lhs).append(rhs).append($this$plus).toString();
    }

    /**
     * For example, ("a", 1, "x", 2) gives "a1x2".
     */
    public static final String r(String $this$plus, int i, String str, int i2) {
        return new StringBuilder($this$plus).append(i).append(str).append(i2).toString();
    }

    /**
     * Mutates the caller's builder, which keeps the appended text after return.
     */
    public static final String s(StringBuilder $this$toString, int n, char c) {
        $this$toString.append(n);
        $this$toString.append(c);
        return $this$toString.toString();
    }

    public static final String t(StringBuilder $this$toString, String x, char c) {
        $this$toString.append(x);
        $this$toString.append(c);
        return $this$toString.toString();
    }

    /**
     * Returns the composite-key-hash setter without applying it, leaving that step to the caller.
     */
    public static final Function2 u(ComposeUiNode.Companion $this$Companion, Composer composer, MeasurePolicy policy,
            Composer composer2, CompositionLocalMap locals) {
        InlineClassCalls.updaterSet(composer, policy, $this$Companion.getSetMeasurePolicy());
        InlineClassCalls.updaterSet(composer2, locals, $this$Companion.getSetResolvedCompositionLocals());
        return $this$Companion.getSetCompositeKeyHash();
    }

    /**
     * Returns nothing; the formatted Dp and the suffix end up only in the builder.
     */
    public static final void v(float value, StringBuilder $this$toString, String suffix) {
        $this$toString.append(InlineClassCalls.dpToString(value));
        $this$toString.append(suffix);
    }

    /**
     * Same closing order as A, but no trace state is returned.
     */
    public static final void w(int n, Function2 action, Composer composer) {
        action.invoke(composer, n);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /**
     * Runs the content with the updater, composer and dirty flags, then opens a group that the
     * caller must close.
     */
    public static final void x(int $dirty, Function3 content, SkippableUpdater $this$Updater$iv, Composer $composer, int id) {
        content.invoke($this$Updater$iv, $composer, $dirty);
        $composer.startReplaceableGroup(id);
    }

    /**
     * Opens two nested groups after the content, the outer one keyed by id.
     */
    public static final void y(int $dirty, Function3 content, SkippableUpdater $this$Updater$iv, Composer $composer, int id,
            int secondId) {
        content.invoke($this$Updater$iv, $composer, $dirty);
        $composer.startReplaceableGroup(id);
        $composer.startReplaceableGroup(secondId);
    }

    /**
     * Pops the canvas save state before resizing, so the new size applies to the restored canvas.
     * This needs a matching earlier save.
     */
    public static final void z(DrawContext $this$restoreCanvasAndSetSize, long l) {
        $this$restoreCanvasAndSetSize.getCanvas().restore();
        InlineClassCalls.setSize($this$restoreCanvasAndSetSize, l);
    }
}
