/*
 * Subscriber on the Forge game event bus, with no handlers.
 */
package com.evretec.broglisbugs.event;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "broglisbugs", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeModEvents {
}
