package net.norrero.api;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public interface FlyingMount {
    boolean isFlying();
    void setFlying(boolean value);
    void setFlightController(FlightController controller);
    FlightController getFlightController();
    /** Controlling rider (may be {@code null} if not currently ridden). */
    class_1309 getRider();
    class_1297 asEntity();

    /**
     * The default ignores input. Without an override, the client handler's ascend and descend
     * state has no effect.
     */
    default void handleFlightInput(boolean ascend, boolean descend) {
    }
}
