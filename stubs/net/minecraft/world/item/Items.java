package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in of the host (Minecraft 1.20.1): the host's items that the mod names, each one object
 * under its runtime and official names.
 */
public class Items {
    public static final Item BROWN_MUSHROOM = register("brown_mushroom");
    public static final Item RED_MUSHROOM = register("red_mushroom");
    public static final Item f_41953_ = RED_MUSHROOM;
    public static final Item RED_MUSHROOM_BLOCK = register("red_mushroom_block");
    public static final Item f_42023_ = RED_MUSHROOM_BLOCK;
    public static final Item GLASS_BOTTLE = register("glass_bottle");
    public static final Item f_42590_ = GLASS_BOTTLE;

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
