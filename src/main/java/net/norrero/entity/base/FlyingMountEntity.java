/*
 * Abstract rideable base that keeps a flying flag and hands the physics to a replaceable
 * FlightController, which is DefaultFlightController unless changed. setFlying notifies the
 * controller, and the tick hook runs the controller while the mount is flying. The tick hook
 * clears flight whenever method_24828 returns true. While flying, method_6091 ignores its input
 * vector and moves the entity by its current velocity, so only the controller steers.
 */
package net.norrero.entity.base;

import net.norrero.api.FlightController;
import net.norrero.api.FlyingMount;
import net.norrero.flight.DefaultFlightController;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1496;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public abstract class FlyingMountEntity extends class_1496 implements FlyingMount {
    protected boolean flying = false;
    /**
     * setFlightController can set this to null; every use checks for null, so flight then stays on
     * with no physics and no input handling.
     */
    protected FlightController controller = new DefaultFlightController();

    public FlyingMountEntity(class_1299<? extends class_1496> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public boolean isFlying() {
        return flying;
    }

    @Override
    public void setFlying(boolean flying) {
        // The early return means the controller hears each change only once and the lift below
        // never repeats.
        if (this.flying == flying) {
            return;
        }
        this.flying = flying;

        this.method_5875(flying);
        if (controller != null) {
            controller.onFlightToggle(this, flying);
        }

        // Lift off the ground so the next tick doesn't immediately cancel flight
        if (flying && this.method_24828()) {
            // Moves the entity only along Y, for example from y 64.0 to 65.0.
            this.method_5814(this.method_23317(), this.method_23318() + 1.0, this.method_23321());
        }
    }

    @Override
    public void handleFlightInput(boolean ascend, boolean descend) {
        if (!flying || controller == null) {
            return;
        }
        controller.handleInput(this, ascend, descend);
    }

    @Override
    public FlightController getFlightController() {
        return controller;
    }

    @Override
    public void setFlightController(FlightController controller) {
        this.controller = controller;
    }

    @Override
    public class_1309 getRider() {
        return this.method_5642();
    }

    @Override
    public class_1297 asEntity() {
        return this;
    }

    // ==== Vanilla Hooks ==== //

    @Override
    public void method_5773() {
        super.method_5773();

        if (flying && controller != null) {
            controller.tick(this);

            this.field_6976 = 0f;
            this.method_6100(false);
        }

        // This check runs after the controller tick, so a mount that meets the method_24828
        // condition loses flight in the same tick.
        if (this.method_24828()) {
            this.setFlying(false);
            this.method_5875(false);
        }
    }

    @Override
    public void method_6091(class_243 input) {
        if (flying) {
            class_243 velocity = this.method_18798();
            // The controller's last velocity is written back unchanged and then used for the move.
            this.method_18799(velocity);
            this.method_5784(class_1313.field_6308, velocity);
        } else {
            super.method_6091(input);
        }
    }

    /**
     * Ignores all three arguments and always returns false.
     */
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        return false;
    }

    public class_1924 method_48926() {
        return super.method_37908();
    }
}
