// Gives the invented name of ui-text's TextAlign (a value class, built from its int) to the real one:
// AppText.render hands the value on as TextAlign.
package alignment;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
