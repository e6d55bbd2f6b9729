/*
 * Each setValue makes a new state and states are compared by value, whereas the host shares one
 * instance per state; Level's setBlock uses this equality to skip unchanged states.
 */
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Stand-in of the host (Minecraft 1.20.1): a block with values for its properties. States are
 * plain values: setValue returns another state, and two states with the same block and values are
 * equal. The level's calls on a state go to its block.
 */
public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    public Block m_60734_() {
        return block;
    }

    public Block getBlock() {
        return m_60734_();
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean is(Block other) {
        return m_60713_(other);
    }

    public boolean m_60795_() {
        return block == Blocks.AIR;
    }

    public boolean isAir() {
        return m_60795_();
    }

    public boolean canBeReplaced() {
        return block.properties().isReplaceable();
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        @SuppressWarnings("unchecked")
        T typed = (T) value;
        return typed;
    }

    /**
     * The value is not checked against the property's possible values, unlike the host, which
     * throws IllegalArgumentException for a value that is not allowed.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) {
        return block.m_5940_(this, level, pos, CollisionContext.empty());
    }

    /** A face is sturdy when the block has collision and a full shape. */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        // face is ignored, whereas the host tests that side of the support shape.
        return block.properties().hasCollision() && getShape(level, pos).isFullBlock();
    }

    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
        return m_60783_(level, pos, face);
    }

    /** A block conducts on the same terms as its faces are sturdy. */
    public boolean m_60796_(BlockGetter level, BlockPos pos) {
        return m_60783_(level, pos, Direction.UP);
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return block.m_7898_(this, level, pos);
    }

    public BlockState updateShape(Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return block.m_7417_(this, direction, neighbourState, level, pos, neighbourPos);
    }

    public void updateIndirectNeighbourShapes(LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
        block.m_7742_(this, level, pos, flags, recursionLeft);
    }

    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        block.m_6807_(this, level, pos, oldState, isMoving);
    }

    public void neighborChanged(Level level, BlockPos pos, Block neighbourBlock, BlockPos fromPos, boolean isMoving) {
        block.m_6861_(this, level, pos, neighbourBlock, fromPos, isMoving);
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.m_6227_(this, level, hit.getBlockPos(), player, hand, hit);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState other && block == other.block && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(block), values);
    }

    @Override
    public String toString() {
        return block + values.toString();
    }
}
