/*
 * Captures every argument of a BasicTextField call and replays it when invoked with a Composer and
 * an Integer, returning Unit. The id chosen at construction selects the overload: 0 treats text as
 * a String, and any other value treats it as an EditableTextValue. Both branches rebuild the three
 * changed-flag words the same way before delegating, so the wrapper holds no state beyond its
 * final fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function3;

public final class BasicTextFieldContent implements Function2 {
   /**
    * Stored as Object because its real type depends on id; if id and the stored value disagree,
    * invoke fails with a ClassCastException.
    */
   public final Object text;
   public final Function1 onValueChange;
   public final Modifier modifier;
   /**
    * Filled from the constructor parameter readOnly1, while readOnly1 below is filled from
    * readOnly2. The two are passed on in this order as the fourth and fifth arguments.
    */
   public final boolean readOnly;
   public final boolean readOnly1;
   public final androidx.compose.ui.text.TextStyle textStyle;
   public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
   public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
   public final boolean singleLine;
   public final int maxLines;
    public final int minLines;
    public final VisualTransform visualTransformation;
   public final Function1 onTextLayout;
   public final nab interactionSource;
   public final Brush cursorBrush;
   public final Function3 decorationBox;
   /**
    * Three changed-flag words: at invoke the first and second are normalized with
    * updateChangedFlags, and the third is passed through unchanged.
    */
   public final int changedFlags;
   public final int changedFlags1;
   public final int changedFlags2;
   public final int id;

    public BasicTextFieldContent(Object text, Function1 onValueChange, Modifier modifier, boolean readOnly1, boolean readOnly2, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransform visualTransformation, Function1 onTextLayout, nab interactionSource, Brush cursorBrush, Function3 decorationBox, int changedFlags, int changedFlags1, int changedFlags2, int id) {
        this.id = id;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.readOnly =  readOnly1;
        this.readOnly1 = readOnly2;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object text, Object changed) {
        switch(this.id) {
           case 0 -> {
               String text1 = (String)this.text;
               Composer composer = (Composer)text;
               ((Integer)changed).intValue();
               // Bit 0 is set before normalizing: for example, changedFlags 6 becomes 7 and then
               // goes through updateChangedFlags. The second word is normalized without that bit.
               int flags = this.changedFlags | 1;
               int flags1 = this.changedFlags1;
               int flags2 = this.changedFlags2;
               flags = RecomposeScopeImplKt.updateChangedFlags(flags);
               int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(flags1);
               androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(text1, this.onValueChange, this.modifier, this.readOnly, this.readOnly1, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer, flags, changedFlags1, flags2);
               return Unit.INSTANCE;
           } default -> {
               // Same delegation as the id 0 branch, differing only in the cast, which selects the
               // EditableTextValue overload.
               EditableTextValue text1 = (EditableTextValue)this.text;
               Composer composer = (Composer)text;
               ((Integer)changed).intValue();
               int flags = this.changedFlags | 1;
               int flags1 = this.changedFlags1;
               int flags2 = this.changedFlags2;
               flags = RecomposeScopeImplKt.updateChangedFlags(flags);
               int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(flags1);
               androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(text1, this.onValueChange, this.modifier, this.readOnly, this.readOnly1, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer, flags, changedFlags1, flags2);
               return Unit.INSTANCE;
           }
        }
    }
}
