/*
 * Checks the slug and the snail against a test world: spawn eggs and spawn rules, the slimy flag
 * and the trail it lays, the snail's hiding after a hit, client animation states, saving and
 * loading, breeding, and the pick item, step sound and goals. Bugs are built with at and advanced
 * only by calling tickNonPassenger, so each call is one tick of that bug. The shared level comes
 * from TestWorld.floor(true), where the bugs turn slimy and spawns pass. Tests that need the
 * opposite build TestWorld.floor(false).
 */
package com.evretec.broglisbugs.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evretec.broglisbugs.TestWorld;
import com.evretec.broglisbugs.block.BroglisBugsBlocks;
import com.evretec.broglisbugs.block.custom.SlimeTrailBlock;
import com.evretec.broglisbugs.entity.BroglisBugsEntities;
import com.evretec.broglisbugs.entity.variant.SlugVariant;
import com.evretec.broglisbugs.entity.variant.SnailShellVariant;
import com.evretec.broglisbugs.item.BroglisBugsItems;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FleeSunGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class BugsTest {
    /**
     * JUnit makes a new instance for each test by default, so every test starts with its own fresh
     * level. The count of 80 entities in the spawn-egg test depends on this.
     */
    private final ServerLevel level = TestWorld.floor(true);

    /**
     * Centres the bug on block (x, 1, z). For x = 2 the bug stands at 2.5, so blockPosition reads
     * 2. Tests then compare block positions rather than raw coordinates.
     */
    private static <T extends Mob> T at(Level level, EntityType<T> type, double x, double z) {
        T bug = type.create(level);
        bug.moveTo(x + 0.5, 1, z + 0.5);
        return bug;
    }

    /**
     * The two bugs stand in separate columns, (0,1,0) and (2,1,2), so a trail or block set at one
     * bug's cell never lands on the other's.
     */
    private List<Mob> bugs(Level level) {
        return List.of(at(level, BroglisBugsEntities.ENTITY_SLUG.get(), 0, 0), at(level, BroglisBugsEntities.ENTITY_SNAIL.get(), 2, 2));
    }

    /**
     * The flag the tests treat as slimy: m_7090_ on a slug, isPowered on a snail. Any other Mob
     * fails the cast.
     */
    private static boolean slimy(Mob bug) {
        return bug instanceof EntitySlug slug ? slug.m_7090_() : ((EntitySnail) bug).isPowered();
    }

    @Test
    void aSpawnEggMakesItsBugWithARandomVariantAndSpawnsNeedRain() {
        // Slug and snail variants are different enum types, so none of their values are equal. The
        // set can only reach the sum of both value counts if every variant of each kind appears.
        Set<Object> variants = new HashSet<>();
        for (Item egg : List.of(BroglisBugsItems.ITEM_SLUG.get(), BroglisBugsItems.ITEM_SNAIL.get())) {
            Player player = new Player(level, true);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(egg));
            // The variant check counts on 40 uses per egg to show every variant at least once.
            for (int i = 0; i < 40; i++) {
                player.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(1, 0, 1), Direction.UP)));
            }
        }
        // 2 eggs times 40 uses each gives 80. Every use of the one-item stack must spawn a bug.
        assertEquals(80, level.getEntities().size());
        for (var bug : level.getEntities()) {
            // Each use hits the top face of block (1,0,1), so each bug appears in the block above
            // it.
            assertEquals(new BlockPos(1, 1, 1), bug.blockPosition());
            variants.add(bug instanceof EntitySlug slug ? slug.getVariant() : ((EntitySnail) bug).getShellVariant());
        }
        assertEquals(SlugVariant.values().length + SnailShellVariant.values().length, variants.size());

        ServerLevel dry = TestWorld.floor(false);
        for (EntityType<?> type : List.of(BroglisBugsEntities.ENTITY_SLUG.get(), BroglisBugsEntities.ENTITY_SNAIL.get())) {
            // The same spot that passes at y 1 in the shared level must fail in the dry world and
            // fail 4 blocks higher.
            assertTrue(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, new BlockPos(0, 1, 0), RandomSource.create()));
            assertFalse(SpawnPlacements.checkSpawnRules(type, dry, MobSpawnType.NATURAL, new BlockPos(0, 1, 0), RandomSource.create()));
            assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, new BlockPos(0, 5, 0), RandomSource.create()));
        }
    }

    @Test
    void inRainABugTurnsSlimyAndLaysATrailFromTheNextTick() {
        for (Mob bug : bugs(level)) {
            BlockPos pos = bug.blockPosition();
            // The first tick sets the flag but lays nothing. The second tick is the first to place
            // the trail at the bug's own cell.
            level.tickNonPassenger(bug);
            assertTrue(slimy(bug));
            assertTrue(level.getBlockState(pos).isAir(), "the first tick reads the flag of the tick before");
            level.tickNonPassenger(bug);
            assertTrue(level.getBlockState(pos).is(BroglisBugsBlocks.SLIME_TRAIL_BLOCK.get()));
            assertTrue(level.sentToClients().contains(pos), "clients are sent the trail");

            // the last piece one block up and east links to the piece before at once
            level.setBlock(pos.relative(Direction.EAST), Blocks.STONE.defaultBlockState(), 3);
            // The stone east of the trail holds up the bug's new cell, one block up and east. The
            // bug is already slimy, so the very next tick lays a piece there.
            bug.moveTo(bug.getX() + 1, bug.getY() + 1, bug.getZ());
            level.tickNonPassenger(bug);
            // The old piece must gain EAST_UP and the new piece WEST_DOWN on the same tick.
            assertTrue(level.getBlockState(pos).m_61143_(SlimeTrailBlock.EAST_UP) && level.getBlockState(pos.relative(Direction.EAST).above()).m_61143_(SlimeTrailBlock.WEST_DOWN));
        }
    }

    @Test
    void noTrailOutOfRainOverAirOrInPlaceOfABlock() {
        ServerLevel dry = TestWorld.floor(false);
        for (Mob bug : bugs(dry)) {
            // Two ticks, which in the shared level would lay a trail, leave the bug dry and its
            // cell empty here.
            dry.tickNonPassenger(bug);
            dry.tickNonPassenger(bug);
            assertFalse(slimy(bug));
            assertTrue(dry.getBlockState(bug.blockPosition()).isAir());
        }
        for (Mob bug : bugs(level)) {
            // Water fills the bug's own cell, and the trail must not replace it.
            level.setBlock(bug.blockPosition(), Blocks.WATER.defaultBlockState(), 3);
            level.tickNonPassenger(bug);
            level.tickNonPassenger(bug);
            assertTrue(level.getBlockState(bug.blockPosition()).is(Blocks.WATER));
            // At y 5 the bug has air beneath it. It stays slimy, yet no piece is placed.
            bug.moveTo(bug.getX(), 5, bug.getZ());
            level.tickNonPassenger(bug);
            assertTrue(slimy(bug) && level.getBlockState(bug.blockPosition()).isAir());
        }
    }

    @Test
    void aHitSnailHidesRefusesHitsAndComesOutAfter80Ticks() {
        EntitySnail snail = at(level, BroglisBugsEntities.ENTITY_SNAIL.get(), 0, 0);
        DamageSource hit = new DamageSource("test");

        // The first hit lands and costs 1 health, leaving 2.0. From then on the snail hides and
        // cannot move.
        assertTrue(snail.hurt(hit, 1.0F));
        assertTrue(snail.isHiding() && snail.isImmobile());
        assertEquals(2.0F, snail.getHealth());
        // A hit while hiding returns false and leaves health untouched.
        assertFalse(snail.hurt(hit, 1.0F));
        assertEquals(2.0F, snail.getHealth());

        // After the hit's tick count reaches 80 the snail still hides. The 81st tick brings it out
        // and lets it move again.
        for (int tick = 1; tick <= 80; tick++) {
            level.tickNonPassenger(snail);
        }
        assertTrue(snail.isHiding());
        level.tickNonPassenger(snail);
        assertFalse(snail.isHiding() || snail.isImmobile());

        // Zero health makes the snail immobile again, even though it no longer hides.
        snail.setHealth(0.0F);
        assertTrue(snail.isImmobile());
    }

    @Test
    void onTheClientTheAnimationStatesFollowHidingWaterAndStillness() {
        // A client-side level, where only the animation states are checked, not world changes.
        Level client = new Level(true);
        EntitySnail snail = at(client, BroglisBugsEntities.ENTITY_SNAIL.get(), 0, 0);
        EntitySlug slug = at(client, BroglisBugsEntities.ENTITY_SLUG.get(), 0, 0);
        client.tickNonPassenger(snail);
        client.tickNonPassenger(slug);
        assertTrue(snail.idleAnimationState.isStarted() && slug.idleAnimationState.isStarted());
        assertFalse(snail.hidingAnimationState.isStarted() || snail.swimAnimationState.isStarted() || slug.swimAnimationState.isStarted());

        snail.hurt(new DamageSource("test"), 1.0F);
        // Water at (0,1,0), the cell both bugs share, makes both swim. The earlier hit makes the
        // snail hide, and the idle state stops for both.
        client.setBlock(new BlockPos(0, 1, 0), Blocks.WATER.defaultBlockState(), 3);
        client.tickNonPassenger(snail);
        client.tickNonPassenger(slug);
        assertTrue(snail.hidingAnimationState.isStarted() && snail.swimAnimationState.isStarted() && slug.swimAnimationState.isStarted());
        assertFalse(snail.idleAnimationState.isStarted() || slug.idleAnimationState.isStarted());
    }

    @Test
    void variantSlimyAndHidingAreSavedAndLoaded() {
        for (Mob bug : bugs(level)) {
            // m_6518_ is called with only the level and spawn type set. The tick that follows
            // makes the bug slimy in the shared level, so the saved tag carries a true flag.
            bug.m_6518_(level, null, MobSpawnType.NATURAL, null, null);
            level.tickNonPassenger(bug);
            if (bug instanceof EntitySnail snail) {
                snail.hurt(new DamageSource("test"), 1.0F);
            }
            // The tag is loaded into a fresh instance of the same type. Every checked value must
            // therefore come from the tag, not from the bug it was saved from.
            CompoundTag saved = bug.saveWithoutId(new CompoundTag());
            Mob loaded = (Mob) bug.getType().create(level);
            loaded.load(saved);
            assertTrue(slimy(loaded));
            if (loaded instanceof EntitySnail snail) {
                assertSame(((EntitySnail) bug).getShellVariant(), snail.getShellVariant());
                assertTrue(snail.isHiding());
            } else {
                assertSame(((EntitySlug) bug).getVariant(), ((EntitySlug) loaded).getVariant());
            }
        }
    }

    @Test
    void missingKeysReadAsDefaultsAndIdsWrap() {
        EntitySlug slug = at(level, BroglisBugsEntities.ENTITY_SLUG.get(), 0, 0);
        EntitySnail snail = at(level, BroglisBugsEntities.ENTITY_SNAIL.get(), 0, 0);
        // An empty tag must give BLACK, PLAIN and every flag false.
        slug.load(new CompoundTag());
        snail.load(new CompoundTag());
        assertSame(SlugVariant.BLACK, slug.getVariant());
        assertSame(SnailShellVariant.PLAIN, snail.getShellVariant());
        assertFalse(slug.m_7090_() || snail.isPowered() || snail.isHiding());

        CompoundTag tag = new CompoundTag();
        // Out-of-range ids, 257 and -1, must still map to a variant: BROWN for the slug, YELLOW
        // for the snail.
        tag.putInt("Variant", 257);
        tag.putInt("Shell_Variant", -1);
        slug.load(tag);
        snail.load(tag);
        assertSame(SlugVariant.BROWN, slug.getVariant());
        assertSame(SnailShellVariant.YELLOW, snail.getShellVariant());
        // Changing only "Variant" changes the slug, so the slug reads that key.
        tag.putInt("Variant", 5);
        slug.load(tag);
        assertSame(SlugVariant.YELLOW, slug.getVariant());
    }

    @Test
    void onlyTheirFoodBreedsThemAndTheOffspringIsOfTheirKind() {
        EntitySlug slug = at(level, BroglisBugsEntities.ENTITY_SLUG.get(), 0, 0);
        EntitySnail snail = at(level, BroglisBugsEntities.ENTITY_SNAIL.get(), 0, 0);
        // The glass bottle checks that something neither bug eats is refused. The two mushroom
        // blocks check that each bug takes only its own extra food.
        for (Item item : List.of(Items.BROWN_MUSHROOM, Items.RED_MUSHROOM, Items.RED_MUSHROOM_BLOCK, Items.GLASS_BOTTLE)) {
            ItemStack stack = new ItemStack(item);
            assertEquals(item == Items.RED_MUSHROOM || item == Items.RED_MUSHROOM_BLOCK, slug.m_6898_(stack), item::toString);
            assertEquals(item == Items.RED_MUSHROOM || item == Items.BROWN_MUSHROOM, snail.m_6898_(stack), item::toString);
        }

        Set<Object> variants = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            // 40 offspring of each kind must cover every variant, as the spawn-egg test does. Each
            // child must also be of its parent's type.
            EntitySlug slugBaby = (EntitySlug) slug.m_142606_(level, slug);
            EntitySnail snailBaby = (EntitySnail) snail.m_142606_(level, snail);
            assertSame(BroglisBugsEntities.ENTITY_SLUG.get(), slugBaby.getType());
            assertSame(BroglisBugsEntities.ENTITY_SNAIL.get(), snailBaby.getType());
            variants.add(slugBaby.getVariant());
            variants.add(snailBaby.getShellVariant());
        }
        assertEquals(SlugVariant.values().length + SnailShellVariant.values().length, variants.size());
    }

    @Test
    void pickBlockStepSoundAndGoalsAreWhatTheHostAsksFor() {
        EntitySlug slug = at(level, BroglisBugsEntities.ENTITY_SLUG.get(), 0, 0);
        EntitySnail snail = at(level, BroglisBugsEntities.ENTITY_SNAIL.get(), 0, 0);
        // The picked item is the bug's own spawn egg.
        assertTrue(slug.getPickedResult(null).is(BroglisBugsItems.ITEM_SLUG.get()));
        assertTrue(snail.getPickedResult(null).is(BroglisBugsItems.ITEM_SNAIL.get()));

        // Both step sounds go to the shared level. Only two may be played, one from each call,
        // each a SLIME_SQUISH at volume 0.05.
        slug.m_7355_(BlockPos.containing(0, 0, 0), Blocks.STONE.defaultBlockState());
        snail.playStepSound(BlockPos.containing(0, 0, 0), Blocks.STONE.defaultBlockState());
        for (Level.PlayedSound sound : level.getPlayedSounds()) {
            assertSame(SoundEvents.SLIME_SQUISH, sound.sound());
            assertEquals(0.05F, sound.volume());
        }
        assertEquals(2, level.getPlayedSounds().size());

        List<Class<?>> order = List.of(FloatGoal.class, FleeSunGoal.class, BreedGoal.class, TemptGoal.class,
                WaterAvoidingRandomStrollGoal.class, LookAtPlayerGoal.class, RandomLookAroundGoal.class);
        for (Mob bug : List.of(slug, snail)) {
            List<WrappedGoal> goals = bug.goalSelector.getAvailableGoals();
            assertEquals(order, goals.stream().map(goal -> goal.getGoal().getClass()).toList());
            // FleeSunGoal and BreedGoal share priority 1. Index 3 is the TemptGoal, and it must be
            // tempted by a red mushroom.
            assertEquals(List.of(0, 1, 1, 2, 3, 4, 5), goals.stream().map(WrappedGoal::getPriority).toList());
            assertTrue(((TemptGoal) goals.get(3).getGoal()).items.test(new ItemStack(Items.RED_MUSHROOM)));
        }
    }
}
