package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

/**
 * Stand-in of the host (Minecraft 1.20.1): a level that can be read, changed and asked about its data.
 */
public interface LevelAccessor extends LevelReader {
    void m_213683_(Direction direction, BlockState neighbourState, BlockPos pos, BlockPos neighbourPos, int flags, int recursionLeft);

    LevelData m_6106_();

    default LevelData getLevelData() {
        return m_6106_();
    }
}
