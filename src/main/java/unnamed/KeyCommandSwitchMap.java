/*
 * Builds a table from each KeyCommand constant's ordinal to a fixed case number from 1 to 49, for
 * switch statements over KeyCommand to branch on. The static initializer runs once, when the class
 * is first used, fills one slot per listed constant in turn, and publishes the array only at the
 * end. A constant the list does not name keeps 0, a value no entry assigns, so a switch sees it as
 * matching none of the numbered cases.
 */
package unnamed;

import androidx.compose.foundation.text.KeyCommand;

public abstract class KeyCommandSwitchMap {
    /**
     * Index with KeyCommand.ordinal() and read the case number; for example, if COPY had ordinal
     * 0, slot 0 would hold 1. The case numbers follow the order of the entries below, not the
     * ordinals.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum present at run time, so any constant gets a slot, holding 0 unless
        // an entry below sets it.
        int[] mapping = new int[KeyCommand.values().length];
        // Each entry has its own try so that a constant missing from the KeyCommand class loaded
        // at run time throws NoSuchFieldError for that entry alone; its slot stays 0 and every
        // later entry is still filled.
        try {
            mapping[KeyCommand.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.PASTE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.CUT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.LEFT_CHAR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.RIGHT_CHAR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.LEFT_WORD.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.RIGHT_WORD.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.PREV_PARAGRAPH.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.NEXT_PARAGRAPH.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.UP.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.DOWN.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.PAGE_UP.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.PAGE_DOWN.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.LINE_START.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.LINE_END.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.LINE_LEFT.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.LINE_RIGHT.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.HOME.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.END.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // DELETE_ entries take 20 to 25; NEW_LINE and TAB follow at 26 and 27.
            mapping[KeyCommand.DELETE_PREV_CHAR.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.DELETE_NEXT_CHAR.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.DELETE_PREV_WORD.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.DELETE_NEXT_WORD.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.DELETE_FROM_LINE_START.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.DELETE_TO_LINE_END.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.NEW_LINE.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.TAB.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_ALL.ordinal()] = 28;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // The SELECT_ entries 29 to 34 sit exactly 25 above their plain counterparts, e.g.
            // LEFT_CHAR 4 and SELECT_LEFT_CHAR 29, PREV_PARAGRAPH 8 and SELECT_PREV_PARAGRAPH 33.
            // From SELECT_LINE_START at 35 the order differs from the plain group, so SELECT_UP is
            // 39 while UP is 10, and no single offset maps one group onto the other.
            mapping[KeyCommand.SELECT_LEFT_CHAR.ordinal()] = 29;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_RIGHT_CHAR.ordinal()] = 30;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_LEFT_WORD.ordinal()] = 31;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_RIGHT_WORD.ordinal()] = 32;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_PREV_PARAGRAPH.ordinal()] = 33;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_NEXT_PARAGRAPH.ordinal()] = 34;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_LINE_START.ordinal()] = 35;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_LINE_END.ordinal()] = 36;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_LINE_LEFT.ordinal()] = 37;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_LINE_RIGHT.ordinal()] = 38;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_UP.ordinal()] = 39;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_DOWN.ordinal()] = 40;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_PAGE_UP.ordinal()] = 41;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_PAGE_DOWN.ordinal()] = 42;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_HOME.ordinal()] = 43;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.SELECT_END.ordinal()] = 44;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // DESELECT at 45 closes the run of SELECT_ entries that SELECT_ALL opens at 28.
            mapping[KeyCommand.DESELECT.ordinal()] = 45;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.UNDO.ordinal()] = 46;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.REDO.ordinal()] = 47;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[KeyCommand.CHARACTER_PALETTE.ordinal()] = 48;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // CENTER takes 49, the largest value; the numbers are stored values, never indexes
            // into the array, so they are unrelated to its length.
            mapping[KeyCommand.CENTER.ordinal()] = 49;
        } catch (NoSuchFieldError ignored) {
        }
        // The final field is assigned only after every entry has been tried, and class
        // initialization finishes before other code can read it, so readers never see a partly
        // filled table.
        $EnumSwitchMapping$0 = mapping;
    }
}
