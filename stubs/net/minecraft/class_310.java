// Stand-in: the game's client.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public final List<class_304> keyBindings = new ArrayList<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * Exists only in this stub; the game's client has no such method.
     */
    public void setKey(int code, boolean down) {
        keyBindings.stream().filter(k -> k.code == code).forEach(k -> k.setDown(down));
    }
}
