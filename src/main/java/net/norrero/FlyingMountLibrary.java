/*
 * Common entry point for the mod; at initialization it only writes one info line through the
 * shared logger named after MOD_ID.
 */
package net.norrero;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlyingMountLibrary implements ModInitializer {
    public static final String MOD_ID = "flying-mount-library";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Flying Mount Library initialized");
    }
}
