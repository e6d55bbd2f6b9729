/*
 * A slug mob that breeds and responds to two items through both its tempt goal and m_6898_. Two
 * synced values back it: a variant id, chosen at random on spawn and for each offspring, and a
 * slimy flag. Each tick copies the slimy flag from the level's m_46471_(), and m_7090_ returns it
 * to the slime render layer. While the flag is set, each tick places the slime trail block's
 * default state at the slug's position, if that block passes m_60795_() and the block below passes
 * m_60783_ for its upper face. Both values are saved and loaded under the Variant and Slimy tags.
 */
package com.evretec.broglisbugs.entity.custom;

import com.evretec.broglisbugs.block.BroglisBugsBlocks;
import com.evretec.broglisbugs.entity.BroglisBugsEntities;
import com.evretec.broglisbugs.entity.variant.SlugVariant;
import com.evretec.broglisbugs.item.BroglisBugsItems;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FleeSunGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public class EntitySlug extends Animal implements PowerableMob {
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState swimAnimationState = new AnimationState();
    /**
     * Static, so one key serves the whole class and all its instances; m_8097_ gives it its
     * default of 0 before any read.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT =
            SynchedEntityData.m_135353_(EntitySlug.class,
                    EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_IS_SLIMY =
            SynchedEntityData.m_135353_(EntitySlug.class,
                    EntityDataSerializers.f_135035_);
    /**
     * The same two items drive both the tempt goal and m_6898_, so changing this list changes both
     * at once.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(
            Items.f_41953_, Items.f_42023_);

    public EntitySlug(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 3.0D).m_22268_(
                Attributes.f_22279_, 0.15f);
    }

    /**
     * Goals with lower priority numbers take precedence; fleeing the sun and breeding share
     * priority 1.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new FleeSunGoal(this, 1.0));
        this.f_21345_.m_25352_(1, new BreedGoal(this, 1.0f));
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.25f, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0f));
        this.f_21345_.m_25352_(4,
                new LookAtPlayerGoal(this, Player.class, 1.0f));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    public boolean m_6898_(ItemStack itemStack) {
        return EntitySlug.FOOD_ITEMS.test(itemStack);
    }


    @Nullable
    public EntitySlug getBreedOffspring(ServerLevel level,
            AgeableMob mob) {
        EntitySlug baby = BroglisBugsEntities.ENTITY_SLUG.get().m_20615_(level);
        // The child's variant is drawn at random from all SlugVariant values using this parent's
        // random source, so neither parent's variant affects it.
        baby.setVariant(Util.m_214670_(SlugVariant.values(), this.f_19796_));
        return baby;
    }

    public ItemStack getPickedResult(HitResult target) {
        return BroglisBugsItems.ITEM_SLUG.get().m_7968_();
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12388_, 0.05F, 1.0F);
    }

    public void m_8119_() {

        if (this.m_9236_().f_46443_) {
            // The two conditions differ on m_20072_(), so the idle and swim states are never both
            // given true in the same tick.
            this.idleAnimationState.m_246184_(
                    !this.m_20072_() && !this.f_267362_.m_267780_(),
                    this.f_19797_);
            this.swimAnimationState.m_246184_(this.m_20072_(),
                    this.f_19797_);
        }
        // This reads the flag left from the previous tick, before the update below overwrites it,
        // so the trail follows the flag one tick late.
        if (this.f_19804_.m_135370_(
                DATA_IS_SLIMY)) {
            if (this.m_9236_().m_8055_(this.m_20183_()).m_60795_()) {
                if (this.m_9236_().m_8055_(this.m_20183_().m_7495_()).m_60783_(this.m_9236_(),
                        this.m_20183_().m_7495_(), Direction.UP)) {
                    this.m_9236_().m_7731_(this.m_20183_(),
                            BroglisBugsBlocks.SLIME_TRAIL_BLOCK.get().m_49966_(),
                            3);
                }
            }
        }
        // The flag is recomputed every tick, so a value loaded from the tag lasts only for the
        // trail check of the next tick.
        if (this.m_9236_().m_46471_()) {
            this.f_19804_.m_135381_(DATA_IS_SLIMY,
                    true);
        } else {
            this.f_19804_.m_135381_(DATA_IS_SLIMY,
                    false);
        }
        super.m_8119_();
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The raw int is stored without the 255 mask that setVariant applies; getVariant masks it
        // on read instead.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, tag.m_128451_("Variant"));
        this.f_19804_.m_135381_(DATA_IS_SLIMY, tag.m_128471_("Slimy"));
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Variant", this.getTypeVariant());
        // Slimy is written only while the flag is set, so a slug saved without it loads whatever
        // m_128471_ gives for the missing key.
        if (this.f_19804_.m_135370_(
                DATA_IS_SLIMY)) {
            tag.m_128379_("Slimy", true);
        }
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
        this.f_19804_.m_135372_(DATA_IS_SLIMY, false);
    }

    public SlugVariant getVariant() {
        // Only the low eight bits reach byId; e.g. a stored 257 is looked up as 1.
        return SlugVariant.byId(this.getTypeVariant() & 255);
    }

    private int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    private void setVariant(SlugVariant variant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT,
                variant.getId() & 255);
    }

    public SpawnGroupData m_6518_(
            ServerLevelAccessor serverLevelAccessor,
            DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType,
            @javax.annotation.Nullable SpawnGroupData spawnGroupData,
            @javax.annotation.Nullable CompoundTag tag) {
        // Every spawn through this path gets a random variant before the parent's m_6518_ runs.
        this.setVariant(Util.m_214670_(SlugVariant.values(), this.f_19796_));

        return super.m_6518_(serverLevelAccessor, difficultyInstance, mobSpawnType,
                spawnGroupData, tag);
    }

    public static boolean canSpawn(EntityType<EntitySlug> entityType,
            ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType,
            BlockPos blockPos, RandomSource randomSource) {
        // Both the base check m_218104_ and the level data's m_6533_() must pass; either failing
        // blocks the spawn.
        return m_218104_(entityType, serverLevelAccessor, spawnType, blockPos,
                randomSource) && serverLevelAccessor.m_6106_().m_6533_();
    }

    /**
     * The slime render layer draws only while this returns true, so the overlay follows the same
     * flag as the trail.
     */
    public boolean m_7090_() {
        return this.f_19804_.m_135370_(
                DATA_IS_SLIMY);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level,
            AgeableMob mob) {
        // Delegates so that breeding goes through getBreedOffspring and its random variant.
        return this.getBreedOffspring(level, mob);
    }
}
