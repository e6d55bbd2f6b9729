package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

/**
 * Stand-in of the host (Minecraft 1.20.1): the base of every entity, with its level, position,
 * tick counter, random, synched data, name, save and load; no physics. Callbacks the mod overrides
 * under either name: the host calls the runtime (m_) form, whose body calls the official form,
 * which holds the base behaviour.
 */
public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    public final SynchedEntityData entityData = new SynchedEntityData();
    public final SynchedEntityData f_19804_ = entityData;
    public final RandomSource random = RandomSource.create();
    public final RandomSource f_19796_ = random;
    /** Kept in both fields by the host's tick (Level.tickNonPassenger). */
    public int tickCount;
    public int f_19797_;
    private double x, y, z;
    protected double xo, zo;
    private Component customName;
    private boolean invisible;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public Level level() {
        return m_9236_();
    }

    public SynchedEntityData getEntityData() {
        return entityData;
    }

    /** Puts the entity somewhere without counting it as movement. */
    public void moveTo(double x, double y, double z) {
        setPos(x, y, z);
        this.xo = x;
        this.zo = z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public BlockPos blockPosition() {
        return m_20183_();
    }

    public boolean m_20072_() {
        return level.m_8055_(m_20183_()).m_60713_(Blocks.WATER);
    }

    public boolean isInWater() {
        return m_20072_();
    }

    public boolean m_20145_() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean isInvulnerableTo(DamageSource source) {
        return false;
    }

    public void setCustomName(Component name) {
        this.customName = name;
    }

    /** The custom name when one is set, else the type's name. */
    public Component m_7755_() {
        return customName != null ? customName : type.getDescription();
    }

    public Component getName() {
        return m_7755_();
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.playSound(this, sound, volume, pitch);
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        m_5496_(sound, volume, pitch);
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
        playStepSound(pos, state);
    }

    protected void playStepSound(BlockPos pos, BlockState state) {
    }

    public void m_8119_() {
        tick();
    }

    public void tick() {
    }

    protected void m_8097_() {
        defineSynchedData();
    }

    protected void defineSynchedData() {
    }

    protected void m_7378_(CompoundTag tag) {
        readAdditionalSaveData(tag);
    }

    public void readAdditionalSaveData(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
        addAdditionalSaveData(tag);
    }

    public void addAdditionalSaveData(CompoundTag tag) {
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7378_(tag);
    }

    /** Forge's pick-block item; none unless the entity says otherwise. */
    public ItemStack getPickedResult(HitResult target) {
        return ItemStack.EMPTY;
    }
}
