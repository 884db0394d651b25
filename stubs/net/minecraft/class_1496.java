// Stand-in: the game's abstract rideable mount.
package net.minecraft;

public abstract class class_1496 extends class_1309 {
    public float field_6976;

    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
    }

    /** The first passenger, if living. */
    public class_1309 method_5642() {
        return !passengers.isEmpty() && passengers.get(0) instanceof class_1309 rider ? rider : null;
    }
}
