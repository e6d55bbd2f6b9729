/*
 * Loads the mod for the client and prints each registered block, item, entity type, tab and
 * renderer. It then walks a slug and a snail for 20 ticks over a raining stone floor and prints
 * the trail cells. Next a player scoops one cell into a bottle and pours it elsewhere, the floor
 * under the far end goes to m_7471_, and the trail is printed again. The loader's renderer map
 * serves both the first printout and the texture lookups at the end.
 */
package host;

import com.evretec.broglisbugs.block.BroglisBugsBlocks;
import com.evretec.broglisbugs.block.custom.SlimeTrailBlock;
import com.evretec.broglisbugs.entity.BroglisBugsEntities;
import com.evretec.broglisbugs.entity.custom.EntitySlug;
import com.evretec.broglisbugs.entity.custom.EntitySnail;
import com.evretec.broglisbugs.item.BroglisBugsItems;
import com.evretec.broglisbugs.tab.BroglisBugsTabs;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host's part: loads the mod for the client through the stand-in, prints what it
 * registered, then lets a slug and a snail crawl through a raining level and prints their trail.
 */
public class RunMod {
    public static void main(String[] args) {
        // Everything below reads registry objects, and their get() throws before loading, as
        // LoadingTest checks, so this call must come first. The loader is kept for its renderer
        // map.
        ModLoader loader = ModLoader.load(Dist.CLIENT);
        System.out.println("Loaded " + loader.getModId() + " for " + Dist.CLIENT);
        SlimeTrailBlock trail = BroglisBugsBlocks.SLIME_TRAIL_BLOCK.get();
        System.out.println("Block: " + ForgeRegistries.BLOCKS.getKey(trail) + " \"" + trail.getName().getString() + "\"");
        for (var item : List.of(BroglisBugsItems.ITEM_SLUG, BroglisBugsItems.ITEM_SNAIL, BroglisBugsItems.ITEM_SLIME_BOTTLE)) {
            System.out.println("Item: " + item.getId() + " \"" + item.get().getDescription().getString() + "\"");
        }
        for (var type : List.of(BroglisBugsEntities.ENTITY_SLUG, BroglisBugsEntities.ENTITY_SNAIL)) {
            System.out.println("Entity type: " + type.getId() + " \"" + type.get().getDescription().getString() + "\" " + type.get().getCategory());
        }
        var tab = BroglisBugsTabs.BROGLIS_BUGS_TAB.get();
        System.out.println("Tab: " + BroglisBugsTabs.BROGLIS_BUGS_TAB.getId() + " \"" + tab.getDisplayName().getString()
                + "\", icon " + tab.getIconItem() + ", items " + tab.getDisplayItems());
        Map<EntityType<?>, EntityRenderer<?>> renderers = loader.getRenderers();
        renderers.forEach((type, renderer) -> System.out.println("Renderer: " + type + " -> " + renderer.getClass().getSimpleName()));

        ServerLevel level = new ServerLevel();
        level.getLevelData().setRaining(true);
        // Stone covers x -1..6 and z -1..3 at y 0, which are the same columns printTrail scans at
        // y 1 and 2.
        for (int x = -1; x <= 6; x++) {
            for (int z = -1; z <= 3; z++) {
                level.setBlock(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState(), 3);
            }
        }
        // A single raised block on the snail's row (z 2, x 4) forms a step; the loop below lifts
        // the snail to y 2 to stand on it.
        level.setBlock(new BlockPos(4, 1, 2), Blocks.STONE.defaultBlockState(), 3);
        System.out.println("Raining: " + level.isRaining());

        EntitySlug slug = spawn(level, BroglisBugsEntities.ENTITY_SLUG.get(), new BlockPos(0, 1, 0));
        EntitySnail snail = spawn(level, BroglisBugsEntities.ENTITY_SNAIL.get(), new BlockPos(0, 1, 2));
        System.out.println("Slug variant " + slug.getVariant() + ", snail shell " + snail.getShellVariant());
        for (int tick = 0; tick < 20; tick++) {
            // Each bug is ticked where it is and only then moved, so a tick sees the position set
            // in the previous round. x starts at 0.5, grows by 0.25 per round and reaches the 5.5
            // cap on round 20, which is block x 5.
            for (Mob bug : List.<Mob>of(slug, snail)) {
                level.tickNonPassenger(bug);
                // The condition groups as (x >= 3.75 && bug is the snail), so the slug stays at y
                // 1. The snail's x before the move is 3.75 on round 13, so from then on it moves
                // at y 2: first to x 4.0, on top of the step, then beyond it.
                double y = bug.getX() >= 3.75 && bug == snail ? 2 : 1;
                bug.setPos(Math.min(bug.getX() + 0.25, 5.5), y, bug.getZ());
            }
        }
        System.out.println("Slug slimy " + slug.m_7090_() + " at " + slug.blockPosition() + ", snail slimy " + snail.isPowered() + " at " + snail.blockPosition());
        printTrail(level, "Trail after crawling:");

        Player player = new Player(level, false);
        // Holding two glass bottles means scooping leaves one in hand and puts the slime bottle in
        // the inventory, as the first scooping case in SlimeTrailBlockTest shows.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.GLASS_BOTTLE, 2));
        BlockPos scooped = new BlockPos(2, 1, 0);
        level.getBlockState(scooped).use(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(scooped, Direction.UP));
        System.out.println("Bottled the trail at " + scooped + ": hand " + player.getItemInHand(InteractionHand.MAIN_HAND) + ", inventory " + player.getInventory());
        // Moves the slime bottle from inventory slot 0 into the hand, replacing the glass bottle
        // still held there.
        player.setItemInHand(InteractionHand.MAIN_HAND, player.getInventory().remove(0));
        BlockPos floor = new BlockPos(2, 0, 1);
        // Using the bottle on the top face of (2,0,1) puts a trail at (2,1,1), beside the slug's
        // row, and sends the empty bottle back to the inventory.
        player.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(floor, Direction.UP)));
        System.out.println("Poured it on " + floor + ": hand " + player.getItemInHand(InteractionHand.MAIN_HAND) + ", inventory " + player.getInventory());
        BlockPos end = new BlockPos(5, 1, 0);
        // end.below() is the floor block (5,0,0); the next line reports whether the trail cell
        // above it now reads as air.
        level.m_7471_(end.below(), false);
        System.out.println("Took away the floor under " + end + ": trail there gone " + level.getBlockState(end).isAir());
        printTrail(level, "Trail after bottling, pouring and losing its floor:");

        // The name is set before textures are printed because the slug renderer checks the name
        // before the variant; "Slugma" matches a named texture whatever the variant.
        slug.setCustomName(net.minecraft.network.chat.Component.literal("Slugma"));
        for (Entity bug : List.<Entity>of(slug, snail)) {
            System.out.println("Texture of " + bug.getName().getString() + ": " + texture(renderers, bug));
        }
    }

    /**
     * Spawn rules are only checked and reported. The bug is created, centred on pos and added
     * whatever they return.
     */
    private static <T extends Mob> T spawn(ServerLevel level, EntityType<T> type, BlockPos pos) {
        boolean allowed = SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, RandomSource.create());
        T bug = type.create(level);
        bug.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        bug.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
        level.addFreshEntity(bug);
        System.out.println("Spawned " + type + " at " + pos + " (spawn rules allow it: " + allowed + ")");
        return bug;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> Object texture(Map<EntityType<?>, EntityRenderer<?>> renderers, T bug) {
        // The unchecked cast lets a renderer stored under a wildcard type accept the concrete bug.
        return ((EntityRenderer<T>) renderers.get(bug.getType())).m_5478_(bug);
    }

    private static void printTrail(ServerLevel level, String title) {
        System.out.println(title);
        // Rows go north, east, south, west, each as plain, up, down, and this fixes the order of
        // names on a printed line.
        BooleanProperty[][] sides = {
                {SlimeTrailBlock.NORTH, SlimeTrailBlock.NORTH_UP, SlimeTrailBlock.NORTH_DOWN},
                {SlimeTrailBlock.EAST, SlimeTrailBlock.EAST_UP, SlimeTrailBlock.EAST_DOWN},
                {SlimeTrailBlock.SOUTH, SlimeTrailBlock.SOUTH_UP, SlimeTrailBlock.SOUTH_DOWN},
                {SlimeTrailBlock.WEST, SlimeTrailBlock.WEST_UP, SlimeTrailBlock.WEST_DOWN}};
        for (int y = 1; y <= 2; y++) {
            for (int z = -1; z <= 3; z++) {
                for (int x = -1; x <= 6; x++) {
                    BlockState state = level.getBlockState(new BlockPos(x, y, z));
                    if (state.is(BroglisBugsBlocks.SLIME_TRAIL_BLOCK.get())) {
                        StringBuilder links = new StringBuilder();
                        for (BooleanProperty[] side : sides) {
                            for (BooleanProperty flag : side) {
                                if (state.m_61143_(flag)) {
                                    links.append(' ').append(flag.getName());
                                }
                            }
                        }
                        // A trail with no flag set prints " none" rather than an empty list.
                        System.out.println("  trail at " + new BlockPos(x, y, z) + " links:" + (links.length() == 0 ? " none" : links));
                    }
                }
            }
        }
    }
}
