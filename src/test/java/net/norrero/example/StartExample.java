/*
 * Does the game's part for the tests and for a command-line demo. load reads the entrypoint lists
 * from fabric.mod.json and, for each listed class, creates an instance with its no-argument
 * constructor and calls its main or client initializer. mount builds a client player riding a new
 * mount and installs that player on the shared client singleton. tick maps a key string onto
 * bindings and rider input, then runs one mount tick and the end-of-client-tick event, in that
 * order; main prints the state after each tick.
 */
package net.norrero.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import net.norrero.entity.base.FlyingMountEntity;

/** The start example does the game's part; see the README. */
public class StartExample {
    /** Calls the entrypoints of these kinds ("main", "client") as the loader does. */
    public static void load(String... kinds) throws Exception {
        // If the file is not on the classpath the stream is null, and the reader constructor
        // throws a NullPointerException.
        var json = new InputStreamReader(StartExample.class.getResourceAsStream("/fabric.mod.json"));
        var entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
        for (String kind : kinds) {
            // A kind missing from the file gives a null array, and this loop then throws a
            // NullPointerException.
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                // The call is chosen by type, not by kind, so an entry that is neither initializer
                // type throws a ClassCastException.
                if (entrypoint instanceof ModInitializer main) {
                    main.onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    /** The player on a mount on the ground, a minimal subclass as a mod that uses this library makes. */
    public static FlyingMountEntity mount() {
        class_746 player = new class_746(new class_1937());
        // The anonymous subclass is needed because the mount class is constructed only through a
        // subclass here.
        FlyingMountEntity mount = new FlyingMountEntity(new class_1299<>(), player.method_37908()) {};
        // Riding first makes the player the mount's first passenger, the one that
        // class_1496.method_5642 returns as rider.
        player.startRiding(mount);
        class_310.method_1551().field_1724 = player;
        return mount;
    }

    public static void tick(FlyingMountEntity mount, String keys) {
        class_310 client = class_310.method_1551();
        client.setKey(88, keys.contains("t"));
        client.setKey(342, keys.contains("a"));
        client.setKey(341, keys.contains("d"));
        client.field_1724.field_6250 = keys.contains("f") ? 1 : 0;
        // Only digits, dot and minus survive, so "f90" gives "90" and "t" gives ""; a string such
        // as "-" makes parseFloat throw.
        String yaw = keys.replaceAll("[^0-9.-]", "");
        // A key string with no number leaves the previous yaw in place.
        if (!yaw.isEmpty()) {
            client.field_1724.yaw = Float.parseFloat(yaw);
        }
        // The mount ticks before the client listeners run, so a toggle seen in this call moves the
        // mount only from the next call.
        mount.method_5773();
        ClientTickEvents.END_CLIENT_TICK.fire(client);
    }

    public static void main(String[] args) throws Exception {
        load("main", "client");
        FlyingMountEntity mount = mount();
        for (String keys : args) {
            tick(mount, keys);
            class_243 v = mount.method_18798();
            // One line per argument; for example, the arguments "t" "f0" show a toggle and then a
            // forward tick.
            System.out.printf("%-4s flying=%-5s pos=(%.2f, %.2f, %.2f) vel=(%.3f, %.3f, %.3f)%n", keys, mount.isFlying(),
                    mount.method_23317(), mount.method_23318(), mount.method_23321(), v.field_1352, v.field_1351, v.field_1350);
        }
    }
}
