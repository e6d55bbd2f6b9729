package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/**
 * Stand-in of the host (Minecraft 1.20.1): where a block would be placed: the clicked position when
 * its block can be replaced, else the one next to the clicked face.
 */
public class BlockPlaceContext extends UseOnContext {
    private final BlockPos placePos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43723_(), context.m_43724_(), context.getHitResult());
        BlockPos clicked = context.m_8083_();
        this.placePos = m_43725_().m_8055_(clicked).canBeReplaced() ? clicked : clicked.m_121945_(getClickedFace());
    }

    @Override
    public BlockPos m_8083_() {
        return placePos;
    }
}
