/*
 * Defines a flat trail block that links to copies of itself beside it on the same level, one step
 * up or one step down, and records each link in twelve boolean state properties. updateCorners
 * derives all twelve flags from the twelve surrounding positions and is reapplied from m_5573_,
 * m_7417_ and m_6861_, and m_5940_ turns the level and _UP flags into one combined shape. m_6807_,
 * updateNeighborsOfNeighbors, checkCornerChangeAt and m_7742_ send notices outward so that trails
 * on other levels refresh their flags too. Using a held Items.f_42590_ stack on the block takes
 * the block away and gives a stack of ITEM_SLIME_BOTTLE in return.
 */
package com.evretec.broglisbugs.block.custom;

import com.evretec.broglisbugs.item.BroglisBugsItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SlimeTrailBlock extends Block {
    /**
     * Fixed shape pieces: all have the second coordinate range 0 to 1 except the four *_SIDE
     * pieces, which run 0 to 16 there; BALL is the 2-to-14 centre square that every shape starts
     * from.
     */
    VoxelShape BALL = Block.m_49796_(2, 0, 2, 14, 1, 14);
    VoxelShape TOP = Block.m_49796_(2, 0, 2, 14, 1, 16);
    VoxelShape LEFT = Block.m_49796_(2, 0, 2, 16, 1, 14);
    VoxelShape RIGHT = Block.m_49796_(0, 0, 2, 14, 1, 14);
    VoxelShape BOTTOM = Block.m_49796_(2, 0, 0, 14, 1, 14);
    /**
     * The *_SIDE pieces are thin slabs at one edge and are used only for the _UP flags in m_5940_.
     */
    VoxelShape TOP_SIDE = Block.m_49796_(2, 0, 0, 14, 16, 1);
    VoxelShape RIGHT_SIDE = Block.m_49796_(15, 0, 2, 16, 16, 14);
    VoxelShape BOTTOM_SIDE = Block.m_49796_(2, 0, 15, 14, 16, 16);
    VoxelShape LEFT_SIDE = Block.m_49796_(0, 0, 2, 1, 16, 14);

    /**
     * Each combined piece reduces two boxes with Shapes.m_83113_ and BooleanOp.f_82695_, the same
     * operation m_5940_ uses; with exactly two inputs the Optional is never empty, so get() cannot
     * throw.
     */
    VoxelShape TOP_LEFT = Stream.of(
            Block.m_49796_(2, 0, 2, 14, 1, 16),
            Block.m_49796_(2, 0, 2, 16, 1, 14)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    VoxelShape TOP_RIGHT = Stream.of(
            Block.m_49796_(2, 0, 2, 14, 1, 16),
            Block.m_49796_(0, 0, 2, 14, 1, 14)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    VoxelShape BOTTOM_LEFT = Stream.of(
            Block.m_49796_(2, 0, 0, 14, 1, 14),
            Block.m_49796_(2, 0, 2, 16, 1, 14)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    VoxelShape BOTTOM_RIGHT = Stream.of(
            Block.m_49796_(2, 0, 0, 14, 1, 14),
            Block.m_49796_(0, 0, 2, 14, 1, 14)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * LEFT_RIGHT and TOP_BOTTOM are single boxes that span 0 to 16 on one axis, so they need no
     * reduce.
     */
    VoxelShape LEFT_RIGHT = Block.m_49796_(0, 0, 2, 16, 1, 14);

    VoxelShape TOP_BOTTOM = Block.m_49796_(2, 0, 0, 14, 1, 16);

    VoxelShape MIDDLE = Stream.of(
            Block.m_49796_(0, 0, 2, 16, 1, 14),
            Block.m_49796_(2, 0, 0, 14, 1, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    VoxelShape TOP_T = Stream.of(
            Block.m_49796_(0, 0, 2, 16, 1, 14),
            Block.m_49796_(2, 0, 2, 14, 1, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    VoxelShape LEFT_T = Stream.of(
            Block.m_49796_(2, 0, 0, 14, 1, 16),
            Block.m_49796_(2, 0, 2, 16, 1, 14)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    VoxelShape BOTTOM_T = Stream.of(
            Block.m_49796_(0, 0, 2, 16, 1, 14),
            Block.m_49796_(2, 0, 0, 14, 1, 14)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    VoxelShape RIGHT_T = Stream.of(
            Block.m_49796_(2, 0, 0, 14, 1, 16),
            Block.m_49796_(0, 0, 2, 14, 1, 14)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();


    /**
     * The properties are created once, in the static initialiser, so that the constructor,
     * updateCorners, m_5940_ and m_7926_ all work on the same twelve objects.
     */
    public static BooleanProperty NORTH, NORTH_UP, NORTH_DOWN, EAST, EAST_UP, EAST_DOWN, WEST, WEST_UP, WEST_DOWN, SOUTH, SOUTH_UP, SOUTH_DOWN;

    static {
        NORTH = BooleanProperty.m_61465_("north");
        NORTH_UP = BooleanProperty.m_61465_("north_up");
        NORTH_DOWN = BooleanProperty.m_61465_("north_down");
        EAST = BooleanProperty.m_61465_("east");
        EAST_UP = BooleanProperty.m_61465_("east_up");
        EAST_DOWN = BooleanProperty.m_61465_("east_down");
        WEST = BooleanProperty.m_61465_("west");
        WEST_UP = BooleanProperty.m_61465_("west_up");
        WEST_DOWN = BooleanProperty.m_61465_("west_down");
        SOUTH = BooleanProperty.m_61465_("south");
        SOUTH_UP = BooleanProperty.m_61465_("south_up");
        SOUTH_DOWN = BooleanProperty.m_61465_("south_down");
    }

    /**
     * The default state has all twelve flags false, so a state reports no links until
     * updateCorners has run on it.
     */
    public SlimeTrailBlock(Properties properties) {
        super(properties.m_60910_());
        this.m_49959_(super.m_49966_()
                .m_61124_(NORTH, false)
                .m_61124_(NORTH_UP, false)
                .m_61124_(NORTH_DOWN, false)

                .m_61124_(EAST, false)
                .m_61124_(EAST_UP, false)
                .m_61124_(EAST_DOWN, false)

                .m_61124_(SOUTH, false)
                .m_61124_(SOUTH_UP, false)
                .m_61124_(SOUTH_DOWN, false)

                .m_61124_(WEST, false)
                .m_61124_(WEST_UP, false)
                .m_61124_(WEST_DOWN, false)
        );

    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext collisionContext) {
        // Only the level flags and the _UP flags are read here; the _DOWN flags never change the
        // shape.
        Boolean north = state.m_61143_(NORTH), north_up = state.m_61143_(NORTH_UP);
        Boolean east = state.m_61143_(EAST), east_up = state.m_61143_(EAST_UP);
        Boolean south = state.m_61143_(SOUTH), south_up = state.m_61143_(SOUTH_UP);
        Boolean west = state.m_61143_(WEST), west_up = state.m_61143_(WEST_UP);

        List<VoxelShape> list = new ArrayList<>();
        // BALL goes in first, so the list is never empty and the final get() always succeeds.
        list.add(BALL);
        if (north_up) list.add(TOP_SIDE);
        if (east_up) list.add(RIGHT_SIDE);
        if (south_up) list.add(BOTTOM_SIDE);
        if (west_up) list.add(LEFT_SIDE);
        // Flag names and piece names do not match by direction: NORTH adds BOTTOM, whose third
        // range starts at 0, and EAST adds LEFT, whose first range ends at 16.
        if (north) list.add(BOTTOM);
        if (east) list.add(LEFT);
        if (south) list.add(TOP);
        if (west) list.add(RIGHT);
        // Example: with NORTH and EAST set and no _UP flags, the list is BALL, BOTTOM, LEFT and
        // BOTTOM_LEFT, and these four are combined in that order.
        if (north && south) list.add(TOP_BOTTOM);
        if (east && west) list.add(LEFT_RIGHT);
        if (north && east) list.add(BOTTOM_LEFT);
        if (north && west) list.add(BOTTOM_RIGHT);
        if (south && east) list.add(TOP_LEFT);
        if (south && west) list.add(TOP_RIGHT);
        if (north && east && south) list.add(LEFT_T);
        if (north && south && west) list.add(RIGHT_T);
        if (east && south && west) list.add(TOP_T);
        if (north && east && west) list.add(BOTTOM_T);
        if (north && east && south && west) list.add(MIDDLE);
        return list.stream().reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    }

    /**
     * The notices go out only when level.f_46443_ is false: first to the two
     * Direction.Plane.VERTICAL positions, then through updateNeighborsOfNeighbors.
     */
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Skipped when oldState was already this block, so a change from one trail state to another
        // does not start the neighbour cascade.
        if (!oldState.m_60713_(state.m_60734_()) && !level.f_46443_) {
            for(Direction direction : Direction.Plane.VERTICAL) {
                level.m_46672_(pos.m_121945_(direction), this);
            }

            this.updateNeighborsOfNeighbors(level, pos);
        }
    }

    /**
     * Reaches the eight positions that a trail at pos could link to: the four horizontal sides in
     * the first loop, then one diagonal for each side in the second loop.
     */
    private void updateNeighborsOfNeighbors(Level level, BlockPos pos) {
        for(Direction direction : Direction.Plane.HORIZONTAL) {
            this.checkCornerChangeAt(level, pos.m_121945_(direction));
        }

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos sidePos = pos.m_121945_(direction);
            // Only one of the two diagonals is checked for each side: the one above sidePos when
            // the block at sidePos passes m_60796_, otherwise the one below.
            if (level.m_8055_(sidePos).m_60796_(level, sidePos)) {
                this.checkCornerChangeAt(level, sidePos.m_7494_());
            } else {
                this.checkCornerChangeAt(level, sidePos.m_7495_());
            }
        }

    }

    /**
     * Does nothing unless the block at pos is this block; when it is, that trail is notified and
     * so are all six Direction.values() positions around it, so one placement can reach trails two
     * positions away.
     */
    private void checkCornerChangeAt(Level level, BlockPos pos) {
        if (level.m_8055_(pos).m_60713_(this)) {
            level.m_46672_(pos, this);

            for(Direction direction : Direction.values()) {
                level.m_46672_(pos.m_121945_(direction), this);
            }

        }
    }

    // A side connects when a trail block is next to this one on the same level, one above or one below
    protected BlockState updateCorners(BlockGetter getter, BlockPos pos, BlockState state) {

        // All twelve positions are read on every call, whatever changed; the result is a new state
        // built from the given one and is not stored in the world here, so callers must store it.
        BlockState bs_north = getter.m_8055_(pos.m_122012_());
        BlockState bs_north_up = getter.m_8055_(pos.m_122012_().m_7494_());
        BlockState bs_north_down = getter.m_8055_(pos.m_122012_().m_7495_());

        BlockState bs_east = getter.m_8055_(pos.m_122029_());
        BlockState bs_east_up = getter.m_8055_(pos.m_122029_().m_7494_());
        BlockState bs_east_down = getter.m_8055_(pos.m_122029_().m_7495_());

        BlockState bs_south = getter.m_8055_(pos.m_122019_());
        BlockState bs_south_up = getter.m_8055_(pos.m_122019_().m_7494_());
        BlockState bs_south_down = getter.m_8055_(pos.m_122019_().m_7495_());

        BlockState bs_west = getter.m_8055_(pos.m_122024_());
        BlockState bs_west_up = getter.m_8055_(pos.m_122024_().m_7494_());
        BlockState bs_west_down = getter.m_8055_(pos.m_122024_().m_7495_());

        // A match is by block identity with this, so this block counts in any of its states.
        // Example: a trail only at the north-up position gives NORTH true, NORTH_UP true and
        // NORTH_DOWN false.
        Boolean north = bs_north.m_60734_() == this || bs_north_down.m_60734_() == this || bs_north_up.m_60734_() == this;
        Boolean north_down = bs_north_down.m_60734_() == this;
        Boolean north_up = bs_north_up.m_60734_() == this;

        Boolean east = bs_east.m_60734_() == this || bs_east_down.m_60734_() == this || bs_east_up.m_60734_() == this;
        Boolean east_down = bs_east_down.m_60734_() == this;
        Boolean east_up = bs_east_up.m_60734_() == this;

        Boolean south = bs_south.m_60734_() == this || bs_south_down.m_60734_() == this || bs_south_up.m_60734_() == this;
        Boolean south_down = bs_south_down.m_60734_() == this;
        Boolean south_up = bs_south_up.m_60734_() == this;

        Boolean west = bs_west.m_60734_() == this || bs_west_down.m_60734_() == this || bs_west_up.m_60734_() == this;
        Boolean west_down = bs_west_down.m_60734_() == this;
        Boolean west_up = bs_west_up.m_60734_() == this;

        // All twelve flags are overwritten, so a side whose neighbour is gone goes back to false.
        return state.m_61124_(NORTH, north)
                .m_61124_(NORTH_DOWN, north_down)
                .m_61124_(NORTH_UP, north_up)

                .m_61124_(EAST, east)
                .m_61124_(EAST_DOWN, east_down)
                .m_61124_(EAST_UP, east_up)

                .m_61124_(SOUTH, south)
                .m_61124_(SOUTH_DOWN, south_down)
                .m_61124_(SOUTH_UP, south_up)

                .m_61124_(WEST, west)
                .m_61124_(WEST_DOWN, west_down)
                .m_61124_(WEST_UP, west_up)
                ;
    }

    // Notifies trail blocks diagonally above and below when this block climbs or descends a step
    public void m_7742_(BlockState state, LevelAccessor accessor, BlockPos pos, int flags, int recursionLeft) {
        // One mutable position is reused for every probe, so it is reset from pos and direction
        // before each probe.
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            // This test reads only state, not direction, so it gives the same answer for all four
            // sides; a state with none of the eight _UP or _DOWN flags sends nothing.
            if (state.m_61143_(NORTH_UP) || state.m_61143_(NORTH_DOWN) ||
                    state.m_61143_(EAST_UP) || state.m_61143_(EAST_DOWN) ||
                    state.m_61143_(SOUTH_UP) || state.m_61143_(SOUTH_DOWN) ||
                    state.m_61143_(WEST_UP) || state.m_61143_(WEST_DOWN)) {
                // Diagonals are probed only on sides where the block beside pos is not this block.
                if (!accessor.m_8055_(mutablePos.m_122159_(pos, direction)).m_60713_(this)) {
                    mutablePos.m_122173_(Direction.DOWN);
                    BlockState stateBelow = accessor.m_8055_(mutablePos);
                    if (stateBelow.m_60713_(this)) {
                        BlockPos neighbourBelow = mutablePos.m_121945_(direction.m_122424_());
                        // The trail found below gets its notice through accessor.m_213683_, with
                        // the flags and recursionLeft that this call received, unchanged.
                        accessor.m_213683_(direction.m_122424_(), accessor.m_8055_(neighbourBelow), mutablePos, neighbourBelow, flags, recursionLeft);
                    }

                    // Set again from pos instead of moved from where it is, because the probe
                    // below left mutablePos shifted by Direction.DOWN.
                    mutablePos.m_122159_(pos, direction).m_122173_(Direction.UP);
                    BlockState stateAbove = accessor.m_8055_(mutablePos);
                    if (stateAbove.m_60713_(this)) {
                        BlockPos neighbourAbove = mutablePos.m_121945_(direction.m_122424_());
                        accessor.m_213683_(direction.m_122424_(), accessor.m_8055_(neighbourAbove), mutablePos, neighbourAbove, flags, recursionLeft);
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placement starts from the superclass state and fills in the flags from the surroundings
        // of the target position; Objects.requireNonNull throws if the superclass returns null.
        return updateCorners(context.m_43725_(), context.m_8083_(), Objects.requireNonNull(super.m_5573_(context)));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        // Ignores facing and facingState and works out all twelve flags again, since one change
        // can alter a side's level, up and down flags at once.
        return updateCorners(level, pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property that the constructor and updateCorners set must be listed here; a
        // property missing from this list cannot be set on the state.
        builder.m_61104_(
                NORTH, NORTH_UP, NORTH_DOWN,
                EAST, EAST_UP, EAST_DOWN,
                SOUTH, SOUTH_UP, SOUTH_DOWN,
                WEST, WEST_UP, WEST_DOWN
        );
    }

    /**
     * Returns true for every PathComputationType, without looking at the state or the position.
     */
    public boolean m_7357_(BlockState state, BlockGetter getter, BlockPos pos, PathComputationType type) {
        return true;
    }

    public boolean m_7898_(BlockState state, LevelReader levelReader, BlockPos pos) {
        // Survival depends only on the position given by pos.m_7495_(), which canSurviveOn then
        // tests.
        BlockPos blockpos = pos.m_7495_();
        BlockState blockstate = levelReader.m_8055_(blockpos);
        return this.canSurviveOn(levelReader, blockpos, blockstate);
    }

    private boolean canSurviveOn(BlockGetter getter, BlockPos pos, BlockState state) {
        // Passes when the state passes m_60783_ for Direction.UP at pos, or when it is
        // Blocks.f_50332_, whatever that first test returns.
        return state.m_60783_(getter, pos, Direction.UP) || state.m_60713_(Blocks.f_50332_);
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Runs only when level.f_46443_ is false. When state.m_60710_ passes, the recomputed flags
        // are stored with flag value 2; otherwise level.m_7471_ is called at pos with false.
        if (!level.f_46443_) {
            if (state.m_60710_(level, pos))
                level.m_7731_(pos, updateCorners(level, pos, state), 2);
            else
                level.m_7471_(pos, false);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // Only a held stack matching Items.f_42590_ starts the exchange; any other item falls
        // through to the superclass.
        ItemStack itemstack = player.m_21120_(hand);
        if (itemstack.m_150930_(Items.f_42590_)) {
            player.m_5496_(SoundEvents.f_12388_, 1.0F, 1.0F);
            // The result stack is worked out before level.m_7471_ runs at pos, and it goes into
            // the hand only when player.m_7500_() is false.
            ItemStack filledBottle = ItemUtils.m_41813_(itemstack, player, BroglisBugsItems.ITEM_SLIME_BOTTLE.get().m_7968_());
            level.m_7471_(pos,false);
            if (!player.m_7500_()) {
                player.m_21008_(hand, filledBottle);
            }

            // The result depends on level.f_46443_, so both sides report the interaction through
            // InteractionResult.m_19078_.
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return super.m_6227_(state, level, pos, player, hand, result);
        }
    }
}
