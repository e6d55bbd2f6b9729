/*
 * A BlockItem whose use on a block first wraps the UseOnContext in a BlockPlaceContext and passes
 * it to m_40576_. The m_19077_ flag of that result picks the path: when false and m_41472_ holds,
 * the item's m_7203_ handling runs instead, and when true the player gets a stack from
 * Items.f_42590_.
 */
package com.evretec.broglisbugs.item.custom;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class ItemSlimeBottle extends BlockItem {

    public ItemSlimeBottle(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        InteractionResult interactionResult = this.m_40576_(new BlockPlaceContext(context));
        if (!interactionResult.m_19077_() && this.m_41472_()) {
            // The three arguments all come from the same context, and m_19089_ unwraps the
            // returned holder.
            InteractionResult fallbackResult = this.m_7203_(context.m_43725_(), context.m_43723_(), context.m_43724_()).m_19089_();
            // A fallback CONSUME is reported as CONSUME_PARTIAL, while any other value, such as
            // PASS, is returned unchanged.
            return fallbackResult == InteractionResult.CONSUME ? InteractionResult.CONSUME_PARTIAL : fallbackResult;
        } else if (interactionResult.m_19077_()) {
            // Placing the slime hands the empty glass bottle back to the player outside creative,
            // dropped when it does not fit in the inventory
            if (!context.m_43723_().m_7500_() && !context.m_43723_().m_36356_(Items.f_42590_.m_7968_())) {
                context.m_43723_().m_36176_(Items.f_42590_.m_7968_(), false);
            }

            return interactionResult;
        }
        return interactionResult;
    }

}
