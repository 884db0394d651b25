// Stand-in: the game's entity, in a flat world with its ground at y = 0.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private class_1297 vehicle;
    protected final List<class_1297> passengers = new ArrayList<>();
    public boolean noGravity;
    public boolean field_6037;
    public float yaw;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /**
     * Computed from y in this stub; the game's entity keeps a stored on-ground flag.
     */
    public boolean method_24828() {
        return y <= 0;
    }

    public float method_36454() {
        return yaw;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public void startRiding(class_1297 vehicle) {
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
    }

    public class_1937 method_37908() {
        return world;
    }

    /** Moves, and stops falling on the ground. */
    public void method_5784(class_1313 type, class_243 movement) {
        method_5814(x + movement.field_1352, Math.max(0, y + movement.field_1351), z + movement.field_1350);
        if (y == 0) {
            method_18800(velocity.field_1352, Math.max(0, velocity.field_1351), velocity.field_1350);
        }
    }

    /**
     * This method is empty in this stub, unlike the game's entity tick.
     */
    public void method_5773() {
    }
}
