/*
 * Client-side poller that, at the end of each client tick, checks whether the vehicle of
 * field_1724 is a FlyingMount and, if so, drives it. When method_1436 fires on the toggle binding,
 * flight flips. If flight is then on, the jump field is cleared and the ascend and descend states
 * go to handleFlightInput. Nothing happens when field_1724 is null or the vehicle is some other
 * type.
 */
package net.norrero.input;

import net.norrero.api.FlyingMount;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_304;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class FlightInputHandler {
    /**
     * Fetched once when the handler is built; the null check below reads this field, while the
     * later steps use the callback's client argument.
     */
    private final class_310 client = class_310.method_1551();

    private final class_304 toggleFlight;
    private final class_304 ascend;
    private final class_304 descend;

    public FlightInputHandler(class_304 toggleFlight, class_304 ascend, class_304 descend) {
        this.toggleFlight = toggleFlight;
        this.ascend = ascend;
        this.descend = descend;
    }

    public void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (this.client.field_1724 == null) {
                return;
            }

            class_1297 vehicle = client.field_1724.method_5854();

            if (vehicle instanceof FlyingMount flyingMount) {

                // setFlying ignores unchanged values, so this always flips the state.
                if (toggleFlight.method_1436()) {
                    flyingMount.setFlying(!flyingMount.isFlying());
                }

                boolean ascend = this.ascend.method_1434();
                boolean descend = this.descend.method_1434();

                // This is read after the toggle, so the tick that turns flight on already sends
                // input.
                if (flyingMount.isFlying()) {
                    // Override vanilla's jump behavior
                    client.field_1724.field_3913.field_3904 = false;

                    // Send data to the mount for physics
                    flyingMount.handleFlightInput(ascend, descend);
                }
            }
        });
    }
}
