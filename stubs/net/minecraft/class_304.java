// Stand-in: the game's key binding.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int code;
    public final String category;
    private boolean down;
    private int presses;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1434() {
        return down;
    }

    /** Pressed since last asked; each call takes one press. */
    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    /**
     * Counts a press on each rising edge, unlike the game's setPressed, which does not count
     * presses.
     */
    void setDown(boolean down) {
        if (down && !this.down) {
            presses++;
        }
        this.down = down;
    }
}
