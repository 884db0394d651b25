// Stand-in: the game's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float field_6250, field_6212;
    public boolean jumping;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public void method_6100(boolean jumping) {
        this.jumping = jumping;
    }

    /** Falls unless its gravity is off, then moves by its velocity and the input. */
    public void method_6091(class_243 input) {
        class_243 v = method_18798();
        method_18800(v.field_1352, noGravity ? v.field_1351 : v.field_1351 - 0.08, v.field_1350);
        v = method_18798();
        method_5784(class_1313.field_6308, new class_243(v.field_1352 + input.field_1352, v.field_1351, v.field_1350 + input.field_1350));
    }

    @Override
    public void method_5773() {
        method_6091(new class_243(field_6212, 0, field_6250));
    }
}
