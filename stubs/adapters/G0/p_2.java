// Gives the minified name of compose-ui-text's ParagraphInfo to the real class. ParagraphInfo is
// Kotlin-internal (public in bytecode, so Java reaches it) and Kotlin code cannot name it: p_2 holds
// a real ParagraphInfo and hands on its bounds under the names the code reads.
package G0;

import androidx.compose.ui.text.ParagraphInfo;

public final class p_2 {
    private final ParagraphInfo info;

    public p_2(ParagraphInfo info) {
        this.info = info;
    }

    public int getB() {
        return info.getStartIndex();
    }

    public int getC() {
        return info.getEndIndex();
    }

    public int getD() {
        return info.getStartLineIndex();
    }

    public int getE() {
        return info.getEndLineIndex();
    }

    public float getF() {
        return info.getTop();
    }

    public float getG() {
        return info.getBottom();
    }
}
