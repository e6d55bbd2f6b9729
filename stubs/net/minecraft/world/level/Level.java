package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

/**
 * Stand-in of the host (Minecraft 1.20.1): a level with blocks in a map (air where none), its
 * weather, its entities and the sounds played in it. Block changes notify as the host does: on the
 * server the new state's onPlace and, with flag 2, the change sent to clients (kept in a list);
 * with flag 1 neighborChanged on the six neighbours, then the old state's indirect-neighbour
 * update, shape updates of the six neighbours (a changed result is stored in turn, bounded by a
 * recursion count) and the new state's indirect-neighbour update.
 */
public class Level implements LevelAccessor {
    private static final int MAX_RECURSION = 512;

    public final boolean f_46443_;
    private final LevelData levelData = new LevelData();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<PlayedSound> playedSounds = new ArrayList<>();
    private final List<BlockPos> sentToClients = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean isClientSide() {
        return f_46443_;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags, MAX_RECURSION);
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        return m_7731_(pos, state, flags);
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        BlockPos at = pos.immutable();
        BlockState old = m_8055_(at);
        if (old.equals(state)) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(at);
        } else {
            blocks.put(at, state);
        }
        if (!f_46443_) {
            state.onPlace(this, at, old, false);
            if ((flags & 2) != 0) {
                sentToClients.add(at);
            }
        }
        if ((flags & 1) != 0) {
            m_46672_(at, state.m_60734_());
        }
        if (recursionLeft > 0) {
            int shapeFlags = flags & ~33;
            old.updateIndirectNeighbourShapes(this, at, shapeFlags, recursionLeft - 1);
            for (Direction direction : Direction.values()) {
                m_213683_(direction.m_122424_(), state, at.m_121945_(direction), at, shapeFlags, recursionLeft - 1);
            }
            state.updateIndirectNeighbourShapes(this, at, shapeFlags, recursionLeft - 1);
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    /** Tells the six neighbours of pos that the block there changed. */
    public void m_46672_(BlockPos pos, Block block) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.m_121945_(direction);
            m_8055_(neighbour).neighborChanged(this, neighbour, block, pos.immutable(), false);
        }
    }

    @Override
    public void m_213683_(Direction direction, BlockState neighbourState, BlockPos pos, BlockPos neighbourPos, int flags, int recursionLeft) {
        BlockState state = m_8055_(pos);
        BlockState updated = state.updateShape(direction, neighbourState, this, pos, neighbourPos);
        if (!updated.equals(state)) {
            setBlock(pos, updated, flags & ~32, recursionLeft);
        }
    }

    /** Positions whose change the server sent to clients (flag 2), in order. */
    public List<BlockPos> sentToClients() {
        return sentToClients;
    }

    @Override
    public LevelData m_6106_() {
        return levelData;
    }

    public boolean m_46471_() {
        return levelData.m_6533_();
    }

    public boolean isRaining() {
        return m_46471_();
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    /** The host's tick of one entity: both tick counters go up, then the entity ticks. */
    public void tickNonPassenger(Entity entity) {
        entity.tickCount++;
        entity.f_19797_++;
        entity.m_8119_();
    }

    public void playSound(Entity source, SoundEvent sound, float volume, float pitch) {
        playedSounds.add(new PlayedSound(source, sound, volume, pitch));
    }

    public List<PlayedSound> getPlayedSounds() {
        return playedSounds;
    }

    public record PlayedSound(Entity source, SoundEvent sound, float volume, float pitch) {
    }
}
