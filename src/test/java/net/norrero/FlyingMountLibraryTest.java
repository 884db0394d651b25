/*
 * JUnit tests that drive the flying mount library through StartExample against the stubbed game
 * and assert the velocities, flags and calls that should result. The client and the tick event are
 * static singletons shared by every test, so each test first clears them, reloads the client
 * entrypoint and builds a fresh player riding a fresh mount. The tick helper turns each string
 * into one game tick, and the tests check key bindings, toggling, input routing, yaw-based forward
 * motion, per-tick decay and landing, fall damage and custom or null controllers.
 */
package net.norrero;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import net.norrero.api.FlightController;
import net.norrero.api.FlyingMount;
import net.norrero.entity.base.FlyingMountEntity;
import net.norrero.example.StartExample;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FlyingMountLibraryTest {
    final class_310 client = class_310.method_1551();
    FlyingMountEntity mount;

    @BeforeEach
    void start() throws Exception {
        // Clearing first keeps listeners and bindings from stacking up across tests; the
        // exact-count assertions in the binding test depend on it.
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        client.keyBindings.clear();
        StartExample.load("client");
        // A new player is also put on the client, replacing the null one that a previous test may
        // have left.
        mount = StartExample.mount();
    }

    /**
     * Each string is one game tick: the mount's tick, then the end-of-client-tick listeners, with
     * keys decoded by StartExample.tick.
     */
    void tick(String... ticks) {
        for (String keys : ticks) {
            StartExample.tick(mount, keys);
        }
    }

    void assertVelocity(double x, double y, double z) {
        class_243 v = mount.method_18798();
        // The tolerance absorbs rounding in derived values such as 1 * 0.98.
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.field_1352, v.field_1351, v.field_1350}, 1e-9);
    }

    @Test
    void mainEntrypointLogsInitialized() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            StartExample.load("main");
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString().contains("initialized"));
    }

    @Test
    void clientEntrypointBindsNamedKeysAndOneTickListener() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/flying-mount-library/lang/en_us.json").readAllBytes());
        // The codes are those that StartExample.tick presses for the letters t, a and d, in
        // registration order.
        assertEquals(List.of(88, 342, 341), client.keyBindings.stream().map(k -> k.code).toList());
        for (class_304 key : client.keyBindings) {
            assertEquals("category.flying_mount_library", key.category);
            // Both strings must appear quoted, so each is a JSON key or value in the language
            // file.
            assertTrue(lang.contains('"' + key.translationKey + '"') && lang.contains('"' + key.category + '"'));
        }
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
    }

    @Test
    void toggleStartsFlightOnceAPressAndEndsIt() {
        // A nonzero starting velocity shows that turning flight on zeroes it and lifts the mount
        // to y = 1.
        mount.method_18800(1, 0, 1);
        tick("t");
        assertTrue(mount.isFlying() && mount.noGravity);
        assertEquals(1.0, mount.method_23318());
        assertVelocity(0, 0, 0);
        // The empty tick releases the key, so the second t is a new press; a key that is still
        // held is not counted twice.
        tick("t", "", "t");
        assertFalse(mount.isFlying() || mount.noGravity);
    }

    @Test
    void toggleWithoutPlayerOrFlyingMountDoesNothing() {
        client.setKey(88, true);
        // The player rides a mount that is not a FlyingMountEntity, and then the player is
        // removed; neither case may throw or start flight.
        client.field_1724.startRiding(new class_1496(new class_1299<>(), new class_1937()) {});
        ClientTickEvents.END_CLIENT_TICK.fire(client);
        client.field_1724 = null;
        ClientTickEvents.END_CLIENT_TICK.fire(client);
        assertFalse(mount.isFlying());
    }

    @Test
    void heldKeysReachControllerOnlyWhileFlying() {
        class_744 input = client.field_1724.field_3913;
        // The flag is expected to stay set while not flying and to be cleared once flying.
        input.field_3904 = true;
        tick("a");
        assertVelocity(0, 0, 0);
        assertTrue(input.field_3904);
        tick("t", "a");
        assertVelocity(0, 0.27, 0);
        assertFalse(input.field_3904);
        // The test resets velocity to zero so that descending is measured from rest.
        mount.method_18799(class_243.field_1353);
        tick("d");
        assertVelocity(0, -0.27, 0);
    }

    @Test
    void forwardInputTurnsWithRiderYaw() {
        tick("t", "f0");
        // At yaw 0, forward is +z; at yaw 90, it is -x, both at 0.45 per tick.
        assertVelocity(0, 0, 0.45);
        mount.method_18799(class_243.field_1353);
        tick("f90");
        assertVelocity(-0.45, 0, 0);
    }

    @Test
    void flyingTickDecaysHorizontalTravelsByVelocityAndLands() {
        mount.setFlying(true);
        mount.method_18800(1, 0.5, -1);
        // These values are set so the test can check that a flying tick clears them.
        mount.field_6976 = 0.7f;
        mount.method_6100(true);
        mount.method_5773();
        // Horizontal velocity decays by 0.98 per tick (1 becomes 0.98) while vertical stays at
        // 0.5; the position still moved by the full -1 in z.
        assertVelocity(0.98, 0.5, -0.98);
        assertFalse(mount.field_6976 != 0 || mount.jumping);
        assertEquals(-1, mount.method_23321());
        // The input (5, 5, 5) is ignored while flying: z becomes -1 + -0.98 = -1.98.
        mount.method_6091(new class_243(5, 5, 5));
        assertEquals(-1.98, mount.method_23321(), 1e-9);

        // A velocity of -3 would take y below the ground, so the stub's move clamps y to 0 and
        // this tick lands the mount.
        mount.method_18800(0, -3, 0);
        mount.method_5773();
        assertFalse(mount.isFlying() || mount.noGravity);
        // Once landed, input applies again: z goes from -1.98 by a velocity of 0 plus an input of
        // 1, giving -0.98.
        mount.method_6091(new class_243(0, 0, 1));
        assertEquals(-0.98, mount.method_23321(), 1e-9);
    }

    @Test
    void noFallDamage() {
        assertFalse(mount.method_5747(100f, 1f, new class_1282()));
    }

    @Test
    void ownControllerGetsToggleTickAndInputAndNullIsSkipped() {
        List<String> calls = new ArrayList<>();
        mount.setFlightController(new FlightController() {
            public void tick(FlyingMount m) {
                calls.add("tick");
            }

            public void onFlightToggle(FlyingMount m, boolean newState) {
                calls.add("toggle " + newState);
            }

            public void handleInput(FlyingMount m, boolean ascend, boolean descend) {
                calls.add("input " + ascend + descend);
            }
        });
        tick("t", "d");
        // The tick from "t" toggles and then passes input in the same client tick; the
        // controller's own tick appears only on the next mount tick, after flight is on.
        assertEquals(List.of("toggle true", "input falsefalse", "tick", "input falsetrue"), calls);

        // With no controller, the mount is expected to keep flying with neither decay nor ascent
        // applied, while toggling still works.
        mount.setFlightController(null);
        mount.method_18800(1, 0, 0);
        tick("a");
        assertVelocity(1, 0, 0);
        tick("t");
        assertFalse(mount.isFlying());
        tick("", "t");
        assertTrue(mount.isFlying());
    }
}
