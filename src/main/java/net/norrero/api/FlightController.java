/*
 * Pluggable flight physics: FlyingMountEntity calls tick while flying, onFlightToggle on each
 * state change and handleInput with the rider's key states.
 */
package net.norrero.api;

public interface FlightController {
    void tick(FlyingMount mount);

    void onFlightToggle(FlyingMount mount, boolean newState);

    void handleInput(FlyingMount mount, boolean ascend, boolean descend);
}
