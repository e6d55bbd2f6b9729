/*
 * Exercises the slime trail block in a small world. It covers linking on one level and across a
 * one-block step, the flags updateCorners sets for each side and height, the outline built from
 * those flags, where a trail can stand, scooping with a glass bottle and pouring a slime bottle.
 * JUnit makes a new instance per test, so each test starts from its own raining level with a stone
 * floor at y 0 over x and z -3..3.
 */
package com.evretec.broglisbugs.block.custom;

import static com.evretec.broglisbugs.block.custom.SlimeTrailBlock.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evretec.broglisbugs.TestWorld;
import com.evretec.broglisbugs.block.BroglisBugsBlocks;
import com.evretec.broglisbugs.item.BroglisBugsItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class SlimeTrailBlockTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    private final ServerLevel level = TestWorld.floor(true);
    private final SlimeTrailBlock trail = BroglisBugsBlocks.SLIME_TRAIL_BLOCK.get();

    private static Player holding(ServerLevel level, boolean creative, Item item, int count) {
        Player player = new Player(level, creative);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        return player;
    }

    /** Uses what the player holds on a face of the block at pos. */
    private InteractionResult pour(Player player, BlockPos pos, Direction face) {
        // The hit names the clicked block and face, and a trail lands on the cell that face points
        // to; for example, pos (0,0,0) with UP puts it at (0,1,0).
        return player.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, face)));
    }

    private void pour(BlockPos on) {
        // Here on is the floor block. Each call uses a new survival player with one slime bottle
        // and requires CONSUME.
        assertEquals(InteractionResult.CONSUME, pour(holding(level, false, BroglisBugsItems.ITEM_SLIME_BOTTLE.get(), 1), on, Direction.UP));
    }

    private boolean flag(BlockPos pos, BooleanProperty property) {
        return level.getBlockState(pos).m_61143_(property);
    }

    @Test
    void bothEndsLinkAndUnlinkOnTheSameLevelAndAcrossASteps() {
        // The stone at (2,1,0) is a step. Middle (1,1,0) gets a trail to its west at the same
        // height and one to its east on top of the step at (2,2,0).
        level.setBlock(new BlockPos(2, 1, 0), Blocks.STONE.defaultBlockState(), 3);
        BlockPos middle = new BlockPos(1, 1, 0), west = new BlockPos(0, 1, 0), up = new BlockPos(2, 2, 0);
        pour(middle.below());
        pour(west.below());
        pour(up.below());

        // A same-height neighbour sets only the plain flag. The step up sets EAST with EAST_UP on
        // middle, and the upper end sees WEST with WEST_DOWN.
        assertTrue(flag(middle, WEST) && flag(middle, EAST) && flag(middle, EAST_UP) && !flag(middle, EAST_DOWN));
        assertTrue(flag(west, EAST) && flag(up, WEST) && flag(up, WEST_DOWN));

        // Middle's flags are read after each neighbour goes, so removing one end must also clear
        // the flags on the trail that stays.
        level.m_7471_(up, false);
        assertFalse(flag(middle, EAST) || flag(middle, EAST_UP));
        level.m_7471_(west, false);
        assertFalse(flag(middle, WEST));
    }

    @Test
    void eachSideSetsItsPlainFlagWithItsUpOrDownFlag() {
        BooleanProperty[][] flags = {{NORTH, NORTH_UP, NORTH_DOWN}, {EAST, EAST_UP, EAST_DOWN}, {SOUTH, SOUTH_UP, SOUTH_DOWN}, {WEST, WEST_UP, WEST_DOWN}};
        Direction[] sides = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
        BlockPos centre = new BlockPos(0, 5, 0);
        for (int side = 0; side < 4; side++) {
            for (int height = -1; height <= 1; height++) {
                // Each case gets a separate empty level, which shadows the field, so no earlier
                // case's blocks stay behind.
                ServerLevel level = new ServerLevel();
                // A height of -1, 0 or 1 shifts the neighbour cell down, not at all, or up. For
                // example, EAST with height 1 places the trail at (1,6,0) with stone at (1,5,0).
                BlockPos neighbour = centre.relative(sides[side]), placed = height > 0 ? neighbour.above() : height < 0 ? neighbour.below() : neighbour;
                level.setBlock(placed.below(), Blocks.STONE.defaultBlockState(), 2);
                level.setBlock(placed, trail.defaultBlockState(), 2);
                // No block is placed at centre; updateCorners is asked for its links while only
                // that one neighbour is present.
                BlockState linked = trail.updateCorners(level, centre, trail.defaultBlockState());
                for (BooleanProperty[] other : flags) {
                    boolean thisSide = other == flags[side];
                    assertEquals(thisSide, linked.m_61143_(other[0]));
                    assertEquals(thisSide && height > 0, linked.m_61143_(other[1]));
                    assertEquals(thisSide && height < 0, linked.m_61143_(other[2]));
                }
            }
        }
    }

    @Test
    void outlineIsTheCentreWithAPieceForEachLinkedSideAndAWallForEachUpSide() {
        BlockState lone = trail.defaultBlockState();
        // Sizes are in sixteenths through box: an unlinked trail is a 12 by 12 pad one sixteenth
        // high, inset 2 from every edge.
        assertEquals(List.of(box(2, 0, 2, 14, 1, 14)), lone.getShape(level, ORIGIN).toAabbs());

        List<AABB> all = lone.m_61124_(NORTH, true).m_61124_(EAST, true).m_61124_(SOUTH, true).m_61124_(WEST, true)
                .m_61124_(NORTH_UP, true).m_61124_(EAST_UP, true).m_61124_(SOUTH_UP, true).m_61124_(WEST_UP, true)
                .m_61124_(NORTH_DOWN, true).getShape(level, ORIGIN).toAabbs();
        // Each plain side stretches the pad to its edge, and each UP side adds a full-height wall
        // one sixteenth thick on that face. Checking with contains leaves the order and any
        // further pieces open.
        for (AABB piece : List.of(box(2, 0, 0, 14, 1, 14), box(2, 0, 2, 16, 1, 14), box(2, 0, 2, 14, 1, 16), box(0, 0, 2, 14, 1, 14),
                box(2, 0, 0, 14, 16, 1), box(15, 0, 2, 16, 16, 14), box(2, 0, 15, 14, 16, 16), box(0, 0, 2, 1, 16, 14))) {
            assertTrue(all.contains(piece), piece::toString);
        }
        List<AABB> northOnly = lone.m_61124_(NORTH, true).m_61124_(NORTH_DOWN, true).getShape(level, ORIGIN).toAabbs();
        // With only NORTH and NORTH_DOWN set, the list is exactly the pad and the north piece, so
        // a DOWN flag adds no piece of its own.
        assertEquals(List.of(box(2, 0, 2, 14, 1, 14), box(2, 0, 0, 14, 1, 14)), northOnly);
    }

    private static AABB box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    @Test
    void survivesOnAFullBlockOrAHopperAndGoesWithTheBlockBelow() {
        BlockPos onStone = new BlockPos(0, 1, 0);
        // (0,1,0) sits on the floor and (0,5,0) has only air below. A hopper at (1,1,0) holds up a
        // trail at (1,2,0) although it is not a full block.
        assertTrue(trail.defaultBlockState().m_60710_(level, onStone));
        assertFalse(trail.defaultBlockState().m_60710_(level, new BlockPos(0, 5, 0)));
        level.setBlock(new BlockPos(1, 1, 0), Blocks.HOPPER.defaultBlockState(), 3);
        assertTrue(trail.defaultBlockState().m_60710_(level, new BlockPos(1, 2, 0)));

        // The trail is placed over stone and that stone then goes to m_7471_; the trail must turn
        // to air with it.
        level.setBlock(onStone, trail.defaultBlockState(), 3);
        level.m_7471_(onStone.below(), false);
        assertTrue(level.getBlockState(onStone).isAir());
    }

    @Test
    void aGlassBottleScoopsTheTrailIntoASlimeBottle() {
        Item slimeBottle = BroglisBugsItems.ITEM_SLIME_BOTTLE.get();
        // creative, bottles held -> item and count left in hand, slime bottles in the inventory
        Object[][] cases = {{false, 2, Items.GLASS_BOTTLE, 1, 1}, {false, 1, slimeBottle, 1, 0}, {true, 1, Items.GLASS_BOTTLE, 1, 1}};
        for (Object[] c : cases) {
            BlockPos pos = new BlockPos(0, 1, 0);
            // The cases share one level, so the trail is placed again each time because scooping
            // leaves air.
            level.setBlock(pos, trail.defaultBlockState(), 3);
            Player player = holding(level, (boolean) c[0], Items.GLASS_BOTTLE, (int) c[1]);

            assertEquals(InteractionResult.CONSUME, level.getBlockState(pos).use(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP)));

            assertTrue(level.getBlockState(pos).isAir());
            // Sounds pile up across cases, so only the last one played is checked.
            assertSame(SoundEvents.SLIME_SQUISH, level.getPlayedSounds().get(level.getPlayedSounds().size() - 1).sound());
            ItemStack hand = player.getItemInHand(InteractionHand.MAIN_HAND);
            assertTrue(hand.is((Item) c[2]) && hand.getCount() == (int) c[3], hand::toString);
            assertEquals(c[4], (int) player.getInventory().stream().filter(stack -> stack.is(slimeBottle)).count());
        }

        BlockPos pos = new BlockPos(1, 1, 0);
        level.setBlock(pos, trail.defaultBlockState(), 3);
        Player other = holding(level, false, Items.RED_MUSHROOM, 1);
        assertEquals(InteractionResult.PASS, level.getBlockState(pos).use(level, other, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP)));
        assertTrue(level.getBlockState(pos).is(trail));
    }

    @Test
    void aSlimeBottlePlacesALinkedTrailAndGivesTheBottleBack() {
        // An existing trail east of the target checks that pouring links both the new cell and
        // that neighbour.
        level.setBlock(new BlockPos(1, 1, 0), trail.defaultBlockState(), 3);
        Player player = holding(level, false, BroglisBugsItems.ITEM_SLIME_BOTTLE.get(), 1);

        assertEquals(InteractionResult.CONSUME, pour(player, ORIGIN, Direction.UP));

        assertTrue(flag(new BlockPos(0, 1, 0), EAST) && flag(new BlockPos(1, 1, 0), WEST));
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
        assertTrue(player.getInventory().get(0).is(Items.GLASS_BOTTLE));

        Player creative = holding(level, true, BroglisBugsItems.ITEM_SLIME_BOTTLE.get(), 1);
        pour(creative, new BlockPos(0, 0, 2), Direction.UP);
        assertEquals(1, creative.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void noTrailIsPlacedWhereItCannotStand() {
        Player player = holding(level, false, BroglisBugsItems.ITEM_SLIME_BOTTLE.get(), 1);
        // (3,0,0) is the floor's east edge, and its EAST face points to a cell outside the floor
        // with nothing beneath. So nothing may be placed, and the bottle is neither used nor
        // swapped for a glass one.
        BlockPos edge = new BlockPos(3, 0, 0);

        assertEquals(InteractionResult.FAIL, pour(player, edge, Direction.EAST));

        assertTrue(level.getBlockState(edge.m_122029_()).isAir());
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertTrue(player.getInventory().isEmpty());
    }
}
