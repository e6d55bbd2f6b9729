package com.evretec.broglisbugs;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod as the game would and makes a server level with a stone floor at y = 0. */
public class TestWorld {
    public static ServerLevel floor(boolean raining) {
        ModLoader.load(Dist.CLIENT);
        ServerLevel level = new ServerLevel();
        level.getLevelData().setRaining(raining);
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                level.setBlock(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState(), 3);
            }
        }
        return level;
    }
}
