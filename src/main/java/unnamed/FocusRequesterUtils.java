package unnamed;

public abstract class FocusRequesterUtils {
    /**
     * Appends the focus requester after the existing modifiers, following then() order.
     */
    public static final Modifier2 focusRequester(Modifier2 modifier2, DatePickerLayoutDefaults focusRequester) {
        return modifier2.then(new FocusRequesterModifier(focusRequester));
    }
}
