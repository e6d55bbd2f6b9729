package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Stand-in of the host (Minecraft 1.20.1): the host's own blocks that the mod and its runs meet.
 * Air and water have no collision and can be replaced; stone is a full block; the hopper has
 * collision but no full shape.
 */
public class Blocks {
    public static final Block AIR = new Block(Block.Properties.m_284310_().m_60910_().m_280170_());
    public static final Block STONE = new Block(Block.Properties.m_284310_());
    public static final Block WATER = new Block(Block.Properties.m_284310_().m_60910_().m_280170_());
    public static final Block HOPPER = new Block(Block.Properties.m_284310_()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Shapes.m_83113_(Block.m_49796_(0, 10, 0, 16, 16, 16), Block.m_49796_(4, 4, 4, 12, 10, 12), BooleanOp.OR);
        }
    };
    public static final Block f_50332_ = HOPPER;
}
