/*
 * Default physics. A toggle resets velocity to class_243.field_1353. Each input call adds vertical
 * and rider-relative horizontal pushes and then damps all three axes. Each tick damps only the
 * horizontal velocity.
 */
package net.norrero.flight;

import net.norrero.api.FlightController;
import net.norrero.api.FlyingMount;
import net.minecraft.class_1309;
import net.minecraft.class_243;

public class DefaultFlightController implements FlightController {
    private final double MAX_SPEED = 0.5;
    private final double ASCEND_SPEED = 0.3;
    private final double DESCEND_SPEED = 0.3;
    private final double DRAG = 0.9;

    @Override
    public void onFlightToggle(FlyingMount mount, boolean newState) {
        mount.asEntity().method_18799(class_243.field_1353);
    }

    @Override
    public void handleInput(FlyingMount mount, boolean ascend, boolean descend) {
        class_243 velocity = mount.asEntity().method_18798();

        double y = velocity.field_1351;
        // Pressing both keys cancels them out; from rest, with ascend alone and no rider, y
        // becomes 0.3 × 0.9 = 0.27.
        if (ascend) y += ASCEND_SPEED;
        if (descend) y -= DESCEND_SPEED;

        double x = velocity.field_1352;
        double z = velocity.field_1350;

        class_1309 rider = mount.getRider();
        if (rider != null) {
            float forward = rider.field_6250;
            float strafe = rider.field_6212;

            float yaw = rider.method_36454();
            double yawRad = Math.toRadians(yaw);

            // The rider's forward and strafe values are rotated by yaw; with forward 1, strafe 0
            // and yaw 90, x gains −0.5 and z gains 0. The push is added on every call, not capped
            // at MAX_SPEED.
            x += (strafe * Math.cos(yawRad) - forward * Math.sin(yawRad)) * MAX_SPEED;
            z += (forward * Math.cos(yawRad) + strafe * Math.sin(yawRad)) * MAX_SPEED;
        }

        // DRAG scales the sum, so a z of 0 plus a 0.5 push ends at 0.45.
        x *= DRAG;
        y *= DRAG;
        z *= DRAG;

        mount.asEntity().method_18800(x, y, z);
        mount.asEntity().field_6037 = true;
    }

    @Override
    public void tick(FlyingMount mount) {
        class_243 velocity = mount.asEntity().method_18798();

        // Only X and Z decay by 2% here; Y keeps its value until the next handleInput.
        mount.asEntity().method_18800(
                velocity.field_1352 * 0.98,
                velocity.field_1351,
                velocity.field_1350 * 0.98
        );
    }
}
