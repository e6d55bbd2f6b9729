/*
 * Holds the block register for this mod, keyed by MODID, and its one entry, the slime trail block.
 * BroglisBugs attaches BLOCKS to the mod bus, and SLIME_TRAIL_BLOCK resolves only once that
 * register has fired.
 */
package com.evretec.broglisbugs.block;

import com.evretec.broglisbugs.BroglisBugs;
import com.evretec.broglisbugs.block.custom.SlimeTrailBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BroglisBugsBlocks {

    /**
     * Created when the class loads but has no effect until BroglisBugs calls register(bus) on it.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, BroglisBugs.MODID);

    /**
     * The supplier runs only when the register fires, so the SlimeTrailBlock is built then; the
     * SlimeTrailBlock constructor calls m_60910_ on these properties again before passing them to
     * its superclass.
     */
    public static final RegistryObject<SlimeTrailBlock> SLIME_TRAIL_BLOCK = BLOCKS.register("slime_trail_block", () -> new SlimeTrailBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283856_).m_60978_(0.0F).m_60918_(SoundType.f_56750_).m_278166_(PushReaction.DESTROY).m_60910_().m_60956_(0.5F).m_280170_()));

}
