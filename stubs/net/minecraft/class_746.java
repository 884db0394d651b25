// Stand-in: the game's client player.
package net.minecraft;

public class class_746 extends class_1309 {
    public final class_744 field_3913 = new class_744();

    public class_746(class_1937 world) {
        super(new class_1299<>(), world);
    }
}
