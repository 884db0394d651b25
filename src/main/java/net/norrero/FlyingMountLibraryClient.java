/*
 * Client entry point that registers three key bindings under one shared category and hands them to
 * a FlightInputHandler, which polls them at the end of every client tick. The bindings are
 * registered first because the handler keeps the references that registerKeyBinding returns.
 */
package net.norrero;

import net.norrero.input.FlightInputHandler;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

@Environment(EnvType.CLIENT)
public class FlyingMountLibraryClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_304 toggleFlight = KeyBindingHelper.registerKeyBinding(new class_304("key.flying_mount_library.toggle_flight", 88, "category.flying_mount_library"));
        class_304 ascend = KeyBindingHelper.registerKeyBinding(new class_304("key.flying_mount_library.ascend", 342, "category.flying_mount_library"));
        class_304 descend = KeyBindingHelper.registerKeyBinding(new class_304("key.flying_mount_library.descend", 341, "category.flying_mount_library"));

        FlightInputHandler inputHandler = new FlightInputHandler(toggleFlight, ascend, descend);
        // Without this call the bindings exist, but nothing reads them.
        inputHandler.register();
    }
}
