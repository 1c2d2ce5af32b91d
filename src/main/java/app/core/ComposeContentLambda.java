/*
 * Stores every argument of a text-field call so the call can be replayed later as a two-argument
 * function of a Composer and an int. The constructor that was used fixes kind, and kind decides
 * which renderer gets the stored arguments and how the Object-typed value and options fields are
 * cast back. render forwards the stored arguments plus the Composer. invoke unboxes its two
 * arguments, calls render and returns UnitValue.INSTANCE in both branches.
 */
package app.core;

public final class ComposeContentLambda extends ComposableLambda implements Function2 {
    /**
     * Set to 0 by the String constructor and to 1 by the TextFieldValue constructor; render sends
     * every non-zero kind to coreTextField.
     */
    public final int kind;
    /**
     * A String for kind 0 or a TextFieldValue for kind 1; render's cast relies on kind matching
     * the constructor that stored it.
     */
    public final Object value;
    public final SelectionCallback selectionCallback;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final TextStyle textStyle;
    /**
     * Typed as Object because it carries KeyboardOptions for kind 0 and ImeOptions for kind 1.
     */
    public final Object options;
    public final KeyboardActions keyboardActions;
    public final boolean interactive;
    public final int index;
    public final StyleSpec style;
    public final SelectionCallback onChange;
    public final InteractionSource interactionSource;
    public final Brush brush;
    public final ComposableFunction extra;
    /**
     * The three flag words are stored unchanged; only the first is altered, in render.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Always kind 1. options holds ImeOptions here, and render casts it back under that type. The
     * argument order differs from the other constructor.
     */
    public ComposeContentLambda(TextFieldValue value, SelectionCallback selectionCallback, ComposeModifier modifier, TextStyle textStyle, StyleSpec style, SelectionCallback onChange, InteractionSource interactionSource, Brush brush, boolean enabled, int index, ImeOptions options, KeyboardActions keyboardActions, boolean selected, boolean interactive, ComposableFunction extra, int changedFlags, int changedFlags2, int changedFlags3) {
        // Passes 2, which matches the two parameters invoke accepts.
        super(2);
        this.kind = 1;
        this.value = value;
        this.selectionCallback = selectionCallback;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.style = style;
        this.onChange = onChange;
        this.interactionSource = interactionSource;
        this.brush = brush;
        this.enabled = enabled;
        this.index = index;
        this.options = options;
        this.keyboardActions = keyboardActions;
        this.selected = selected;
        this.interactive = interactive;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * Always kind 0. options holds KeyboardOptions, which render casts back for basicTextField.
     */
    public ComposeContentLambda(String value, SelectionCallback selectionCallback, ComposeModifier modifier, boolean enabled, boolean selected, TextStyle textStyle, KeyboardOptions options, KeyboardActions keyboardActions, boolean interactive, int index, StyleSpec style, SelectionCallback onChange, InteractionSource interactionSource, Brush brush, ComposableFunction extra, int changedFlags, int changedFlags2, int changedFlags3) {
        super(2);
        this.kind = 0;
        this.value = value;
        this.selectionCallback = selectionCallback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.textStyle = textStyle;
        this.options = options;
        this.keyboardActions = keyboardActions;
        this.interactive = interactive;
        this.index = index;
        this.style = style;
        this.onChange = onChange;
        this.interactionSource = interactionSource;
        this.brush = brush;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * The changed parameter is not forwarded; the stored flag words are passed instead.
     */
    public final void render(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // The lowest bit of the first flag word is forced on, so a stored 6 is passed as 7
                // and an odd value is passed unchanged; the other two words are passed as stored.
                AnimationUtils.basicTextField((String) this.value, this.selectionCallback, this.modifier, this.enabled, this.selected, this.textStyle, (KeyboardOptions) this.options, this.keyboardActions, this.interactive, this.index, this.style, this.onChange, this.interactionSource, this.brush, this.extra, composer, this.changedFlags | 1, this.changedFlags2, this.changedFlags3);
                return;
            default:
                // Reached for kind 1, the only other value the constructors set; the arguments go
                // in coreTextField's order, which differs from basicTextField's.
                CursorHandle.coreTextField((TextFieldValue) this.value, this.selectionCallback, this.modifier, this.textStyle, this.style, this.onChange, this.interactionSource, this.brush, this.enabled, this.index, (ImeOptions) this.options, this.keyboardActions, this.selected, this.interactive, this.extra, composer, this.changedFlags | 1, this.changedFlags2, this.changedFlags3);
                return;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be a Number; only its int value reaches render. A non-Composer obj
                // throws ClassCastException here.
                render((Composer)(obj), ((Number) obj2).intValue());
                return UnitValue.INSTANCE;
            default:
                render((Composer)(obj), ((Number) obj2).intValue());
                return UnitValue.INSTANCE;
        }
    }
}
