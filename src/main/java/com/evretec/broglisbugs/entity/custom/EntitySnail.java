/*
 * A small animal mob that eats mushrooms, spawns only in rain, gets a random shell variant and
 * hides in its shell after taking damage. Three synced data values (shell variant, slimy, hiding)
 * are defined in defineSynchedData, changed on the server, saved and loaded through NBT tags and
 * read on the client, where tick drives the idle, swim and hiding animations. hurt starts hiding,
 * tick counts it down, and isImmobile keeps the snail still in between. While it is raining the
 * snail is slimy and leaves slime trail blocks where it stands.
 */
package com.evretec.broglisbugs.entity.custom;

import com.evretec.broglisbugs.block.BroglisBugsBlocks;
import com.evretec.broglisbugs.entity.BroglisBugsEntities;
import com.evretec.broglisbugs.entity.variant.SnailShellVariant;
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
import net.minecraft.world.damagesource.DamageSource;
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

public class EntitySnail extends Animal implements PowerableMob
{
	//Animations
	public final AnimationState idleAnimationState = new AnimationState();
	/**
	 * Like the idle state, these are only started and stopped on the client side of tick.
	 */
	public final AnimationState swimAnimationState = new AnimationState();
	public final AnimationState hidingAnimationState = new AnimationState();

