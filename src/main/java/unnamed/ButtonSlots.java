/*
 * Draws one of four fixed text labels as composable content, choosing the label and its style by
 * id. The four shared instances cover ids 0 to 3. invoke takes the Composer as its second argument
 * and a change-flag number as its third. It then either skips the group or emits a single
 * TextKt.Text call. Labels other than id 0 read the current ButtonColors through
 * LocalContentColor, using borderColor for id 1 and a bold contentColor style for the rest.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Label content for the app's buttons; {@link #id} selects which label is drawn. */
public final class ButtonSlots implements Function3 {
    public static final ButtonSlots ButtonLabel = new ButtonSlots(0);
    public static final ButtonSlots OutlinedButtonLabel = new ButtonSlots(1);
    public static final ButtonSlots OutlinedButtonStyledLabel = new ButtonSlots(2);
    public static final ButtonSlots ButtonStyledLabel = new ButtonSlots(3);
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls to the default branch and
     * draws the id 3 label.
     */
    public final int id;


    public ButtonSlots(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.id) {
            case 0:
                // Skips only when bit 0 of the flags is clear, bit 4 is set and the composer
                // allows skipping: flags 16 gives 16 & 17 = 16 and may skip, while flags 17 gives
                // 17 and always draws.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Plain label: no colour or style is read from the composer in this branch.
                TextKt.Text("\u062a\u0648\u0642\u0641", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Passes the provided ButtonColors' borderColor in the slot where the two branches
                // below pass a TextStyle.
                TextKt.Text("\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u0644\u0627\u06af", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((ButtonColors) composer.consume(LocalContentColor.value)).borderColor, composer, 6, 65534);
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Builds a bold style from the provided contentColor; the default branch repeats
                // this exact call, so changing the style means editing both places.
                TextKt.Text("\u0628\u0639\u062f\u0627\u064b", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyle.copyWithDefaults(((ButtonColors) composer.consume(LocalContentColor.value)).contentColor, 0L, 0L, FontWeight.Bold, null, 0L, 0L, null, 16777211), composer, 6, 65534);
                return Unit.INSTANCE;
            default:
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextKt.Text("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyle.copyWithDefaults(((ButtonColors) composer.consume(LocalContentColor.value)).contentColor, 0L, 0L, FontWeight.Bold, null, 0L, 0L, null, 16777211), composer, 6, 65534);
                return Unit.INSTANCE;
        }
    }
}