	//Synced Data
	private static final EntityDataAccessor<Integer> DATA_ID_SHELL_TYPE_VARIANT = SynchedEntityData.defineId(EntitySnail.class, EntityDataSerializers.INT);
	/**
	 * Follows the weather each tick; it gates slime trail placement and is reported through
	 * isPowered.
	 */
	private static final EntityDataAccessor<Boolean> DATA_IS_SLIMY = SynchedEntityData.defineId(EntitySnail.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Set by hurt and cleared by tick after the hiding count runs out.
	 */
	private static final EntityDataAccessor<Boolean> DATA_IS_HIDING = SynchedEntityData.defineId(EntitySnail.class, EntityDataSerializers.BOOLEAN);

	//Food Items
	private static final Ingredient FOOD_ITEMS = Ingredient.of(Items.BROWN_MUSHROOM, Items.RED_MUSHROOM);

	//Builds Attributes
	public static AttributeSupplier.Builder createAttributes()
	{
		// Three health points and a slow walk; CommonModEvents builds this set for the snail
		// entity type.
		return Mob.createMobAttributes()
			.add(Attributes.MAX_HEALTH, 3)
			.add(Attributes.MOVEMENT_SPEED, 0.15F);
	}

	//Variables
	private int hidingTicks;


	//Constructor
	public EntitySnail(EntityType<? extends Animal> entityType, Level level)
	{
		super(entityType, level);
	}

	//Ai Goals
	@Override
	protected void registerGoals()
	{
		// A lower number means higher priority; flee-sun and breeding share priority 1.
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new FleeSunGoal(this, 1.0f));
		this.goalSelector.addGoal(1, new BreedGoal(this, 1.0f));
		// The false argument means sudden player movement does not scare the snail off while it
		// follows mushrooms.
		this.goalSelector.addGoal(2, new TemptGoal(this, 1.25f, FOOD_ITEMS, false));
		this.goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 1.0f));
		this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 1.0f));
		this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
	}

	//Items that can be used for breeding
	@Override
	public boolean isFood(ItemStack stack)
	{
		return FOOD_ITEMS.test(stack);
	}

	//Breeding stuff
	@Nullable
	@Override
	public EntitySnail getBreedOffspring(ServerLevel level, AgeableMob mob)
	{
		EntitySnail baby = BroglisBugsEntities.ENTITY_SNAIL.get().create(level);
		// The baby's shell is picked at random, not taken from either parent.
		baby.setShellVariant(Util.getRandom(SnailShellVariant.values(), this.random));
		return baby;
	}

	//Returns the item for the creative menu
	@Override
	public ItemStack getPickedResult(HitResult target)
	{
		return BroglisBugsItems.ITEM_SNAIL.get().getDefaultInstance();
	}

	//Plays the step sound
	@Override
	protected void playStepSound(BlockPos pos, BlockState block)
	{
		this.playSound(SoundEvents.SLIME_SQUISH, 0.05F, 1.0F);
	}

	@Override
	public void tick() {
		if (this.level().isClientSide()) {
			// animateWhen starts an animation when its condition turns true and stops it when the
			// condition turns false, so idle plays only on land while standing still.
			this.idleAnimationState.animateWhen(!this.isInWater() && !this.walkAnimation.isMoving(), this.tickCount);
			this.swimAnimationState.animateWhen(this.isInWater(), this.tickCount);
			this.hidingAnimationState.animateWhen(this.isHiding(), this.tickCount);
		}

		// Uses the slimy flag from the previous tick, since it is updated below; a trail is only
		// placed in an air block above a sturdy top face.
		if (this.entityData.get(DATA_IS_SLIMY) &&
				this.level().getBlockState(this.blockPosition()).isAir() &&
				this.level().getBlockState(this.blockPosition().below()).isFaceSturdy(this.level(), this.blockPosition().below(), Direction.UP)) {

			// Set the block state of the slime trail at the snail's position
			this.level().setBlock(this.blockPosition(), BroglisBugsBlocks.SLIME_TRAIL_BLOCK.get().defaultBlockState(), 3);
		}

		// Hurt resets the count to 0, so hiding ends on the 81st tick, when the count first passes
		// 80.
		if (isHiding()) {
			hidingTicks++;
			if (hidingTicks > 80) {
				this.getEntityData().set(DATA_IS_HIDING, false);
			}
		}

		// Rain alone decides the slimy state; it is rewritten every tick.
		if (this.level().isRaining()) {
			this.entityData.set(DATA_IS_SLIMY, true);
		} else {
			this.entityData.set(DATA_IS_SLIMY, false);
		}

		super.tick();
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		// Missing keys read as 0 or false, so a tag without them loads as PLAIN, dry and not
		// hiding.
		this.entityData.set(DATA_ID_SHELL_TYPE_VARIANT, tag.getInt("Shell_Variant"));
		this.entityData.set(DATA_IS_SLIMY, tag.getBoolean("Slimy"));
		this.entityData.set(DATA_IS_HIDING, tag.getBoolean("Hiding"));
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("Shell_Variant", this.getShellTypeVariant());
		// The flags are written only when true, which loads back the same, since an absent key
		// reads as false.
		if (this.entityData.get(DATA_IS_SLIMY)) {
			tag.putBoolean("Slimy", true);
		}
		if (this.entityData.get(DATA_IS_HIDING)) {
			tag.putBoolean("Hiding", true);
		}
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		// Every value must be defined here before anything sets it; shell id 0 maps to PLAIN.
		this.entityData.define(DATA_ID_SHELL_TYPE_VARIANT, 0);
		this.entityData.define(DATA_IS_SLIMY, false);
		this.entityData.define(DATA_IS_HIDING, false);
	}

	//------------Custom------------------Custom-----------------Custom-----------------Custom-----------------Custom------------

	//Shell Variant
	public SnailShellVariant getShellVariant() {
		// The stored id is masked to 0..255 and then wrapped by byId, for example 6 gives 6 % 4 =
		// 2, REDDISH.
		return SnailShellVariant.byId(this.getShellTypeVariant() & 255);
	}

	private int getShellTypeVariant() {
		return this.entityData.get(DATA_ID_SHELL_TYPE_VARIANT);
	}

	private void setShellVariant(SnailShellVariant variant) {
		this.entityData.set(DATA_ID_SHELL_TYPE_VARIANT, variant.getId() & 255);
	}

	//Is Hiding Stuff
	//Hide if damage taken

	@Override
	public boolean hurt(DamageSource damageSource, float amount) {
		// While hiding, or when invulnerable to the source, damage is refused; otherwise the hit
		// starts hiding and resets the count before the damage is applied.
		if (!this.isInvulnerableTo(damageSource) && !isHiding()) {
			this.entityData.set(DATA_IS_HIDING, true);
			hidingTicks = 0;
			return super.hurt(damageSource, amount);
		} else {
			return false;
		}
	}

	@Override
	protected boolean isImmobile() {
		// Returning true while hiding keeps the snail in place until tick clears the flag.
		return this.isDeadOrDying() || this.isHiding();
	}

	@Override
	public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor serverLevelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag tag) {
		// Set before the superclass call, so every naturally spawned snail gets a random shell.
		this.setShellVariant(Util.getRandom(SnailShellVariant.values(), this.random));
		return super.finalizeSpawn(serverLevelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, tag);
	}

	public static boolean canSpawn(EntityType<EntitySnail> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos blockPos, RandomSource randomSource) {
		// Needs the normal animal spawn rules and rain in the level at that moment.
		return checkAnimalSpawnRules(entityType, serverLevelAccessor, spawnType, blockPos, randomSource) && serverLevelAccessor.getLevelData().isRaining();
	}

	//Helper Stuff
	@Override
	public boolean isPowered() {
		// Exposes the slimy flag through PowerableMob.
		return this.entityData.get(DATA_IS_SLIMY);
	}

	public boolean isHiding() {
		return this.entityData.get(DATA_IS_HIDING);
	}
}
